/*
 * Holds a remove-request reply: a request flag, a reason code and a reason text, each with a
 * getter and setter. ReasonCode is a boxed Integer, so it stays null rather than zero when never
 * set.
 */
package com.IxreDex.android.DistributeSuperToSubFran;

public class DistributeRemoveSuperToSubResponsePojo {

    private String Request_Flag;
    private Integer ReasonCode;
    private String Reason;

    public String getRequest_Flag() {
        return Request_Flag;
    }

    public void setRequest_Flag(String request_Flag) {
        this.Request_Flag = request_Flag;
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
