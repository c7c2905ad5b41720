/*
 * Response of the paged product-list call: the total PageCount, a ReasonCode with its Reason text,
 * and the request entries for the page. Every field is null until its setter runs.
 */
package com.IxreDex.android.DistributeOnBhalfofIBD;

public class ProductListSuperToIBDResponsePojo {
    private Integer PageCount;
    private Integer ReasonCode;
    private String Reason;
    private java.util.ArrayList<Req_List> Req_List;

    public Integer getPageCount() {
        return PageCount;
    }

    public void setPageCount(Integer page_count) {
        this.PageCount = page_count;
    }

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer reasonCode) {
        this.ReasonCode = reasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        this.Reason = reason;
    }

    /**
     * Returns the stored list itself, so changes made through it change this object.
     */
    public java.util.ArrayList<Req_List> getReq_List() {
        return Req_List;
    }

    public void setReq_List(java.util.ArrayList<Req_List> req_List) {
        this.Req_List = req_List;
    }
}
