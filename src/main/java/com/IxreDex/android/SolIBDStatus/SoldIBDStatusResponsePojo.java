/*
 * Holds one sold-status result: payment, delivery, party and total fields as strings, a boxed
 * Integer ReasonCode, and two lists, ProductDtls and TransLogArr. SoldIBDStatusProdDtlsActivity
 * shows ProductDtls and SoldIBDStatusTransactionLogActivity shows TransLogArr, and both read the
 * same instance from SoldIBDStatusManager. No constructor is declared, so a new instance starts
 * with every field null until its setters run.
 */
package com.IxreDex.android.SolIBDStatus;

import java.util.ArrayList;

public class SoldIBDStatusResponsePojo {
    /**
     * Money, date and flag values are all kept as text, and nothing here parses or checks them. A
     * value such as "1250.00" must be converted by the caller before any arithmetic.
     */
    private String MOP;

    private String ChkNo;

    private String ChkDt;

    private String Bank;

    private String PaidFlag;

    private String Pur_Date;

    private String Paid_Dt;

    private String Delivered;

    private String Courier;

    private String DeliveryDate;

    private String Address_Note;

    private String Bill_No_Disp_Result;

    private String Actual_Paid_Amt;

    private String Tot_Redemption_Amt;

    private String IBD_Id;

    private String IBD_Name;

    private String Req_To_Fran_Id;

    private String Req_To_Fran_Name;

    private String Req_From_Fran_City;

    private String PurRefBill;

    private String Head1;

    private String Head2;

    /**
     * Boxed Integer, so it is null when never set; comparing getReasonCode() with an int literal
     * using == unboxes it and throws NullPointerException in that case.
     */
    private Integer ReasonCode;

    private String Reason;

    /**
     * TotAmt is a separate string from Actual_Paid_Amt and Tot_Redemption_Amt; no code here
     * relates the three.
     */
    private String TotAmt;

    /**
     * Both lists are null until set, and the two activities pass them to their adapters without a
     * check.
     */
    private ArrayList<SoldProductDtls> ProductDtls;

    private ArrayList<SoldTansLogArr> TransLogArr;

    public Integer getReasonCode ()
    {
        return ReasonCode;
    }

    /**
     * Accepts null, which clears any earlier code.
     */
    public void setReasonCode (Integer ReasonCode)
    {
        this.ReasonCode = ReasonCode;
    }

    public String getReason ()
    {
        return Reason;
    }

    public void setReason (String Reason)
    {
        this.Reason = Reason;
    }

    public String getHead1 ()
    {
        return Head1;
    }

    public void setHead1 (String Head1)
    {
        this.Head1 = Head1;
    }

    public String getHead2 ()
    {
        return Head2;
    }

    public void setHead2 (String Head2)
    {
        this.Head2 = Head2;
    }

    public String getPurRefBill ()
    {
        return PurRefBill;
    }

    public void setPurRefBill (String PurRefBill)
    {
        this.PurRefBill = PurRefBill;
    }

    public String getIBD_Id ()
    {
        return IBD_Id;
    }

    public void setIBD_Id (String IBD_Id)
    {
        this.IBD_Id = IBD_Id;
    }

    public String getReq_From_Fran_City ()
    {
        return Req_From_Fran_City;
    }

    public void setReq_From_Fran_City (String Req_From_Fran_City)
    {
        this.Req_From_Fran_City = Req_From_Fran_City;
    }

    public String getIBD_Name ()
    {
        return IBD_Name;
    }

    public void setIBD_Name (String IBD_Name)
    {
        this.IBD_Name = IBD_Name;
    }

    public String getReq_To_Fran_Id ()
    {
        return Req_To_Fran_Id;
    }

    public void setReq_To_Fran_Id (String Req_To_Fran_Id)
    {
        this.Req_To_Fran_Id = Req_To_Fran_Id;
    }

    public String getReq_To_Fran_Name ()
    {
        return Req_To_Fran_Name;
    }

    public void setReq_To_Fran_Name (String Req_To_Fran_Name)
    {
        this.Req_To_Fran_Name = Req_To_Fran_Name;
    }

    public String getTotAmt ()
    {
        return TotAmt;
    }

    public void setTotAmt (String TotAmt)
    {
        this.TotAmt = TotAmt;
    }

    public String getTot_Redemption_Amt ()
    {
        return Tot_Redemption_Amt;
    }

    public void setTot_Redemption_Amt (String Tot_Redemption_Amt)
    {
        this.Tot_Redemption_Amt = Tot_Redemption_Amt;
    }

    public String getActual_Paid_Amt ()
    {
        return Actual_Paid_Amt;
    }

    public void setActual_Paid_Amt (String Actual_Paid_Amt)
    {
        this.Actual_Paid_Amt = Actual_Paid_Amt;
    }

    public String getMOP ()
    {
        return MOP;
    }

    public void setMOP (String MOP)
    {
        this.MOP = MOP;
    }

    public String getChkNo ()
    {
        return ChkNo;
    }

    public void setChkNo (String ChkNo)
    {
        this.ChkNo = ChkNo;
    }

    public String getChkDt ()
    {
        return ChkDt;
    }

    public void setChkDt (String ChkDt)
    {
        this.ChkDt = ChkDt;
    }

    public String getBank ()
    {
        return Bank;
    }

    public void setBank (String Bank)
    {
        this.Bank = Bank;
    }

    public String getPaidFlag ()
    {
        return PaidFlag;
    }

    public void setPaidFlag (String PaidFlag)
    {
        this.PaidFlag = PaidFlag;
    }

    public String getPur_Date ()
    {
        return Pur_Date;
    }

    public void setPur_Date (String Pur_Date)
    {
        this.Pur_Date = Pur_Date;
    }

    public String getPaid_Dt ()
    {
        return Paid_Dt;
    }

    public void setPaid_Dt (String Paid_Dt)
    {
        this.Paid_Dt = Paid_Dt;
    }

    public String getDelivered ()
    {
        return Delivered;
    }

    public void setDelivered (String Delivered)
    {
        this.Delivered = Delivered;
    }

    public String getCourier ()
    {
        return Courier;
    }

    public void setCourier (String Courier)
    {
        this.Courier = Courier;
    }

    public String getDeliveryDate ()
    {
        return DeliveryDate;
    }

    public void setDeliveryDate (String DeliveryDate)
    {
        this.DeliveryDate = DeliveryDate;
    }

    public String getAddress_Note ()
    {
        return Address_Note;
    }

    public void setAddress_Note (String Address_Note)
    {
        this.Address_Note = Address_Note;
    }

    public String getBill_No_Disp_Result ()
    {
        return Bill_No_Disp_Result;
    }

    public void setBill_No_Disp_Result (String Bill_No_Disp_Result)
    {
        this.Bill_No_Disp_Result = Bill_No_Disp_Result;
    }

    /**
     * Returns the stored list itself, not a copy, so a change made through it is seen by every
     * screen that holds this response.
     */
    public ArrayList<SoldProductDtls> getProductDtls ()
    {
        return ProductDtls;
    }

    /**
     * Stores the given reference, so a later change to the caller's list also changes what this
     * response returns.
     */
    public void setProductDtls (ArrayList<SoldProductDtls> ProductDtls)
    {
        this.ProductDtls = ProductDtls;
    }

    /**
     * Same sharing as getProductDtls: the returned list is the field itself.
     */
    public ArrayList<SoldTansLogArr> getTransLogArr ()
    {
        return TransLogArr;
    }

    public void setTransLogArr (ArrayList<SoldTansLogArr> TransLogArr)
    {
        this.TransLogArr = TransLogArr;
    }
}
