/*
 * Carries a lookup reply: on success, the IBD name and code list; on failure, the reason text;
 * plus a numeric reason code. GetIBDIdActivity trims the name and hands the list to CodeAdapter,
 * so a success reply needs both to be non-null.
 */
package com.IxreDex.android.OnBehalfOfIBD;

import java.util.ArrayList;

public class GetIBDResponse {

    private ArrayList<CodeNo> CodeNo;
    private Integer ReasonCode;
    private String IBDName,Reason;

    public String getIBDName() {
        return IBDName;
    }

    public void setIBDName(String iBDName) {
        this.IBDName = iBDName;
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

    public ArrayList<CodeNo> getCodeNo() {
        return CodeNo;
    }

    public void setCodeNo(ArrayList<CodeNo> codeNo) {
        this.CodeNo = codeNo;
    }
}
