package com.IxreDex.android.Product;

/**
 * Outcomes of the product detail request: success, failure, session timeout and error.
 */
public interface ProductDetailResponseListener {
    void onProductDetailResponseReceived();

    /**
     * The server answered with a reason code other than 1 or 2.
     */
    void onProductDetailResponseFailed();

    void onProductDetailSessionOutResponseReceived();

    /**
     * The request itself failed before any usable response arrived.
     */
    void onProductDetailErrorresponse();
}
