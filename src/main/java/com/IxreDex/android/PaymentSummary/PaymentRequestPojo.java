package com.IxreDex.android.PaymentSummary;

/**
 * Body of the payment summary request; Gson uses the field names as the JSON keys.
 */
public class PaymentRequestPojo {
    private String LoginName;
    private String SesId;

    public PaymentRequestPojo(String LoginName, String SesId) {
        this.LoginName = LoginName;
        this.SesId = SesId;
    }
}
