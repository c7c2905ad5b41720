/*
 * Callbacks that report a payment due request's success, rejection, session expiry or transport
 * error.
 */
package com.IxreDex.android.PaymentsDue;

public interface PaymentsDueResponseListener {
    void onPaymentsDueResponseReceived();
    void onPaymentsDueResponseFailed();
    void onPaymentsDueSessionOutResponseReceived();
    void onPaymentsDueErrorresponse();
}
