/*
 * Holds one payment entry of a reply as plain strings: total amount, MOP, cheque number, date and
 * bank date, each with a getter and setter. ProductReqSubListResponse carries a list of these
 * entries.
 */
package com.IxreDex.android.ProductPurchase.ProductPurchaseRequestFromSubFran;

class PaymentDetails {

    /**
     * Amounts and dates are kept as strings; nothing here parses or checks their format.
     */
    private String TotAmount,  MOP,  ChequeNo,  Date,  BankDate;

    public String getTotAmount() {
        return TotAmount;
    }

    public void setTotAmount(String totAmount) {
        TotAmount = totAmount;
    }

    public String getMOP() {
        return MOP;
    }

    public void setMOP(String MOP) {
        this.MOP = MOP;
    }

    public String getChequeNo() {
        return ChequeNo;
    }

    public void setChequeNo(String chequeNo) {
        ChequeNo = chequeNo;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getBankDate() {
        return BankDate;
    }

    public void setBankDate(String bankDate) {
        BankDate = bankDate;
    }
}
