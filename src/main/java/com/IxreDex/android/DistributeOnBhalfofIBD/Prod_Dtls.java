/*
 * One product row with pricing, tax, stock and kit fields, all kept as strings, plus a list of
 * Kit_Dtls for the kit's components. It implements Parcelable so a whole row, including its kit
 * list, can be written to a Parcel and rebuilt from one. OnItemClickKitDetails passes one such row
 * per click. writeToParcel and the Parcel constructor must visit the fields in the same order,
 * with the kit list placed between Kit_Flag and Fran_Stk.
 */
package com.IxreDex.android.DistributeOnBhalfofIBD;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

class Prod_Dtls implements Parcelable {

    /**
     * Every value is stored as a string exactly as supplied; numeric ones such as MRP, Pur_Qty and
     * Pur_Amt need parsing before any arithmetic.
     */
    private String SrNo;
    private String Tax_Flag;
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
    private String Kit_Flag;
    private String Fran_Stk;
    /**
     * The field shares its name with the element class; in type positions such as
     * ArrayList<Kit_Dtls> and Kit_Dtls.class the name still means the class, while this.Kit_Dtls
     * is the field.
     */
    private ArrayList<Kit_Dtls> Kit_Dtls;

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

    public ArrayList<Kit_Dtls> getKit_Dtls() {
        // Returns the field's own list, so changes made through it show up in this row; it is null
        // for a row built with the no-argument constructor until setKit_Dtls is called.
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format; the Parcel constructor reads in exactly this order, so
        // a new field goes into the same slot in both.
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
        // writeList stores each element with its class so readList can rebuild Kit_Dtls objects; a
        // null list is written as a null marker and is read back as an empty list.
        dest.writeList(this.Kit_Dtls);
        // Fran_Stk is written after the list even though it is declared before it; the constructor
        // follows the same order.
        dest.writeString(this.Fran_Stk);
    }

    public Prod_Dtls() {
    }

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
        // A fresh list is created before readList fills it, so the kit list is never null after
        // unparceling.
        this.Kit_Dtls = new ArrayList<Kit_Dtls>();
        // The class loader of Kit_Dtls lets readList find that class's CREATOR for each element.
        in.readList(this.Kit_Dtls, Kit_Dtls.class.getClassLoader());
        this.Fran_Stk = in.readString();
    }

    /**
     * Must be public, static and named exactly CREATOR; createFromParcel delegates to the Parcel
     * constructor and newArray supplies typed arrays of the requested size.
     */
    public static final Parcelable.Creator<Prod_Dtls> CREATOR = new Parcelable.Creator<Prod_Dtls>() {
        @Override
        public Prod_Dtls createFromParcel(Parcel source) {
            return new Prod_Dtls(source);
        }

        @Override
        public Prod_Dtls[] newArray(int size) {
            return new Prod_Dtls[size];
        }
    };
}
