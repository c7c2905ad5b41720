/*
 * Holds the reason code and reason text read back from a checkout call; there is no constructor,
 * so both stay null until their setters run.
 */
package com.IxreDex.android.OnBehalfOfIBD;

class ProductPurchaseResponceCheckout {
    /**
     * Boxed Integer rather than int, so an absent code shows up as null, and comparing it with ==
     * can fail for values outside the small cached range.
     */
    private Integer ReasonCode;


    private String Reason;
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
