/*
 * Gson fills this from the redemption balance reply. The manager branches on ReasonCode, and
 * callers read the two amounts, which arrive as strings.
 */
package com.IxreDex.android.OnBehalfOfIBD;

public class RedemptionOptionValuesResponse {
    /**
     * An Integer rather than an int, so it stays null when the reply omits it; the manager unboxes
     * it when comparing.
     */
    private Integer ReasonCode;
    private String Reason;
    private String RedemptionAmt;
    private String Gift_RedemptionAmt;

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

    public String getRedemptionAmt() {
        return RedemptionAmt;
    }

    public void setRedemptionAmt(String redemptionAmt) {
        RedemptionAmt = redemptionAmt;
    }

    public String getGift_RedemptionAmt() {
        return Gift_RedemptionAmt;
    }

    public void setGift_RedemptionAmt(String gift_RedemptionAmt) {
        Gift_RedemptionAmt = gift_RedemptionAmt;
    }
}
