/*
 * Holds the five string values a checkout request carries, set together through the constructor
 * and changeable one at a time through setters. No value is checked or transformed, so whatever a
 * caller passes, including null or an empty string, is returned unchanged by the matching getter.
 */
package com.IxreDex.android.OnBehalfOfIBD;

public class ProductPurchaseRequestCheckout {
    private String LoginName;
    private String SesId;
    /**
     * Kept as plain text rather than a parsed array, so the caller must build the serialized
     * content before constructing this object.
     */
    private String jsonArray;
    private String IBDId;
    private String CodeNo;


    /**
     * The order is login name, session id, array text, then the two ids; all five are strings, so
     * swapped arguments still compile.
     */
    public ProductPurchaseRequestCheckout(String loginName,String sesId,String jsonArray,String ibdid,String CodeNo){

        this.LoginName=loginName;
        this.SesId=sesId;
        this.jsonArray=jsonArray;
        this.IBDId=ibdid;
        this.CodeNo=CodeNo;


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

    public String getJsonArray() {
        return jsonArray;
    }

    public void setJsonArray(String jsonArray) {
        this.jsonArray = jsonArray;
    }

    public String getIBDId() {
        return IBDId;
    }

    public void setIBDId(String IBDId) {
        this.IBDId = IBDId;
    }

    public String getCodeNo() {
        return CodeNo;
    }

    public void setCodeNo(String CodeNo) {
        this.CodeNo = CodeNo;
    }
}
