package com.IxreDex.android.Product;

/**
 * Request body for the product list call: login name, session id and category serial number, all
 * set through the constructor.
 */
public class ProductRequestPojo {
    // Field names are the JSON keys written by Gson
    private String LoginName;
    private String SesId;
    private String CatSrNo;

    public ProductRequestPojo(String LoginName, String SesId, String CatSrNo) {
        this.LoginName = LoginName;
        this.SesId = SesId;
        this.CatSrNo = CatSrNo;
    }
}
