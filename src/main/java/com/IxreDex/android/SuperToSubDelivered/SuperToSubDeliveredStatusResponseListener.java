/*
 * Callbacks through which the manager reports a status request's outcome: success, failure,
 * session expiry or error.
 */
package com.IxreDex.android.SuperToSubDelivered;

public interface SuperToSubDeliveredStatusResponseListener {
    public void onSuperToSubDeliveredStatusResponseReceived();
    public void onSuperToSubDeliveredStatusResponseFailed();
    public void onSuperToSubDeliveredStatusSessionOutResponse();
    public void onSuperToSubDeliveredStatusErrorresponse();
}
