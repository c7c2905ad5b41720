package com.IxreDex.android.Sales;

/**
 * Gson serializes this as the sales detail request body: the code number and the date range.
 */
public class SalesDetailRequestPojo {
    private String LoginName;
    private String SesId;
    private String CodeNo;
    private String FDate;
    private String TDate;

    public SalesDetailRequestPojo(String LoginName, String SesId, String CodeNo, String FDate, String TDate) {
        this.LoginName = LoginName;
        this.SesId = SesId;
        this.CodeNo = CodeNo;
        this.FDate = FDate;
        this.TDate = TDate;
    }
}
