package com.IxreDex.android.Product;

/**
 * Outcomes of the product category request: success, failure, session timeout and error.
 */
public interface ProductCatResponseListener {
    void onProductCatResponseReceived();

    /**
     * The server answered with a reason code other than 1 or 2.
     */
    void onProductCatResponseFailed();

    void onSessionOutResponseReceived();

    /**
     * The request itself failed before any usable response arrived.
     */
    void onProductCatErrorresponse();
}
