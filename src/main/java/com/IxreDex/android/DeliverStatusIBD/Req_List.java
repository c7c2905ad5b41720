/*
 * Plain data holder for one delivery record. Every value is a String, including amounts, dates and
 * phone numbers, plus a list of Prod_Dtls lines. Each getter returns the stored reference and each
 * setter stores its argument with no parsing or checks. In the shown code,
 * RecyclerviewDeliveryIBDAdapter reads Ibd_Id, CodeNo, Ibd_Name, Pd_Dt, BillNo, Tot_Pur and
 * PurRefBill.
 */
package com.IxreDex.android.DeliverStatusIBD;

import java.util.ArrayList;

class Req_List {
    /**
     * Amounts are kept as text, so any arithmetic on them must parse them first. An unset field
     * stays null.
     */
    private String Actual_Paid_Amt;
    private String Tot_Redemption_Amt;

    /**
     * ChkNo, ChkDt and Bank are independent strings, and nothing here requires them to be set
     * together.
     */
    private String ChkNo;
    private String ChkDt;
    private String Bank;

    /**
     * PurRefBill is the value the adapter hands to the click callback when this record's row is
     * tapped.
     */
    private String PurRefBill;
    private String Ibd_Id;
    private String CodeNo;
    private String Ibd_Name;
    private String Tot_Pur;
    /**
     * Pur_Dt and Pd_Dt are separate fields. The adapter shows Pd_Dt in its sales date column.
     */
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
    /**
     * This stays null until setProd_Dtls is called. Both accessors pass the same list object, so
     * changes a caller makes to it change this record too.
     */
    private ArrayList<Prod_Dtls> Prod_Dtls;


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


    public String getIbd_Id() {
        return Ibd_Id;
    }


    public void setIbd_Id(String ibd_Id) {
        Ibd_Id = ibd_Id;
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


    public void setIbd_Name(String ibd_Name) {
        Ibd_Name = ibd_Name;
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


    /**
     * The parameter has the same name as the field, so this. is needed. Without it the parameter
     * would be assigned to itself and the field would stay unchanged.
     */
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
        return Prod_Dtls;
    }


    public void setProd_Dtls(ArrayList<Prod_Dtls> prod_Dtls) {
        Prod_Dtls = prod_Dtls;
    }


}
