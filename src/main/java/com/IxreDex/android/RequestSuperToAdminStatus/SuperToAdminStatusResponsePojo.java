/*
 * Target type for Gson parsing of a status list reply. JSON keys match the capitalised field
 * names. The manager reads ReasonCode to choose a listener callback, and the list screen shows
 * Invoices and Invoices2 in two separate lists.
 */
package com.IxreDex.android.RequestSuperToAdminStatus;

import java.util.ArrayList;
import java.util.List;

public class SuperToAdminStatusResponsePojo {

    private Integer PageCount;
    private Integer PageCount2;
    /**
     * The manager treats 1 as success, 0 as failure and 2 as session out. Any other value calls no
     * listener.
     */
    private Integer ReasonCode;
    private String Reason;
    private String Head1;
    private String Head2;
    /**
     * Initialised so that a reply without an Invoices key leaves an empty list instead of null.
     * Gson runs this initialiser because the class has a no-argument constructor.
     */
    private ArrayList<Invoice> Invoices = new ArrayList<>();
    private ArrayList<Invoice2> Invoices2 = new ArrayList<>();

    /**
     * Gson uses this no-argument constructor, which keeps the list initialisers above in effect.
     */
    public SuperToAdminStatusResponsePojo() {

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

    /**
     * Returns the stored list itself, so adapters and click handlers that hold it see any change
     * made through it.
     */
    public List<Invoice> getInvoices() {
        return Invoices;
    }

    public void setInvoices(ArrayList<Invoice> invoices) {
        Invoices = invoices;
    }

    public List<Invoice2> getInvoices2() {
        return Invoices2;
    }

    /**
     * Replacing the list here does not update adapters already built over the old list.
     */
    public void setInvoices2(ArrayList<Invoice2> invoices2) {
        Invoices2 = invoices2;
    }
}
