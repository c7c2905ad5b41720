/*
 * Carries one request record of twelve string fields plus a list of Prod_Dtls items, and can pass
 * through an Android Parcel. writeToParcel writes the twelve strings and then the product list,
 * and the Parcel constructor reads them back in the same order. CREATOR is how Android rebuilds
 * instances from a Parcel.
 */
package com.IxreDex.android.DistributeSuperToSubFran;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

class Req_List implements Parcelable {
    private String PurRefBill;
    private String ReqFromSubFran;
    private String SubFran_Name;
    private String Tot_Pur;
    private String Pur_Dt;
    private String MOP;
    private String Tax_Flag;
    private String ChkNo;
    private String ChkDt;
    private String Bank;
    private String Act_Redemption_Amt;
    private String Tot_AmtPd;

    public String getAct_Redemption_Amt() {
        return Act_Redemption_Amt;
    }

    public void setAct_Redemption_Amt(String act_Redemption_Amt) {
        Act_Redemption_Amt = act_Redemption_Amt;
    }

    public String getTot_AmtPd() {
        return Tot_AmtPd;
    }

    public void setTot_AmtPd(String tot_AmtPd) {
        Tot_AmtPd = tot_AmtPd;
    }

    /**
     * Returns the same static CREATOR that the platform finds by field name.
     */
    public static Creator<Req_List> getCREATOR() {
        return CREATOR;
    }

    public String getPurRefBill() {
        return PurRefBill;
    }
    public void setPurRefBill(String purRefBill) {
        PurRefBill = purRefBill;
    }
    public String getReqFromSubFran() {
        return ReqFromSubFran;
    }
    public void setReqFromSubFran(String reqFromSubFran) {
        ReqFromSubFran = reqFromSubFran;
    }
    public String getSubFran_Name() {
        return SubFran_Name;
    }
    public void setSubFran_Name(String subFran_Name) {
        SubFran_Name = subFran_Name;
    }
    public String getTot_Pur() {
        return Tot_Pur;
    }
    public void setTot_Pur(String tot_Pur) {
        Tot_Pur = tot_Pur;
    }
    public String getPur_Dt() {
        return Pur_Dt;
    }
    public void setPur_Dt(String pur_Dt) {
        Pur_Dt = pur_Dt;
    }
    public String getMOP() {
        return MOP;
    }
    public void setMOP(String MOP) {
        this.MOP = MOP;
    }
    public String getTax_Flag() {
        return Tax_Flag;
    }
    public void setTax_Flag(String tax_Flag) {
        Tax_Flag = tax_Flag;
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
    public ArrayList<Prod_Dtls> getProd_Dtls() {
        return Prod_Dtls;
    }
    public void setProd_Dtls(ArrayList<Prod_Dtls> prod_Dtls) {
        Prod_Dtls = prod_Dtls;
    }

    /**
     * Stays null until setProd_Dtls or the Parcel constructor assigns it.
     */
    private ArrayList<Prod_Dtls> Prod_Dtls;


    /**
     * Leaves every field null, so callers fill the record through the setters.
     */
    public Req_List() {
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order is part of the format: the Parcel constructor reads by position, not by name, so
     * adding, removing or swapping a line here needs the same change there, or every later field
     * lands in the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.PurRefBill);
        dest.writeString(this.ReqFromSubFran);
        dest.writeString(this.SubFran_Name);
        dest.writeString(this.Tot_Pur);
        dest.writeString(this.Pur_Dt);
        dest.writeString(this.MOP);
        dest.writeString(this.Tax_Flag);
        dest.writeString(this.ChkNo);
        dest.writeString(this.ChkDt);
        dest.writeString(this.Bank);
        dest.writeString(this.Act_Redemption_Amt);
        dest.writeString(this.Tot_AmtPd);
        // A null list is written as a -1 marker, which createTypedArrayList turns back into null,
        // so a record with no product list arrives as null rather than empty.
        dest.writeTypedList(this.Prod_Dtls);
    }

    /**
     * Reads in the exact write order; every field is read as a string except the last, which needs
     * Prod_Dtls.CREATOR to rebuild each element.
     */
    protected Req_List(Parcel in) {
        this.PurRefBill = in.readString();
        this.ReqFromSubFran = in.readString();
        this.SubFran_Name = in.readString();
        this.Tot_Pur = in.readString();
        this.Pur_Dt = in.readString();
        this.MOP = in.readString();
        this.Tax_Flag = in.readString();
        this.ChkNo = in.readString();
        this.ChkDt = in.readString();
        this.Bank = in.readString();
        this.Act_Redemption_Amt = in.readString();
        this.Tot_AmtPd = in.readString();
        // qualified: the field Prod_Dtls hides the class name here
        this.Prod_Dtls = in.createTypedArrayList(com.IxreDex.android.DistributeSuperToSubFran.Prod_Dtls.CREATOR);
    }

    /**
     * Android finds this public static field by its name to rebuild Req_List objects, for example
     * from an Intent extra, and newArray sizes arrays for typed reads.
     */
    public static final Creator<Req_List> CREATOR = new Creator<Req_List>() {
        @Override
        public Req_List createFromParcel(Parcel source) {
            return new Req_List(source);
        }

        @Override
        public Req_List[] newArray(int size) {
            return new Req_List[size];
        }
    };
}
