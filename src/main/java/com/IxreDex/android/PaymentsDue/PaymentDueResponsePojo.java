/*
 * Reply to the payment due call, filled by Gson from the JSON keys ReasonCode, Reason and
 * PaymentDue. Any key missing from the reply leaves its field null.
 */
package com.IxreDex.android.PaymentsDue;

public class PaymentDueResponsePojo {
    /**
     * The field is an Integer rather than an int, so a missing code stays null instead of becoming
     * 0.
     */
    private Integer ReasonCode;
    private String Reason;
    private String PaymentDue;

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer reasonCode) {
        ReasonCode = reasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getPaymentDue() {
        return PaymentDue;
    }

    public void setPaymentDue(String paymentDue) {
        PaymentDue = paymentDue;
    }


}
