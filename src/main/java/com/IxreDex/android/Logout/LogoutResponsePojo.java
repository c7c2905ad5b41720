/*
 * Gson fills ReasonCode and Reason by name, and LogoutManager branches on ReasonCode.
 */
package com.IxreDex.android.Logout;

/**
 * Logout reply.
 */
public class LogoutResponsePojo {

    private Integer ReasonCode;
    private String Reason;

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public String getReason() {
        return Reason;
    }
}
