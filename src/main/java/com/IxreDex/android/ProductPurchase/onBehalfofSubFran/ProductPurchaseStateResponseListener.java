/*
 * Declares four callbacks that take no arguments, so an implementer receives no data through them
 * and learns only which one was invoked.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

public interface ProductPurchaseStateResponseListener {
    public void onProductPurchaseStateResponseReceived();
    public void onProductPurchaseStateErrorresponse();
    public void onProductPurchaseStateResponseFailed();
    public void onProductPurchaseStateSessionOutResponseReceived();
}
