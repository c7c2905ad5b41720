package com.IxreDex.android.PaymentSummary;

import java.util.ArrayList;

/**
 * Reply of the payment summary request, parsed by Gson. ReasonCode is read as a String. The rows
 * cover one Year and Quarter, which a detail request sends back.
 */
public class PaymentResponsePojo {
    private String ReasonCode;
    private String Reason;
    private String Year;
    private String Quarter;
    private ArrayList<Summary_Arr> Summary_Arr;

    public String getReasonCode() {
        return ReasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public String getYear() {
        return Year;
    }

    public String getQuarter() {
        return Quarter;
    }

    public ArrayList<Summary_Arr> getSummary_Arr() {
        return Summary_Arr;
    }
}
