/*
 * Holds three strings, LoginName, SesId and FranId, which the constructor sets and getter and
 * setter pairs read and replace; no value is checked or changed on the way in.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

public class ProductPurchaseRequestList {
    private String LoginName;
    private String SesId;
    private String FranId;

    /**
     * The third argument, CnicTo, is stored in FranId.
     */
    public ProductPurchaseRequestList(String LoginName, String SesId, String CnicTo) {
        this.LoginName = LoginName;
        this.SesId = SesId;
        this.FranId = CnicTo;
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

    public String getFranId() {
        return FranId;
    }

    public void setFranId(String franId) {
        FranId = franId;
    }
}
