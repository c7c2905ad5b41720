/*
 * Holds the reply to a remove request: a request flag, a numeric reason code and a reason text.
 */
package com.IxreDex.android.DistributeOnBhalfofIBD;

public class DistributeRemoveSuperToIBDResponsePojo {
    private String Request_Flag;

    public String getRequest_Flag() {
        return Request_Flag;
    }

    public void setRequest_Flag(String request_Flag) {
        Request_Flag = request_Flag;
    }

    /**
     * A boxed Integer, so it stays null when not set; unboxing that null to int throws
     * NullPointerException.
     */
    private Integer ReasonCode;
    private String Reason;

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
