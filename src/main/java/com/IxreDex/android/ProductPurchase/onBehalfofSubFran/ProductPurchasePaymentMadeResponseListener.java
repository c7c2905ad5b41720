/*
 * Callbacks for the four outcomes of a payment-made request: reply, failure, session expiry and
 * error.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

public interface ProductPurchasePaymentMadeResponseListener {
    void onProductPurchasePaymentMadeResponseReceived();
    void onProductPurchasePaymentMadeResponseFailed();
    void onProductPurchasePaymentMadeSessionOutResponseReceived();
    void onProductPurchasePaymentMadeErrorresponse();


}
