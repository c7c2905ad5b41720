/*
 * Callbacks for a remove-request call: success, failure, an error response, or an expired session.
 */
package com.IxreDex.android.DistributeOnBhalfofIBD;

public interface DistributeRemoveReqSuperToIBDResponseListener {

    void onDistributeRemoveReqResponseReceived();
    void onDistributeRemoveReqResponseFailed();
    void onDistributeRemoveReqErrorresponse();
    void onDistributeRemoveReqSuperToSubSessionOutResponse();

}
