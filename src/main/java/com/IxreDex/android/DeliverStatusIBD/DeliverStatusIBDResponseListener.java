/*
 * Callbacks DeliverStatusIBDManager uses to report a list request's outcome: success, session out,
 * failure by reason code, or network error.
 */
package com.IxreDex.android.DeliverStatusIBD;

public interface DeliverStatusIBDResponseListener {

    public void onDeliverStatusSuperToSubResponseReceived();

    public void onDeliverStatusSessionOutResponse();

    public void onDeliverStatusSuperToSubResponseFailed();

    public void onDeliverStatusSuperToSubErrorresponse();

}
