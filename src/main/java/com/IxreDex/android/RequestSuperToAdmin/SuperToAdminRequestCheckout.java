/*
 * Holds a login name, a session id and a JSON array kept as a string, each with a plain getter and
 * setter. The constructor sets all three fields, and nothing here checks, parses or converts the
 * values.
 */
package com.IxreDex.android.RequestSuperToAdmin;

public class SuperToAdminRequestCheckout {
    private String LoginName;
    private String SesId;
    private String jsonArray;

    public SuperToAdminRequestCheckout(String loginName, String sesId, String jsonArray) {
        LoginName = loginName;
        SesId = sesId;
        this.jsonArray = jsonArray;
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

    public String getJsonArray() {
        return jsonArray;
    }

    public void setJsonArray(String jsonArray) {
        this.jsonArray = jsonArray;
    }
}
