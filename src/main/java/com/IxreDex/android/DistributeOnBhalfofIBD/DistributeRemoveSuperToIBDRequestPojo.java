/*
 * Carries the four values sent with a remove request: the login name, the session id, the
 * PurRefBill of the request, and a request flag.
 */
package com.IxreDex.android.DistributeOnBhalfofIBD;

public class DistributeRemoveSuperToIBDRequestPojo {
    String LoginName;
    String SesId;
    String PurRefBill;
    String Request_Flag;

    /**
     * All four values are set here at once; the setters let a caller change any of them
     * afterwards.
     */
    public DistributeRemoveSuperToIBDRequestPojo(String loginName, String sesId, String purRefBill, String request_Flag) {
        LoginName = loginName;
        SesId = sesId;
        PurRefBill = purRefBill;
        Request_Flag = request_Flag;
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
        Request_Flag = request_Flag;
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
