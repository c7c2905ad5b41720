/*
 * Holds the parameters of one page request: login name, session id, from and to dates, and page
 * number. SoldIBDDetailActivity builds a new one for every page it asks for and hands it to
 * SoldIBDStatusManager.
 */
package com.IxreDex.android.SolIBDStatus;

@SuppressWarnings({"ALL", "unused"})
public class SoldIBDRequestPojo {
    private String LoginName;
    private String SesId;
    private String FDate;
    private String TDate;

    // Page to fetch; the activity passes its pageNum, which starts at 1.
    private Integer PageId;

    public SoldIBDRequestPojo(String loginName, String sesId, String fDate, String TDate,Integer PageId) {
        this.LoginName = loginName;
        this.SesId = sesId;
        this.FDate = fDate;
        this.TDate = TDate;
        this.PageId = PageId;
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

    public void setFDate(String fDate) {
        FDate = fDate;
    }

    public String getTDate() {
        return TDate;
    }

    public void setTDate(String tDate) {
        TDate = tDate;
    }

    public Integer getPageId() {
        return PageId;
    }

    public void setPageId(Integer pageId) {
        PageId = pageId;
    }
}
