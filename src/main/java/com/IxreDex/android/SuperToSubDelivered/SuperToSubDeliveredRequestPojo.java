/*
 * Groups a login name, session id, from and to dates and a page number into one object. All five
 * are set in the constructor and can be replaced through the setters, which do no checks.
 */
package com.IxreDex.android.SuperToSubDelivered;

public class SuperToSubDeliveredRequestPojo {
    String LoginName;
    String SesId;
    String  FDate;
    String TDate;
    /**
     * Boxed Integer, so it can be null, unlike an int parameter.
     */
    Integer PageId;

    public SuperToSubDeliveredRequestPojo(String loginName, String sesId, String FDate, String TDate, Integer pageId) {
        this.LoginName = loginName;
        this.SesId = sesId;
        this.FDate = FDate;
        this.TDate = TDate;
        this.PageId = pageId;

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

    public Integer getPageId() {
        return PageId;
    }

    public void setPageId(Integer pageId) {
        PageId = pageId;
    }
}
