/*
 * Holds the login name, session ID and state for a district request. The constructor sets all
 * three, and each one has a getter and a setter.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

class ProductPurchaseRequestDistrict {
    private String LoginName;
    private String SesId;
    private String state;

    /**
     * Arguments follow field order: login name, session ID, then state.
     */
    public ProductPurchaseRequestDistrict(String loginName, String sesId, String state) {
        LoginName = loginName;
        SesId = sesId;
        this.state = state;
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

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

}
