/*
 * Holds only a Reason string and an Integer ReasonCode and declares no constructor, so both stay
 * null until set. Unboxing a null ReasonCode to int throws NullPointerException.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

public class ProductPurchaseResponcePaymentMade {

    private String Reason;
    private Integer ReasonCode;

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer ReasonCode) {
        this.ReasonCode = ReasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

}
