/*
 * Request body for a paged product-list call, carrying login name, session id and page number, all
 * three set by the only constructor.
 */
package com.IxreDex.android.DistributeOnBhalfofIBD;

public class ProductListSuperToIBDRequestPojo {
    String LoginName;
    String SesId;
    Integer PageId;


    public ProductListSuperToIBDRequestPojo( String loginName, String sesId, Integer PageId) {
        this.LoginName = loginName;
        this.SesId = sesId;
        this.PageId = PageId;
    }

    /**
     * The page accessors are named PageNum but read and write the PageId field.
     */
    public Integer getPageNum() {
        return PageId;
    }

    public void setPageNum(Integer PageId) {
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
}
