/*
 * Carries a status response: a boxed reason code and reason text, string fields for headers, bill
 * and serial references, requesting and receiving parties, amounts, payment and delivery details,
 * plus a product list and a transaction log list. Getters and setters read and write the fields
 * directly, with no checks. The object can move between Android components as a Parcelable.
 * writeToParcel flattens every field in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. The activities in this package do not take it from
 * an Intent; they read it from SuperToSubDeliveredManager.
 */
package com.IxreDex.android.SuperToSubDelivered;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SuperToSubDeliveredStatusResponsePojo implements Parcelable
{

    /**
     * Boxed Integer, so an absent code can be held as null. writeValue and readValue carry that
     * null through a parcel, which a plain int could not do.
     */
    private Integer ReasonCode;
    private String Reason;
    private String Head1;
    private String Head2;
    private String PurRefBill;
    private String SrNo1;
    private String Req_From_Fran_Id;
    private String Req_From_Fran_City;
    private String Req_From_Fran_Name;
    private String Req_To_Fran_Id;
    private String Req_To_Fran_Name;
    /**
     * The amount fields stay as the strings that were set. Nothing here parses or validates them,
     * so code that calculates with them must parse the text and handle bad input itself.
     */
    private String TotAmt;
    private String Tot_Redemption_Amt;
    private String Actual_Paid_Amt;
    private String MOP;
    private String ChkNo;
    private String ChkDt;
    private String Bank;
    private String PaidFlag;
    private String Pur_Date;
    private String Paid_Dt;
    private String Delivered;
    private String Courier;
    private String DeliveryDate;
    private String Address_Note;
    private String Bill_No_Disp_Result;
    /**
     * Both lists are null on an object built with the no-argument constructor and stay null until
     * a setter runs. Only the Parcel constructor replaces them with new lists.
     */
    private ArrayList<ProductDtls> ProductDtls = null;
    private ArrayList<TransLogArr> TransLogArr = null;
    /**
     * Android looks up this static field by name when it unparcels, so it must stay public, static
     * and named CREATOR.
     */
    public final static Parcelable.Creator<SuperToSubDeliveredStatusResponsePojo> CREATOR = new Parcelable.Creator<SuperToSubDeliveredStatusResponsePojo>() {


        @SuppressWarnings({
                "unchecked"
        })
        public SuperToSubDeliveredStatusResponsePojo createFromParcel(Parcel in) {
            // Hands the parcel to the protected constructor, which reads the fields in
            // writeToParcel's order.
            return new SuperToSubDeliveredStatusResponsePojo(in);
        }

        // Returns an array of nulls of the requested size, for when a whole array of these objects
        // is unparceled.
        public SuperToSubDeliveredStatusResponsePojo[] newArray(int size) {
            return (new SuperToSubDeliveredStatusResponsePojo[size]);
        }

    }
            ;

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer ReasonCode) {
        this.ReasonCode = ReasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    public String getHead1() {
        return Head1;
    }

    public void setHead1(String Head1) {
        this.Head1 = Head1;
    }

    public String getHead2() {
        return Head2;
    }

    public void setHead2(String Head2) {
        this.Head2 = Head2;
    }

    public String getPurRefBill() {
        return PurRefBill;
    }

    public void setPurRefBill(String PurRefBill) {
        this.PurRefBill = PurRefBill;
    }

    public String getSrNo1() {
        return SrNo1;
    }

    public void setSrNo1(String SrNo1) {
        this.SrNo1 = SrNo1;
    }

    public String getReq_From_Fran_Id() {
        return Req_From_Fran_Id;
    }

    public void setReq_From_Fran_Id(String Req_From_Fran_Id) {
        this.Req_From_Fran_Id = Req_From_Fran_Id;
    }

    public String getReq_From_Fran_City() {
        return Req_From_Fran_City;
    }

    public void setReq_From_Fran_City(String Req_From_Fran_City) {
        this.Req_From_Fran_City = Req_From_Fran_City;
    }

    public String getReq_From_Fran_Name() {
        return Req_From_Fran_Name;
    }

    public void setReq_From_Fran_Name(String Req_From_Fran_Name) {
        this.Req_From_Fran_Name = Req_From_Fran_Name;
    }

    public String getReq_To_Fran_Id() {
        return Req_To_Fran_Id;
    }

    public void setReq_To_Fran_Id(String Req_To_Fran_Id) {
        this.Req_To_Fran_Id = Req_To_Fran_Id;
    }

    public String getReq_To_Fran_Name() {
        return Req_To_Fran_Name;
    }

    public void setReq_To_Fran_Name(String Req_To_Fran_Name) {
        this.Req_To_Fran_Name = Req_To_Fran_Name;
    }

    public String getTotAmt() {
        return TotAmt;
    }

    public void setTotAmt(String TotAmt) {
        this.TotAmt = TotAmt;
    }

    public String getTot_Redemption_Amt() {
        return Tot_Redemption_Amt;
    }

    public void setTot_Redemption_Amt(String Tot_Redemption_Amt) {
        this.Tot_Redemption_Amt = Tot_Redemption_Amt;
    }

    public String getActual_Paid_Amt() {
        return Actual_Paid_Amt;
    }

    public void setActual_Paid_Amt(String Actual_Paid_Amt) {
        this.Actual_Paid_Amt = Actual_Paid_Amt;
    }

    public String getMOP() {
        return MOP;
    }

    public void setMOP(String MOP) {
        this.MOP = MOP;
    }

    public String getChkNo() {
        return ChkNo;
    }

    public void setChkNo(String ChkNo) {
        this.ChkNo = ChkNo;
    }

    public String getChkDt() {
        return ChkDt;
    }

    public void setChkDt(String ChkDt) {
        this.ChkDt = ChkDt;
    }

    public String getBank() {
        return Bank;
    }

    public void setBank(String Bank) {
        this.Bank = Bank;
    }

    public String getPaidFlag() {
        return PaidFlag;
    }

    public void setPaidFlag(String PaidFlag) {
        this.PaidFlag = PaidFlag;
    }

    public String getPur_Date() {
        return Pur_Date;
    }

    public void setPur_Date(String Pur_Date) {
        this.Pur_Date = Pur_Date;
    }

    public String getPaid_Dt() {
        return Paid_Dt;
    }

    public void setPaid_Dt(String Paid_Dt) {
        this.Paid_Dt = Paid_Dt;
    }

    public String getDelivered() {
        return Delivered;
    }

    public void setDelivered(String Delivered) {
        this.Delivered = Delivered;
    }

    public String getCourier() {
        return Courier;
    }

    public void setCourier(String Courier) {
        this.Courier = Courier;
    }

    public String getDeliveryDate() {
        return DeliveryDate;
    }

    public void setDeliveryDate(String DeliveryDate) {
        this.DeliveryDate = DeliveryDate;
    }

    public String getAddress_Note() {
        return Address_Note;
    }

    public void setAddress_Note(String Address_Note) {
        this.Address_Note = Address_Note;
    }

    public String getBill_No_Disp_Result() {
        return Bill_No_Disp_Result;
    }

    public void setBill_No_Disp_Result(String Bill_No_Disp_Result) {
        this.Bill_No_Disp_Result = Bill_No_Disp_Result;
    }

    public ArrayList<ProductDtls> getProductDtls() {
        return ProductDtls;
    }

    public void setProductDtls(ArrayList<ProductDtls> ProductDtls) {
        this.ProductDtls = ProductDtls;
    }

    public ArrayList<TransLogArr> getTransLogArr() {
        return TransLogArr;
    }

    public void setTransLogArr(ArrayList<TransLogArr> TransLogArr) {
        this.TransLogArr = TransLogArr;
    }

    /**
     * The write order here must match the Parcel constructor field for field. Adding, removing or
     * reordering a field on one side only shifts every later read onto the wrong value.
     * writeString accepts null, so unset strings come back as null. flags is not consulted.
     */
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before the value, so a null ReasonCode is recorded as null
        // rather than failing.
        dest.writeValue(ReasonCode);
        dest.writeString(Reason);
        dest.writeString(Head1);
        dest.writeString(Head2);
        dest.writeString(PurRefBill);
        dest.writeString(SrNo1);
        dest.writeString(Req_From_Fran_Id);
        dest.writeString(Req_From_Fran_City);
        dest.writeString(Req_From_Fran_Name);
        dest.writeString(Req_To_Fran_Id);
        dest.writeString(Req_To_Fran_Name);
        dest.writeString(TotAmt);
        dest.writeString(Tot_Redemption_Amt);
        dest.writeString(Actual_Paid_Amt);
        dest.writeString(MOP);
        dest.writeString(ChkNo);
        dest.writeString(ChkDt);
        dest.writeString(Bank);
        dest.writeString(PaidFlag);
        dest.writeString(Pur_Date);
        dest.writeString(Paid_Dt);
        dest.writeString(Delivered);
        dest.writeString(Courier);
        dest.writeString(DeliveryDate);
        dest.writeString(Address_Note);
        dest.writeString(Bill_No_Disp_Result);
        // writeList writes each element through writeValue, so every element must be of a type a
        // Parcel can write, such as Parcelable or Serializable.
        dest.writeList(ProductDtls);
        dest.writeList(TransLogArr);
    }

    /**
     * Zero states that the flattened form holds no file descriptors.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Reads back exactly what writeToParcel wrote, in the same order, so edit the two methods
     * together. A parcel written with a different field order gives mismatched values or failing
     * reads.
     */
    protected SuperToSubDeliveredStatusResponsePojo(Parcel in) {
        // The Integer class loader is enough here because the stored value is a boxed integer or
        // null.
        this.ReasonCode = ((Integer)in.readValue((Integer.class.getClassLoader())));

        this.Reason = ((String)in.readString());
        this.Head1 = ((String)in.readString());
        this.Head2 = ((String)in.readString());
        this.PurRefBill = ((String)in.readString());
        this.SrNo1 = ((String)in.readString());
        this.Req_From_Fran_Id = ((String)in.readString());
        this.Req_From_Fran_City = ((String)in.readString());
        this.Req_From_Fran_Name = ((String)in.readString());
        this.Req_To_Fran_Id = ((String)in.readString());
        this.Req_To_Fran_Name = ((String)in.readString());
        this.TotAmt = ((String)in.readString());
        this.Tot_Redemption_Amt = ((String)in.readString());
        this.Actual_Paid_Amt = ((String)in.readString());
        this.MOP = ((String)in.readString());
        this.ChkNo = ((String)in.readString());
        this.ChkDt = ((String)in.readString());
        this.Bank = ((String)in.readString());
        this.PaidFlag = ((String)in.readString());
        this.Pur_Date = ((String)in.readString());
        this.Paid_Dt = ((String)in.readString());
        this.Delivered = ((String)in.readString());
        this.Courier = ((String)in.readString());
        this.DeliveryDate = ((String)in.readString());
        this.Address_Note = ((String)in.readString());
        this.Bill_No_Disp_Result = ((String)in.readString());
        // Each list field gets a fresh ArrayList before readList fills it, so after unparceling
        // both lists are non-null whatever was written. Element classes are resolved through the
        // element type's class loader.
        in.readList(this.ProductDtls = new ArrayList<>(), (ProductDtls.class.getClassLoader()));
        in.readList(this.TransLogArr = new ArrayList<>(), (TransLogArr.class.getClassLoader()));
    }

    /**
     * For building the object through the setters; every field starts null.
     */
    public SuperToSubDeliveredStatusResponsePojo() {
    }

}
