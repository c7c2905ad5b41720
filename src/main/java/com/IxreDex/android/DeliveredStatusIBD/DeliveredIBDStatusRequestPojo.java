/*
 * Carries six string values for one status request. All six are given at construction, and each
 * can then be read or replaced on its own through its getter and setter pair. Nothing here checks
 * or converts them.
 */
package com.IxreDex.android.DeliveredStatusIBD;

public class DeliveredIBDStatusRequestPojo {

    private String LoginName;
    private String SesId;
    private String FDate;
    private String TDate;
    private String Invoice;
    private String Cnfrmflag;

    /**
     * Copies each argument into its field as given, with no null, empty or format check, so a null
     * passes straight through to the getters.
     */
    public DeliveredIBDStatusRequestPojo(String loginName, String sesId, String FDate,
                                         String TDate, String invoice, String Cnfrmflag) {
        this.LoginName = loginName;
        this.SesId = sesId;
        this.FDate = FDate;
        this.TDate = TDate;
        this.Invoice = invoice;
        this.Cnfrmflag = Cnfrmflag;
    }


    public String getInvoice() {
        return Invoice;
    }

    public void setInvoice(String invoice) {
        Invoice = invoice;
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
