/*
 * Callbacks for the outcome of a delivery-status details request: success, failure, error response
 * or expired session.
 */
package com.IxreDex.android.DeliverStatusIBD;

public interface DeliverStatusDetailsIBDResponseListener {
    void onDeliverStatusDetailsSuperToSubResponseReceived();
    void onDeliverStatusDetailsSuperToSubResponseFailed();
    void onDeliverStatusDetailsSuperToSubErrorresponse();
    void onDeliverStatusDetailsSessionOutResponse();
}
