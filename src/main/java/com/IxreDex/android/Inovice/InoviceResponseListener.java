/*
 * Callbacks for one invoice request, chosen by the reply's ReasonCode or by a network failure.
 */
package com.IxreDex.android.Inovice;

public interface InoviceResponseListener {

    void onInoviceResponseReceived(InoviceResponsePojo inoviceResponseObject);
    void onInoviceResponseFailed();
    void onSessionOutResponse();
    void onInvoiceErrorresponse();
}
