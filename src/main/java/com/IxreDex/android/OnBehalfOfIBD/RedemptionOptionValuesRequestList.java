/*
 * Request body for the redemption balance call. The manager's Gson serialises these four fields
 * under their own names, so those names are the JSON keys sent.
 */
package com.IxreDex.android.OnBehalfOfIBD;

public class RedemptionOptionValuesRequestList {
    /**
     * Field names, including their capitalisation, become the JSON keys, so renaming one changes
     * the request body.
     */
    private String LoginName;
    private String SesId;
    private String codeNo;
    private String IbdId;

    public RedemptionOptionValuesRequestList(String loginName, String sesId, String codeNo, String ibdId) {
        LoginName = loginName;
        SesId = sesId;
        this.codeNo = codeNo;
        IbdId = ibdId;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String sesId) {
        SesId = sesId;
    }

    public String getCodeNo() {
        return codeNo;
    }

    public void setCodeNo(String codeNo) {
        this.codeNo = codeNo;
    }

    public String getIbdId() {
        return IbdId;
    }

    public void setIbdId(String ibdId) {
        IbdId = ibdId;
    }
}
