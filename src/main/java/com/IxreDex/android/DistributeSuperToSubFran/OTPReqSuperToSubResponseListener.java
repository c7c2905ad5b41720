/*
 * Outcome callbacks for the OTP request from DistributeSuperToSubManager: ReasonCode 1, 0, network
 * error and 2.
 */
package com.IxreDex.android.DistributeSuperToSubFran;

public interface OTPReqSuperToSubResponseListener {

    void onOTPReqSuperToSubResponseReceived();

    void onOTPReqSuperToSubResponseFailed();

    void onOTPReqSuperToSubErrorresponse();

    void onOTPReqSuperToSubSuperToSubSessionOutResponse();
}
