/*
 * Parcelable record of one request: the purchase bill reference, IBD id, code, name, total, date,
 * MOP, ChkNo, ChkDt, Bank, tax flag, redemption and paid amounts, and its product lines.
 * writeToParcel and the Parcel constructor work as a pair: thirteen strings in a fixed order, then
 * the typed Prod_Dtls list. CREATOR rebuilds objects through that constructor.
 */
package com.IxreDex.android.DistributeOnBhalfofIBD;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

class Req_List implements Parcelable {
    private String PurRefBill;
    private String IBD_Id;
    private String CodeNo;
    private String Ibd_Name;
    private String Tot_Pur;
    private String Pur_Dt;
    private String MOP;
    private String Tax_Flag;
    private String ChkNo;
    private String ChkDt;
    private String Bank;
    private String Act_Redemption_Amt;
    private String Tot_AmtPd;
    /**
     * The product lines may be null, which survives parceling because writeTypedList and
     * createTypedArrayList both handle a null list.
     */
    private ArrayList<Prod_Dtls> Prod_Dtls;

    public String getAct_Redemption_Amt() {
        return Act_Redemption_Amt;
    }

    public void setAct_Redemption_Amt(String act_Redemption_Amt) {
        this.Act_Redemption_Amt = act_Redemption_Amt;
    }

    public String getTot_AmtPd() {
        return Tot_AmtPd;
    }

    public void setTot_AmtPd(String tot_AmtPd) {
        this.Tot_AmtPd = tot_AmtPd;
    }

    /**
     * Returns the same static CREATOR instance that Android uses to rebuild parcels.
     */
    public static Creator<Req_List> getCREATOR() {
        return CREATOR;
    }

    public String getPurRefBill() {
        return PurRefBill;
    }

    public void setPurRefBill(String purRefBill) {
        this.PurRefBill = purRefBill;
    }

    public String getIBD_Id() {
        return IBD_Id;
    }

    public void setIBD_Id(String IBD_Id) {
        this.IBD_Id = IBD_Id;
    }

    public String getCodeNo() {
        return CodeNo;
    }

    public void setCodeNo(String codeNo) {
        CodeNo = codeNo;
    }

    public String getIbd_Name() {
        return Ibd_Name;
    }

    public void setIbd_Name(String Ibd_Name) {
        this.Ibd_Name = Ibd_Name;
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
        this.ChkNo = chkNo;
    }

    public String getChkDt() {
        return ChkDt;
    }

    public void setChkDt(String chkDt) {
        this.ChkDt = chkDt;
    }

    public String getBank() {
        return Bank;
    }

    public void setBank(String bank) {
        this.Bank = bank;
    }

    public ArrayList<Prod_Dtls> getProd_Dtls() {
        return Prod_Dtls;
    }

    public void setProd_Dtls(ArrayList<Prod_Dtls> prod_Dtls) {
        this.Prod_Dtls = prod_Dtls;
    }

    /**
     * Leaves every field null, Prod_Dtls included, until setters run.
     */
    public Req_List() {
    }

    /**
     * Android calls this to rebuild a Req_List from a Parcel or to size an array of them. It
     * delegates to the protected Parcel constructor.
     */
    public static final Creator<Req_List> CREATOR = new Creator<Req_List>() {
        @Override
        public Req_List createFromParcel(Parcel in) {
            return new Req_List(in);
        }

        @Override
        public Req_List[] newArray(int size) {
            return new Req_List[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is a contract: the Parcel constructor reads the same thirteen strings in
        // the same order. Adding, removing or reordering a field here without matching it there
        // shifts every later value into the wrong field.
        dest.writeString(PurRefBill);
        dest.writeString(IBD_Id);
        dest.writeString(CodeNo);
        dest.writeString(Ibd_Name);
        dest.writeString(Tot_Pur);
        dest.writeString(Pur_Dt);
        dest.writeString(MOP);
        dest.writeString(Tax_Flag);
        dest.writeString(ChkNo);
        dest.writeString(ChkDt);
        dest.writeString(Bank);
        dest.writeString(Act_Redemption_Amt);
        dest.writeString(Tot_AmtPd);
        // Writes a length, then each element through its own writeToParcel. A null list is written
        // as -1.
        dest.writeTypedList(Prod_Dtls);
    }

    /**
     * Reads in exactly the order writeToParcel wrote. For example, the eighth string read is
     * Tax_Flag because Tax_Flag is the eighth one written.
     */
    protected Req_List(Parcel in) {
        PurRefBill = in.readString();
        IBD_Id = in.readString();
        CodeNo = in.readString();
        Ibd_Name = in.readString();
        Tot_Pur = in.readString();
        Pur_Dt = in.readString();
        MOP = in.readString();
        Tax_Flag = in.readString();
        ChkNo = in.readString();
        ChkDt = in.readString();
        Bank = in.readString();
        Act_Redemption_Amt = in.readString();
        Tot_AmtPd = in.readString();
        // the field Prod_Dtls hides the class name, so the class is qualified here
        Prod_Dtls = in.createTypedArrayList(com.IxreDex.android.DistributeOnBhalfofIBD.Prod_Dtls.CREATOR);
    }

}
