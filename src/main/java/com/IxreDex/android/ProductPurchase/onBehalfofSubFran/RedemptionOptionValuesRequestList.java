/*
 * Request body for the redemption balance call, built by ProductPurchase_Manager. Gson uses the
 * field names LoginName, SesId and FranId as JSON keys, so renaming a field changes what the
 * server receives.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

public class RedemptionOptionValuesRequestList {
    private String  LoginName;
    private String SesId;
    private String  FranId;
    public RedemptionOptionValuesRequestList(String LoginName, String SesId, String FranId){
        this.LoginName =LoginName;
        this.SesId =SesId;
        this.FranId =FranId;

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
