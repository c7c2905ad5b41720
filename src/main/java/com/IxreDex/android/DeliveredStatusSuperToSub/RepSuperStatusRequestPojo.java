/*
 * Holds the request values for the super-to-sub status lookup: login name, session id, a from and
 * to date, a serial number and a confirm flag. Each is a plain String with a getter and setter and
 * no checks, so null or badly formatted values pass through unchanged.
 */
package com.IxreDex.android.DeliveredStatusSuperToSub;

public class RepSuperStatusRequestPojo {

    private String LoginName;
    private String SesId;
    private String FDate;
    private String TDate;
    private String Cnfrmflag;
    private String SrNo;

    public String getSrNo() {
        return SrNo;
    }

    public void setSrNo(String srNo) {
        SrNo = srNo;
    }

    /**
     * Arguments come in a different order from the field list: SrNo is fifth and cnfrmflag last,
     * so callers must pass them in exactly this order.
     */
    public RepSuperStatusRequestPojo(String loginName, String sesId, String FDate, String TDate, String SrNo,String cnfrmflag) {
        LoginName = loginName;
        SesId = sesId;
        this.FDate = FDate;
        this.TDate = TDate;
        this.SrNo = SrNo;
        Cnfrmflag = cnfrmflag;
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

    public String getCnfrmflag() {
        return Cnfrmflag;
    }

    public void setCnfrmflag(String cnfrmflag) {
        Cnfrmflag = cnfrmflag;
    }
}
