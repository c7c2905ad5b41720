/*
 * Gson fills this from an invoice reply, using each field name as its exact JSON key. The header
 * values sit in single fields, and the line items sit in InvDtls, which feeds
 * InoviceDetailsAdapter. InoviceManager reads only ReasonCode to choose a callback, and the other
 * fields are passed on unchanged in the pojo. Amounts, quantities and dates are kept as strings,
 * so nothing here parses or checks them.
 */
package com.IxreDex.android.Inovice;

import java.util.ArrayList;
import java.util.List;

public class InoviceResponsePojo {
	/**
	 * Starts as an empty list, so a reply without an InvDtls key still gives a list the adapter
	 * can size as 0.
	 */
	private List<InvDtl> InvDtls = new ArrayList<InvDtl>();
	/**
	 * Integer rather than int, so a missing key leaves null; InoviceManager checks for null before
	 * comparing it with 1, 0 or 2.
	 */
	private Integer ReasonCode;
	private String IbdId;
	private String IbdName;
	private String BillNo;
	private String BillDt;
	private String InvNo;
	private String Buyer;
	private String Reason;
	/**
	 * Kept as text exactly as received; any arithmetic would need parsing first.
	 */
	private String TotSale;
	private String TotQty;
	private String TotGSTAmt;
	private String CodeNo;
	private String FranId;
	private String FranName;
	private String CST_No;
	private String SaleDt;

	private String GST_No;
	/**
	 * Header-level flag, separate from the per-item flag that InoviceDetailsAdapter reads from
	 * each InvDtl.
	 */
	private String Tax_Flag;
	private String VatTin_No;
	private String InvType;

	public String getTax_Flag() {
		return Tax_Flag;
	}

	public void setTax_Flag(String tax_Flag) {
		Tax_Flag = tax_Flag;
	}

	public String getVatTin_No() {
		return VatTin_No;
	}

	public void setVatTin_No(String vatTin_No) {
		VatTin_No = vatTin_No;
	}

	public String getInvNo() {
		return InvNo;
	}

	public void setInvNo(String invNo) {
		InvNo = invNo;
	}

	public String getBuyer() {
		return Buyer;
	}

	public void setBuyer(String buyer) {
		Buyer = buyer;
	}

	public Integer getReasonCode() {
		return ReasonCode;
	}

	public void setReasonCode(Integer reasonCode) {
		ReasonCode = reasonCode;
	}

	public String getBillDt() {
		return BillDt;
	}

	public void setBillDt(String billDt) {
		BillDt = billDt;
	}

	public String getReason() {
		return Reason;
	}

	public void setReason(String reason) {
		Reason = reason;
	}

	public String getIbdName() {
		return IbdName;
	}

	public void setIbdName(String ibdName) {
		IbdName = ibdName;
	}

	public String getCodeNo() {
		return CodeNo;
	}

	public void setCodeNo(String codeNo) {
		CodeNo = codeNo;
	}

	public String getCST_No() {
		return CST_No;
	}

	public void setCST_No(String cST_No) {
		CST_No = cST_No;
	}

	public String getBillNo() {
		return BillNo;
	}

	public void setBillNo(String billNo) {
		BillNo = billNo;
	}

	public String getFranId() {
		return FranId;
	}

	public void setFranId(String franId) {
		FranId = franId;
	}

	public String getTotGSTAmt() {
		return TotGSTAmt;
	}

	public void setTotGSTAmt(String totGSTAmt) {
		TotGSTAmt = totGSTAmt;
	}

	public List<InvDtl> getInvDtls() {
		return InvDtls;
	}

	public void setInvDtls(List<InvDtl> invDtls) {
		InvDtls = invDtls;
	}

	public String getIbdId() {
		return IbdId;
	}

	public void setIbdId(String ibdId) {
		IbdId = ibdId;
	}

	public String getTotQty() {
		return TotQty;
	}

	public void setTotQty(String totQty) {
		TotQty = totQty;
	}

	public String getFranName() {
		return FranName;
	}

	public void setFranName(String franName) {
		FranName = franName;
	}

	public String getGST_No() {
		return GST_No;
	}

	public void setGST_No(String gST_No) {
		GST_No = gST_No;
	}

	public String getSaleDt() {
		return SaleDt;
	}

	public void setSaleDt(String saleDt) {
		SaleDt = saleDt;
	}

	public String getTotSale() {
		return TotSale;
	}

	public void setTotSale(String totSale) {
		TotSale = totSale;
	}

	public String getInvType() {
		return InvType;
	}

	public void setInvType(String invType) {
		InvType = invType;
	}

	/**
	 * Lists all 21 fields; InvDtls is printed through the list's own toString, which calls each
	 * InvDtl's toString.
	 */
	@Override
	public String toString() {
		return "ClassPojo [Tax_Flag = "+Tax_Flag+", VatTin_No = "+VatTin_No+", InvNo = "+InvNo+", Buyer = "+Buyer+", ReasonCode = "+ReasonCode+", BillDt = "+BillDt+", Reason = "+Reason+", IbdName = "+IbdName+", CodeNo = "+CodeNo+", CST_No = "+CST_No+", BillNo = "+BillNo+", FranId = "+FranId+", TotGSTAmt = "+TotGSTAmt+", InvDtls = "+InvDtls+", IbdId = "+IbdId+", TotQty = "+TotQty+", FranName = "+FranName+", GST_No = "+GST_No+", SaleDt = "+SaleDt+", TotSale = "+TotSale+",InvType = "+InvType+"]";
	}
}
