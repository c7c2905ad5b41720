/*
 * Holds the eight strings of a registration request. Gson serializes it, and each field name,
 * capitalization included, becomes a JSON key, so renaming a field changes what the server
 * receives.
 */
package com.IxreDex.android.Registration;

public class RegisterRequestPojo {

    /**
     * The fields are declared in a different order from the constructor parameters; only the names
     * matter to Gson.
     */
    private String ASponId;
    private String SesId;
    private String LoginName;

    private String LRPos;
    private String FullName;
    private String DOB;
    private String Title;
    private String CellNo;

    /**
     * Every parameter is a String and they are matched by position, so a caller that swaps two
     * arguments, such as DOB and CellNo, still compiles but sends them under the wrong keys.
     */
    public RegisterRequestPojo(String LoginName, String SesId, String ASponId, String LRPos, String Title,
                               String FullName, String DOB, String CellNo) {
        this.LoginName = LoginName;
        this.SesId = SesId;
        this.ASponId = ASponId;
        this.LRPos = LRPos;
        this.Title = Title;
        this.FullName = FullName;
        this.DOB = DOB;
        this.CellNo = CellNo;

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

    public String getASponId() {
        return ASponId;
    }

    public void setASponId(String ASponId) {
        this.ASponId = ASponId;
    }

    public String getLRPos() {
        return LRPos;
    }

    public void setLRPos(String LRPos) {
        this.LRPos = LRPos;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String FullName) {
        this.FullName = FullName;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }


    public String getCellNo() {
        return CellNo;
    }

    public void setCellNo(String CellNo) {
        this.CellNo = CellNo;
    }
}
