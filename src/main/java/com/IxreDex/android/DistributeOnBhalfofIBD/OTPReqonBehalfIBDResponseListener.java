/*
 * Receives OTP outcomes: ReasonCode 1, 2 and 0 map to the first three methods; Errorresponse
 * signals a network failure.
 */
package com.IxreDex.android.DistributeOnBhalfofIBD;

public interface OTPReqonBehalfIBDResponseListener {
    void onOTPReqonBehalfIBDResponseReceived();
    void onOTPReqonBehalfIBDonBehalfIBDSessionOutResponse();
    void onOTPReqonBehalfIBDResponseFailed();
    void onOTPReqonBehalfIBDErrorresponse();
}
