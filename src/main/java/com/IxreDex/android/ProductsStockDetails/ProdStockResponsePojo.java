/*
 * Holds a parsed product stock reply: a numeric reason code, its text and the list of stock rows,
 * which Gson fills by field name from the server's JSON.
 */
package com.IxreDex.android.ProductsStockDetails;

import java.util.ArrayList;

public class ProdStockResponsePojo {

    /**
     * Boxed, so a reply without this key leaves it null; the manager treats 1 as success and 2 as
     * session timeout.
     */
    private Integer ReasonCode;
    private String Reason;
    private ArrayList<ProductStockDetails> ProductStockDetails;

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer reasonCode) {
        ReasonCode = reasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public ArrayList<ProductStockDetails> getProductStockDetails() {
        return ProductStockDetails;
    }

    public void setProductStockDetails(ArrayList<ProductStockDetails> productStockDetails) {
        ProductStockDetails = productStockDetails;
    }
}
