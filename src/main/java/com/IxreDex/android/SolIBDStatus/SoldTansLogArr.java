/*
 * Holds one transaction-log entry as strings: Sr_No, date, product id and name, quantity, and the
 * Fran_Name and Ibd_Name parties with their from and to ids. A list of these is TransLogArr in
 * SoldIBDStatusResponsePojo, shown by SoldIBDStatusTransactionLogActivity. No constructor is
 * declared, so every field starts null.
 */
package com.IxreDex.android.SolIBDStatus;

public class SoldTansLogArr {
    private String Sr_No;

    private String Tran_Date_Result;

    private String Product_Id_Result;

    private String Prod_Name;

    /**
     * Quantity is text, so it must be parsed before any sum, and it is null if the field was never
     * set.
     */
    private String Qty_Result;

    /**
     * Fran_Name sits before From_Id_Result and Ibd_Name before To_Id_Result; no code here checks
     * that a name matches its id.
     */
    private String Fran_Name;

    private String From_Id_Result;

    private String Ibd_Name;

    private String To_Id_Result;

    public String getSr_No ()
    {
        return Sr_No;
    }

    public void setSr_No (String Sr_No)
    {
        this.Sr_No = Sr_No;
    }

    public String getTran_Date_Result ()
    {
        return Tran_Date_Result;
    }

    public void setTran_Date_Result (String Tran_Date_Result)
    {
        this.Tran_Date_Result = Tran_Date_Result;
    }

    public String getProduct_Id_Result ()
    {
        return Product_Id_Result;
    }

    public void setProduct_Id_Result (String Product_Id_Result)
    {
        this.Product_Id_Result = Product_Id_Result;
    }

    public String getProd_Name ()
    {
        return Prod_Name;
    }

    public void setProd_Name (String Prod_Name)
    {
        this.Prod_Name = Prod_Name;
    }

    public String getQty_Result ()
    {
        return Qty_Result;
    }

    public void setQty_Result (String Qty_Result)
    {
        this.Qty_Result = Qty_Result;
    }

    public String getFran_Name ()
    {
        return Fran_Name;
    }

    public void setFran_Name (String Fran_Name)
    {
        this.Fran_Name = Fran_Name;
    }

    public String getFrom_Id_Result ()
    {
        return From_Id_Result;
    }

    public void setFrom_Id_Result (String From_Id_Result)
    {
        this.From_Id_Result = From_Id_Result;
    }

    public String getIbd_Name ()
    {
        return Ibd_Name;
    }

    public void setIbd_Name (String Ibd_Name)
    {
        this.Ibd_Name = Ibd_Name;
    }

    public String getTo_Id_Result ()
    {
        return To_Id_Result;
    }

    public void setTo_Id_Result (String To_Id_Result)
    {
        this.To_Id_Result = To_Id_Result;
    }

}
