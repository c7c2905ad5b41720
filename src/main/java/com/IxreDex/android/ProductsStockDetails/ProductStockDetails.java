/*
 * One row of the stock list as Gson builds it from the reply's array. Each value stays a String
 * exactly as sent, and the adapter copies it straight into a TextView, so numbers are never parsed
 * or formatted here.
 */
package com.IxreDex.android.ProductsStockDetails;

class ProductStockDetails {

    /**
     * Field names must match the JSON keys of each stock entry, because Gson maps by field name;
     * renaming a field leaves that value null after parsing.
     */
    private String Product_Id;
    private String Product_Name;
    /**
     * Shown by the adapter in the franchise stock column.
     */
    private String Prod_Qty;
    private String Fran_Com;
    private String Sup_Fran_Com;
    private String MRP;
    private String Sales_Cost;
    private String Point_Value;
    private String Business_Value;
    private String Award_Points;
    private String Ref_Income;
    /**
     * Either the literal "0", which the adapter shows as the no-image drawable, or Base64 image
     * bytes, which it decodes into a Bitmap.
     */
    private String Product_image;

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

    public String getProd_Qty() {
        return Prod_Qty;
    }

    public void setProd_Qty(String prod_Qty) {
        Prod_Qty = prod_Qty;
    }

    public String getFran_Com() {
        return Fran_Com;
    }

    public void setFran_Com(String fran_Com) {
        Fran_Com = fran_Com;
    }

    public String getSup_Fran_Com() {
        return Sup_Fran_Com;
    }

    public void setSup_Fran_Com(String sup_Fran_Com) {
        Sup_Fran_Com = sup_Fran_Com;
    }

    public String getMRP() {
        return MRP;
    }

    public void setMRP(String MRP) {
        this.MRP = MRP;
    }

    public String getSales_Cost() {
        return Sales_Cost;
    }

    public void setSales_Cost(String sales_Cost) {
        this.Sales_Cost = sales_Cost;
    }

    public String getPoint_Value() {
        return Point_Value;
    }

    public void setPoint_Value(String point_Value) {
        this.Point_Value = point_Value;
    }

    public String getBusiness_Value() {
        return Business_Value;
    }

    public void setBusiness_Value(String business_Value) {
        Business_Value = business_Value;
    }

    public String getAward_Points() {
        return Award_Points;
    }

    public void setAward_Points(String award_Points) {
        Award_Points = award_Points;
    }

    public String getRef_Income() {
        return Ref_Income;
    }

    public void setRef_Income(String ref_Income) {
        Ref_Income = ref_Income;
    }

    public String getProduct_image() {
        return Product_image;
    }

    public void setProduct_image(String product_image) {
        Product_image = product_image;
    }
}
