/*
 * Holds a repurchase response: a numeric reason code with its text, two heading strings and two
 * invoice lists. Both lists start empty rather than null, so a caller that reads them before any
 * setter runs can iterate without a null check. A setter replaces the list reference with whatever
 * is passed, including null.
 */
package com.IxreDex.android.Repurchase;

import java.util.ArrayList;
import java.util.List;

public class RepurchaseResponsePojo {

    private Integer ReasonCode;
    private String Reason;
    private String Head1;
    private String Head2;
    private List<Invoice> Invoices = new ArrayList<>();
    private List<Invoice2> Invoices2 = new ArrayList<>();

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
