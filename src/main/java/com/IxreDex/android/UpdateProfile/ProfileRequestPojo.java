/*
 * Carries the login name and session id that Gson serializes into the JSON body of profile and
 * KYC-detail requests. ProfileManager builds a new one for each request.
 */
package com.IxreDex.android.UpdateProfile;

public class ProfileRequestPojo
{
    // Field names are the JSON keys written by Gson
    private  String LoginName;
    private  String SesId;

    public ProfileRequestPojo(String loginName, String sesId) {
        this.LoginName = loginName;
        this.SesId = sesId;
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
}
