/*
 * Holds a Reason, an Integer ReasonCode, an Amount, SupFranName, SupFranId and two more amount
 * strings, Tot_Redemption_Amt and Actual_Paid_Amt. The only constructor takes five of these
 * values, so the two redemption amounts stay null until their setters are called.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

public class ProductPurchaseResponcePayment {

    private String Reason;
    private Integer ReasonCode;
    private String Amount;
    private String SupFranName;
    private String SupFranId;
    private String Tot_Redemption_Amt;
    private String Actual_Paid_Amt;

    /**
     * Arguments come in the order ReasonCode, Reason, Amount, SupFranName, SupFranId, which is not
     * the order of the assignments below. Amount, SupFranName and SupFranId are all String, so
     * swapping them at a call site compiles without error.
     */
    public ProductPurchaseResponcePayment(Integer ReasonCode,String Reason,String Amount,String SupFranName,String SupFranId){
        this.ReasonCode = ReasonCode;
        this.Reason = Reason;
        this.SupFranName = SupFranName;
        this.SupFranId = SupFranId;
        this.Amount = Amount;
    }

    /**
     * Returns null unless setTot_Redemption_Amt has run, because the constructor does not set this
     * field.
     */
    public String getTot_Redemption_Amt() {
        return Tot_Redemption_Amt;
    }

    public void setTot_Redemption_Amt(String tot_Redemption_Amt) {
        Tot_Redemption_Amt = tot_Redemption_Amt;
    }

    public String getActual_Paid_Amt() {
        return Actual_Paid_Amt;
    }

    public void setActual_Paid_Amt(String actual_Paid_Amt) {
        Actual_Paid_Amt = actual_Paid_Amt;
    }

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

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getSupFranName() {
        return SupFranName;
    }

    public void setSupFranName(String supFranName) {
        SupFranName = supFranName;
    }

    public String getSupFranId() {
        return SupFranId;
    }

    public void setSupFranId(String supFranId) {
        SupFranId = supFranId;
    }
}
