/*
 * Callbacks for the four outcomes of a payment request: reply, failure, session expiry and error.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

public interface ProductPurchasePaymentResponseListener {
    void onProductPurchasePaymentResponseReceived();
    void onProductPurchasePaymentResponseFailed();
    void onProductPurchasePaymentSessionOutResponseReceived();
    void onProductPurchasePaymentErrorresponse();
}
