/*
 * Package-private holder for one invoice row in the delivered-details list. The adapter shows its
 * Pur_Dt, Bill_No, Tot_Pur and Fran_id, and passes the tapped row whole to
 * OnSuperToSubDeliveredItemClick. It does no validation or arithmetic.
 */
package com.IxreDex.android.SuperToSubDelivered;

class Invoices {

    /**
     * Numbers are boxed Integers, so an absent value stays null instead of 0; the adapter's
     * String.valueOf then shows it as the text "null".
     */
    private Integer PageId,Actual_Paid_Amt,CodeNo;
    private String Fran_id,Bill_No,Pur_Dt;

    public Integer getPageId() {
        return PageId;
    }

    public void setPageId(Integer pageId) {
        PageId = pageId;
    }

    public Integer getActual_Paid_Amt() {
        return Actual_Paid_Amt;
    }

    public void setActual_Paid_Amt(Integer actual_Paid_Amt) {
        Actual_Paid_Amt = actual_Paid_Amt;
    }

    public Integer getCodeNo() {
        return CodeNo;
    }

    public void setCodeNo(Integer codeNo) {
        CodeNo = codeNo;
    }

    public Integer getInvoice() {
        return Invoice;
    }

    public void setInvoice(Integer invoice) {
        Invoice = invoice;
    }

    public Integer getTot_Pur() {
        return Tot_Pur;
    }

    public void setTot_Pur(Integer tot_Pur) {
        Tot_Pur = tot_Pur;
    }

    public String getFran_id() {
        return Fran_id;
    }

    public void setFran_id(String fran_id) {
        Fran_id = fran_id;
    }

    public String getBill_No() {
        return Bill_No;
    }

    public void setBill_No(String bill_No) {
        Bill_No = bill_No;
    }

    public String getPur_Dt() {
        return Pur_Dt;
    }

    public void setPur_Dt(String pur_Dt) {
        Pur_Dt = pur_Dt;
    }

    public Integer getTot_Redemption_Amt() {
        return Tot_Redemption_Amt;
    }

    public void setTot_Redemption_Amt(Integer tot_Redemption_Amt) {
        Tot_Redemption_Amt = tot_Redemption_Amt;
    }

    /**
     * Declared after the accessors; field position within a class does not affect the getters and
     * setters above, which use these fields.
     */
    private Integer Invoice,Tot_Pur,Tot_Redemption_Amt;


}
