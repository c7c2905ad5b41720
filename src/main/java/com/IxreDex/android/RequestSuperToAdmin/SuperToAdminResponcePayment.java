/*
 * Carries a payment reply: ReasonCode and Reason, five further Strings and a list of CompBankAc
 * objects. It has only the default constructor, so every field is null until its setter runs. The
 * list getter and setter pass the same reference rather than a copy.
 */
package com.IxreDex.android.RequestSuperToAdmin;

import java.util.ArrayList;

public class SuperToAdminResponcePayment {
    private Integer ReasonCode;
    private String Reason;
    private String Amount;
    private String SupFranName;
    private String SupFranId;


    public String getTot_Redemption_Amt() {
        return Tot_Redemption_Amt;
    }

    public void setTot_Redemption_Amt(String tot_Redemption_Amt) {
        Tot_Redemption_Amt = tot_Redemption_Amt;
    }

    /**
     * Has the same name and String type as the matching constructor parameter of
     * SuperToAdminRequestPaymentMade, so a value read here fits that parameter unchanged.
     * Actual_Paid_Amt below matches in the same way.
     */
    private String Tot_Redemption_Amt;

    public String getActual_Paid_Amt() {
        return Actual_Paid_Amt;
    }

    public void setActual_Paid_Amt(String actual_Paid_Amt) {
        Actual_Paid_Amt = actual_Paid_Amt;
    }

    private String Actual_Paid_Amt;


    private ArrayList<com.IxreDex.android.RequestSuperToAdmin.CompBankAc> CompBankAc;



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

    public ArrayList<com.IxreDex.android.RequestSuperToAdmin.CompBankAc> getCompBankAc() {
        return CompBankAc;
    }

    public void setCompBankAc(ArrayList<com.IxreDex.android.RequestSuperToAdmin.CompBankAc> compBankAc) {
        this.CompBankAc = compBankAc;
    }



}
