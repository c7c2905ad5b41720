/*
 * Holds the body of the delivery-status list request, serialized by Gson. Its field names become
 * the JSON keys, so renaming a field changes the request. With Gson's default settings a null
 * PageId or other null field is left out of the JSON.
 */
package com.IxreDex.android.DeliverstatusSuperToSub;

public class DeliverStatusSuperToSubRequestPojo {


    String LoginName;
    String SesId;
    Integer PageId;

    public DeliverStatusSuperToSubRequestPojo(String loginName, String sesId, Integer pageId) {
        LoginName = loginName;
        SesId = sesId;
        PageId = pageId;
    }

    public Integer getPageId() {
        return PageId;
    }

    public void setPageId(Integer pageId) {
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
}
