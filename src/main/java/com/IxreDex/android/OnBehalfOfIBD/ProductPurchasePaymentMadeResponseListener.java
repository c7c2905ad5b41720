/*
 * Declares four no-argument callbacks that report how a product purchase payment-made request
 * ended, with no data passed.
 */
package com.IxreDex.android.OnBehalfOfIBD;

public interface ProductPurchasePaymentMadeResponseListener  {
    void onProductPurchasePaymentMadeResponseReceived();
    void onProductPurchasePaymentMadeSessionOutResponseReceived();
    void onProductPurchasePaymentMadeResponseFailed();
    void onProductPurchasePaymentMadeErrorresponse();
}
