/*
 * Four no-argument callbacks that report how a response ended: received, session out, failed or
 * error.
 */
package com.IxreDex.android.SuperToSubDelivered;

public interface SuperToSubDeliveredResponseListener {
    void onSuperToSubDeliveredResponseReceived();
    void onSuperToSubDeliveredSessionOutResponse();
    void onSuperToSubDeliveredResponseFailed();
    void onSuperToSubDeliveredErrorresponse();

}
