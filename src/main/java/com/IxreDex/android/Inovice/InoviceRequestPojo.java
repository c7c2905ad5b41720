/*
 * Holds the invoice lookup body, made of the invoice number plus login name and session id, which
 * InoviceManager serialises with Gson before posting.
 */
package com.IxreDex.android.Inovice;

public class InoviceRequestPojo {

    public InoviceRequestPojo(String loginName, String sesId, String invoiceNumber) {
        this.LoginName = loginName;
        this.SesId = sesId;
        this.InvNo = invoiceNumber;
    }

    /**
     * Gson writes these field names as JSON keys, so renaming a field changes what the server
     * receives.
     */
    String InvNo;
    String LoginName;
    String SesId;
	

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        this.LoginName = loginName;
    }


    public String getSesId() {
        return SesId;
    }

    public void setSesId(String sesId) {
        this.SesId = sesId;
    }

    public String getInvNo() {
        return InvNo;
    }

    public void setInvNo(String InvNo) {
        this.InvNo = InvNo;
    }

}
