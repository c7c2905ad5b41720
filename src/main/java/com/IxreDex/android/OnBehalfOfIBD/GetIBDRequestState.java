/*
 * Holds the three values of one Id lookup: login name, session id and IBD Id. The constructor
 * takes them in the order login, session, Id, the same order in which GetIBDIdActivity passes
 * username, SessionId and the typed Id to sendIBDRequest.
 */
package com.IxreDex.android.OnBehalfOfIBD;

public class GetIBDRequestState {
    private String LoginName;
    private String SesId;
    private String IbdId ;

    public GetIBDRequestState(String loginname, String sesid, String ibdid) {
        this.LoginName = loginname;
        this.IbdId = ibdid;
        this.SesId = sesid;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String sesId) {
        SesId = sesId;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String LoginName) {
        this.LoginName = LoginName;
    }

    public String getIbdId() {
        return IbdId;
    }

    public void setIbdId(String IbdId) {
        this.IbdId = IbdId;
    }
}
