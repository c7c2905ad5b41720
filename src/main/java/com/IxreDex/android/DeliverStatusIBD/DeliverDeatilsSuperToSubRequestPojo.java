/*
 * Holds the values for one delivery-details request as plain strings: login name, session id,
 * purchase reference bill, courier details and courier date. They are set together through the
 * constructor or one at a time through the accessors, and none is checked or formatted.
 */
package com.IxreDex.android.DeliverStatusIBD;

public class DeliverDeatilsSuperToSubRequestPojo {
    private String LoginName;
    private String SesId;
    private String PurRefBill;
    private String Courier_Dtls;
    private String Courier_Dt;

    /**
     * Both courier values are Strings, so swapping them at a call site still compiles; keep the
     * argument order as declared.
     */
    public DeliverDeatilsSuperToSubRequestPojo(String loginName, String sesId, String purRefBill, String courier_Dtls, String courier_Dt){
        LoginName = loginName;
        SesId = sesId;
        PurRefBill = purRefBill;
        Courier_Dtls = courier_Dtls;
        Courier_Dt = courier_Dt;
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

    public String getPurRefBill() {
        return PurRefBill;
    }

    public void setPurRefBill(String purRefBill) {
        PurRefBill = purRefBill;
    }

    public String getCourier_Dtls() {
        return Courier_Dtls;
    }

    public void setCourier_Dtls(String courier_Dtls) {
        Courier_Dtls = courier_Dtls;
    }

    public String getCourier_Dt() {
        return Courier_Dt;
    }

    public void setCourier_Dt(String courier_Dt) {
        Courier_Dt = courier_Dt;
    }
}
