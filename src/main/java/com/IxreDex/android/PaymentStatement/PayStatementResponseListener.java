package com.IxreDex.android.PaymentStatement;

/**
 * Callbacks from PayStatementManager: reason code 1, any other code, code 2, and a failed network
 * call.
 */
public interface PayStatementResponseListener {
    void onPayStatementResponseReceived();
    void onPayStatementResponseFailed();
    void onPayStatementSessionOutResponseReceived();
    void onPayStatementErrorresponse();
}
