/*
 * Holds the parameters of a status list request, which SuperToAdminStatus_Manager serializes with
 * a default Gson. The field names become the JSON keys, and a default Gson leaves out any field
 * whose value is null.
 */
package com.IxreDex.android.RequestSuperToAdminStatus;

public class SuperToAdminStatusRequestPojo {

     /**
      * The fields are package-private but are still serialized, because Gson reads fields
      * reflectively whatever their access.
      */
     String LoginName;
     String SesId;
     String FDate;
     String TDate;
     /**
      * An Integer rather than an int, so a null page id drops the PageId key from the request
      * instead of sending 0.
      */
     Integer PageId;
     String Flag;

    /**
     * FDate and TDate use "this." because their parameter names match the fields exactly.
     */
    public SuperToAdminStatusRequestPojo(String loginName, String sesId, String FDate, String TDate, Integer pageId, String flag) {
        LoginName = loginName;
        SesId = sesId;
        this.FDate = FDate;
        this.TDate = TDate;
        PageId = pageId;
        Flag = flag;
    }

    public String getFlag() {
        return Flag;
    }

    public void setFlag(String flag) {
        Flag = flag;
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
