/*
 * Carries the login name and session id for the list request; the constructor sets both, and the
 * setters can replace them.
 */
package com.IxreDex.android.ProductPurchase.ProductPurchaseRequestFromSubFran;

public class ProductReqFromSubListRequest {
    public ProductReqFromSubListRequest(String LoginName, String SesId) {
        this.LoginName = LoginName;
        this.SesId = SesId;
    }

    private String LoginName;
    private String SesId;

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
