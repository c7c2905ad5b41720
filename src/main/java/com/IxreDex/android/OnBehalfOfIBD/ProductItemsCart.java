/*
 * Holds a product id for a cart item through a getter and setter pair.
 */
package com.IxreDex.android.OnBehalfOfIBD;

class ProductItemsCart {
    private String ProdId;
    private int prodQty;

    public String getProdId() {
        return ProdId;
    }

    public void setProdId(String prodId) {
        ProdId = prodId;
    }
}
