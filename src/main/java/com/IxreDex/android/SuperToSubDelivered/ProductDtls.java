/*
 * Data holder for one product line: ids and name, MRP, sales cost, purchase value, quantity and
 * amount, separate tax fields, HSN code, Tax_Flag and Kit_Flag, plus a list of KitDetails
 * components. Every scalar is kept as a String, and nothing here parses, totals or cross-checks
 * them, so callers convert the numbers themselves.
 */
package com.IxreDex.android.SuperToSubDelivered;

import java.util.ArrayList;

public class ProductDtls {

    private String SrNo1;
    private String ProductId;
    private String ProductName;
    private String MRP;
    private String Sales_Cost;
    private String Pur_Value;
    private String Pur_Qty;
    private String Pur_Amt;
    /**
     * Vat, SGST, UTGST, CGST and IGST are independent fields; nothing here adds them up or
     * requires only some of them to be set.
     */
    private String Vat;
    private String SGST;
    private String UTGST;
    private String CGST;
    private String IGST;
    private String HSN_Code;
    /**
     * These flags are stored as plain Strings and never read within this class, so any meaning
     * they carry is up to the callers.
     */
    private String Tax_Flag;
    private String Kit_Flag;
    /**
     * The field has the same name as the KitDetails class; the accessors below write the element
     * type fully qualified so it plainly names that class.
     */
    private ArrayList<KitDetails> KitDetails;

    public String getSrNo1() {
        return SrNo1;
    }

    public void setSrNo1(String srNo1) {
        SrNo1 = srNo1;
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

    public void setSGST(String SGST) {
        this.SGST = SGST;
    }

    public String getUTGST() {
        return UTGST;
    }

    public void setUTGST(String UTGST) {
        this.UTGST = UTGST;
    }

    public String getCGST() {
        return CGST;
    }

    public void setCGST(String CGST) {
        this.CGST = CGST;
    }

    public String getIGST() {
        return IGST;
    }

    public void setIGST(String IGST) {
        this.IGST = IGST;
    }

    public String getHSN_Code() {
        return HSN_Code;
    }

    public void setHSN_Code(String HSN_Code) {
        this.HSN_Code = HSN_Code;
    }

    public String getKit_Flag() {
        return Kit_Flag;
    }

    public void setKit_Flag(String kit_Flag) {
        Kit_Flag = kit_Flag;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it are visible here. It is null if
     * the list was never set.
     */
    public ArrayList<com.IxreDex.android.SuperToSubDelivered.KitDetails> getKitDetails() {
        return KitDetails;
    }

    /**
     * Keeps the reference it is given rather than a copy.
     */
    public void setKitDetails(ArrayList<com.IxreDex.android.SuperToSubDelivered.KitDetails> kitDetails) {
        KitDetails = kitDetails;
    }

    public String getTax_Flag() {
        return Tax_Flag;
    }

    public void setTax_Flag(String tax_Flag) {
        Tax_Flag = tax_Flag;
    }
}
