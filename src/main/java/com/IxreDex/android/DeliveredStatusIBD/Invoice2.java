/*
 * Holds six text fields, each name ending in 2, with a getter and setter pair per field and no
 * other logic. All start as null and stay so until set.
 */
package com.IxreDex.android.DeliveredStatusIBD;

class Invoice2 {

    /**
     * The amounts, Pur_Dt2 and SrNo2 are all strings, so ordering or adding them needs parsing
     * first. As text, "100" sorts before "20".
     */
    private String Tot_Redemption_Amt2;
    private String Actual_Paid_Amt2;
    private String SrNo2;
    private String ReqFromSubFran2;
    private String Tot_Pur2;
    private String Pur_Dt2;

    public String getTot_Redemption_Amt2() {
        return Tot_Redemption_Amt2;
    }

    public void setTot_Redemption_Amt2(String tot_Redemption_Amt2) {
        Tot_Redemption_Amt2 = tot_Redemption_Amt2;
    }

    public String getActual_Paid_Amt2() {
        return Actual_Paid_Amt2;
    }

    public void setActual_Paid_Amt2(String actual_Paid_Amt2) {
        Actual_Paid_Amt2 = actual_Paid_Amt2;
    }

    public String getSrNo2() {
        return SrNo2;
    }

    public void setSrNo2(String srNo2) {
        SrNo2 = srNo2;
    }

    public String getReqFromSubFran2() {
        return ReqFromSubFran2;
    }

    public void setReqFromSubFran2(String reqFromSubFran2) {
        ReqFromSubFran2 = reqFromSubFran2;
    }

    public String getTot_Pur2() {
        return Tot_Pur2;
    }

    public void setTot_Pur2(String tot_Pur2) {
        Tot_Pur2 = tot_Pur2;
    }

    public String getPur_Dt2() {
        return Pur_Dt2;
    }

    public void setPur_Dt2(String pur_Dt2) {
        Pur_Dt2 = pur_Dt2;
    }
}
