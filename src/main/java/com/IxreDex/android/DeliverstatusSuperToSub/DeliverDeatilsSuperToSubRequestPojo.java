/*
 * Carries the five String values of a delivery-details request: login name, session id, purchase
 * reference bill, courier details and courier date. The constructor fills all five at once, and
 * each setter can replace one afterward. No value is validated, so null or empty strings are kept
 * as given.
 */
package com.IxreDex.android.DeliverstatusSuperToSub;

public class DeliverDeatilsSuperToSubRequestPojo {

    private String LoginName ;
    private String SesId ;
    private String PurRefBill ;
    private String Courier_Dtls ;
    private String Courier_Dt ;


    /**
     * All five parameters are Strings, so passing two of them in the wrong order still compiles
     * and silently sends the wrong values.
     */
    public DeliverDeatilsSuperToSubRequestPojo(String loginName, String sesId, String purRefBill, String courier_Dtls, String courier_Dt) {
        this.LoginName = loginName;
        this.SesId = sesId;
        this.PurRefBill = purRefBill;
        this.Courier_Dtls = courier_Dtls;
        this.Courier_Dt = courier_Dt;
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
