/*
 * Carries one payment statement row between activities. The public constructor copies the fields
 * the adapter displays out of a PaymentStatementDetails. The Parcelable methods write and read all
 * twenty-two strings, so a list of rows can travel as an intent extra and be rebuilt on the other
 * side. View_Flag decides which layout draws the row. The getters and setters only store and
 * return strings, with no conversion or checks.
 */
package com.IxreDex.android.PaymentStatement;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Package-private, so only classes in this package can refer to it by name.
 */
class Features_Data implements Parcelable {

    private String Amount;
    private String bank;
    private String chkno;
    private String chkDate;
    private String chkamt;
    private String TDS;
    private String Sc;
    private String ProdDed;
    private String SrNo1;
    /**
     * "I" marks a payment row; any other value marks the binary-style row.
     */
    private String View_Flag;
    private String ClickEvt_Flag;
    private String SrNo2;
    private String CalDate;
    private String PaidRPt;
    private String RatioPaidLPt;
    private String RatioPaidRPt;
    private String Amt;
    private String BLCf;
    private String BRCf;
    private String Sets;
    private String TranTo;
    private String BillNo;


    /**
     * Copies fifteen fields from the details object. ClickEvt_Flag, PaidRPt, RatioPaidLPt,
     * RatioPaidRPt, BLCf, BRCf and Sets stay null until their setters are called.
     */
    public Features_Data(PaymentStatementDetails paymentStatementDetails, ArrayList<Features_Data> payment_dataArray) {
        this.View_Flag = paymentStatementDetails.getView_Flag();
        this.SrNo1 = paymentStatementDetails.getSrNo1();
        this.chkno = paymentStatementDetails.getChkno();
        this.bank = paymentStatementDetails.getBank();
        this.chkDate = paymentStatementDetails.getChkDate();
        this.Amount = paymentStatementDetails.getAmount();
        this.TDS = paymentStatementDetails.getTDS();
        this.Sc = paymentStatementDetails.getSc();
        this.ProdDed = paymentStatementDetails.getProdDed();
        this.chkamt = paymentStatementDetails.getChkamt();
        this.SrNo2 = paymentStatementDetails.getSrNo2();
        this.CalDate = paymentStatementDetails.getCalDate();
        this.BillNo = paymentStatementDetails.getBillNo();
        this.TranTo = paymentStatementDetails.getTranTo();
        this.Amt = paymentStatementDetails.getAmt();
    }

    public String getTranTo() {
        return TranTo;
    }

    public void setTranTo(String tranTo) {
        TranTo = tranTo;
    }

    public String getBillNo() {
        return BillNo;
    }

    public void setBillNo(String billNo) {
        BillNo = billNo;
    }


    public String getView_Flag() {
        return View_Flag;
    }

    public void setView_Flag(String view_Flag) {
        View_Flag = view_Flag;
    }

    public String getClickEvt_Flag() {
        return ClickEvt_Flag;
    }

    public void setClickEvt_Flag(String clickEvt_Flag) {
        ClickEvt_Flag = clickEvt_Flag;
    }

    public String getSrNo2() {
        return SrNo2;
    }

    public void setSrNo2(String srNo2) {
        SrNo2 = srNo2;

    }

    public String getCalDate() {
        return CalDate;
    }

    public void setCalDate(String calDate) {
        CalDate = calDate;
    }

    public String getPaidRPt() {
        return PaidRPt;
    }

    public void setPaidRPt(String paidRPt) {
        PaidRPt = paidRPt;
    }

    public String getRatioPaidLPt() {
        return RatioPaidLPt;
    }

    public void setRatioPaidLPt(String ratioPaidLPt) {
        RatioPaidLPt = ratioPaidLPt;
    }

    public String getRatioPaidRPt() {
        return RatioPaidRPt;
    }

    public void setRatioPaidRPt(String ratioPaidRPt) {
        RatioPaidRPt = ratioPaidRPt;
    }

    public String getAmt() {
        return Amt;
    }

