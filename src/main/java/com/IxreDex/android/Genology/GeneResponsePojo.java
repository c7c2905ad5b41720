/*
 * Holds one parsed gene reply: a numeric reason code, a reason text and a list of Allcode entries.
 * The list starts as an empty list rather than null and stays that way until setAllCodes replaces
 * it.
 */
package com.IxreDex.android.Genology;

import java.util.ArrayList;
import java.util.List;

public class GeneResponsePojo {
    private Integer ReasonCode;
    private String Reason;
    private List<Allcode> AllCodes=new ArrayList<>();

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
        Reason = reason;
    }

    public List<Allcode> getAllCodes() {
        return AllCodes;
    }

    public void setAllCodes(List<Allcode> allCodes) {
        AllCodes = allCodes;
    }
}
