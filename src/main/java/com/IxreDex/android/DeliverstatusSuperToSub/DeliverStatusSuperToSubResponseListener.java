/*
 * Holds the callbacks the manager calls for a list reply: success, failure (code 0), network error
 * and session out (code 2).
 */
package com.IxreDex.android.DeliverstatusSuperToSub;

public interface DeliverStatusSuperToSubResponseListener {

    void onDeliverStatusSuperToSubResponseReceived();

    void onDeliverStatusSuperToSubResponseFailed();

    void onDeliverStatusSuperToSubErrorresponse();

    void onDeliverStatusSessionOutResponse();
}
