package com.IxreDex.android.Product;

import java.util.ArrayList;
import java.util.List;

/**
 * Category response. ReasonCode and Reason describe the result, alongside the list of categories.
 */
public class ProductCatResponsePojo {
    private Integer ReasonCode;
    private String Reason;
    /**
     * The list starts empty, so the getter is non-null unless the reply carries a null list.
     */
    private List<ProdCatData> ProdCatData = new ArrayList<>();

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public List<ProdCatData> getProdCatData() {
        return ProdCatData;
    }
}
