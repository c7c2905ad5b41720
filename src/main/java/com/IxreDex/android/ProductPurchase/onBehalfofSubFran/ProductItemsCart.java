/*
 * Pairs a product ID with a quantity; only the ID has accessors.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

public class ProductItemsCart {
    private String ProdId;
    private int prodQty;

    public String getProdId() {
        return ProdId;
    }

    public void setProdId(String prodId) {
        ProdId = prodId;
    }

}
