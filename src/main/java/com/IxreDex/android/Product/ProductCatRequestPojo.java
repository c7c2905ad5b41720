package com.IxreDex.android.Product;

/**
 * Request body for the category call: login name and session id, set through the constructor.
 * The product showcase request sends the same body.
 */
public class ProductCatRequestPojo {
    // Field names are the JSON keys written by Gson
    private String LoginName;
    private String SesId;

    public ProductCatRequestPojo(String LoginName, String SesId) {
        this.LoginName = LoginName;
        this.SesId = SesId;
    }
}
