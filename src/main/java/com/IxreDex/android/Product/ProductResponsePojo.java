package com.IxreDex.android.Product;

import java.util.ArrayList;
import java.util.List;

/**
 * Product list response, used for the products of one category and for the product showcase.
 * ReasonCode and Reason describe the result, alongside the list of products.
 */
public class ProductResponsePojo {
    private Integer ReasonCode;
    private String Reason;
    /**
     * The list starts empty, so the getter is non-null unless the reply carries a null list.
     */
    private List<ProductDatum> ProductData = new ArrayList<>();

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public List<ProductDatum> getProductData() {
        return ProductData;
    }
}
