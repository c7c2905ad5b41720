/*
 * Holds the parameters of a status detail lookup. SuperToAdminStatus_Manager turns it into a JSON
 * object with a default Gson, so each field name, with its exact capitals, becomes a request key.
 */
package com.IxreDex.android.RequestSuperToAdminStatus;

public class SuperToAdminStatusDetailsRequestPojo {

    /**
     * Renaming any of these fields renames its JSON key in the request body.
     */
    private String LoginName;
    private String SesId;
    private String FDate;
    private String TDate;
    private String SrNo;
    private String Cnfrmflag;

    /**
     * FDate and TDate need "this." because their parameters have the same names as the fields. The
     * other parameters differ in case from their fields.
     */
    public SuperToAdminStatusDetailsRequestPojo(String loginName, String sesId, String FDate, String TDate, String srNo, String cnfrmflag) {
        LoginName = loginName;
        SesId = sesId;
        this.FDate = FDate;
        this.TDate = TDate;
        SrNo = srNo;
        Cnfrmflag = cnfrmflag;
    }

    public String getSrNo() {
        return SrNo;
    }

    public void setSrNo(String srNo) {
        SrNo = srNo;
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
