/*
 * Holds a Reason string and an Integer ReasonCode with getters and setters. The class is
 * package-private, so only code in this package can use it.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

class ProductPurchaseResponceCheckout {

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
