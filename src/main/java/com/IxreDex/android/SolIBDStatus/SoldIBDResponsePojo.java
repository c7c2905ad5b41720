/*
 * Holds one parsed response for the sold-to-IBD status list: two invoice lists, a page count, a
 * status reason and code, and two heading strings. SoldIBDStatusManager fills it with Gson from
 * the response text. Gson matches JSON keys to these field names by default, so the capitalised
 * names are the keys the response must use.
 */
package com.IxreDex.android.SolIBDStatus;

import java.util.ArrayList;
import java.util.List;

public class SoldIBDResponsePojo {
    private List<InvoiceSold> Invoices;

    private List<SoldInvoice2> Invoices2;
    private Integer PageCount;

    private String Reason;

    /**
     * Status code that SoldIBDStatusManager compares with 1 (success), 0 (failure) and 2 (session
     * out). The comparison unboxes the value, so a response without this key leaves it null.
     */
    private Integer ReasonCode;

    private String Head1;

    private String Head2;

    /**
     * Both lists start empty. Gson calls this no-argument constructor, so when a response has no
     * invoice keys the getters return empty lists instead of null.
     */
    public SoldIBDResponsePojo() {
        this.Invoices = new ArrayList();
        this.Invoices2 = new ArrayList();
    }

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer reasonCode) {
        ReasonCode = reasonCode;
    }

    public Integer getPageCount() {
        return PageCount;
    }

    public void setPageCount(Integer pageCount) {
        PageCount = pageCount;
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

    public List<InvoiceSold> getInvoices() {
        return Invoices;
    }

    public void setInvoices(List<InvoiceSold> invoices) {
        Invoices = invoices;
    }

    public List<SoldInvoice2> getInvoices2() {
        return Invoices2;
    }

    public void setInvoices2(List<SoldInvoice2> invoices2) {
        Invoices2 = invoices2;
    }


}
