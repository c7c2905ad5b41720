package com.IxreDex.android.PaymentSummary;

import java.util.ArrayList;

/**
 * Reply of the payment summary detail request, parsed by Gson. ReasonCode is compared as a
 * number. It gives one incentive's due and paid amounts and the payments that make up the paid one.
 */
public class PaymentDetailResponsePojo {
    private Integer ReasonCode;
    private String Reason;
    private String Inc_Name;
    private String Inc_Due;
    private String Inc_Paid;
    private ArrayList<PaymentDetail> Details;

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public String getInc_Name() {
        return Inc_Name;
    }

    public String getInc_Due() {
        return Inc_Due;
    }

    public String getInc_Paid() {
        return Inc_Paid;
    }

    public ArrayList<PaymentDetail> getDetails() {
        return Details;
    }
}
