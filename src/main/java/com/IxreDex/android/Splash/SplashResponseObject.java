/*
 * Gson target for the session-check reply. ReasonCode equal to "1" means success, Reason is
 * carried alongside, and FranType is forwarded to MainMenuActivity on success.
 */
package com.IxreDex.android.Splash;

public class SplashResponseObject {

    private String ReasonCode;
    private String Reason;
    private String FranType;


    public String getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(String reasonCode) {
        ReasonCode = reasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getFranType() {
        return FranType;
    }

    public void setFranType(String franType) {
        FranType = franType;
    }
}
