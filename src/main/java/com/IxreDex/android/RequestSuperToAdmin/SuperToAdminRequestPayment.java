/*
 * Bundles a login name, a session id and a redemption flag as strings, each with a getter and
 * setter. All three are set together in the constructor and stored unchanged, with no checks,
 * which matches SuperToAdminRequestList apart from the spelling of the flag accessors.
 */
package com.IxreDex.android.RequestSuperToAdmin;

public class SuperToAdminRequestPayment {
    private String LoginName;
    private String SesId;
    private String RedemptionFlag;

    public SuperToAdminRequestPayment(String loginName, String sesId, String redemptionflag) {
        LoginName = loginName;
        SesId = sesId;
        RedemptionFlag = redemptionflag;
    }

    public String getRedemptionFlag() {
        return RedemptionFlag;
    }

    public void setRedemptionFlag(String redemptionflag) {
        RedemptionFlag = redemptionflag;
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
