/*
 * Holds one delivery-status request as plain string fields plus a list of Prod_Dtls, and can
 * travel inside an Intent or Bundle as a Parcelable. writeToParcel writes every field in a fixed
 * order, and the Parcel constructor reads them back in that same order through CREATOR, so the two
 * sequences must stay matched. The getters and setters read and write fields without checks, and
 * every field is null until it is set.
 */
package com.IxreDex.android.DeliverstatusSuperToSub;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

class Req_List implements Parcelable {

    /**
     * All amounts, dates and numbers are stored as strings, just as the setters receive them, with
     * no parsing.
     */
    private String PurRefBill;
    private String ReqFromSubFran;
    private String SubFran_Name;
    private String  Owner_Name;
    private String Tot_Pur;
    private String Pur_Dt;
    private String MOP;
    private String Pd_Dt;
    private String DelAddr;
    private String City;
    private String District;
    private String Pin;
    private String State;
    private String Country;
    private String Mob_No;
    private String Ph_No;
    private String Spl_DelAddr;
    private String BillNo;

    private String ChkNo;
    private String ChkDt;
    private String Bank;
    private String PageCount;
    private String Actual_Paid_Amt;
    private String Tot_Redemption_Amt;

    public String getActual_Paid_Amt() {
        return Actual_Paid_Amt;
    }

    public void setActual_Paid_Amt(String actual_Paid_Amt) {
        Actual_Paid_Amt = actual_Paid_Amt;
    }

    public String getTot_Redemption_Amt() {
        return Tot_Redemption_Amt;
    }

    public void setTot_Redemption_Amt(String tot_Redemption_Amt) {
        Tot_Redemption_Amt = tot_Redemption_Amt;
    }

    /**
     * Exposed through getProd_Dtls and setProd_Dtls. The getter returns this list object itself,
     * so changes made through it alter the record.
     */
    private ArrayList<Prod_Dtls> Prod_Dtls_2;

    /**
     * Used by Parcel and Intent code to rebuild a Req_List: createFromParcel calls the Parcel
     * constructor, and newArray builds an empty array of the requested size.
     */
    public static final Creator<Req_List> CREATOR = new Creator<Req_List>( ) {
        @Override
        public Req_List createFromParcel(Parcel in) {
            return new Req_List(in);
        }

        @Override
        public Req_List[] newArray(int size) {
            return new Req_List[size];
        }
    };

    /**
     * Returns the same CREATOR instance for code that asks for it through a method.
     */
    public static Creator<Req_List> getCREATOR() {
        return CREATOR;
    }

    public String getPageCount() {
        return PageCount;
    }

    public void setPageCount(String pageCount) {
        PageCount = pageCount;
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

    public String getOwner_Name() {
        return Owner_Name;
    }

    public void setOwner_Name(String owner_Name) {
        Owner_Name = owner_Name;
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

    public String getPd_Dt() {
        return Pd_Dt;
    }

    public void setPd_Dt(String pd_Dt) {
        Pd_Dt = pd_Dt;
    }

    public String getDelAddr() {
        return DelAddr;
    }

    public void setDelAddr(String delAddr) {
        DelAddr = delAddr;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public String getPin() {
        return Pin;
    }

    public void setPin(String pin) {
        Pin = pin;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public String getMob_No() {
        return Mob_No;
    }

    public void setMob_No(String mob_No) {
        Mob_No = mob_No;
    }

    public String getPh_No() {
        return Ph_No;
    }

    public void setPh_No(String ph_No) {
        Ph_No = ph_No;
    }

    public String getSpl_DelAddr() {
        return Spl_DelAddr;
    }

    public void setSpl_DelAddr(String spl_DelAddr) {
        Spl_DelAddr = spl_DelAddr;
    }

    public String getBillNo() {
        return BillNo;
    }

    public void setBillNo(String billNo) {
        BillNo = billNo;
    }

    public ArrayList<Prod_Dtls> getProd_Dtls() {
        return Prod_Dtls_2;
    }

    public void setProd_Dtls(ArrayList<Prod_Dtls> prod_Dtls) {
        Prod_Dtls_2 = prod_Dtls;
    }

    /**
     * Leaves every field null; callers fill it through the setters.
     */
    public Req_List() {

    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each writeString accepts null and readString gives null back, so unset fields survive the
     * round trip. The order here is the wire format: PurRefBill goes first, BillNo eighteenth,
     * then ChkNo, ChkDt, Bank, PageCount, the two amount fields, and last the product list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(PurRefBill);
        dest.writeString(ReqFromSubFran);
        dest.writeString(SubFran_Name);
        dest.writeString(Owner_Name);
        dest.writeString(Tot_Pur);
        dest.writeString(Pur_Dt);
        dest.writeString(MOP);
        dest.writeString(Pd_Dt);
        dest.writeString(DelAddr);
        dest.writeString(City);
        dest.writeString(District);
        dest.writeString(Pin);
        dest.writeString(State);
        dest.writeString(Country);
        dest.writeString(Mob_No);
        dest.writeString(Ph_No);
        dest.writeString(Spl_DelAddr);
        dest.writeString(BillNo);

        dest.writeString(ChkNo);
        dest.writeString(ChkDt);
        dest.writeString(Bank);
        dest.writeString(PageCount);

        dest.writeString(Actual_Paid_Amt);
        dest.writeString(Tot_Redemption_Amt);

        // writeTypedList writes the list length first, or a marker for a null list, then each
        // element through its own writeToParcel, so Prod_Dtls must be Parcelable.
        dest.writeTypedList(Prod_Dtls_2);
    }

    /**
     * Must read in exactly the order writeToParcel writes. If a string were written after BillNo
     * but not read here, ChkNo would get that value, every later field would shift by one, and the
     * product list would be read from the wrong place.
     */
    protected Req_List(Parcel in) {
        PurRefBill = in.readString();
        ReqFromSubFran = in.readString();
        SubFran_Name  = in.readString();
        Owner_Name = in.readString();
        Tot_Pur = in.readString();
        Pur_Dt = in.readString();
        MOP = in.readString();
        Pd_Dt = in.readString();
        DelAddr = in.readString();
        City = in.readString();
        District = in.readString();
        Pin = in.readString();
        State = in.readString();
        Country = in.readString();
        Mob_No = in.readString();
        Ph_No = in.readString();
        Spl_DelAddr = in.readString();
        BillNo = in.readString();

        ChkNo = in.readString();
        ChkDt = in.readString();
        Bank = in.readString();
        PageCount = in.readString();

        Actual_Paid_Amt = in.readString();
        Tot_Redemption_Amt = in.readString();
        // Reads back the length written by writeTypedList and rebuilds each element through
        // Prod_Dtls.CREATOR, giving null when a null list was written.
        Prod_Dtls_2 = in.createTypedArrayList(Prod_Dtls.CREATOR);
    }
}
