/*
 * One transaction log entry in a status detail reply, filled by Gson from JSON keys that match the
 * underscored field names. Every value, including the date and the quantity, is kept as a string
 * exactly as received.
 */
package com.IxreDex.android.RequestSuperToAdminStatus;

/**
 * Package-private, so only classes in this package, such as the detail reply and the log adapter,
 * can use the type.
 */
class TransLogArr{

	private String Sr_No;
	private String Tran_Date_Result;
	private String Product_Id_Result;
	private String Prod_Name;
	/**
	 * The quantity is a string, so any arithmetic on it needs an explicit parse.
	 */
	private String Qty_Result;
	private String Super_Fran_Name;
	private String From_Id_Result;
	private String Sub_Fran_Name;
	private String To_Id_Result;

	/**
	 * Gson can construct entries through this no-argument constructor and then set each field
	 * directly from the JSON.
	 */
	public TransLogArr(){

	}

	public String getSr_No() {
		return Sr_No;
	}

	public void setSr_No(String sr_No) {
		Sr_No = sr_No;
	}

	public String getTran_Date_Result() {
		return Tran_Date_Result;
	}

	public void setTran_Date_Result(String tran_Date_Result) {
		Tran_Date_Result = tran_Date_Result;
	}

	public String getProduct_Id_Result() {
		return Product_Id_Result;
	}

	public void setProduct_Id_Result(String product_Id_Result) {
		Product_Id_Result = product_Id_Result;
	}

	public String getProd_Name() {
		return Prod_Name;
	}

	public void setProd_Name(String prod_Name) {
		Prod_Name = prod_Name;
	}

	public String getQty_Result() {
		return Qty_Result;
	}

	public void setQty_Result(String qty_Result) {
		Qty_Result = qty_Result;
	}

	public String getSuper_Fran_Name() {
		return Super_Fran_Name;
	}

	public void setSuper_Fran_Name(String super_Fran_Name) {
		Super_Fran_Name = super_Fran_Name;
	}

	public String getFrom_Id_Result() {
		return From_Id_Result;
	}

	public void setFrom_Id_Result(String from_Id_Result) {
		From_Id_Result = from_Id_Result;
	}

	public String getSub_Fran_Name() {
		return Sub_Fran_Name;
	}

	public void setSub_Fran_Name(String sub_Fran_Name) {
		Sub_Fran_Name = sub_Fran_Name;
	}

	public String getTo_Id_Result() {
		return To_Id_Result;
	}

	public void setTo_Id_Result(String to_Id_Result) {
		To_Id_Result = to_Id_Result;
	}
}
