/*
 * Gson target for the sales reply. ReasonCode is an Integer, so SalesManager compares it with
 * Integer.valueOf values. AllCodes starts as an empty list and stays empty if the reply omits that
 * key.
 */
package com.IxreDex.android.Sales;

import java.util.ArrayList;
import java.util.List;

public class SalesResponsePojo {
	private Integer ReasonCode;

    private String Reason;

    /**
     * FDate and TDate are kept as text, with no format check.
     */
    private String FDate;

    private List<AllCode> AllCodes = new ArrayList<AllCode>();

	private String TDate;

	public Integer getReasonCode()
	{
		return ReasonCode;
	}

	public void setReasonCode(Integer ReasonCode)
	{
		this.ReasonCode = ReasonCode;
	}

	public String getReason()
	{
		return Reason;
	}

	public void setReason(String Reason)
	{
		this.Reason = Reason;
	}

	public String getFDate()
	{
		return FDate;
	}

	public void setFDate(String FDate)
	{
		this.FDate = FDate;
	}

	public String getTDate() {
		return TDate;
	}

	public void setTDate(String TDate) {
		this.TDate = TDate;
	}

	public List<AllCode> getAllCodes()
	{
		return AllCodes;
	}

	public void setAllCodes(List<AllCode> AllCodes)
	{
		this.AllCodes = AllCodes;
	}
}
