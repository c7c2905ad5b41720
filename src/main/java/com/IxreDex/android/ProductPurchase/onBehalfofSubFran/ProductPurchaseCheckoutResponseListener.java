/*
 * Callbacks for the four outcomes of a checkout request: a normal reply, a reply reporting
 * failure, an expired session, and an error.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

public interface ProductPurchaseCheckoutResponseListener {

    void onProductPurchaseCheckoutResponseReceived();
    void onProductPurchaseCheckoutResponseFailed();
    void onProductPurchaseCheckoutSessionOutResponseReceived();
    void onProductPurchaseCheckoutErrorresponse();

}
