/*
 * Package-private holder of five String values, each with a getter and setter and each null until
 * set. It parallels Invoice with a 2 suffix on every name, but it has no Bill_No counterpart and
 * uses Pur_Dt2 where Invoice has Pd_Dt.
 */
package com.IxreDex.android.RequestSuperToAdminStatus;

class Invoice2 {
    private String SrNo2,ReqFromSubFran2,Tot_Pur2,Pur_Dt2,Deposited_Amt2;

    public String getDeposited_Amt2() {
        return Deposited_Amt2;
    }

    public void setDeposited_Amt2(String deposited_Amt2) {
        Deposited_Amt2 = deposited_Amt2;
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
