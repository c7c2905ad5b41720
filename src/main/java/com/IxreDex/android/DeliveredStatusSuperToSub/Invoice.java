/*
 * Holds one invoice row as strings: serial number, bill number, purchase date, total and
 * requesting id. OnItemClick hands one of these to its listener together with the clicked
 * position.
 */
package com.IxreDex.android.DeliveredStatusSuperToSub;

class Invoice {

    private String SrNo;
    private String Bill_No;
    private String Pur_Dt;
    private String Tot_Pur;
    private String ReqFromSubFran;

    public String getSrNo() {
        return SrNo;
    }

    /**
     * Like every setter here, stores the value as given, null included.
     */
    public void setSrNo(String mSrNo) {
        SrNo = mSrNo;
    }

    public String getBill_No() {
        return Bill_No;
    }

    public void setBill_No(String mBill_No) {
        Bill_No = mBill_No;
    }

    public String getTot_Pur() {
        return Tot_Pur;
    }

    public void setTot_Pur(String mTot_Pur) {
        Tot_Pur = mTot_Pur;
    }

    public String getReqFromSubFran() {
        return ReqFromSubFran;
    }

    public void setReqFromSubFran(String mReqFromSubFran) {
        ReqFromSubFran = mReqFromSubFran;
    }

    public String getPur_Dt() {
        return Pur_Dt;
    }

    public void setPur_Dt(String mPur_Dt) {
        Pur_Dt = mPur_Dt;
    }
}
