/*
 * Gson target for the OTP reply: ReasonCode drives the dispatch in DistributeSuperToIBDManager (1
 * success, 0 failure, 2 session out), Reason carries the server's text, and Request_Flag is held
 * for callers to read.
 */
package com.IxreDex.android.DistributeOnBhalfofIBD;

public class OTPOnBehalfIBDResponsePojo {

    private Integer ReasonCode;
    private String Reason;
    private String Request_Flag;

    public String getRequest_Flag() {
        return Request_Flag;
    }

    public void setRequest_Flag(String Request_Flag) {
        this.Request_Flag = Request_Flag;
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
