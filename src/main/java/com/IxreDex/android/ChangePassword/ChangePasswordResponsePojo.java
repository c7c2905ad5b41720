/*
 * Filled by Gson from the reply; ReasonCode selects the callback and Reason is the text shown.
 */
package com.IxreDex.android.ChangePassword;

/**
 * Change-password reply.
 */
public class ChangePasswordResponsePojo {

    private Integer ReasonCode;
    private String Reason;

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public String getReason() {
        return Reason;
    }
}
