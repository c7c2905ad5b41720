/*
 * Carries the login name, session id and category serial number for a sub-category request. The
 * constructor sets all three, and the setters can replace each one.
 */
package com.IxreDex.android.Product;

public class ProductSubCatRequesPojo {
    private String LoginName;
    private String SesId;
    private String CatSrNo;

    public ProductSubCatRequesPojo(String LoginName, String SesId, String CatSrNo) {
        this.LoginName = LoginName;
        this.SesId = SesId;
        this.CatSrNo = CatSrNo;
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

    public String getCatSrNo() {
        return CatSrNo;
    }

    public void setCatSrNo(String catSrNo) {
        CatSrNo = catSrNo;
    }
}
