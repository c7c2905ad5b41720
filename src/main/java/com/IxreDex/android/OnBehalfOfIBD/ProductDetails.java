/*
 * Mutable holder for one product's catalogue data: ids and text, prices and values as boxed
 * Floats, stock and ordered quantity as boxed Integers, an image reference, a kit flag and an
 * optional list of kit entries. Every field is read and written through a plain getter and setter
 * pair, and the class is visible only within its package.
 */
package com.IxreDex.android.OnBehalfOfIBD;

import java.util.ArrayList;

class ProductDetails {
    private String Product_Id;
    private String Product_Name;
    private String Product_Desc;
    /**
     * The price fields are boxed Floats, so they may be null, and unboxing a null into a float
     * throws NullPointerException.
     */
    private Float MRP;
    private Float Sales_Cost;
    /**
     * The point value is kept as text while the business value is a Float, so the two need
     * different handling before any arithmetic.
     */
    private String Point_Value;
    private Float Business_Value;
    /**
     * Stock and ordered quantity are boxed Integers and carry the same null caveat as the prices.
     */
    private Integer Prod_Stock;
    private String Product_image;
    private Integer Prod_Ordered_Qty;
    /**
     * The field shares its name with its element type; Java resolves KitDetails to the class in
     * type positions and to this field in expressions.
     */
    private ArrayList<KitDetails> KitDetails;
    private String Kit_Flag;

    /**
     * KitDetails is only ever assigned through its setter, so it is null right after construction,
     * and Kit_Flag holds whatever was passed in. Callers reading either must set it first or handle null.
     */
    public ProductDetails(String Product_Id, String Product_Name, String Product_Desc, Float MRP, Float Sales_Cost, String Point_Value, Float Business_Value, Integer Prod_Stock, String Product_image, Integer Prod_Ordered_Qty, String Kit_Flag) {

        this.Product_Id = Product_Id;
        this.Product_Name = Product_Name;
        this.Product_Desc = Product_Desc;
        this.MRP = MRP;
        this.Sales_Cost = Sales_Cost;
        this.Point_Value = Point_Value;
        this.Business_Value = Business_Value;
        this.Prod_Stock = Prod_Stock;
        this.Product_image = Product_image;
        this.Prod_Ordered_Qty = Prod_Ordered_Qty;
        this.Kit_Flag = Kit_Flag;
    }

    public Integer getProd_Ordered_Qty() {
        return Prod_Ordered_Qty;
    }

    public void setProd_Ordered_Qty(Integer prod_Ordered_Qty) {
        Prod_Ordered_Qty = prod_Ordered_Qty;
    }

    public String getProduct_Id() {
        return Product_Id;
    }

    public void setProduct_Id(String product_Id) {
        Product_Id = product_Id;
    }

    public String getProduct_Name() {
        return Product_Name;
    }

    public void setProduct_Name(String product_Name) {
        Product_Name = product_Name;
    }

    public String getProduct_Desc() {
        return Product_Desc;
    }

    public void setProduct_Desc(String product_Desc) {
        Product_Desc = product_Desc;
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
        Sales_Cost = sales_Cost;
    }

    public String getPoint_Value() {
        return Point_Value;
    }

    public void setPoint_Value(String point_Value) {
        Point_Value = point_Value;
    }

    public Float getBusiness_Value() {
        return Business_Value;
    }

    public void setBusiness_Value(Float business_Value) {
        Business_Value = business_Value;
    }

    public Integer getProd_Stock() {
        return Prod_Stock;
    }

    public void setProd_Stock(Integer prod_Stock) {
        Prod_Stock = prod_Stock;
    }

    public String getProduct_image() {
        return Product_image;
    }

    public void setProduct_image(String product_image) {
        Product_image = product_image;
    }

    public String getKit_Flag() {
        return Kit_Flag;
    }

    public void setKit_Flag(String kit_Flag) {
        Kit_Flag = kit_Flag;
    }

    public ArrayList<KitDetails> getKitDetails() {
        return KitDetails;
    }

    /**
     * Stores the given list reference without copying it, so later changes the caller makes to
     * that list show through getKitDetails.
     */
    public void setKitDetails(ArrayList<KitDetails> kitDetails) {
        KitDetails = kitDetails;
    }
}
