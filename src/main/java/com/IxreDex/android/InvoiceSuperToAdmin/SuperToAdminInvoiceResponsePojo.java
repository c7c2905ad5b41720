/*
 * Holds the invoice reply that Gson fills from JSON by matching field names exactly, so renaming a
 * field stops it being read. The manager reads ReasonCode to choose a callback, and the activity
 * reads the remaining values for display. Every value apart from ReasonCode and the detail list is
 * kept as the string the server sent.
 */
package com.IxreDex.android.InvoiceSuperToAdmin;

import java.util.ArrayList;
import java.util.List;

public class SuperToAdminInvoiceResponsePojo {

    /**
     * Amounts and quantities are strings, and the activity shows them as received, without
     * formatting.
     */
    public String TotSale;
    public String FranId;
    public String TotQty;
    public String InvNo;
    public String SupFranId;
    public String TotAmt;
    public String TotGSTAmt;
    /**
     * "1" makes the screen show the CST and VAT numbers and hide the GST number; other values do
     * the reverse.
     */
    public String Tax_Flag;
    /**
     * Starts as an empty list, so it stays empty when the reply has no InvDtls key.
     */
    public List<InvDtl> InvDtls = new ArrayList<>();
    public String GST_No;

    /**
     * Integer rather than int so that a missing key stays null, which the manager treats as no
     * callback.
     */
    private Integer ReasonCode;

    /**
     * Shown in the failure toast; when it is null, the screen shows a generic message instead.
     */
    private String Reason;

    /**
     * Displayed by the activity only when Tax_Flag is "1", together with CST_No.
     */
    public String VatTin_No;
    public String CST_No;

    public String getVatTin_No() {
        return VatTin_No;
    }

    public void setVatTin_No(String vatTin_No) {
        VatTin_No = vatTin_No;
    }

    public String getCST_No() {
        return CST_No;
    }

    public void setCST_No(String CST_No) {
        this.CST_No = CST_No;
    }

    public String getTax_Flag() {
        return Tax_Flag;
    }

    public void setTax_Flag(String tax_Flag) {
        Tax_Flag = tax_Flag;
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

    public String getTotGSTAmt() {
        return TotGSTAmt;
    }

    public void setTotGSTAmt(String totGSTAmt) {
        TotGSTAmt = totGSTAmt;
    }

    public String getInvNo() {
        return InvNo;
    }

    public void setInvNo(String invNo) {
        InvNo = invNo;
    }
    public String BillNo;
    public String SaleDt;
    public String FranName;
    public String getSaleDt() {
        return SaleDt;
    }

    public void setSaleDt(String saleDt) {
        SaleDt = saleDt;
    }

    public String getBillNo() {
        return BillNo;
    }

    public void setBillNo(String billNo) {
        BillNo = billNo;
    }

    public String getGST_No() {
        return GST_No;
    }

    public void setGST_No(String gST_No) {
        GST_No = gST_No;
    }

    public String SubFranName;
    public String BillDt;

    public String getSubFranName() {
        return SubFranName;
    }

    public void setSubFranName(String subFranName) {
        SubFranName = subFranName;
    }


    public String getTotAmt() {
        return TotAmt;
    }

    public void setTotAmt(String totAmt) {
        TotAmt = totAmt;
    }

    public String getTotSale() {
        return TotSale;
    }

    public void setTotSale(String totSale) {
        TotSale = totSale;
    }

    public String getTotQty() {
        return TotQty;
    }

    public void setTotQty(String totQty) {
        TotQty = totQty;
    }

    public String getFranId() {
        return FranId;
    }

    public void setFranId(String franId) {
        FranId = franId;
    }

    public String getFranName() {
        return FranName;
    }

    public void setFranName(String franName) {
        FranName = franName;
    }


    public String getSupFranId() {
        return SupFranId;
    }

    public void setSupFranId(String supFranId) {
        SupFranId = supFranId;
    }

    public String getBillDt() {
        return BillDt;
    }

    public void setBillDt(String billDt) {
        BillDt = billDt;
    }




    public List<InvDtl> getInvDtls() {
        return InvDtls;
    }

    /**
     * Replaces the list reference itself; the list passed in is not copied.
     */
    public void setInvDtls(List<InvDtl> invDtls) {
        InvDtls = invDtls;
    }

}
