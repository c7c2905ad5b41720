/*
 * Gson fills this type from the list reply, so its field names must match the reply's JSON keys.
 * ReasonCode decides which listener callback the manager fires, and Req_List feeds the product and
 * kit detail screens by index.
 */
package com.IxreDex.android.DeliverStatusIBD;

import java.util.ArrayList;

public class DeliverStatusIBDResponsePojo {

    private Integer ReasonCode;

    private String Reason;

    private ArrayList<Req_List> Req_List;
    private Integer PageCount;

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

    public ArrayList<Req_List> getReq_List() {
        return Req_List;
    }

    public void setReq_List(ArrayList<Req_List> req_List) {
        Req_List = req_List;
    }

    public Integer getPageCount() {
        return PageCount;
    }

    public void setPageCount(Integer pageCount) {
        PageCount = pageCount;
    }
}
