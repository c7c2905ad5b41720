/*
 * Carries a list reply: ReasonCode and Reason together with a list of ProductDetails objects. The
 * list is null until set, and the getter and setter share the one list reference, so edits made
 * through either are seen by both.
 */
package com.IxreDex.android.RequestSuperToAdmin;

import java.util.ArrayList;

public class SuperToAdminResponceList{
    private ArrayList<com.IxreDex.android.RequestSuperToAdmin.ProductDetails> ProductDetails;
    private Integer ReasonCode;
    private String Reason;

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
        this.ProductDetails = productDetails;
    }

}
