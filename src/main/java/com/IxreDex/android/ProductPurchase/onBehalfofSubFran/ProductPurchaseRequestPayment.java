/*
 * Holds the same three strings as ProductPurchaseRequestList plus RedemptionFlag. The class never
 * parses RedemptionFlag, so any value, null included, passes through unchanged.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

public class ProductPurchaseRequestPayment {
    private String LoginName;
    private String SesId;
    private String FranId;
    private String RedemptionFlag;

    /**
     * Argument order is LoginName, SesId, CnicTo, RedemptionFlag, and CnicTo lands in FranId. All
     * four are String, so a call that swaps two of them compiles without error and stores the
     * values in the other fields.
     */
    public ProductPurchaseRequestPayment(String LoginName, String SesId, String CnicTo, String RedemptionFlag) {
        this.LoginName = LoginName;
        this.SesId = SesId;
        this.FranId = CnicTo;
        this.RedemptionFlag = RedemptionFlag;
    }

    public String getRedemptionFlag() {
        return RedemptionFlag;
    }

    public void setRedemptionFlag(String redemptionFlag) {
        RedemptionFlag = redemptionFlag;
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
