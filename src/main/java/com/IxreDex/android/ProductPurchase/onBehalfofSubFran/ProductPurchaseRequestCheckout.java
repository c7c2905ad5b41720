/*
 * Holds the fields of a checkout request: login name, session ID, a String named jsonArray,
 * franchisee ID and redemption flag. The constructor sets all five, and each field has a getter
 * and a setter that replace it directly.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

public class ProductPurchaseRequestCheckout {
    private String LoginName;
    private String SesId;
    private String jsonArray;
    private String FranId;
    private String Redemptionflag;

    /**
     * Takes the arguments in field order. The flag parameter is redemptionFlag, but the field it
     * fills is Redemptionflag, which is also the name its accessors use.
     */
    public ProductPurchaseRequestCheckout(String loginName, String sesId, String jsonArray, String franId, String redemptionFlag) {
        LoginName = loginName;
        SesId = sesId;
        this.jsonArray = jsonArray;
        FranId = franId;
        Redemptionflag = redemptionFlag;
    }

    public String getRedemptionflag() {
        return Redemptionflag;
    }
    public void setRedemptionflag(String redemptionflag) {
        Redemptionflag = redemptionflag;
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

    /**
     * jsonArray is held as a String, so callers pass text rather than a JSON object.
     */
    public String getJsonArray() {
        return jsonArray;
    }

    public void setJsonArray(String jsonArray) {
        this.jsonArray = jsonArray;
    }

    public String getFranId() {
        return FranId;
    }

    public void setFranId(String franId) {
        FranId = franId;
    }
}
