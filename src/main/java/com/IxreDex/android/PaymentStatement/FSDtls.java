/*
 * Holds one row of payment statement detail as five strings with plain getters and setters, with
 * no parsing or checks; each value stays null until set.
 */
package com.IxreDex.android.PaymentStatement;

public class FSDtls {

    private String Amt;

    private String SrNo2;

    private String Date;

    private String BillNo;

    private String TransTo;

    public String getAmt() {
        return Amt;
    }

    public void setAmt(String amt) {
        Amt = amt;
    }

    public String getSrNo2() {
        return SrNo2;
    }

    public void setSrNo2(String srNo2) {
        SrNo2 = srNo2;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getBillNo() {
        return BillNo;
    }

    public void setBillNo(String billNo) {
        BillNo = billNo;
    }

    public String getTransTo() {
        return TransTo;
    }

    public void setTransTo(String transTo) {
        TransTo = transTo;
    }

    @Override
    public String toString() {
        // The Date field is printed under the label CalDate, and any unset field prints as null.
        return "ClassPojo [Amt = " + Amt + ", SrNo2 = " + SrNo2 + ", CalDate = " + Date + ", BillNo = " + BillNo + ", TransTo = " + TransTo + "]";
    }

}
