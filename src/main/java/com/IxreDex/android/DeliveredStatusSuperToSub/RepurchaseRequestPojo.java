/*
 * Body of a repurchase list request. Gson writes each field under its declared name, so LoginName,
 * SesId, FDate, TDate and PageId become the JSON keys that RepurchaseManager posts.
 */
package com.IxreDex.android.DeliveredStatusSuperToSub;

public class RepurchaseRequestPojo {
    String LoginName;
    String SesId;
    String FDate;
    String TDate;
    /**
     * Boxed Integer; when it is null, Gson's default settings leave the PageId key out of the JSON
     * entirely.
     */
    Integer PageId;

    public RepurchaseRequestPojo(String loginName, String sesId, String FDate, String TDate,Integer pageId) {
        LoginName = loginName;
        SesId = sesId;
        this.FDate = FDate;
        this.TDate = TDate;
        this.PageId = pageId;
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

    public String getFDate() {
        return FDate;
    }

    public void setFDate(String FDate) {
        this.FDate = FDate;
    }

    public String getTDate() {
        return TDate;
    }

    public void setTDate(String TDate) {
        this.TDate = TDate;
    }
}
