/*
 * Package-private holder of six String values, each with a getter and setter, and only the default
 * constructor, so every value is null until set and is kept as unparsed text. Being
 * package-private, it is usable only inside RequestSuperToAdminStatus, where OnItemClickCnfrm
 * passes an Invoice along with the clicked position.
 */
package com.IxreDex.android.RequestSuperToAdminStatus;

class Invoice {
    private String SrNo,Bill_No,Tot_Pur,ReqFromSubFran,Pd_Dt,Deposited_Amt;

    public String getDeposited_Amt() {
        return Deposited_Amt;
    }

    public void setDeposited_Amt(String deposited_Amt) {
        Deposited_Amt = deposited_Amt;
    }

    public String getSrNo() {
        return SrNo;
    }

    public void setSrNo(String srNo) {
        SrNo = srNo;
    }

    public String getBill_No() {
        return Bill_No;
    }

    public void setBill_No(String bill_No) {
        Bill_No = bill_No;
    }

    public String getTot_Pur() {
        return Tot_Pur;
    }

    public void setTot_Pur(String tot_Pur) {
        Tot_Pur = tot_Pur;
    }

    public String getReqFromSubFran() {
        return ReqFromSubFran;
    }

    public void setReqFromSubFran(String reqFromSubFran) {
        ReqFromSubFran = reqFromSubFran;
    }

    public String getPd_Dt() {
        return Pd_Dt;
    }

    public void setPd_Dt(String pd_Dt) {
        Pd_Dt = pd_Dt;
    }
}
