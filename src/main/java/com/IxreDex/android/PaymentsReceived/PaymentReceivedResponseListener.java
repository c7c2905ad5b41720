/*
 * Callbacks PaymentsReceivedManager uses to report how one payments-received request ended.
 */
package com.IxreDex.android.PaymentsReceived;

public interface PaymentReceivedResponseListener {

    void onPaymentReceivedResponseReceived();

    void onPaymentReceivedResponseFailed();

    void onPaymentReceivedSessionOutResponseReceived();

    void onPaymentReceivedErrorresponse();
}
