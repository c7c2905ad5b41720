/*
 * Holds the result of a product purchase list call: a reason code, its text and a list of product
 * details. With no constructor, every field is null until its setter is called.
 */
package com.IxreDex.android.OnBehalfOfIBD;

import java.util.ArrayList;

public class ProductPurchaseResponceList {
    private Integer ReasonCode;


    private String Reason;

    /**
     * The getter returns this same list object, not a copy, so changes a caller makes to it show
     * up in this response.
     */
    private ArrayList<ProductDetails> ProductDetails;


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

    public ArrayList<ProductDetails> getProductDetails() {
        return ProductDetails;
    }

    public void setProductDetails(ArrayList<ProductDetails> productDetails) {
        ProductDetails = productDetails;
    }
}
