package com.IxreDex.android.PaymentSummary;

/**
 * One payment of a summary detail: cheque date, cheque number and amount, as strings.
 */
class PaymentDetail {
    private String ChkDt;
    private String ChkNo;
    private String Amount;

    public String getChkDt() {
        return ChkDt;
    }

    public String getChkNo() {
        return ChkNo;
    }

    public String getAmount() {
        return Amount;
    }
}
