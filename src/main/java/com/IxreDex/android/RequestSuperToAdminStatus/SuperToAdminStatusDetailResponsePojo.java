/*
 * Holds one status detail response as plain values with getters and setters and no logic. It
 * covers the two franchise parties, amounts, payment and cheque data, delivery and courier data,
 * nested product and transaction log lists, and a ReasonCode and Reason used on failure. Getters
 * return the stored field directly, so any unset value comes back as null.
 */
package com.IxreDex.android.RequestSuperToAdminStatus;

import java.util.ArrayList;

public class SuperToAdminStatusDetailResponsePojo {
    private String SrNo1;
    private String Req_To_Fran_Name;
    private String Req_To_Fran_Id;
    private String Req_From_Fran_Name;
    private String Req_From_Fran_Id;
    private String Req_From_Fran_City;
    /**
     * The amounts are kept as strings and shown exactly as received. Nothing in this class does
     * arithmetic on them or parses them.
     */
    private String TotAmt;
    private String DepoAmt;
    private String Actual_Paid_Amt;
    /**
     * The detail screen shows this value in its redemption amount field.
     */
    private String Tot_Redemption_Amt;
    private String MOP;
    private String ChkNo;
    private String ChkDt;
    private String Bank;
    private String PaidFlag;
    private String Pur_Date;
    private String Paid_Dt;
    /**
     * The detail screen compares this against exactly "No" to decide whether the delivery date,
     * courier and address note rows are hidden.
     */
    private String Delivered;
    private String Courier;
    private String DeliveryDate;
    private String Address_Note;
    /**
     * The list is stored as given. The getter returns this same instance, so callers share and can
     * modify it.
     */
    private ArrayList<ProductDtls> ProductDtls;

    /**
     * The boxed Integer lets "no code" be represented as null instead of zero.
     */
    private Integer ReasonCode;
    /**
     * The failure callback shows this text. When it is null, the generic "Please try later"
     * message is shown instead.
     */
    private String Reason;
    /**
     * Head1 and Head2 fill the from-date and to-date text views on the detail screen.
     */
    private String Head1;
    private String Head2;

    private String PurRefBill;
    /**
     * A value of exactly "N.A." makes the detail screen hide its bill block.
     */
    private String Bill_No_Disp_Result;

    /**
     * The same sharing rule applies as for ProductDtls: the list reference is returned without
     * copying.
     */
    private ArrayList<TransLogArr> TransLogArr;

    public String getTot_Redemption_Amt() {
        return Tot_Redemption_Amt;
    }

    public void setTot_Redemption_Amt(String tot_Redemption_Amt) {
        Tot_Redemption_Amt = tot_Redemption_Amt;
    }

    /**
     * This getter feeds the payable amount field on the detail screen.
     */
    public String getActual_Paid_Amt() {
        return Actual_Paid_Amt;
    }

    public void setActual_Paid_Amt(String actual_Paid_Amt) {
        Actual_Paid_Amt = actual_Paid_Amt;
    }

    public String getDepoAmt() {
        return DepoAmt;
    }

    public void setDepoAmt(String depoAmt) {
        DepoAmt = depoAmt;
    }

    public String getReq_From_Fran_City() {
        return Req_From_Fran_City;
    }

    public void setReq_From_Fran_City(String req_From_Fran_City) {
        Req_From_Fran_City = req_From_Fran_City;
    }

    public String getReq_From_Fran_Name() {
        return Req_From_Fran_Name;
    }

    public void setReq_From_Fran_Name(String req_From_Fran_Name) {
        Req_From_Fran_Name = req_From_Fran_Name;
    }

    public String getReq_To_Fran_Name() {
        return Req_To_Fran_Name;
    }

    public void setReq_To_Fran_Name(String req_To_Fran_Name) {
        Req_To_Fran_Name = req_To_Fran_Name;
    }

    public String getSrNo1() {
        return SrNo1;
    }

    public void setSrNo1(String srNo1) {
        SrNo1 = srNo1;
    }

    public String getReq_From_Fran_Id() {
        return Req_From_Fran_Id;
    }

    public void setReq_From_Fran_Id(String req_From_Fran_Id) {
        Req_From_Fran_Id = req_From_Fran_Id;
    }

    public String getReq_To_Fran_Id() {
        return Req_To_Fran_Id;
    }

    public void setReq_To_Fran_Id(String req_To_Fran_Id) {
        Req_To_Fran_Id = req_To_Fran_Id;
    }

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

    /**
     * This may return null. The detail screen's failure callback checks for that before building
     * its message.
     */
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

    public ArrayList<ProductDtls> getProductDtls() {
        return ProductDtls;
    }

    public void setProductDtls(ArrayList<ProductDtls> productDtls) {
        ProductDtls = productDtls;
    }

    /**
     * The transaction log adapter binds one row for each element of the list returned here.
     */
    public ArrayList<TransLogArr> getTransLogArr() {
        return TransLogArr;
    }

    public void setTransLogArr(ArrayList<TransLogArr> transLogArr) {
        TransLogArr = transLogArr;
    }
}
