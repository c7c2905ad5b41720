package com.IxreDex.android.Product;

/**
 * Request body for the product detail call: login name, session id, product serial number and the
 * language of the texts, all set through the constructor.
 */
public class ProductDetailRequestPojo {
    // Field names are the JSON keys written by Gson
    private String LoginName;
    private String SesId;
    private String ProdSrNo;
    private String Language;

    public ProductDetailRequestPojo(String LoginName, String SesId, String ProdSrNo, String Language) {
        this.LoginName = LoginName;
        this.SesId = SesId;
        this.ProdSrNo = ProdSrNo;
        this.Language = Language;
    }
}
