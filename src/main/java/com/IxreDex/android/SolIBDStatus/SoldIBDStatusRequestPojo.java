/*
 * Holds the six string parameters of a sold-status query: login name, session id, the FDate and
 * TDate values, invoice and Cnfrmflag.
 */
package com.IxreDex.android.SolIBDStatus;

public class SoldIBDStatusRequestPojo {
    private String LoginName;
    private String SesId ;
    private String FDate;
    private String TDate;
    private String Invoice;
    private String Cnfrmflag;

    /**
     * The only constructor takes all six values in field order and stores them unchecked, so null
     * or empty strings are kept as given; there is no no-argument constructor.
     */
    public SoldIBDStatusRequestPojo(String loginName, String sesId, String FDate, String TDate, String invoice, String cnfrmflag) {
        LoginName = loginName;
        SesId = sesId;
        this.FDate = FDate;
        this.TDate = TDate;
        Invoice = invoice;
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

    public String getInvoice() {
        return Invoice;
    }

    public void setInvoice(String invoice) {
        Invoice = invoice;
    }

    public String getCnfrmflag() {
        return Cnfrmflag;
    }

    public void setCnfrmflag(String cnfrmflag) {
        Cnfrmflag = cnfrmflag;
    }

}
