package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

/**
 * One checkout line: a product id and the quantity ordered, sent as prodId and prodCount.
 */
public class ProductCheckout {

    private String prodId;
    private int prodCount;

    public ProductCheckout(String prodId, int prodCount) {
        this.prodId = prodId;
        this.prodCount = prodCount;
    }

    public String getProdId() {
        return prodId;
    }

    public int getProdCount() {
        return prodCount;
    }
}
