/*
 * Holds the login name and session id that sendSales serializes with Gson into the POST body. The
 * field names become the JSON keys LoginName and SesId.
 */
package com.IxreDex.android.Sales;

public class SalesRequestPojo {
	private String LoginName;

	private String SesId;

	public SalesRequestPojo(String LoginName, String SesId) {
		this.LoginName = LoginName;
		this.SesId = SesId;
	}

	public String getLoginName() {
		return LoginName;
	}

	public void setLoginName(String LoginName) {
		this.LoginName = LoginName;
	}

	public String getSesId()
	{
		return SesId;
	}

	public void setSesId(String SesId)
	{
		this.SesId = SesId;
	}
}
