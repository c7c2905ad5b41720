package com.IxreDex.android.ProductShowcase;

/**
 * Outcomes of the product showcase request: success, failure, session timeout and error.
 */
public interface ProductShowcaseResponseListener {
    void onProductShowcaseResponseReceived();

    /**
     * The server answered with a reason code other than 1 or 2.
     */
    void onProductShowcaseResponseFailed();

    void onProductShowcaseSessionOutResponseReceived();

    /**
     * The request itself failed before any usable response arrived.
     */
    void onProductShowcaseErrorresponse();
}
