/*
 * Carries one status record returned for a super-to-sub transfer. It holds a reason code and text,
 * franchisee ids, names and city, amounts, payment and cheque details, purchase, payment and
 * delivery data, plus lists of product details and transaction log entries. Every value except the
 * reason code and the two lists is kept as a String, amounts and dates included. The type
 * implements Parcelable so it can be passed between Android components: writeToParcel flattens
 * every field in a fixed sequence, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same sequence.
 */
package com.IxreDex.android.DeliveredStatusSuperToSub;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RepSuperStatusResponsePojo implements Parcelable {

    /**
     * Boxed Integer so the code can be null; the parcel code writes it with writeValue, which can
     * encode null, rather than writeInt.
     */
    private Integer ReasonCode;
    private String Reason;
    private String SrNo1;
    private String Req_From_Fran_Id;
    private String Req_From_Fran_City;
    private String Req_From_Fran_Name;
    private String Req_To_Fran_Id;
    private String Req_To_Fran_Name;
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
    private String DeliveryDate;
    private String Address_Note;
    private String Bill_No_Disp_Result;
    private String Courier;
    private String Head1;
    private String Head2;
    private String PurRefBill;
    /**
     * These fields share their names with the ProductDtls and TransLogArr types, and the accessors
     * below spell those types out with their full package name.
     */
    private ArrayList<ProductDtls> ProductDtls;
    private ArrayList<TransLogArr> TransLogArr;

    public String getTot_Redemption_Amt() {
        return Tot_Redemption_Amt;
    }

    public void setTot_Redemption_Amt(String tot_Redemption_Amt) {
        Tot_Redemption_Amt = tot_Redemption_Amt;
    }

    public String getActual_Paid_Amt() {
        return Actual_Paid_Amt;
    }

    public void setActual_Paid_Amt(String actual_Paid_Amt) {
        Actual_Paid_Amt = actual_Paid_Amt;
    }



    public String getReq_From_Fran_City() {
        return Req_From_Fran_City;
    }

    public void setReq_From_Fran_City(String req_From_Fran_City) {
        Req_From_Fran_City = req_From_Fran_City;
    }

    public String getReq_From_Fran_Name() {
        return Req_From_Fran_Name;
    }

    public void setReq_From_Fran_Name(String req_From_Fran_Name) {
        Req_From_Fran_Name = req_From_Fran_Name;
    }

    public String getReq_To_Fran_Name() {
        return Req_To_Fran_Name;
    }

    public void setReq_To_Fran_Name(String req_To_Fran_Name) {
        Req_To_Fran_Name = req_To_Fran_Name;
    }

    public String getSrNo1() {
        return SrNo1;
    }

    public void setSrNo1(String srNo1) {
        SrNo1 = srNo1;
    }

    public String getReq_From_Fran_Id() {
        return Req_From_Fran_Id;
    }

    public void setReq_From_Fran_Id(String req_From_Fran_Id) {
        Req_From_Fran_Id = req_From_Fran_Id;
    }

    public String getReq_To_Fran_Id() {
        return Req_To_Fran_Id;
    }

    public void setReq_To_Fran_Id(String req_To_Fran_Id) {
        Req_To_Fran_Id = req_To_Fran_Id;
    }

    public String getTotAmt() {
        return TotAmt;
    }

    public void setTotAmt(String totAmt) {
        TotAmt = totAmt;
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

    public void setChkNo(String chkNo) {
        ChkNo = chkNo;
    }

    public String getChkDt() {
        return ChkDt;
    }

    public void setChkDt(String chkDt) {
        ChkDt = chkDt;
    }

    public String getBank() {
        return Bank;
    }

    public void setBank(String bank) {
        Bank = bank;
    }

    public String getPaidFlag() {
        return PaidFlag;
    }

    public void setPaidFlag(String paidFlag) {
        PaidFlag = paidFlag;
    }

    public String getPur_Date() {
        return Pur_Date;
    }

    public void setPur_Date(String pur_Date) {
        Pur_Date = pur_Date;
    }

    public String getPaid_Dt() {
        return Paid_Dt;
    }

    public void setPaid_Dt(String paid_Dt) {
        Paid_Dt = paid_Dt;
    }

    public String getDelivered() {
        return Delivered;
    }

    public void setDelivered(String delivered) {
        Delivered = delivered;
    }

    public String getCourier() {
        return Courier;
    }

    public void setCourier(String courier) {
        Courier = courier;
    }

    public String getDeliveryDate() {
        return DeliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        DeliveryDate = deliveryDate;
    }

    public String getAddress_Note() {
        return Address_Note;
    }

    public void setAddress_Note(String address_Note) {
        Address_Note = address_Note;
    }

    public String getBill_No_Disp_Result() {
        return Bill_No_Disp_Result;
    }

    public void setBill_No_Disp_Result(String bill_No_Disp_Result) {
        Bill_No_Disp_Result = bill_No_Disp_Result;
    }



    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer reasonCode) {
        ReasonCode = reasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getHead1() {
        return Head1;
    }

    public void setHead1(String head1) {
        Head1 = head1;
    }

    public String getHead2() {
        return Head2;
    }

    public void setHead2(String head2) {
        Head2 = head2;
    }

    public String getPurRefBill() {
        return PurRefBill;
    }

    public void setPurRefBill(String purRefBill) {
        PurRefBill = purRefBill;
    }

    public ArrayList<com.IxreDex.android.DeliveredStatusSuperToSub.ProductDtls> getProductDtls() {
        return ProductDtls;
    }

    public void setProductDtls(ArrayList<com.IxreDex.android.DeliveredStatusSuperToSub.ProductDtls> productDtls) {
        ProductDtls = productDtls;
    }

    public ArrayList<com.IxreDex.android.DeliveredStatusSuperToSub.TransLogArr> getTransLogArr() {
        return TransLogArr;
    }

    public void setTransLogArr(ArrayList<com.IxreDex.android.DeliveredStatusSuperToSub.TransLogArr> transLogArr) {
        TransLogArr = transLogArr;
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write sequence does not follow the field declarations: Head1, Head2 and PurRefBill come
     * right after Reason. The Parcel constructor must read in this same sequence. Adding, removing
     * or reordering a field on only one side shifts every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
        // writeList writes each element through Parcel.writeValue, so ProductDtls and TransLogArr
        // elements must be of a type a Parcel can write, such as Parcelable or Serializable.
        dest.writeList(ProductDtls);
        dest.writeList(TransLogArr);
    }

    /**
     * No-argument constructor that leaves every field null.
     */
    public RepSuperStatusResponsePojo() {
    }

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel, reading one value per written
     * value in the same sequence.
     */
    protected RepSuperStatusResponsePojo(Parcel in) {
        // readValue returns Object, hence the cast; it mirrors the writeValue used for the
        // nullable reason code.
        this.ReasonCode = (Integer) in.readValue(Integer.class.getClassLoader());
        this.Reason = in.readString();
        this.Head1=in.readString();
        this.Head2=in.readString();
        this.PurRefBill=in.readString();
        this.SrNo1=in.readString();
        this.Req_From_Fran_Id=in.readString();
        this.Req_From_Fran_City=in.readString();
        this.Req_From_Fran_Name=in.readString();
        this.Req_To_Fran_Id=in.readString();
        this.Req_To_Fran_Name=in.readString();
        this.TotAmt=in.readString();
        this.Tot_Redemption_Amt=in.readString();
        this.Actual_Paid_Amt=in.readString();
        this.MOP=in.readString();
        this.ChkNo=in.readString();
        this.ChkDt=in.readString();
        this.Bank=in.readString();
        this.PaidFlag=in.readString();
        this.Pur_Date=in.readString();
        this.Paid_Dt=in.readString();
        this.Delivered=in.readString();
        this.Courier=in.readString();
        this.DeliveryDate=in.readString();
        this.Address_Note=in.readString();
        this.Bill_No_Disp_Result=in.readString();
        // Each list is created empty before readList, because readList appends into the list it is
        // given and would fail on a null field.
        this.ProductDtls = new ArrayList<ProductDtls>();
        // The element class's loader lets the Parcel locate the ProductDtls class when it rebuilds
        // each element; the TransLogArr read below does the same.
        in.readList(this.ProductDtls, com.IxreDex.android.DeliveredStatusSuperToSub.ProductDtls.class.getClassLoader());
        this.TransLogArr = new ArrayList<com.IxreDex.android.DeliveredStatusSuperToSub.TransLogArr>();
        in.readList(this.TransLogArr, com.IxreDex.android.DeliveredStatusSuperToSub.TransLogArr.class.getClassLoader());
    }

    /**
     * Android looks up this public static CREATOR field to rebuild instances; createFromParcel
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<RepSuperStatusResponsePojo> CREATOR = new Creator<RepSuperStatusResponsePojo>() {
        @Override
        public RepSuperStatusResponsePojo createFromParcel(Parcel source) {
            return new RepSuperStatusResponsePojo(source);
        }

        @Override
        public RepSuperStatusResponsePojo[] newArray(int size) {
            return new RepSuperStatusResponsePojo[size];
        }
    };
}
