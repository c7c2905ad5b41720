/*
 * Carries a checkout reply as an Integer ReasonCode and a String Reason, both null until set, so a
 * caller comparing the code should check for null before unboxing it.
 */
package com.IxreDex.android.RequestSuperToAdmin;

public class SuperToAdminResponceCheckout {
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
