/*
 * Holds the reason code and reason text returned after a payment is made; both are null until
 * their setters are called.
 */
package com.IxreDex.android.OnBehalfOfIBD;

public class ProductPurchaseResponcePaymentMade {
    private Integer ReasonCode;

    private String Reason;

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


}
