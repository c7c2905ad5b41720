/*
 * Holds one product row as strings plus a list of Kit_Dtls entries, and makes it Parcelable so it
 * can pass between Android components. Values are stored as text with no parsing or checks. The
 * Parcel constructor and writeToParcel must list the fields in the same order, with the kit list
 * between Kit_Flag and Fran_Stk. Each kit entry is nested through its own Parcelable methods.
 */
package com.IxreDex.android.DistributeSuperToSubFran;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

class Prod_Dtls implements Parcelable {
    private  String SrNo;
    /**
     * Starts as an empty string rather than null and is not written to the Parcel, so a rebuilt
     * copy starts empty again.
     */
    private String txtStock="";
    private  String Tax_Flag;
    private  String ProductId;
    private  String ProductName;
    private  String MRP;
    private  String Sales_Cost;
    private  String Pur_Value;
    private  String Pur_Qty;
    private  String Pur_Amt;
    private  String Vat;
    private  String SGST;
    private  String UTGST;
    private  String CGST;
    private  String IGST;
    private  String HSN_Code;
    private  String Kit_Flag;
    private  String Fran_Stk;

    public String getTxtStock() {
        return txtStock;
    }

    public void setTxtStock(String txtStock) {
        this.txtStock = txtStock;
    }

    /**
     * Returns the same static CREATOR.
     */
    public static Creator<Prod_Dtls> getCREATOR() {
        return CREATOR;
    }

    public String getSrNo() {
        return SrNo;
    }

    public void setSrNo(String srNo) {
        SrNo = srNo;
    }

    public String getTax_Flag() {
        return Tax_Flag;
    }

    public void setTax_Flag(String tax_Flag) {
        Tax_Flag = tax_Flag;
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
     * Returns the stored list itself, so changes made through it change this object; the list is
     * null until set on an object built with the no-argument constructor.
     */
    public ArrayList<Kit_Dtls> getKit_Dtls() {
        return Kit_Dtls;
    }

    public void setKit_Dtls(ArrayList<Kit_Dtls> Kit_Dtls) {
        this.Kit_Dtls = Kit_Dtls;
    }

    public String getFran_Stk() {
        return Fran_Stk;
    }

    public void setFran_Stk(String Fran_Stk) {
        this.Fran_Stk = Fran_Stk;
    }

    /**
     * The field shares its name with the Kit_Dtls class. Where a type is expected, as in
     * ArrayList<Kit_Dtls> or Kit_Dtls.class, the name still means the class.
     */
    private  ArrayList<Kit_Dtls> Kit_Dtls;

    /**
     * Leaves every field null except txtStock until the setters fill them.
     */
    public Prod_Dtls(){

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the 16 strings from SrNo to Kit_Flag, then the kit list, then Fran_Stk, in exactly the
     * order writeToParcel wrote them.
     */
    protected Prod_Dtls(Parcel in) {
        this.SrNo = in.readString();
        this.Tax_Flag = in.readString();
        this.ProductId = in.readString();
        this.ProductName = in.readString();
        this.MRP = in.readString();
        this.Sales_Cost = in.readString();
        this.Pur_Value = in.readString();
        this.Pur_Qty = in.readString();
        this.Pur_Amt = in.readString();
        this.Vat = in.readString();
        this.SGST = in.readString();
        this.UTGST = in.readString();
        this.CGST = in.readString();
        this.IGST = in.readString();
        this.HSN_Code = in.readString();
        this.Kit_Flag = in.readString();
        // A new list is always created before reading, so the rebuilt object never holds a null
        // kit list even if a null list was written.
        this.Kit_Dtls = new ArrayList<Kit_Dtls>();
        // Kit_Dtls' class loader lets the Parcel find that class and its CREATOR when it rebuilds
        // each entry.
        in.readList(this.Kit_Dtls, Kit_Dtls.class.getClassLoader());
        this.Fran_Stk = in.readString();
    }



    public static final Creator<Prod_Dtls> CREATOR = new Creator<Prod_Dtls>() {
        @Override
        public Prod_Dtls createFromParcel(Parcel source) {
            return new Prod_Dtls(source);
        }

        @Override
        public Prod_Dtls[] newArray(int size) {
            return new Prod_Dtls[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.SrNo);
        dest.writeString(this.Tax_Flag);
        dest.writeString(this.ProductId);
        dest.writeString(this.ProductName);
        dest.writeString(this.MRP);
        dest.writeString(this.Sales_Cost);
        dest.writeString(this.Pur_Value);
        dest.writeString(this.Pur_Qty);
        dest.writeString(this.Pur_Amt);
        dest.writeString(this.Vat);
        dest.writeString(this.SGST);
        dest.writeString(this.UTGST);
        dest.writeString(this.CGST);
        dest.writeString(this.IGST);
        dest.writeString(this.HSN_Code);
        dest.writeString(this.Kit_Flag);
        // writeList stores each Kit_Dtls as a Parcelable through its own writeToParcel, so its
        // five strings sit between Kit_Flag and Fran_Stk in this parcel.
        dest.writeList(this.Kit_Dtls);
        dest.writeString(this.Fran_Stk);
    }
}
