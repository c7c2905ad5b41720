/*
 * Holds the parameters of one delivered-status request: login name, session id, from- and
 * to-dates, serial number and confirmation flag. The details activity builds it from the session
 * preferences and its intent extras and passes it to the manager. Getters and setters expose each
 * field unchanged.
 */
package com.IxreDex.android.SuperToSubDelivered;

public class SuperToSubDeliveredStatusRequestPojo {

    private String LoginName;
    private String SesId;
    private String FDate;
    private String TDate;
    private String SrNo;
    private String Cnfrmflag;

    /**
     * The from-date comes before the to-date in the argument list. Both are strings, so swapping
     * them at a call site compiles and silently reverses the range.
     */
    public SuperToSubDeliveredStatusRequestPojo(String loginName, String sesId, String FDate, String TDate, String srNo,String Cnfrmflag) {
        LoginName = loginName;
        SesId = sesId;
        this.FDate = FDate;
        this.TDate = TDate;
        SrNo = srNo;
        this.Cnfrmflag = Cnfrmflag;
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

    public String getFDate() {
        return FDate;
    }

    public void setFDate(String FDate) {
        this.FDate = FDate;
    }

    public String getTDate() {
        return TDate;
    }

    public void setTDate(String TDate) {
        this.TDate = TDate;
    }

    public String getSrNo() {
        return SrNo;
    }

    public void setSrNo(String srNo) {
        SrNo = srNo;
    }

    public String getCnfrmflag() {
        return Cnfrmflag;
    }

    public void setCnfrmflag(String cnfrmflag) {
        Cnfrmflag = cnfrmflag;
    }
}
