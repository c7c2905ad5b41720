/*
 * Request body for the state list. Gson serializes LoginName and SesId under exactly those keys.
 */
package com.IxreDex.android.Franchisees;

class Franchisee_State_Object {
    private String LoginName;
    private String SesId;


    public Franchisee_State_Object(String sLoginName, String sSesId) {
        LoginName = sLoginName;
        SesId = sSesId;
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
}
