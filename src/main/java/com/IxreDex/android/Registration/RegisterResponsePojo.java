/*
 * Registration reply filled by Gson from JSON keys matching the field names. ReasonCode drives
 * dispatch in RegisterManager, while the string fields carry the message and the new account's
 * name, login id and password.
 */
package com.IxreDex.android.Registration;

public class RegisterResponsePojo {


    /**
     * Boxed Integer, unlike the string code of the QR reply; RegisterManager compares it with 1, 2
     * and 0.
     */
    private Integer ReasonCode;
    private String Reason;
    private String NewName;

    private String NewLoginId;
    private String NewPassword;

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer ReasonCode) {
        this.ReasonCode = ReasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    public String getNewName() {
        return NewName;
    }

    public void setNewName(String NewName) {
        this.NewName = NewName;
    }

    public String getNewLoginId() {
        return NewLoginId;
    }

    public void setNewLoginId(String NewLoginId) {
        this.NewLoginId = NewLoginId;
    }

    public String getNewPassword() {
        return NewPassword;
    }

    public void setNewPassword(String NewPassword) {
        this.NewPassword = NewPassword;
    }
}
