package com.IxreDex.android.Product;

/**
 * Outcomes of the product list request: success, failure, session timeout and error.
 */
public interface ProductResponseListener {
    void onProductResponseReceived();

    /**
     * The server answered with a reason code other than 1 or 2.
     */
    void onProductResponseFailed();

    void onProductSessionOutResponseReceived();

    /**
     * The request itself failed before any usable response arrived.
     */
    void onProductErrorresponse();
}
