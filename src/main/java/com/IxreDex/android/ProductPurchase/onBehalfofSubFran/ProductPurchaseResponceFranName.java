/*
 * Holds a Reason, an Integer ReasonCode and a list of Fran_Id entries. The field has the same name
 * as its element type, which Java allows because types and variables are kept in separate
 * namespaces.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

import java.util.ArrayList;

public class ProductPurchaseResponceFranName {

    private String Reason;
    private Integer ReasonCode;
    private ArrayList<Fran_Id> Fran_Id;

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

    public ArrayList<Fran_Id> getFran_Id() {
        return Fran_Id;
    }

    public void setFran_Id(ArrayList<Fran_Id> fran_Id) {
        Fran_Id = fran_Id;
    }

}
