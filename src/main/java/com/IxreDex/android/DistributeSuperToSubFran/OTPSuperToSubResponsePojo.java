/*
 * Gson fills this from the OTP reply by field name, so ReasonCode, Reason and Request_Flag must
 * match the reply's keys exactly.
 */
package com.IxreDex.android.DistributeSuperToSubFran;

public class OTPSuperToSubResponsePojo {
    /**
     * Integer rather than int, so a missing key leaves it null.
     */
    private Integer ReasonCode;
    private String Reason;
    private String Request_Flag;

    public String getRequest_Flag() {
        return Request_Flag;
    }

    public void setRequest_Flag(String request_Flag) {
        Request_Flag = request_Flag;
    }

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer reasonCode) {
        ReasonCode = reasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }
}
