package com.IxreDex.android.PaymentStatement;

/**
 * One row of the payment statement reply, filled by Gson; field names are the JSON keys. A row
 * with View_Flag "I" is an incentive payment (SrNo1 to chkamt); any other is a commission row
 * (SrNo2 to Amt). Features_Data copies it to hand it on to FirstSalesActivity.
 */
public class PaymentStatementDetails {

    private String View_Flag;
    private String SrNo1;
    private String chkno;
    private String bank;
    private String chkDate;
    private String Amount;
    private String TDS;
    private String Sc;
    private String ProdDed;
    private String chkamt;
    private String SrNo2;
    private String CalDate;
    private String BillNo;
    private String TranTo;
    private String Amt;

    public String getView_Flag() {
        return View_Flag;
    }

    public String getSrNo1() {
        return SrNo1;
    }

    public String getChkno() {
        return chkno;
    }

    public String getBank() {
        return bank;
    }

    public String getChkDate() {
        return chkDate;
    }

    public String getAmount() {
        return Amount;
    }

    public String getTDS() {
        return TDS;
    }

    public String getSc() {
        return Sc;
    }

    public String getProdDed() {
        return ProdDed;
    }

    public String getChkamt() {
        return chkamt;
    }

    public String getSrNo2() {
        return SrNo2;
    }

    public String getCalDate() {
        return CalDate;
    }

    public String getBillNo() {
        return BillNo;
    }

    public String getTranTo() {
        return TranTo;
    }

    public String getAmt() {
        return Amt;
    }
}
