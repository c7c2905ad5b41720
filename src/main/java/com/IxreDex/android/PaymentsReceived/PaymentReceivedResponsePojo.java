/*
 * Gson target for the payments-received reply: ReasonCode picks which listener callback runs,
 * Reason carries the server message shown on failure, and PaymentReceived holds the rows for the
 * list.
 */
package com.IxreDex.android.PaymentsReceived;

import java.util.ArrayList;

public class PaymentReceivedResponsePojo {

    /**
     * Integer, not int, so a reply without this key leaves it null, which the manager treats as
     * failure.
     */
    private Integer ReasonCode ;
    private String Reason;
    private ArrayList<PaymentReceived> PaymentReceived;

    /**
            * No args constructor for use in serialization
     *
             */
    public PaymentReceivedResponsePojo() {
    }

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer reasonCode) {
        this.ReasonCode = reasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        this.Reason = reason;
    }

    public ArrayList<PaymentReceived> getPaymentReceived() {
        return PaymentReceived;
    }

    public void setPaymentReceived(ArrayList<PaymentReceived> paymentReceived) {
        PaymentReceived = paymentReceived;
    }

}
