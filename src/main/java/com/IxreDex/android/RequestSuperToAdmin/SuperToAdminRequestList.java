/*
 * Holds a login name, a session id and a redemption flag as strings. The constructor sets all
 * three together, and the setters can change them later. Values are stored exactly as passed, with
 * no checks or conversion.
 */
package com.IxreDex.android.RequestSuperToAdmin;

public class SuperToAdminRequestList {

    private String LoginName;
    private String SesId;
    private String Redemptionflag;

    public SuperToAdminRequestList(String loginname, String sesId, String redemptionflag) {
        LoginName = loginname;
        SesId = sesId;
        Redemptionflag = redemptionflag;
    }

    public String getRedemptionflag() {
        return Redemptionflag;
    }

    public void setRedemptionflag(String redemptionflag) {
        Redemptionflag = redemptionflag;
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
