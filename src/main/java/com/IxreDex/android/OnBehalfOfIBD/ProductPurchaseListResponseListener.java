/*
 * Declares four no-argument callbacks that report how a product purchase list request ended.
 */
package com.IxreDex.android.OnBehalfOfIBD;

public interface ProductPurchaseListResponseListener {
    void onProductPurchaseListResponseReceived();
    void onProductPurchaseListSessionOutResponseReceived();
    void onProductPurchaseListResponseFailed();
    void onProductPurchaseListErrorresponse();
}
