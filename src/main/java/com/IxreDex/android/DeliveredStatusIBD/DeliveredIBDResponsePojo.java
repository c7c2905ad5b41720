/*
 * Holds one page of the delivered-IBD response: the reason code and text, the page count, two
 * header strings the activity shows as from and to dates, and two invoice lists. The activity
 * reads it from the manager after each callback.
 */
package com.IxreDex.android.DeliveredStatusIBD;

import java.util.ArrayList;
import java.util.List;

public class DeliveredIBDResponsePojo {

    private Integer ReasonCode;
    /**
     * Shown to the user on failure. The activity falls back to a generic message when it is null.
     */
    private String Reason;
    /**
     * The activity compares this with pageNum to decide whether more pages can be requested.
     */
    private Integer PageCount;
    private String Head1;
    private String Head2;
    /**
     * Both lists start empty, so a response without them appends nothing to the activity's lists.
     */
    private List<Invoice> Invoices = new ArrayList<>();
    private List<Invoice2>Invoices2 = new ArrayList<>();

    public Integer getPageCount() {
        return PageCount;
    }

    public void setPageCount(Integer pageCount) {
        PageCount = pageCount;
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

    public void setHead1(String Head1) {
        this.Head1 = Head1;
    }

    public String getHead2() {
        return Head2;
    }

    public void setHead2(String Head2) {
        this.Head2 = Head2;
    }

    public List<Invoice> getInvoices() {
        return Invoices;
    }

    public void setInvoices(List<Invoice> invoices) {
        Invoices = invoices;
    }

    public List<Invoice2> getInvoices2() {
        return Invoices2;
    }

    public void setInvoices2(List<Invoice2> invoices2) {
        Invoices2 = invoices2;
    }
}
