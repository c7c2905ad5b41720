/*
 * Declares four no-argument callbacks that report how a product purchase payment request ended,
 * carrying no result data.
 */
package com.IxreDex.android.OnBehalfOfIBD;

public interface ProductPurchasePaymentResponseListener {
    void onProductPurchasePaymentResponseReceived();
    void onProductPurchasePaymentSessionOutResponseReceived();
    void onProductPurchasePaymentResponseFailed();
    void onProductPurchasePaymentErrorresponse();


}
