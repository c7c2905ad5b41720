/*
 * Holds the four string values sent to ask for a product purchase list. The constructor sets all
 * four at once, and each getter returns exactly what was stored, null included, since nothing is
 * validated.
 */
package com.IxreDex.android.OnBehalfOfIBD;

public class ProductPurchaseRequestList {

    private String LoginName;
    private String SesId;
    private String IBDId;
    private String codeNo;

    /**
     * The argument order matches the field order, so the session id goes second and the code
     * number last.
     */
    public ProductPurchaseRequestList(String LoginName,String SesId,String IBDId,String codeNo){

        this.LoginName=LoginName;
        this.SesId=SesId;
        this.IBDId=IBDId;
        this.codeNo=codeNo;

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

    public String getIBDId() {
        return IBDId;
    }

    public void setIBDId(String IBDId) {
        this.IBDId = IBDId;
    }

    public String getCodeNo() {
        return codeNo;
    }

    public void setCodeNo(String codeNo) {
        this.codeNo = codeNo;
    }
}
