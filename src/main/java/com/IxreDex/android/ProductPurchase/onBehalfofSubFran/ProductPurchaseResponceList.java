/*
 * Holds a Reason, an Integer ReasonCode and a list of ProductDetails. No constructor is declared,
 * so all three stay null until their setters run, and getProductDetails returns null rather than
 * an empty list.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

import java.util.ArrayList;

public class ProductPurchaseResponceList {

    private String Reason;
    private Integer ReasonCode;
    private ArrayList<ProductDetails> ProductDetails;

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer ReasonCode) {
        this.ReasonCode = ReasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    public ArrayList<ProductDetails> getProductDetails() {
        return ProductDetails;
    }

    public void setProductDetails(ArrayList<ProductDetails> productDetails) {
        ProductDetails = productDetails;
    }

}
