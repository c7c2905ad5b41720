/*
 * Carries the login name, session id and page number for one request; the constructor sets all
 * three at once, and the getters and setters read and replace them unchanged.
 */
package com.IxreDex.android.DistributeSuperToSubFran;

public class ProductListSuperToSubRequestPojo {
	Integer 			PageId;
	String 		LoginName,
				SesId;

	public ProductListSuperToSubRequestPojo(String loginName, String sesId, Integer pageId) {
		LoginName 	= 	loginName;
		SesId 		= 	sesId;
		PageId		=	pageId;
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
