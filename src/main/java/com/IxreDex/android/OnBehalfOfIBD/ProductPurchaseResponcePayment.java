/*
 * Holds the result of a payment call: a reason code and text, a name, an amount, two
 * redemption-related amounts and a list of states. The constructor sets five of these fields,
 * while the two redemption amounts start null and get values only through their setters.
 */
package com.IxreDex.android.OnBehalfOfIBD;

import java.util.ArrayList;

public class ProductPurchaseResponcePayment {
    private Integer ReasonCode;


    private String Reason;
    private String IBDName;
    private String Amount;
    private String Tot_Redemption_Amt;
    private String Actual_Paid_Amt;

/**
 * Holds the same list object passed to the constructor or setter, so changes made through any
 * reference to it show up here.
 */
ArrayList<States> States;

    /**
     * Tot_Redemption_Amt and Actual_Paid_Amt are not parameters here and stay null until set
     * separately.
     */
    public ProductPurchaseResponcePayment(Integer ReasonCode,String Reason,String IBDName,String Amount,ArrayList<States> States) {
        this.ReasonCode=ReasonCode;
        this.Reason=Reason;
        this.IBDName=IBDName;
        this.Amount=Amount;
        this.States=States;

    }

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

    public void setReasonCode(Integer reasonCode) {
        ReasonCode = reasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public String getIBDName() {
        return IBDName;
    }

    public void setIBDName(String IBDName) {
        this.IBDName = IBDName;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public ArrayList<States> getStates() {
        return States;
    }

    public void setStates(ArrayList<States> states) {
        States = states;
    }
}
