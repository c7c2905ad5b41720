/*
 * Plain bean for one transaction log entry, a list of which the transaction log screen passes to
 * its adapter. Nine string fields each have a getter and setter that store and return the value
 * with no checks. Quantity and date fields are held as text, so any parsing falls to the caller.
 */
package com.IxreDex.android.SuperToSubDelivered;

public class TransLogArr {

    /**
     * No constructor fills the fields, so each one is null until its setter is called.
     */
    private String Sr_No;
    private String Tran_Date_Result;
    private String Product_Id_Result;
    private String Prod_Name;
    private String Qty_Result;
    private String Super_Fran_Name;
    /**
     * The from and to ids are held apart from the Super_Fran_Name and Sub_Fran_Name fields, so an
     * id and a name must be set separately.
     */
    private String From_Id_Result;
    private String Sub_Fran_Name;
    private String To_Id_Result;

    public String getSr_No() {
        return Sr_No;
    }

    public void setSr_No(String Sr_No) {
        this.Sr_No = Sr_No;
    }

    public String getTran_Date_Result() {
        return Tran_Date_Result;
    }

    public void setTran_Date_Result(String Tran_Date_Result) {
        this.Tran_Date_Result = Tran_Date_Result;
    }

    public String getProduct_Id_Result() {
        return Product_Id_Result;
    }

    public void setProduct_Id_Result(String Product_Id_Result) {
        this.Product_Id_Result = Product_Id_Result;
    }

    public String getProd_Name() {
        return Prod_Name;
    }

    public void setProd_Name(String Prod_Name) {
        this.Prod_Name = Prod_Name;
    }

    public String getQty_Result() {
        return Qty_Result;
    }

    public void setQty_Result(String Qty_Result) {
        this.Qty_Result = Qty_Result;
    }

    public String getSuper_Fran_Name() {
        return Super_Fran_Name;
    }

    public void setSuper_Fran_Name(String Super_Fran_Name) {
        this.Super_Fran_Name = Super_Fran_Name;
    }

    public String getFrom_Id_Result() {
        return From_Id_Result;
    }

    public void setFrom_Id_Result(String From_Id_Result) {
        this.From_Id_Result = From_Id_Result;
    }

    public String getSub_Fran_Name() {
        return Sub_Fran_Name;
    }

    public void setSub_Fran_Name(String Sub_Fran_Name) {
        this.Sub_Fran_Name = Sub_Fran_Name;
    }

    public String getTo_Id_Result() {
        return To_Id_Result;
    }

    public void setTo_Id_Result(String To_Id_Result) {
        this.To_Id_Result = To_Id_Result;
    }
}
