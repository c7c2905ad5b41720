/*
 * Request body for the stock call; Gson turns the LoginName and SesId fields into JSON keys, so
 * renaming them changes the request sent.
 */
package com.IxreDex.android.ProductsStockDetails;

public class ProductStockRequestPojo {
    private String LoginName;
    private String SesId;

    public ProductStockRequestPojo(String username, String sesid) {
        this.LoginName = username;
        this.SesId = sesid;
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
}
