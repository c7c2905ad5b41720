/*
 * Holds one product line of the reply that ProductListRequestedFromSubFranActivity shows: id,
 * name, prices, HSN code, tax fields, quantities, image, stock count and a list of Kit_Dtls
 * entries. The class is package-private, so only code in this package uses it by name. The
 * activity filters rows by ProductName, matches rows by ProductId and rewrites ProductQty when the
 * user changes a quantity.
 */
package com.IxreDex.android.ProductPurchase.ProductPurchaseRequestFromSubFran;

import com.IxreDex.android.ProductPurchase.onBehalfofSubFran.Kit_Dtls;

import java.util.ArrayList;

class ProductDetails {
    /**
     * Every numeric value is a string. The activity parses ProductQty with Integer.parseInt when
     * plus or minus is pressed, so it must hold an integer string then.
     */
    private String ProductId,ProductName,Mrp,SalesPrice,HSNCode,IGST,CGST,SGST,ProductQty,ProductAmount,ProductFranQty,Product_image;

    public String getProduct_image() {
        return Product_image;
    }

    public void setProduct_image(String product_image) {
        Product_image = product_image;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getMrp() {
        return Mrp;
    }

    public void setMrp(String mrp) {
        Mrp = mrp;
    }

    public String getSalesPrice() {
        return SalesPrice;
    }

    public void setSalesPrice(String salesPrice) {
        SalesPrice = salesPrice;
    }

    public String getHSNCode() {
        return HSNCode;
    }

    public void setHSNCode(String HSNCode) {
        this.HSNCode = HSNCode;
    }

    public String getIGST() {
        return IGST;
    }

    public void setIGST(String IGST) {
        this.IGST = IGST;
    }

    public String getCGST() {
        return CGST;
    }

    public void setCGST(String CGST) {
        this.CGST = CGST;
    }

    public String getSGST() {
        return SGST;
    }

    public void setSGST(String SGST) {
        this.SGST = SGST;
    }

    public String getProductQty() {
        return ProductQty;
    }

    public void setProductQty(String productQty) {
        ProductQty = productQty;
    }

    public String getProductAmount() {
        return ProductAmount;
    }

    public void setProductAmount(String productAmount) {
        ProductAmount = productAmount;
    }

    public String getProductFranQty() {
        return ProductFranQty;
    }

    public void setProductFranQty(String productFranQty) {
        ProductFranQty = productFranQty;
    }

    /**
     * An Integer object, so it stays null when the reply does not set it.
     */
    private Integer Stock_Qty;

    /**
     * Starts empty; the field shares its name with the type Kit_Dtls, and Java tells them apart by
     * context.
     */
    ArrayList<Kit_Dtls> Kit_Dtls = new ArrayList<Kit_Dtls>();

    public ArrayList<Kit_Dtls> getKit_Dtls() {
        return Kit_Dtls;
    }

    public void setKit_Dtls(ArrayList<Kit_Dtls> kit_Dtls) {
        Kit_Dtls = kit_Dtls;
    }

    public Integer getStock_Qty() {
        return Stock_Qty;
    }

    public void setStock_Qty(Integer stock_Qty) {
        Stock_Qty = stock_Qty;
    }
}
