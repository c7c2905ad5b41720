/*
 * Request body for the OTP step, serialized by Gson in sendOTPSupToSubOTPRequest, so its field
 * names become the JSON keys LoginName, Request_Flag, OTP, SesId and PurRefBill.
 */
package com.IxreDex.android.DistributeOnBhalfofIBD;

public class OTPonBehalfIBDRequestPojo {
    /**
     * Renaming any of these fields changes the key that is sent.
     */
    String LoginName;
    String Request_Flag;
    String OTP;

    public String getPurRefBill() {
        return PurRefBill;
    }

    public void setPurRefBill(String purRefBill) {
        PurRefBill = purRefBill;
    }

    public String getOTP() {
        return OTP;
    }

    public void setOTP(String OTP) {
        this.OTP = OTP;
    }

    String SesId;
    String PurRefBill;

    /**
     * The argument order differs from the field order: the third argument fills PurRefBill and the
     * fifth fills OTP, so callers pass the reference before the flag.
     */
    public OTPonBehalfIBDRequestPojo(String loginName, String sesId,
                                            String purRefId, String requestFlag,
                                            String oTPfromSup) {
        this.LoginName = loginName;
        this.SesId = sesId;
        this.PurRefBill = purRefId;
        this.Request_Flag = requestFlag;
        this.OTP = oTPfromSup;
    }

    public String getRequest_Flag() {
        return Request_Flag;
    }

    public void setRequest_Flag(String request_Flag) {
        this.Request_Flag = request_Flag;
    }


    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        this.LoginName = loginName;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String sesId) {
        this.SesId = sesId;
    }
}
