/*
 * Callback contract for a checkout request's outcome: success, failure, session timeout and error,
 * each notified without arguments.
 */
package com.IxreDex.android.OnBehalfOfIBD;

public interface ProductPurchaseCheckoutResponseListener {
    public void onProductPurchaseCheckoutResponseReceived();
    public void onProductPurchaseCheckoutResponseFailed();
    public void onProductPurchaseCheckoutSessionOutResponseReceived();
    public void onProductPurchaseCheckoutErrorresponse();
}
