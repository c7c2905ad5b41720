/*
 * Gson target for repurchase replies, with field names matching the JSON keys. RepurchaseManager
 * reads ReasonCode to choose a callback: 1 success, 0 failure, 2 session out. The reply carries
 * two invoice lists, each with its own page count; Invoice2 is the item type
 * RepurchaseDetailsAdapter2 displays.
 */
package com.IxreDex.android.DeliveredStatusSuperToSub;

import java.util.ArrayList;

public class RepurchaseResponsePojo {

    /**
     * Boxed, so it is null when the reply has no ReasonCode key.
     */
    private Integer ReasonCode;
    private String Reason;
    private String Head1;
    private String Head2;
    private Integer PageCount;
    private Integer PageCount2;

    /**
     * The class has a no-argument constructor, so Gson runs these initializers. A reply without
     * the key therefore yields an empty list, while an explicit JSON null sets the field to null.
     */
    private ArrayList<Invoice> Invoices = new ArrayList<Invoice>();
    private ArrayList<Invoice2> Invoices2 = new ArrayList<Invoice2>();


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

    public Integer getPageCount() {
        return PageCount;
    }

    public void setPageCount(Integer pageCount) {
        PageCount = pageCount;
    }
    public ArrayList<Invoice> getInvoices() {
        return Invoices;
    }

    public void setInvoices(ArrayList<Invoice> invoices) {
        Invoices = invoices;
    }
    public ArrayList<Invoice2> getInvoices2() {
        return Invoices2;
    }

    public void setInvoices2(ArrayList<Invoice2> invoices2) {
        Invoices2 = invoices2;
    }

    public Integer getPageCount2() {
        return PageCount2;
    }

    public void setPageCount2(Integer pageCount2) {
        PageCount2 = pageCount2;
    }
}
