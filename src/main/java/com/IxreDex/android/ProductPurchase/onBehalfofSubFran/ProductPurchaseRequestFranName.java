package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

/**
 * Franchisee-name lookup request: login name, session id, and the state and district chosen.
 * Gson names the JSON keys after the fields.
 */
class ProductPurchaseRequestFranName {
    private String LoginName;
    private String SesId;
    private String state;
    private String district;

    public ProductPurchaseRequestFranName(String loginName, String sesId, String state, String district) {
        LoginName = loginName;
        SesId = sesId;
        this.state = state;
        this.district = district;
    }
}