    public void setAmt(String amt) {
        Amt = amt;
    }

    public String getBLCf() {
        return BLCf;
    }

    public void setBLCf(String BLCf) {
        this.BLCf = BLCf;
    }

    public String getBRCf() {
        return BRCf;
    }

    public void setBRCf(String BRCf) {
        this.BRCf = BRCf;
    }

    public String getSets() {
        return Sets;
    }

    public void setSets(String sets) {
        Sets = sets;
    }

    public String getSrNo1() {
        return SrNo1;
    }

    public void setSrNo1(String SrNo1) {
        this.SrNo1 = SrNo1;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getChkno() {
        return chkno;
    }

    public void setChkno(String chkno) {
        this.chkno = chkno;
    }

    public String getChkDate() {
        return chkDate;
    }

    public void setChkDate(String chkDate) {
        this.chkDate = chkDate;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        this.Amount = amount;
    }

    public String getTDS() {
        return TDS;
    }

    public void setTDS(String tds) {
        this.TDS = tds;
    }

    public String getSc() {
        return Sc;
    }

    public void setSc(String sc) {
        this.Sc = sc;
    }

    public String getProdDed() {
        return ProdDed;
    }

    public void setProdDed(String prodDed) {
        this.ProdDed = prodDed;
    }

    public String getChkamt() {
        return chkamt;
    }

    public void setChkamt(String chkamt) {
        this.chkamt = chkamt;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The order starts with ClickEvt_Flag, not View_Flag. A new field has to go at the same
        // position both here and in the Parcel constructor.
        dest.writeString(this.ClickEvt_Flag);
        dest.writeString(this.View_Flag);
        dest.writeString(this.SrNo1);
        dest.writeString(this.bank);
        dest.writeString(this.chkno);
        dest.writeString(this.chkDate);
        dest.writeString(this.Amount);
        dest.writeString(this.TDS);
        dest.writeString(this.Sc);
        dest.writeString(this.ProdDed);
        dest.writeString(this.chkamt);
        dest.writeString(this.SrNo2);
        dest.writeString(this.CalDate);
        dest.writeString(this.TranTo);
        dest.writeString(this.BillNo);
        dest.writeString(this.PaidRPt);
        dest.writeString(this.RatioPaidLPt);
        dest.writeString(this.RatioPaidRPt);
        dest.writeString(this.Amt);
        dest.writeString(this.BLCf);
        dest.writeString(this.BRCf);
        dest.writeString(this.Sets);

    }

    /**
     * Rebuilds a row by reading the strings back in the order writeToParcel wrote them. Swapping
     * two reads, for example bank and chkno, would swap those fields' values with no error.
     */
    protected Features_Data(Parcel in) {
        this.ClickEvt_Flag = in.readString();
        this.View_Flag = in.readString();
        this.SrNo1 = in.readString();
        this.bank = in.readString();
        this.chkno = in.readString();
        this.chkDate = in.readString();
        this.Amount = in.readString();
        this.TDS = in.readString();
        this.Sc = in.readString();
        this.ProdDed = in.readString();
        this.chkamt = in.readString();
        this.SrNo2 = in.readString();
        this.CalDate = in.readString();
        this.TranTo = in.readString();
        this.BillNo = in.readString();
        this.PaidRPt = in.readString();
        this.RatioPaidLPt = in.readString();
        this.RatioPaidRPt = in.readString();
        this.Amt = in.readString();
        this.BLCf = in.readString();
        this.BRCf = in.readString();
        this.Sets = in.readString();
    }

    /**
     * Used by Parcel, and so by getParcelableArrayListExtra, to rebuild rows; newArray returns a
     * typed array of the requested size with every slot null.
     */
    public static final Parcelable.Creator<Features_Data> CREATOR = new Parcelable.Creator<Features_Data>() {
        @Override
        public Features_Data createFromParcel(Parcel source) {
            return new Features_Data(source);
        }

        @Override
        public Features_Data[] newArray(int size) {
            return new Features_Data[size];
        }
    };
}
