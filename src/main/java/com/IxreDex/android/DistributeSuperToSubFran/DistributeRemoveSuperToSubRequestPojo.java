/*
 * Carries the four string fields of a remove request: login name, session id, purchase reference
 * bill and request flag. The constructor sets all four, and setters allow later changes.
 */
package com.IxreDex.android.DistributeSuperToSubFran;

public class DistributeRemoveSuperToSubRequestPojo {

    private String LoginName;
    private String SesId;
    private String PurRefBill;
    private String Request_Flag;

    /**
     * The arguments are all Strings in the order login, session, bill, flag, so swapping two of
     * them still compiles but stores the wrong values.
     */
    public DistributeRemoveSuperToSubRequestPojo(String loginName, String sesId, String pruRefBillNo,String Request_Flag) {
        LoginName = loginName;
        SesId = sesId;
        PurRefBill = pruRefBillNo;
        this.Request_Flag = Request_Flag;
    }

    public String getPurRefBill() {
        return PurRefBill;
    }

    public void setPurRefBill(String purRefBill) {
        PurRefBill = purRefBill;
    }

    public String getRequest_Flag() {
        return Request_Flag;
    }

    public void setRequest_Flag(String request_Flag) {
        this.Request_Flag = request_Flag;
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
