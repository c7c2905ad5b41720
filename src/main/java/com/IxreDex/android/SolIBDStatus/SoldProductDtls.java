/*
 * Holds one product line of the sold-status response: identifiers, name, price and purchase
 * values, tax amounts, codes, two flags and a nested list of SoldKitDetails.
 * SoldIBDStatusResponsePojo keeps these in ProductDtls, which SoldIBDStatusProdDtlsActivity hands
 * to its list adapter. No constructor is declared, so each field is null until set.
 */
package com.IxreDex.android.SolIBDStatus;

import java.util.ArrayList;

public class SoldProductDtls {
    /**
     * Every value, including numbers such as MRP, Pur_Qty and Pur_Amt, is a String; nothing here
     * parses or checks them.
     */
    private String SrNo1;

    private String ProductId;

    private String ProductName;

    private String MRP;

    private String Sales_Cost;

    private String Pur_Value;

    private String Pur_Qty;

    private String Pur_Amt;

    private String Vat;

    private String SGST;

    private String UTGST;

    private String CGST;

    private String IGST;

    private String HSN_Code;

    /**
     * Kit_Flag and Tax_Flag are plain strings, and no code here reads them or ties Kit_Flag to
     * whether KitDetails is filled.
     */
    private String Kit_Flag;

    private String Tax_Flag;

    /**
     * Null until setKitDetails runs, so callers should check for null as well as for an empty list
     * before iterating.
     */
    private ArrayList<SoldKitDetails> KitDetails;

    public String getSrNo1 ()
    {
        return SrNo1;
    }

    public void setSrNo1 (String SrNo1)
    {
        this.SrNo1 = SrNo1;
    }

    public String getProductId ()
    {
        return ProductId;
    }

    public void setProductId (String ProductId)
    {
        this.ProductId = ProductId;
    }

    public String getProductName ()
    {
        return ProductName;
    }

    public void setProductName (String ProductName)
    {
        this.ProductName = ProductName;
    }

    public String getMRP ()
    {
        return MRP;
    }

    public void setMRP (String MRP)
    {
        this.MRP = MRP;
    }

    public String getSales_Cost ()
    {
        return Sales_Cost;
    }

    public void setSales_Cost (String Sales_Cost)
    {
        this.Sales_Cost = Sales_Cost;
    }

    public String getPur_Value ()
    {
        return Pur_Value;
    }

    public void setPur_Value (String Pur_Value)
    {
        this.Pur_Value = Pur_Value;
    }

    public String getPur_Qty ()
    {
        return Pur_Qty;
    }

    public void setPur_Qty (String Pur_Qty)
    {
        this.Pur_Qty = Pur_Qty;
    }

    public String getPur_Amt ()
    {
        return Pur_Amt;
    }

    public void setPur_Amt (String Pur_Amt)
    {
        this.Pur_Amt = Pur_Amt;
    }

    public String getVat ()
    {
        return Vat;
    }

    public void setVat (String Vat)
    {
        this.Vat = Vat;
    }

    public String getSGST ()
    {
        return SGST;
    }

    public void setSGST (String SGST)
    {
        this.SGST = SGST;
    }

    public String getUTGST() {
        return UTGST;
    }

    public void setUTGST(String UTGST) {
        this.UTGST = UTGST;
    }

    public String getCGST ()
    {
        return CGST;
    }

    public void setCGST (String CGST)
    {
        this.CGST = CGST;
    }

    public String getIGST ()
    {
        return IGST;
    }

    public void setIGST (String IGST)
    {
        this.IGST = IGST;
    }

    public String getHSN_Code ()
    {
        return HSN_Code;
    }

    public void setHSN_Code (String HSN_Code)
    {
        this.HSN_Code = HSN_Code;
    }

    public String getKit_Flag ()
    {
        return Kit_Flag;
    }

    public void setKit_Flag (String Kit_Flag)
    {
        this.Kit_Flag = Kit_Flag;
    }

    /**
     * Returns the stored list, not a copy, so changes made through it affect this product.
     */
    public ArrayList<SoldKitDetails> getKitDetails ()
    {
        return KitDetails;
    }

    public void setKitDetails (ArrayList<SoldKitDetails> KitDetails)
    {
        this.KitDetails = KitDetails;
    }

    public String getTax_Flag() {
        return Tax_Flag;
    }

    /**
     * Here the parameter name is lower-case, so the bare assignment targets the field Tax_Flag
     * directly without this.
     */
    public void setTax_Flag(String tax_Flag) {
        Tax_Flag = tax_Flag;
    }
}
