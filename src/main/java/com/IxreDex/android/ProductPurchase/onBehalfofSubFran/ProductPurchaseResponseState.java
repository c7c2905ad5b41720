/*
 * Holds a Reason, an Integer ReasonCode and a list of State1 entries. getState1 returns the stored
 * list itself rather than a copy, and it returns null until setState1 is called.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

import java.util.ArrayList;

public class ProductPurchaseResponseState {

    private String Reason;
    private Integer ReasonCode;
    private ArrayList<State1> State1;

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

    public ArrayList<State1> getState1() {
        return State1;
    }

    public void setState1(ArrayList<State1> state1) {
        State1 = state1;
    }

}
