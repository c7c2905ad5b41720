/*
 * Holds a paged response made of a page id, two header strings, two page counts, two invoice lists
 * and a reason code with its text. Each member is a plain getter and setter with no checks, so any
 * field stays null until set. The lists are stored and returned by reference, so callers share and
 * can change them.
 */
package com.IxreDex.android.SuperToSubDelivered;

import java.util.ArrayList;

public class SuperToSubDeliveredResponsePojo {

    private Integer PageId;
    private String Head1;
    private Integer PageCount;
    private Integer PageCount2;
    private String Head2;
    /**
     * The fields Invoices2 and Invoices share their element types' names. Java resolves each by
     * context, so ArrayList<Invoices> still names the type, not the field.
     */
    private ArrayList<Invoices2> Invoices2;
    private ArrayList<Invoices> Invoices;
    /**
     * Boxed Integer, so comparing it to a number with == or unboxing it throws
     * NullPointerException when it was never set.
     */
    private Integer ReasonCode;
    private String Reason;

    public Integer getPageId() {
        return PageId;
    }

    public void setPageId(Integer pageId) {
        PageId = pageId;
    }

    public String getHead1() {
        return Head1;
    }

    public void setHead1(String head1) {
        Head1 = head1;
    }

    public Integer getPageCount() {
        return PageCount;
    }

    public void setPageCount(Integer pageCount) {
        PageCount = pageCount;
    }

    public Integer getPageCount2() {
        return PageCount2;
    }

    public void setPageCount2(Integer pageCount2) {
        PageCount2 = pageCount2;
    }

    public String getHead2() {
        return Head2;
    }

    public void setHead2(String head2) {
        Head2 = head2;
    }

    public ArrayList<Invoices2> getInvoices2() {
        return Invoices2;
    }

    public void setInvoices2(ArrayList<Invoices2> invoices2) {
        Invoices2 = invoices2;
    }

    public ArrayList<Invoices> getInvoices() {
        return Invoices;
    }

    public void setInvoices(ArrayList<Invoices> invoices) {
        Invoices = invoices;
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
}
