/*
 * Holds one transaction log entry as nine strings, filled through setters and read by
 * RecyclerTransactionLogAdapter, which puts each field into one text view of a row.
 */
package com.IxreDex.android.DeliveredStatusIBD;

class TransLogArr {
    /**
     * Fran_Name and Ibd_Name fill the row views with ids txttransfranTransName and
     * txttransIBDName.
     */
    private String Fran_Name;
    private String Ibd_Name;
    /**
     * Sr_No, Tran_Date_Result, Product_Id_Result, Prod_Name and Qty_Result fill the serial, time,
     * product id, product name and quantity views, unchanged.
     */
    private String Sr_No;
    private String Tran_Date_Result;
    private String Product_Id_Result;
    private String Prod_Name;
    private String Qty_Result;
    /**
     * From_Id_Result and To_Id_Result fill the views with ids txttransfranTransId and
     * txttransIBDId.
     */
    private String From_Id_Result;
    private String To_Id_Result;

    public String getFran_Name() {
        return Fran_Name;
    }

    public void setFran_Name(String fran_Name) {
        Fran_Name = fran_Name;
    }

    public String getIbd_Name() {
        return Ibd_Name;
    }

    public void setIbd_Name(String ibd_Name) {
        Ibd_Name = ibd_Name;
    }

    public String getSr_No() {
        return Sr_No;
    }

    public void setSr_No(String sr_No) {
        Sr_No = sr_No;
    }

    public String getTran_Date_Result() {
        return Tran_Date_Result;
    }

    public void setTran_Date_Result(String tran_Date_Result) {
        Tran_Date_Result = tran_Date_Result;
    }

    public String getProduct_Id_Result() {
        return Product_Id_Result;
    }

    public void setProduct_Id_Result(String product_Id_Result) {
        Product_Id_Result = product_Id_Result;
    }

    public String getProd_Name() {
        return Prod_Name;
    }

    public void setProd_Name(String prod_Name) {
        Prod_Name = prod_Name;
    }

    public String getQty_Result() {
        return Qty_Result;
    }

    public void setQty_Result(String qty_Result) {
        Qty_Result = qty_Result;
    }

    public String getFrom_Id_Result() {
        return From_Id_Result;
    }

    public void setFrom_Id_Result(String from_Id_Result) {
        From_Id_Result = from_Id_Result;
    }

    public String getTo_Id_Result() {
        return To_Id_Result;
    }

    public void setTo_Id_Result(String to_Id_Result) {
        To_Id_Result = to_Id_Result;
    }
}
