/*
 * Holds one request record as plain strings with getters and setters: request ids, total amount,
 * payment details, purchase and paid dates, and delivery details. No value is parsed, checked or
 * formatted here, so amounts and dates stay as the text they were given.
 */
package com.IxreDex.android.DeliveredStatusSuperToSub;

class FranDetails {
    /**
     * Every field is a String, including amounts and dates; a consumer that needs numbers or dates
     * must convert them itself.
     */
    private String SrNo1;
    private String Req_From_Fran_Id;
    private String Req_To_Fran_Id;
    private String TotAmt;
    private String MOP;
    private String ChkNo;
    private String ChkDt;
    private String Bank;
    private String PaidFlag;
    private String Pur_Date;
    private String Paid_Dt;

    /**
     * The fields from here down describe delivery and billing; they are set and read the same way
     * as the ones above.
     */
    private String Delivered;
    private String Courier;
    private String DeliveryDate;
    private String Address_Note;
    private String Bill_No_Disp_Result;
    public String getSrNo1() {
        return SrNo1;
    }
    /**
     * The parameter has the same name as the field, so the this qualifier is needed; without it
     * the assignment would only overwrite the parameter.
     */
    public void setSrNo1(String SrNo1) {
        this.SrNo1 = SrNo1;
    }

    public String getReq_From_Fran_Id() {
        return Req_From_Fran_Id;
    }

    /**
     * Setters accept any value, including null or empty strings, and store it without checking.
     */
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

    public void setMOP(String mOP) {
        MOP = mOP;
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
}
