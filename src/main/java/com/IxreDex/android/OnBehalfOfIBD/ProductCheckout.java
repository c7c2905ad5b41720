/*
 * Mutable record of one checkout line: a product id, an ordered count, a point value kept as text
 * and a business value as a boxed Float, each with a getter and setter.
 */
package com.IxreDex.android.OnBehalfOfIBD;

public class ProductCheckout {

    private String prodId;
    private String prodPV;
    /**
     * Boxed, so it may be null, and unboxing a null throws NullPointerException.
     */
    private Float prodBV;
    private int prodCount;

    public ProductCheckout(String prodId, int prodCount, String prodPV, Float prodBV) {
        this.prodCount = prodCount;
        this.prodId = prodId;
        this.prodPV = prodPV;
        this.prodBV = prodBV;
    }

    public Float getProdBV() {
        return prodBV;
    }

    public void setProdBV(Float prodBV) {
        this.prodBV = prodBV;
    }

    public String getProdPV() {
        return prodPV;
    }

    public void setProdPV(String prodPV) {
        this.prodPV = prodPV;
    }

    public int getProdCount() {
        return prodCount;
    }

    public void setProdCount(int prodCount) {
        this.prodCount = prodCount;
    }

    public String getProdId() {
        return prodId;
    }

    public void setProdId(String prodId) {
        this.prodId = prodId;
    }


}
