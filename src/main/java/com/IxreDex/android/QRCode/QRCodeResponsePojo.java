/*
 * Parsed QR reply. ReasonCode is a string compared with "1", "0" and "2"; Reason holds the QR text
 * on success and a message otherwise.
 */
package com.IxreDex.android.QRCode;

public class QRCodeResponsePojo {

    private String ReasonCode;
    private String Reason;

    public String getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(String reasonCode) {
        ReasonCode = reasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }
}
