/*
 * Holds one row as four strings: serial number, requesting id, total and purchase date.
 * OnItemClickNotCnfrm hands one of these to its listener together with the clicked position.
 */
package com.IxreDex.android.DeliveredStatusSuperToSub;

class Invoice2 {

    private String SrNo2;
    private String ReqFromSubFran2;
    private String Tot_Pur2;
    private String Pur_Dt2;

    public String getSrNo2() {
        return SrNo2;
    }

    /**
     * Setters store values as given, with no checks.
     */
    public void setSrNo2(String mSrNo2) {
        SrNo2 = mSrNo2;
    }

    public String getReqFromSubFran2() {
        return ReqFromSubFran2;
    }

    public void setReqFromSubFran2(String mReqFromSubFran2) {
        ReqFromSubFran2 = mReqFromSubFran2;
    }

    public String getTot_Pur2() {
        return Tot_Pur2;
    }

    public void setTot_Pur2(String mTot_Pur2) {
        Tot_Pur2 = mTot_Pur2;
    }

    public String getPur_Dt2() {
        return Pur_Dt2;
    }

    public void setPur_Dt2(String mPur_Dt2) {
        Pur_Dt2 = mPur_Dt2;
    }
}
