/*
 * Holds three strings, LoginName, SesId and country, each passed to the constructor and read back
 * through getters.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

public class ProductPurchaseRequestState {
    private String LoginName;
    private String country ;
    private String SesId;

    /**
     * SesId is the second parameter and country the third, which is not the order the fields are
     * declared in.
     */
    public ProductPurchaseRequestState(String LoginName, String SesId, String country) {
        this.LoginName = LoginName;
        this.country = country;
        this.SesId = SesId;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String sesId) {
        this.SesId = sesId;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        this.LoginName = loginName;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
    }
}
