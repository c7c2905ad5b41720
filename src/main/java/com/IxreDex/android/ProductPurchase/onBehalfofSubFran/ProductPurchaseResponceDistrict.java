/*
 * Holds a Reason, an Integer ReasonCode and a list of District1 entries, each with a getter and
 * setter. The getter returns the stored list itself, so changes made through it are seen by this
 * object.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

import java.util.ArrayList;

public class ProductPurchaseResponceDistrict {
    private String Reason;
    private Integer ReasonCode;
    private ArrayList<District1> District1;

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

    public ArrayList<District1> getDistrict1() {
        return District1;
    }

    public void setDistrict1(ArrayList<District1> district1) {
        District1 = district1;
    }

}
