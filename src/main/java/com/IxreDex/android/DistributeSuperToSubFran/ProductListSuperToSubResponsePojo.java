/*
 * Holds a paged reply: a page count, a numeric reason code with its text, and a list of Req_List
 * records. There is no constructor, so each field stays null until its setter runs, and
 * getReq_List returns the stored list itself rather than a copy.
 */
package com.IxreDex.android.DistributeSuperToSubFran;

import java.util.ArrayList;

public class ProductListSuperToSubResponsePojo {
	private Integer 			PageCount;
	private Integer             ReasonCode;
	private String              Reason;

	private ArrayList<Req_List> Req_List ;

	public Integer getPageCount() {
		return PageCount;
	}

	public void setPageCount(Integer pageCount) {
		PageCount = pageCount;
	}

	public Integer getReasonCode() {
		return ReasonCode;
	}

	public void setReasonCode(Integer reasonCode) {
		ReasonCode = reasonCode;
	}

	public String getReason() {
		return Reason;
	}

	public void setReason(String reason) {
		Reason = reason;
	}

	public ArrayList<com.IxreDex.android.DistributeSuperToSubFran.Req_List> getReq_List() {
		return Req_List;
	}

	public void setReq_List(ArrayList<com.IxreDex.android.DistributeSuperToSubFran.Req_List> req_List) {
		Req_List = req_List;
	}
}
