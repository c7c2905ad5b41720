/*
 * Carries one sales-detail reply as fifteen text fields. They are filled when SalesManager parses
 * the response body with Gson, and read back through getSalesDetailObject. Gson matches JSON keys
 * to these field names exactly, so a renamed field stays null after parsing. Every value stays a
 * string, so callers do any conversion themselves.
 */
package com.IxreDex.android.Sales;

public class SalesDetailResponsePojo {
	private String Dur_PaidRPt;

	private String PaidRPt;

	/**
	 * SalesManager compares this with "1", "2" and "0" to pick the success, session-out or failure
	 * callback. Any other value, such as "3", leads to no callback at all.
	 */
	private String ReasonCode;

	private String PaidLPt;

	private String Dur_PaidLPt;

	private String BalPaidRPt;

	private String CodeNo;

	private String Head4;

	private String Head3;

	private String Head2;

	private String Head1;

	private String RatioPaidLPt;

	private String BalPaidLPt;

	private String RatioPaidRPt;

	/**
	 * Text that comes with the reply; SalesManager does not read it when choosing a callback.
	 */
	private String Reason;

	public String getDur_PaidRPt()
	{
		return Dur_PaidRPt;
	}

	public void setDur_PaidRPt(String Dur_PaidRPt)
	{
		this.Dur_PaidRPt = Dur_PaidRPt;
	}

	public String getPaidRPt()
	{
		return PaidRPt;
	}

	public void setPaidRPt(String PaidRPt)
	{
		this.PaidRPt = PaidRPt;
	}

	public String getReasonCode()
	{
		return ReasonCode;
	}

	public void setReasonCode(String ReasonCode)
	{
		this.ReasonCode = ReasonCode;
	}

	public String getPaidLPt()
	{
		return PaidLPt;
	}

	public void setPaidLPt(String PaidLPt)
	{
		this.PaidLPt = PaidLPt;
	}

	public String getDur_PaidLPt()
	{
		return Dur_PaidLPt;
	}

	public void setDur_PaidLPt(String Dur_PaidLPt)
	{
		this.Dur_PaidLPt = Dur_PaidLPt;
	}

	public String getBalPaidRPt()
	{
		return BalPaidRPt;
	}

	public void setBalPaidRPt(String BalPaidRPt)
	{
		this.BalPaidRPt = BalPaidRPt;
	}

	public String getCodeNo()
	{
		return CodeNo;
	}

	public void setCodeNo(String CodeNo)
	{
		this.CodeNo = CodeNo;
	}

	public String getHead4() {return Head4; }

	public void setHead4(String Head4)
	{
		this.Head4 = Head4;
	}

	public String getHead3() { return Head3; }

	public void setHead3(String Head3) { this.Head3 = Head3; }

	public String getHead2() { return Head2; }

	public void setHead2(String Head2) { this.Head2 = Head2; }

	public String getHead1()
	{
		return Head1;
	}

	public void setHead1(String Head1)
	{
		this.Head1 = Head1;
	}

	public String getRatioPaidLPt()
	{
		return RatioPaidLPt;
	}

	public void setRatioPaidLPt(String RatioPaidLPt)
	{
		this.RatioPaidLPt = RatioPaidLPt;
	}

	public String getBalPaidLPt()
	{
		return BalPaidLPt;
	}

	public void setBalPaidLPt(String BalPaidLPt)
	{
		this.BalPaidLPt = BalPaidLPt;
	}

	public String getRatioPaidRPt()
	{
		return RatioPaidRPt;
	}

	public void setRatioPaidRPt(String RatioPaidRPt)
	{
		this.RatioPaidRPt = RatioPaidRPt;
	}

	public String getReason()
	{
		return Reason;
	}

	public void setReason(String Reason)
	{
		this.Reason = Reason;
	}

	@Override
	public String toString()
	{
		// Lists every field in declaration order; a field that was missing from the reply prints
		// as null.
		return "ClassPojo [Dur_PaidRPt = "+Dur_PaidRPt+", PaidRPt = "+PaidRPt+", ReasonCode = "+ReasonCode+", PaidLPt = "+PaidLPt+", Dur_PaidLPt = "+Dur_PaidLPt+", BalPaidRPt = "+BalPaidRPt+", CodeNo = "+CodeNo+", Head4 = "+Head4+", Head3 = "+Head3+", Head2 = "+Head2+", Head1 = "+Head1+", RatioPaidLPt = "+RatioPaidLPt+", BalPaidLPt = "+BalPaidLPt+", RatioPaidRPt = "+RatioPaidRPt+", Reason = "+Reason+"]";
	}
}
