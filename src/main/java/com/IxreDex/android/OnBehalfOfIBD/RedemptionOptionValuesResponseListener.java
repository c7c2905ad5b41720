/*
 * Callbacks for the redemption balance call: success, session expired, any other reason code, and
 * network failure.
 */
package com.IxreDex.android.OnBehalfOfIBD;

public interface RedemptionOptionValuesResponseListener {
    public void onRedemptionOptionValuesResponseReceived();
    public void onRedemptionOptionValuesSessionOutResponseReceived();
    public void onRedemptionOptionValuesResponseFailed();
    public void onRedemptionOptionValuesErrorresponse();
}
