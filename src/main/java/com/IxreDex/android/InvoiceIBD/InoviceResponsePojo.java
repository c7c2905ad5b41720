/*
 * Holds one invoice reply as Gson maps it: header fields, totals, a ReasonCode with its Reason
 * text, and the list of line items the adapter displays. Gson fills fields by name through
 * reflection, so each field name must match its JSON key exactly, and the setters play no part in
 * parsing. All amounts, dates and numbers are kept as strings, exactly as sent.
 */
package com.IxreDex.android.InvoiceIBD;

import java.util.ArrayList;
import java.util.List;

public class InoviceResponsePojo {


    private String Reason;

    /**
     * Boxed so that a reply without this key leaves it null; InoviceManager compares it with
     * Integer.valueOf to choose success, failure or session timeout.
     */
    private Integer ReasonCode;

    public String BillDt;
    public String BillNo;
    public String CodeNo;
    public String CST_No;
    public String Buyer;
    public String FranId;
    public String FranName;

    /**
     * Starts as an empty list, so when the reply has no InvDtls key the getter returns an empty
     * list rather than null, because Gson builds this class through its no-arg constructor and
     * keeps field defaults.
     */
    public List<InvDtl> InvDtls = new ArrayList<InvDtl>();

    public String InvNo;


    public String IbdId;
    public String IbdName;
    public String GST_No;
    /**
     * Invoice-level flag; the adapter instead reads Tax_Flag from each InvDtl to choose the tax
     * layouts per row.
     */
    public String Tax_Flag;

    public String SaleDt;
    public String TotGSTAmt;
    public String TotSale;

    public String VatTin_No;


    public String TotQty;



    public String getBuyer(){
        return Buyer;
    }

    public void setBuyer(String buyer) {
        Buyer = buyer;
    }

    public String getVatTin_No()

    {
        return VatTin_No;
    }

    public void setVatTin_No(String VatTinNo) {
        VatTin_No = VatTinNo;
    }

    public String getCST_No()

    {
        return CST_No;
    }

    public void setCST_No(String CST_NO) {
        CST_No = CST_NO;
    }
    public String getTax_Flag(){return Tax_Flag;}
    public void setTax_Flag(String taxFlag) {
        Tax_Flag = taxFlag;
    }


    public Integer getReasonCode(){ return ReasonCode;}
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

    public void setInvNo(String InvNo) {
        this.InvNo = InvNo;
    }

    public String getSaleDt(){

        return SaleDt;
    }

    public void setSaleDt(String saleDt) {
        this.SaleDt = saleDt;
    }
    public String getBillNo() {

        return BillNo;
    }

    public void setBillNo(String billNo) {
        this.BillNo = billNo;
    }

    public String getGST_No(){
        return GST_No;
    }
    public void setGST_No(String GstNo) {
        GST_No = GstNo;
    }


    public String getFranId() {
        return FranId;
    }

    public void setFranId(String FranId) {
        this.FranId = FranId;
    }

    public String getFranName() {
        return FranName;
    }

    public void setFranName(String FranName) {
        this.FranName = FranName;
    }
    public String getIbdId() {
        return IbdId;
    }

    public void setIbdId(String IbdId) {
        this.IbdId = IbdId;
    }

    public String getIbdName() {
        return IbdName;
    }

    public void setIbdName(String IbdName) {
        this.IbdName = IbdName;
    }

    public String getCodeNo() {
        return CodeNo;
    }

    public void setCodeNo(String CodeNo) {
        this.CodeNo = CodeNo;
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
     * Replaces the list reference; an adapter already built from the earlier list keeps showing
     * that earlier list.
     */
    public void setInvDtls(List<InvDtl> InvDtls) {
        this.InvDtls = InvDtls;
    }



}
