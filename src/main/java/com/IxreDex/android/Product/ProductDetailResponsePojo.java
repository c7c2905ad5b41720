package com.IxreDex.android.Product;

import java.util.ArrayList;

/**
 * Product detail response. ProductDisplay is an array whose first entry is the product shown;
 * ProductLanguages lists the languages the texts can be asked for.
 */
public class ProductDetailResponsePojo {
    private Integer ReasonCode;
    private String Reason;
    private ProductDisplay[] ProductDisplay;
    /**
     * The list starts empty, so the getter is non-null unless the reply carries a null list.
     */
    private ArrayList<ProductLanguages> ProductLanguages = new ArrayList<>();

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public ProductDisplay[] getProductDisplay() {
        return ProductDisplay;
    }

    public ArrayList<ProductLanguages> getProductLanguages() {
        return ProductLanguages;
    }
}
