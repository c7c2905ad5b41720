/*
 * Holds one product line as strings: identity and name, MRP, sales cost, purchase value, quantity
 * and amount, the tax fields, HSN code and a kit flag. It also holds a list of KitDetails.
 * KitDetailsActivity reads that list for the product at a given position to fill the kit screen.
 * No field is parsed or checked, so quantities, prices and taxes stay as the text they were given.
 */
package com.IxreDex.android.DeliveredStatusSuperToSub;

import java.util.ArrayList;

class ProductDtls {
    /**
     * The tax values are stored as strings; any arithmetic on them happens outside this class.
     */
    private String CGST;
    private String SGST;
    private String UTGST;
    private String IGST;
    private String Vat;

    private String Kit_Flag;
    /**
     * The field shares its name with the KitDetails type; Java tells the two apart by context, so
     * both uses compile.
     */
    private ArrayList<KitDetails> KitDetails;
    private String SrNo1;
    private String ProductId;
    private String ProductName;
    private String MRP;
    private String Sales_Cost;
    private String Pur_Value;
    private String Pur_Qty;
    private String Pur_Amt;

    /**
     * Tax_Flag is declared further down, which Java allows, because a field's position does not
     * affect its use in methods.
     */
    public String getTax_Flag() {
        return Tax_Flag;
    }

    public void setTax_Flag(String tax_Flag) {
        Tax_Flag = tax_Flag;
    }

    private String Tax_Flag;

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getSrNo1() {
        return SrNo1;
    }

    /**
     * The this qualifier is needed because the parameter has the same name as the field.
     */
    public void setSrNo1(String SrNo1) {
        this.SrNo1 = SrNo1;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public String getMRP() {
        return MRP;
    }

    public void setMRP(String mRP) {
        MRP = mRP;
    }

    public String getSales_Cost() {
        return Sales_Cost;
    }

    public void setSales_Cost(String sales_Cost) {
        Sales_Cost = sales_Cost;
    }

    public String getPur_Value() {
        return Pur_Value;
    }

    public void setPur_Value(String pur_Value) {
        Pur_Value = pur_Value;
    }

    public String getPur_Qty() {
        return Pur_Qty;
    }

    public void setPur_Qty(String pur_Qty) {
        Pur_Qty = pur_Qty;
    }

    public String getPur_Amt() {
        return Pur_Amt;
    }

    public void setPur_Amt(String pur_Amt) {
        Pur_Amt = pur_Amt;
    }

    public String getVat() {
        return Vat;
    }

    public void setVat(String vat) {
        Vat = vat;
    }

    public String getSGST() {
        return SGST;
    }

    public void setSGST(String sGST) {
        SGST = sGST;
    }

    public String getUTGST() {
        return UTGST;
    }

    public void setUTGST(String uTGST) {
        UTGST = uTGST;
    }

    public String getCGST() {
        return CGST;
    }

    public void setCGST(String cGST) {
        CGST = cGST;
    }

    public String getIGST() {
        return IGST;
    }

    public void setIGST(String iGST) {
        IGST = iGST;
    }

    public String getHSN_Code() {
        return HSN_Code;
    }

    public void setHSN_Code(String HSN_Code) {
        this.HSN_Code = HSN_Code;
    }

    /**
     * Declared after its accessors, like Tax_Flag; the order of declarations does not matter.
     */
    private String HSN_Code;

    public String getKit_Flag() {
        return Kit_Flag;
    }

    public void setKit_Flag(String kit_Flag) {
        Kit_Flag = kit_Flag;
    }

    /**
     * Returns the stored list itself, so changes made through it by a caller show up in this
     * object; it is null until a list is set.
     */
    public ArrayList<KitDetails> getKitDetails() {
        return KitDetails;
    }

    public void setKitDetails(ArrayList<KitDetails> kitDetails) {
        KitDetails = kitDetails;
    }

}
