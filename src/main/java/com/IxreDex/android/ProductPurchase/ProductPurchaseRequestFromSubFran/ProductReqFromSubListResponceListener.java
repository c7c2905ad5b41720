/*
 * Callbacks through which the outcome of the requested-product list request reaches its caller:
 * received, failed, session expired or error.
 */
package com.IxreDex.android.ProductPurchase.ProductPurchaseRequestFromSubFran;

public interface ProductReqFromSubListResponceListener {
    public void onProductReqFromSubListResponceReceived();
    public void onProductReqFromSubListResponceFailed();
    public void onProductReqFromSubListSessionOutResponseReceived();
    public void onProductReqFromSubListErrorresponse();
}
