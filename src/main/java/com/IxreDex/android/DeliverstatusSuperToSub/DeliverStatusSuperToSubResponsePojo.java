/*
 * Serves as the Gson target for the list reply. Each field is filled from the JSON key with the
 * same name, and a field stays null when its key is missing.
 */
package com.IxreDex.android.DeliverstatusSuperToSub;

import java.util.ArrayList;

public class DeliverStatusSuperToSubResponsePojo {

    private Integer ReasonCode;
    private String Reason;
    private Integer PageCount;
    /**
     * The field shares its name with its element type Req_List.
     */
    private ArrayList<Req_List> Req_List;

    public void setPageCount(Integer pageCount) {
        PageCount = pageCount;
    }

    public Integer getPageCount() {
        return PageCount;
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

    /**
     * Because the field has the same name as the type, the type is written with its full package
     * name here and in the setter so the two are not confused.
     */
    public ArrayList<com.IxreDex.android.DeliverstatusSuperToSub.Req_List> getReq_List() {
        return Req_List;
    }

    public void setReq_List(ArrayList<com.IxreDex.android.DeliverstatusSuperToSub.Req_List> req_List) {
        Req_List = req_List;
    }
}
