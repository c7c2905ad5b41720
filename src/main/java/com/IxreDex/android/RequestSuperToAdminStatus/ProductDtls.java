/*
 * Package-private holder of sixteen String values and a list of KitDetails, each with a getter and
 * setter and each null until set. No conversion or calculation happens here: amounts, quantities
 * and flags are all stored as the text given.
 */
package com.IxreDex.android.RequestSuperToAdminStatus;

import java.util.ArrayList;

class ProductDtls {
    /**
     * Pur_Qty, Pur_Value and Pur_Amt are stored separately, and none is computed from the others.
     * Likewise Vat, SGST, UTGST, CGST and IGST are plain text with no total derived from them.
     * Tax_Flag and Kit_Flag are Strings, not booleans, and nothing in this class reads them.
     */
    private String SrNo1,ProductName,ProductId,MRP,Sales_Cost,Pur_Value,Pur_Qty,Pur_Amt,Vat,SGST,UTGST,CGST,IGST,HSN_Code,Tax_Flag,Kit_Flag;
    /**
     * Nothing here links this list to Kit_Flag; each is set on its own, and neither changes the
     * other.
     */
    private ArrayList<com.IxreDex.android.RequestSuperToAdminStatus.KitDetails> KitDetails;


    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this object's contents.
     */
    public ArrayList<com.IxreDex.android.RequestSuperToAdminStatus.KitDetails> getKitDetails() {
        return KitDetails;
    }

    public void setKitDetails(ArrayList<com.IxreDex.android.RequestSuperToAdminStatus.KitDetails> kitDetails) {
        KitDetails = kitDetails;
    }

    public String getTax_Flag() {
        return Tax_Flag;
    }

    public void setTax_Flag(String tax_Flag) {
        Tax_Flag = tax_Flag;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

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
}
