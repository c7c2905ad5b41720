/*
 * Holds a scan result: a reason code and its text, a serial number string and a list of product
 * details. With no constructor, each field stays null until its setter runs, and the list getter
 * returns the stored list itself.
 */
package com.IxreDex.android.OnBehalfOfIBD;

import java.util.ArrayList;

class ProductScanResponse {
    private Integer ReasonCode;
    private String SrNo;


    private String Reason;

    private ArrayList<ProductDetails> ProductDetails;
    public String getSrNo() {
        return SrNo;
    }

    public void setSrNo(String SrNo) {
        this.SrNo = SrNo;
    }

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
