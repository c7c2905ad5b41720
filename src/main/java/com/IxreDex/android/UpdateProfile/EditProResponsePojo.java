/*
 * Holds the ReasonCode and Reason text of an edit-profile reply.
 */
package com.IxreDex.android.UpdateProfile;

public class EditProResponsePojo{

    /**
     * Integer rather than int, so a missing code stays null; unboxing it then throws
     * NullPointerException.
     */
    private Integer ReasonCode;
    private String Reason;

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer reasonCode) {
        this.ReasonCode = reasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        this.Reason = reason;
    }
}
