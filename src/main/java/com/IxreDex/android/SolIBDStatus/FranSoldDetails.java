/*
 * Holds one record of sixteen text fields, with a getter and setter for each and no other logic.
 * Nothing is validated or converted: amounts, dates and flags are kept as the strings supplied.
 * Every field starts null until it is set.
 */
package com.IxreDex.android.SolIBDStatus;

public class FranSoldDetails {

    private String SrNo1;

    private String Req_From_Fran_Id;

    private String Req_To_Fran_Id;

    /**
     * Kept as text, so any sum or comparison needs the caller to parse it and handle null or
     * non-numeric content first.
     */
    private String TotAmt;

    private String MOP;

    private String ChkNo;

    /**
     * The date fields here (ChkDt, Pur_Date, Paid_Dt, DeliveryDate) are plain strings with no
     * format enforced. Sorting them as text gives a correct order only if the supplied format
     * sorts that way.
     */
    private String ChkDt;

    private String Bank;

    /**
     * Stored as a string, not a boolean, as is Delivered. Checks against these must compare text
     * values and must handle null.
     */
    private String PaidFlag;

    private String Pur_Date;

    private String Paid_Dt;

    private String Delivered;

    private String Courier;

    private String DeliveryDate;

    private String Address_Note;

    private String Bill_No_Disp_Result;

	public String getSrNo1()
	{
		return SrNo1;
	}

	public void setSrNo1(String SrNo1)
	{
		this.SrNo1 = SrNo1;
	}

	public String getReq_From_Fran_Id()
	{
		return Req_From_Fran_Id;
	}

	public void setReq_From_Fran_Id(String Req_From_Fran_Id)
	{
		this.Req_From_Fran_Id = Req_From_Fran_Id;
	}

	public String getReq_To_Fran_Id()
	{
		return Req_To_Fran_Id;
	}

	public void setReq_To_Fran_Id(String Req_To_Fran_Id)
	{
		this.Req_To_Fran_Id = Req_To_Fran_Id;
	}

	public String getTotAmt()
	{
		return TotAmt;
	}

	public void setTotAmt(String TotAmt)
	{
		this.TotAmt = TotAmt;
	}

	public String getMOP()
	{
		return MOP;
	}

	public void setMOP(String MOP)
	{
		this.MOP = MOP;
	}

	public String getChkNo()
	{
		return ChkNo;
	}

	public void setChkNo(String ChkNo)
	{
		this.ChkNo = ChkNo;
	}

	public String getChkDt()
	{
		return ChkDt;
	}

	public void setChkDt(String ChkDt)
	{
		this.ChkDt = ChkDt;
	}

	public String getBank()
	{
		return Bank;
	}

	public void setBank(String Bank)
	{
		this.Bank = Bank;
	}

	public String getPaidFlag()
	{
		return PaidFlag;
	}

	public void setPaidFlag(String PaidFlag)
	{
		this.PaidFlag = PaidFlag;
	}

	public String getPur_Date()
	{
		return Pur_Date;
	}

	public void setPur_Date(String Pur_Date)
	{
		this.Pur_Date = Pur_Date;
	}

	public String getPaid_Dt()
	{
		return Paid_Dt;
	}

	public void setPaid_Dt(String Paid_Dt)
	{
		this.Paid_Dt = Paid_Dt;
	}

	public String getDelivered()
	{
		return Delivered;
	}

	public void setDelivered(String Delivered)
	{
		this.Delivered = Delivered;
	}

	public String getCourier()
	{
		return Courier;
	}

	public void setCourier(String Courier)
	{
		this.Courier = Courier;
	}

	public String getDeliveryDate()
	{
		return DeliveryDate;
	}

	public void setDeliveryDate(String DeliveryDate)
	{
		this.DeliveryDate = DeliveryDate;
	}

	public String getAddress_Note()
	{
		return Address_Note;
	}

	public void setAddress_Note(String Address_Note)
	{
		this.Address_Note = Address_Note;
	}

	public String getBill_No_Disp_Result()
	{
		return Bill_No_Disp_Result;
	}

	public void setBill_No_Disp_Result(String Bill_No_Disp_Result)
	{
		this.Bill_No_Disp_Result = Bill_No_Disp_Result;
	}
}
