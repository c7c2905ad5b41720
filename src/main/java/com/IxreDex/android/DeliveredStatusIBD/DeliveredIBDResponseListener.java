/*
 * Callbacks that report a received page, a failed request, an ended session or an error.
 */
package com.IxreDex.android.DeliveredStatusIBD;

public interface DeliveredIBDResponseListener {
    void onRepurchaseResponseReceived();
    void onRepurchaseResponseFailed();
    void onSessionOutResponse();
    void onRepurchaseErrorresponse();
}
