/*
 * Four outcomes QRCodeManager reports to its registered QR listener.
 */
package com.IxreDex.android.QRCode;

public interface QRCodeResponseListener {
    void onQRCodeResponseReceived();

    void onQRCodeResponseFailed();

    void onQRCodeErrorresponse();

    void onSessionOutResponseReceived();
}
