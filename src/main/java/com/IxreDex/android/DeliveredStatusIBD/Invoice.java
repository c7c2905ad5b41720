/*
 * Holds eight text fields for one invoice row. The delivered list adapter reads five of them
 * (Pur_Dt, Bill_No, Tot_Pur, IbdId and CodeNo) to fill its row views.
 */
package com.IxreDex.android.DeliveredStatusIBD;

class Invoice {

    /**
     * The field shares the class's name. Java keeps field and type names apart, so this compiles,
     * and the value is reached through getInvoice.
     */
    private String Invoice;

    public String getInvoice() {
        return Invoice;
    }

    public void setInvoice(String invoice) {
        Invoice = invoice;
    }

    private String Bill_No;
    private String Tot_Pur;
    private String IbdId;
    private String Pur_Dt;
    private String CodeNo;
    /**
     * These two amounts are stored here but are not read by the adapter's row binding.
     */
    private String Tot_Redemption_Amt;
    private String Actual_Paid_Amt;

    public String getBill_No() {
        return Bill_No;
    }

    public void setBill_No(String bill_No) {
        Bill_No = bill_No;
    }

    public String getTot_Pur() {
        return Tot_Pur;
    }

    public void setTot_Pur(String tot_Pur) {
        Tot_Pur = tot_Pur;
    }

    public String getIbdId() {
        return IbdId;
    }

    public void setIbdId(String ibdId) {
        IbdId = ibdId;
    }

    public String getPur_Dt() {
        return Pur_Dt;
    }

    public void setPur_Dt(String pur_Dt) {
        Pur_Dt = pur_Dt;
    }

    public String getCodeNo() {
        return CodeNo;
    }

    public void setCodeNo(String codeNo) {
        CodeNo = codeNo;
    }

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
}
