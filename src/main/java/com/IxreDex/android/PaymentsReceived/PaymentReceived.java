/*
 * Holds one received-payment row as text: SrNo, Amount, TDS, SC and the cheque amount, number and
 * date, bank and place. Gson fills one instance for each element of the PaymentReceived list in
 * PaymentReceivedResponsePojo, matching JSON keys to these field names exactly as written,
 * capitals included. PaymentsReceivedActivity hands that list to
 * PaymentsReceivedRecyclerviewAdapter.
 */
package com.IxreDex.android.PaymentsReceived;

class PaymentReceived {

    /**
     * Every value is kept as a String, so amounts and dates are neither parsed nor checked here.
     */
    private String SrNo  ;
    private String Amount  ;
    private String TDS  ;
    private String SC  ;
    private String ChkAmt  ;
    private String ChkNo  ;
    private String ChkDt  ;
    private String BankName  ;
    private String Place  ;

    /**No args constructor for use in serialization**/
    public PaymentReceived() {
    }

    public String getSrNo() {
        return SrNo;
    }

    public void setSrNo(String SrNo) {
        this.SrNo = SrNo;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String Amount) {
        this.Amount = Amount;
    }

    public String getTDS() {
        return TDS;
    }

    public void setTDS(String TDS) {
        this.TDS = TDS;
    }

    public String getSC() {
        return SC;
    }

    public void setSC(String SC) {
        this.SC = SC;
    }

    public String getChkAmt() {
        return ChkAmt;
    }

    public void setChkAmt(String ChkAmt) {
        this.ChkAmt = ChkAmt;
    }

    public String getChkNo() {
        return ChkNo;
    }

    public void setChkNo(String ChkNo) {
        this.ChkNo = ChkNo;
    }

    public String getChkDt() {
        return ChkDt;
    }

    public void setChkDt(String ChkDt) {
        this.ChkDt = ChkDt;
    }

    public String getBankName() {
        return BankName;
    }

    public void setBankName(String BankName) {
        this.BankName = BankName;
    }

    public String getPlace() {
        return Place;
    }

    public void setPlace(String Place) {
        this.Place = Place;
    }


}
