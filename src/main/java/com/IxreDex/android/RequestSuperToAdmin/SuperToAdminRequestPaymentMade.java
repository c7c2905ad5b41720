/*
 * Holds the thirteen String values of one payment-made request as a mutable object. The
 * constructor fills every field at once, and each field also has its own getter and setter for
 * reading or replacing it later. No value is parsed, checked or converted, so amounts such as
 * TotAmt travel as text, and null or non-numeric input is stored as given.
 */
package com.IxreDex.android.RequestSuperToAdmin;

public class SuperToAdminRequestPaymentMade {

	private String LoginName;
	private String SesId;
	/**
	 * A single String, whereas SuperToAdminResponcePayment holds CompBankAc as a list of
	 * CompBankAc objects, so an entry from that list cannot be stored here without first being
	 * turned into text.
	 */
	private String CompBankAc;


	private String MOP;
	private String DD_Cheque;
	private String Bank_Name;
	private String Delivery_address;
	private String DOP;
	private String TotAmt;
	private String OTP;
	private String RedemptionFlag;


	public String getTot_Redemption_Amt() { return Tot_Redemption_Amt; }

	public void setTot_Redemption_Amt(String tot_Redemption_Amt) { Tot_Redemption_Amt = tot_Redemption_Amt; }

	private String Tot_Redemption_Amt;

	public String getActual_Paid_Amt() {
		return Actual_Paid_Amt;
	}

	public void setActual_Paid_Amt(String actual_Paid_Amt) {
		Actual_Paid_Amt = actual_Paid_Amt;
	}

	private String Actual_Paid_Amt;



	public String getRedemptionFlag() {
		return RedemptionFlag;
	}

	public void setRedemptionFlag(String redemptionFlag) {
		RedemptionFlag = redemptionFlag;
	}



	public String getOTP() {
		return OTP;
	}

	public void setOTP(String OTP) {
		this.OTP = OTP;
	}


	public String getCompBankAc(){return CompBankAc;}

	public void setCompBankAc(String compBankAc){this.CompBankAc=compBankAc; }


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

	public String getMOP() {
		return MOP;
	}

	public void setMOP(String MOP) {
		this.MOP = MOP;
	}

	public String getDD_Cheque() {
		return DD_Cheque;
	}

	public void setDD_Cheque(String DD_Cheque) {
		this.DD_Cheque = DD_Cheque;
	}

	public String getBank_Name() {
		return Bank_Name;
	}

	public void setBank_Name(String bank_Name) {
		Bank_Name = bank_Name;
	}

	public String getDelivery_address() {
		return Delivery_address;
	}

	public void setDelivery_address(String delivery_address) {
		Delivery_address = delivery_address;
	}

	public String getDOP() {
		return DOP;
	}

	public void setDOP(String DOP) {
		this.DOP = DOP;
	}

	public String getTotAmt() {
		return TotAmt;
	}

	public void setTotAmt(String totAmt) {
		TotAmt = totAmt;
	}

	/**
	 * Parameters do not follow the field order: compBankAc is ninth, after totAmt, though its
	 * field comes third. Because all thirteen parameters are Strings, an argument given in the
	 * wrong slot still compiles and lands in the wrong field.
	 */
	public SuperToAdminRequestPaymentMade(String loginName, String sesId, String MOP, String DD_Cheque, String bank_Name, String delivery_address, String DOP, String totAmt,String compBankAc,String OTP,String RedemptionFlag,String Tot_Redemption_Amt,String Actual_Paid_Amt) {
		LoginName = loginName;
		SesId = sesId;
		CompBankAc=compBankAc;
		this.MOP = MOP;
		this.DD_Cheque = DD_Cheque;
		Bank_Name = bank_Name;
		Delivery_address = delivery_address;
		this.DOP = DOP;
		TotAmt = totAmt;
		this.OTP=OTP;
		this.RedemptionFlag=RedemptionFlag;
		this.Tot_Redemption_Amt=Tot_Redemption_Amt;
		this.Actual_Paid_Amt=Actual_Paid_Amt;
	}
}
