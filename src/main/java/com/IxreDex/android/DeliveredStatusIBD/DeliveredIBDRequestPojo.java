/*
 * Carries the login name, session id, date range and page number for one page request; the
 * activity builds a new one for each page.
 */
package com.IxreDex.android.DeliveredStatusIBD;

public class DeliveredIBDRequestPojo {
    private String LoginName;
    private String SesId;
    private Integer PageId;
    private String FDate;
    private String TDate;

    /**
     * Arguments come in the order login name, session id, from-date, to-date and then page id,
     * which differs from the order of the fields.
     */
    public DeliveredIBDRequestPojo(String loginName, String sesId, String FDate, String TDate, Integer pageId) {
        LoginName = loginName;
        SesId = sesId;
        this.FDate = FDate;
        this.TDate = TDate;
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
