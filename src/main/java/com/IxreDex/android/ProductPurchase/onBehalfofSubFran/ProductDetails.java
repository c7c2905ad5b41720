/*
 * Plain bean for one product. It holds stock and ordered quantities, identifiers, name and
 * description, MRP, sales cost, point and business values, an image reference, a kit flag and a
 * list of kit detail entries. Each field has a matching getter and setter that read or replace it
 * directly.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

import java.util.ArrayList;

public class ProductDetails {
    /**
     * Quantities and prices are boxed types and default to null, so unboxing an unset field throws
     * a NullPointerException.
     */
    private Integer Stock_Qty;
    private String Product_Id;
    private String Product_Name;
    private String Product_Desc;
    private Float MRP;
    private Float Sales_Cost;
    /**
     * Point_Value is kept as text, unlike the Float value fields, so arithmetic on it needs
     * parsing first.
     */
    private String Point_Value;
    private Float Business_Value;
    private String Product_image;
    private Integer Prod_Ordered_Qty;
    private String Kit_Flag;
    /**
     * Starts as an empty list, so getKit_Dtls returns non-null unless a caller sets null.
     */
    ArrayList<Kit_Dtls> Kit_Dtls = new ArrayList<>();

    public Integer getStock_Qty() {
        return Stock_Qty;
    }

    public void setStock_Qty(Integer stock_Qty) {
        this.Stock_Qty = stock_Qty;
    }

    public String getProduct_Id() {
        return Product_Id;
    }

    public void setProduct_Id(String product_Id) {
        this.Product_Id = product_Id;
    }

    public String getProduct_Name() {
        return Product_Name;
    }

    public void setProduct_Name(String product_Name) {
        this.Product_Name = product_Name;
    }

    public String getProduct_Desc() {
        return Product_Desc;
    }

    public void setProduct_Desc(String product_Desc) {
        this.Product_Desc = product_Desc;
    }

    public Float getMRP() {
        return MRP;
    }

    public void setMRP(Float MRP) {
        this.MRP = MRP;
    }

    public Float getSales_Cost() {
        return Sales_Cost;
    }

    public void setSales_Cost(Float sales_Cost) {
        this.Sales_Cost = sales_Cost;
    }

    public String getPoint_Value() {
        return Point_Value;
    }

    public void setPoint_Value(String point_Value) {
        this.Point_Value = point_Value;
    }

    public Float getBusiness_Value() {
        return Business_Value;
    }

    public void setBusiness_Value(Float business_Value) {
        this.Business_Value = business_Value;
    }

    public String getProduct_image() {
        return Product_image;
    }

    public void setProduct_image(String product_image) {
        this.Product_image = product_image;
    }

    public Integer getProd_Ordered_Qty() {
        return Prod_Ordered_Qty;
    }

    public void setProd_Ordered_Qty(Integer prod_Ordered_Qty) {
        this.Prod_Ordered_Qty = prod_Ordered_Qty;
    }

    public String getKit_Flag() {
        return Kit_Flag;
    }

    public void setKit_Flag(String kit_Flag) {
        this.Kit_Flag = kit_Flag;
    }

    /**
     * The type is written out in full to keep it apart from the field, which shares the simple
     * name Kit_Dtls.
     */
    public ArrayList<com.IxreDex.android.ProductPurchase.onBehalfofSubFran.Kit_Dtls> getKit_Dtls() {
        return Kit_Dtls;
    }

    /**
     * Replaces the reference without copying, so later changes to the caller's list show here.
     */
    public void setKit_Dtls(ArrayList<com.IxreDex.android.ProductPurchase.onBehalfofSubFran.Kit_Dtls> kit_Dtls) {
        Kit_Dtls = kit_Dtls;
    }

}
