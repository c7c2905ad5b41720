/*
 * Carries three Strings for an invoice request: login name, session id and invoice number. The
 * constructor sets them together in that order, and setters replace them one at a time; nothing
 * checks them, so any of them may be null.
 */
package com.IxreDex.android.InvoiceSuperToAdmin;

public class InoviceRequestPojo {
    String LoginName;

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

    String SesId;
    public InoviceRequestPojo(String loginName, String sesId, String invNo) {
        LoginName = loginName;
        SesId = sesId;
        InvNo = invNo;
    }

    String InvNo;
}
