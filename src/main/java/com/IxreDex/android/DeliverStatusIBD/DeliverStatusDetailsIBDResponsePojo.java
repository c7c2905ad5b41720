/*
 * Carries a reply's numeric reason code and text reason; both stay null until set.
 */
package com.IxreDex.android.DeliverStatusIBD;

public class DeliverStatusDetailsIBDResponsePojo {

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
