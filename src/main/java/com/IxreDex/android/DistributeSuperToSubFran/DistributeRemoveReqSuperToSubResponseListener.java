/*
 * Declares four no-argument callbacks, one per outcome: received, failed, session out and error
 * response.
 */
package com.IxreDex.android.DistributeSuperToSubFran;

public interface DistributeRemoveReqSuperToSubResponseListener {

    public void onDistributeRemoveReqResponseReceived();
    public void onDistributeRemoveReqResponseFailed();
    public void onDistributeRemoveReqSuperToSubSessionOutResponse();
    public void onDistributeRemoveReqErrorresponse();
}
