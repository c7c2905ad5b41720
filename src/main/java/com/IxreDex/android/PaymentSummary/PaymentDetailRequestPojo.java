package com.IxreDex.android.PaymentSummary;

/**
 * Body of the payment summary detail request: one incentive Type in one Year and Quarter. Gson uses
 * the field names as the JSON keys.
 */
public class PaymentDetailRequestPojo {
    private String LoginName;
    private String SesId;
    private String Year;
    private String Quarter;
    private String Type;

    public PaymentDetailRequestPojo(String LoginName, String SesId, String Year, String Quarter, String Type) {
        this.LoginName = LoginName;
        this.SesId = SesId;
        this.Year = Year;
        this.Quarter = Quarter;
        this.Type = Type;
    }
}
