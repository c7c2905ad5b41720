package com.IxreDex.android.PaymentStatement;

import java.util.ArrayList;

/**
 * Reply of the payment statement request, parsed by Gson; field names are the JSON keys.
 */
public class PayStatementResponsePojo {

    private Integer ReasonCode;
    private String Reason;
    private ArrayList<PaymentStatementDetails> PaymentStatementDetails;

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public ArrayList<PaymentStatementDetails> getPaymentStatementDetails() {
        return PaymentStatementDetails;
    }
}
