package com.IxreDex.android.DeliveredStatusSuperToSub;

/**
 * Outcomes RepurchaseManager reports for REPURCHASE requests: success, server-reported failure,
 * session timeout, or network error.
 */
public interface RepurchaseResponseListener {
    public void onSessionOutResponse();
    public void onRepurchaseResponseReceived();
    public void onRepurchaseResponseFailed();
    public void onRepurchaseErrorresponse();

}
