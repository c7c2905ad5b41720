/*
 * Holds one status response as flat string fields plus two lists, ProductDtls and TransLogArr,
 * each reached through a getter and setter pair. The transaction log screen reads the TransLogArr
 * list, and the kit details screen reads one ProductDtls entry by index. Both screens take this
 * object from the shared status manager rather than from an intent. No field has an initializer,
 * so each stays null until its setter runs.
 */
package com.IxreDex.android.DeliveredStatusIBD;

import java.util.ArrayList;

public class DeliveredIBDStatusResponsePojo {


    private String IBD_Id;
    private String IBD_Name;
    private String MOP;
    /**
     * Amounts such as this one, Tot_Redemption_Amt and Actual_Paid_Amt are kept as text, so any
     * sum or comparison needs parsing first. As strings, "900" sorts after "1200" because the text
     * is compared character by character.
     */
    private String TotAmt;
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

    /**
     * This is the only scalar field that is not a String. Being a boxed Integer, it stays null
     * until set, and unboxing that null into an int throws a NullPointerException.
     */
    private Integer ReasonCode;
    private String Reason;
    private String Head1;
    private String Head2;
    private String Tot_Redemption_Amt;
    private String Actual_Paid_Amt;
    private  String PurRefBill;
    private String Req_From_Fran_City;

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

    public String getReq_From_Fran_City() {
        return Req_From_Fran_City;
    }

    public void setReq_From_Fran_City(String req_From_Fran_City) {
        Req_From_Fran_City = req_From_Fran_City;
    }

    public String getIBD_Name() {
        return IBD_Name;
    }

    public void setIBD_Name(String ibd_Name) {
        IBD_Name = ibd_Name;
    }

    public String getReq_To_Fran_Name() {
        return Req_To_Fran_Name;
    }

    public void setReq_To_Fran_Name(String req_To_Fran_Name) {
        Req_To_Fran_Name = req_To_Fran_Name;
    }

    /**
     * Declared after its accessors, as Req_To_Fran_Id is below. Java fields are visible throughout
     * the class wherever they are placed.
     */
    private String Req_To_Fran_Name;

    public String getIBD_Id() {
        return IBD_Id;
    }

    public void setIBD_Id(String ibd_Id) {
        IBD_Id = ibd_Id;
    }

    public String getReq_To_Fran_Id() {
        return Req_To_Fran_Id;
    }

    public void setReq_To_Fran_Id(String req_To_Fran_Id) {
        Req_To_Fran_Id = req_To_Fran_Id;
    }

    private String Req_To_Fran_Id;

    /**
     * The field shares its name with its element type. Java keeps variable and type names apart,
     * so ArrayList<ProductDtls> in the accessors still names the class.
     */
    private ArrayList<ProductDtls> ProductDtls;

    /**
     * Handed as is to the transaction log adapter, and null until setTransLogArr runs.
     */
    private ArrayList<TransLogArr> TransLogArr;

    public String getTotAmt() {
        return TotAmt;
    }

    public void setTotAmt(String totAmt) {
        TotAmt = totAmt;
    }

    public String getMOP() {
        return MOP;
    }

    public void setMOP(String MOP) {
        this.MOP = MOP;
    }

    public String getChkNo() {
        return ChkNo;
    }

    public void setChkNo(String chkNo) {
        ChkNo = chkNo;
    }

    public String getChkDt() {
        return ChkDt;
    }

    public void setChkDt(String chkDt) {
        ChkDt = chkDt;
    }

    public String getBank() {
        return Bank;
    }

    public void setBank(String bank) {
        Bank = bank;
    }

    public String getPaidFlag() {
        return PaidFlag;
    }

    public void setPaidFlag(String paidFlag) {
        PaidFlag = paidFlag;
    }

    public String getPur_Date() {
        return Pur_Date;
    }

    public void setPur_Date(String pur_Date) {
        Pur_Date = pur_Date;
    }

    public String getPaid_Dt() {
        return Paid_Dt;
    }

    public void setPaid_Dt(String paid_Dt) {
        Paid_Dt = paid_Dt;
    }

    public String getDelivered() {
        return Delivered;
    }

    public void setDelivered(String delivered) {
        Delivered = delivered;
    }

    public String getCourier() {
        return Courier;
    }

    public void setCourier(String courier) {
        Courier = courier;
    }

    public String getDeliveryDate() {
        return DeliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        DeliveryDate = deliveryDate;
    }

    public String getAddress_Note() {
        return Address_Note;
    }

    public void setAddress_Note(String address_Note) {
        Address_Note = address_Note;
    }

    public String getBill_No_Disp_Result() {
        return Bill_No_Disp_Result;
    }

    public void setBill_No_Disp_Result(String bill_No_Disp_Result) {
        Bill_No_Disp_Result = bill_No_Disp_Result;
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

    public String getHead1() {
        return Head1;
    }

    public void setHead1(String head1) {
        Head1 = head1;
    }

    public String getHead2() {
        return Head2;
    }

    public void setHead2(String head2) {
        Head2 = head2;
    }

    public String getPurRefBill() {
        return PurRefBill;
    }

    public void setPurRefBill(String purRefBill) {
        PurRefBill = purRefBill;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * what every other reader of this response sees. The kit details screen indexes this list by
     * the position taken from its intent.
     */
    public ArrayList<ProductDtls> getProductDtls() {
        return ProductDtls;
    }

    public void setProductDtls(ArrayList<ProductDtls> productDtls) {
        ProductDtls = productDtls;
    }

    public ArrayList<TransLogArr> getTransLogArr() {
        return TransLogArr;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setTransLogArr(ArrayList<TransLogArr> transLogArr) {
        TransLogArr = transLogArr;
    }
}
