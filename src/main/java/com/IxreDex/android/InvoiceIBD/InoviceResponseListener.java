/*
 * Callbacks from InoviceManager: parsed success, ReasonCode 0, transport failure, and ReasonCode
 * 2.
 */
package com.IxreDex.android.InvoiceIBD;

public interface InoviceResponseListener {
    void onInoviceResponseReceived(InoviceResponsePojo inoviceResponsePojo);
    void onInoviceResponseFailed ();
    void onInvoiceErrorresponse();
    void onSessionOutResponse ();
}
