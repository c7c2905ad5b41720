/*
 * Carries LoginName, SesId and IFSC_Code as strings for an IFSC request.
 */
package com.IxreDex.android.UpdateProfile;

public class IFSCRequestPojo {

    private String LoginName,SesId,IFSC_Code;

    /**
     * The only constructor needs all three values up front. None of them are checked, so null or
     * empty codes are stored as given, and the setters may replace them later.
     */
    public IFSCRequestPojo(String loginName, String sesId, String IfscCode) {
        LoginName = loginName;
        SesId = sesId;
        IFSC_Code = IfscCode;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        this.LoginName = loginName;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String sesId) {
        this.SesId = sesId;
    }

    public String getIFSC_Code() {
        return IFSC_Code;
    }

    public void setIFSC_Code(String IFSC_Code) {
        this.IFSC_Code = IFSC_Code;
    }
}
