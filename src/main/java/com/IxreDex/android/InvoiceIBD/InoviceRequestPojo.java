/*
 * Holds the login name, session id and invoice number for the invoice request. Gson serializes the
 * fields by name, so LoginName, SesId and InvNo become the JSON keys, and renaming a field changes
 * the request body.
 */
package com.IxreDex.android.InvoiceIBD;

public class InoviceRequestPojo {

    String LoginName;
    String SesId;
    String InvNo;

    public InoviceRequestPojo(String loginname, String sesid, String invno) {
        this.LoginName = loginname;
        this.SesId = sesid;
        this.InvNo=invno;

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

    public String getInvNo() {
        return InvNo;
    }

    public void setInvNo(String invNo) {
        InvNo = invNo;
    }




}
