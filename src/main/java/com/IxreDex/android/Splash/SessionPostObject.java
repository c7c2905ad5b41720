/*
 * Carries the login name and session id that SplashManager turns into the JSON body of the session
 * POST; Gson uses the field names LoginName and SesId as the JSON keys.
 */
package com.IxreDex.android.Splash;

public class SessionPostObject {

    private String LoginName;
    private String SesId;



    public String getSesId() {
        return SesId;
    }

    public void setSesId(String sesId) {
        SesId = sesId;
    }

    /**
     * Both values are stored exactly as given, with no check for null or empty strings.
     */
    public SessionPostObject(String loginName, String sesId) {
        LoginName = loginName;
        SesId = sesId;
    }


    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }
}
