package com.IxreDex.android.PaymentSummary;

/**
 * Callbacks from PaymentSumManager for the detail request: reason code 1, 2, any other code, and a
 * failed network call.
 */
public interface PaymentDetailResponseListener {
    void onPaymentDetailresponseReceived();
    void onPaymentDetailSessionOutResponseReceived();
    void onPaymentDetailResponseFailed();
    void onPaySumDetailErrorresponse();
}
