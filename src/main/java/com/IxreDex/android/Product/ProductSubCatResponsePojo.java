/*
 * Holds a sub-category reply: a reason code, a reason text and the list of sub-categories.
 * ProductSubCatActivity reads the list on success and Reason on failure.
 */
package com.IxreDex.android.Product;

import java.util.ArrayList;
import java.util.List;

public class ProductSubCatResponsePojo {
    private Integer ReasonCode;
    private String Reason;
    /**
     * Starts as an empty list, so the getter is non-null unless setProdSubCatData is passed null.
     */
    private List<ProdSubCatDatum> ProdSubCatData = new ArrayList<>();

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

    public List<ProdSubCatDatum> getProdSubCatData() {
        return ProdSubCatData;
    }

    public void setProdSubCatData(List<ProdSubCatDatum> prodSubCatData) {
        ProdSubCatData = prodSubCatData;
    }
}
