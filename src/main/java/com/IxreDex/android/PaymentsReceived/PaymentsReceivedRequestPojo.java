/*
 * Holds the four string values of a payments-received request: login name, session id and a
 * from/to date pair. They are set together in the constructor and can be read or replaced one by
 * one through the getters and setters.
 */
package com.IxreDex.android.PaymentsReceived;

public class PaymentsReceivedRequestPojo {

    private String LoginName;
    private String SesId;
    private String FDate;
    private String TDate;

    public PaymentsReceivedRequestPojo(String LoginName, String SesId, String FDate, String TDate) {
        this.LoginName = LoginName;
        this.SesId = SesId;
        this.FDate = FDate;
        this.TDate = TDate;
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

    public String getFdate() {
        return FDate;
    }

    public void setFdate(String fdate) {
        FDate = fdate;
    }

    public String getTdate() {
        return TDate;
    }

    public void setTdate(String tdate) {
        TDate = tdate;
    }
}
