/*
 * Holds the list request body that DeliverStatusIBDManager serialises with Gson. The field names
 * LoginName, SesId and PageId become the JSON keys sent to the server, so renaming them changes
 * the request.
 */
package com.IxreDex.android.DeliverStatusIBD;

public class DeliverStatusIBDRequestPojo {

    private String LoginName;
    private String SesId;
    private Integer PageId;

    public DeliverStatusIBDRequestPojo(String loginName, String sesId, Integer pageId) {
        LoginName = loginName;
        SesId = sesId;
        PageId = pageId;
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

    public Integer getPageId() {
        return PageId;
    }

    public void setPageId(Integer pageId) {
        PageId = pageId;
    }
}
