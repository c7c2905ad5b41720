/*
 * Gson fills these fields from the login reply by their exact names. LoginActivity stores
 * LoginName, FranName and SesId, and passes FranType on to the main menu.
 */
package com.IxreDex.android.Login;

/**
 * Login reply: on success, the session that the app stores.
 */
public class LoginResponsePojo {

    private Integer ReasonCode;
    private String Reason;
    private String LoginName;
    private String FranName;
    private String SesId;
    private String FranType;

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public String getLoginName() {
        return LoginName;
    }

    public String getFranName() {
        return FranName;
    }

    public String getSesId() {
        return SesId;
    }

    public String getFranType() {
        return FranType;
    }
}
