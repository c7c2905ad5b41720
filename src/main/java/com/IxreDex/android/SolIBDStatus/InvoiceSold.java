/*
 * Holds one record of nine text fields, with getters, setters and a toString that prints them all.
 * The class has package visibility, so only code in this package can create it or read it.
 */
package com.IxreDex.android.SolIBDStatus;

class InvoiceSold {

	private String PageId;

	private String CodeNo;

	/**
	 * Amounts such as this one and Tot_Pur are strings, so callers must parse them before any
	 * arithmetic.
	 */
	private String Actual_Paid_Amt;

	private String Invoice;

	private String Tot_Pur;

	private String IbdId;

	private String Bill_No;

	private String Pur_Dt;

	public String getPageId()
	{
		return PageId;
	}

	public void setPageId(String PageId)
	{
		this.PageId = PageId;
	}

	public String getCodeNo()
	{
		return CodeNo;
	}

	public void setCodeNo(String CodeNo)
	{
		this.CodeNo = CodeNo;
	}

	public String getActual_Paid_Amt()
	{
		return Actual_Paid_Amt;
	}

	public void setActual_Paid_Amt(String Actual_Paid_Amt)
	{
		this.Actual_Paid_Amt = Actual_Paid_Amt;
	}

	public String getInvoice()
	{
		return Invoice;
	}

	public void setInvoice(String Invoice)
	{
		this.Invoice = Invoice;
	}

	public String getTot_Pur()
	{
		return Tot_Pur;
	}

	public void setTot_Pur(String Tot_Pur)
	{
		this.Tot_Pur = Tot_Pur;
	}


	public String getIbdId()
	{
		return IbdId;
	}

	public void setIbdId(String IbdId)
	{
		this.IbdId = IbdId;
	}

	public String getBill_No()
	{
		return Bill_No;
	}

	public void setBill_No(String Bill_No)
	{
		this.Bill_No = Bill_No;
	}

	public String getPur_Dt()
	{
		return Pur_Dt;
	}

	public void setPur_Dt(String Pur_Dt)
	{
		this.Pur_Dt = Pur_Dt;
	}

	/**
	 * Declared after the accessors, but still an ordinary instance field; toString prints it last.
	 */
	private String Tot_Redemption_Amt;

	public String getTot_Redemption_Amt() { return Tot_Redemption_Amt; }

	public void setTot_Redemption_Amt(String Tot_Redemption_Amt) { this.Tot_Redemption_Amt = Tot_Redemption_Amt; }

	@Override
	public String toString()
	{
		// The output is labelled ClassPojo, not InvoiceSold, so searches in logs need that label.
		return "ClassPojo [PageId = "+PageId+", CodeNo = "+CodeNo+", Actual_Paid_Amt = "+Actual_Paid_Amt+", Invoice = "+Invoice+", Tot_Pur = "+Tot_Pur+", IbdId = "+IbdId+", Bill_No = "+Bill_No+", Pur_Dt = "+Pur_Dt+", Tot_Redemption_Amt = "+Tot_Redemption_Amt+"]";
	}
}
