/*
 * Callbacks through which the outcome of a sub-category request reaches its caller: success,
 * failure, session expiry or error.
 */
package com.IxreDex.android.Product;

public interface ProductSubCatResponseListener {
    void onProductSubCatResponseReceived();

    void onProductSubCatResponseFailed();

    void onProductSubCatDetailSessionOutResponseReceived();

    void onProductSubCatErrorresponse();
}
