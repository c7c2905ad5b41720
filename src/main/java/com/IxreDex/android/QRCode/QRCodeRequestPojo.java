/*
 * Request body for the QR code call; Gson writes each field under its own capitalized name, so
 * LoginName and SesId are the JSON keys sent.
 */
package com.IxreDex.android.QRCode;

public class QRCodeRequestPojo {

    private String LoginName;
    private String Agreement;
    private String SesId;

    public QRCodeRequestPojo(String LoginName, String SesId) {
        this.LoginName = LoginName;
        this.SesId = SesId;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String sesId) {
        SesId = sesId;
    }

}
