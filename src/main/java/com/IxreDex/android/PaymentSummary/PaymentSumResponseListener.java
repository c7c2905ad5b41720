/*
 * Callbacks that report a summary request's success, rejection, transport error or session expiry.
 */
package com.IxreDex.android.PaymentSummary;

public interface PaymentSumResponseListener {
    void onPaymentSumesponseReceived();
    void onPaymentSumResponseFailed();
    void onPaySumErrorresponse();
    void onPaymentSumSessionOutResponseReceived();

}
