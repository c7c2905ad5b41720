/*
 * Callbacks for the four outcomes of a product list request: reply, failure, session expiry and
 * error.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

public interface ProductPurchaseListResponseListener {
    void onProductPurchaseListResponseReceived();
    void onProductPurchaseListResponseFailed();
    void onProductPurchaseListSessionOutResponseReceived();
    void onProductPurchaseListErrorresponse();
}
