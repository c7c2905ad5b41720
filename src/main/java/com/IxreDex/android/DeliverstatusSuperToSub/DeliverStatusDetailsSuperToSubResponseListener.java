package com.IxreDex.android.DeliverstatusSuperToSub;

/**
 * Callbacks for the four outcomes of a delivery-status-details request: success, failure, session
 * timeout and error.
 */
public interface DeliverStatusDetailsSuperToSubResponseListener {


    void onDeliverStatusDetailsSuperToSubResponseReceived();

    void onDeliverStatusDetailsSuperToSubResponseFailed();

    void onDeliverStatusDetailsSessionOutResponse();

    void onDeliverStatusDetailsSuperToSubErrorresponse();
}
