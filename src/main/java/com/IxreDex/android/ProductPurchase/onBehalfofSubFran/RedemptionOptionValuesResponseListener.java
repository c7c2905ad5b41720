/*
 * Four no-argument callbacks, one for each outcome of a redemption option values response.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

public interface RedemptionOptionValuesResponseListener {
    void onRedemptionOptionValuesResponseReceived();

    void onRedemptionOptionValuesSessionOutResponseReceived();

    void onRedemptionOptionValuesResponseFailed();
    void onRedemptionOptionValuesErrorresponse();
}
