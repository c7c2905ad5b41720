/*
 * Request body for the OTP call. Gson turns it into JSON with the field names as keys, so renaming
 * a field changes what the server receives.
 */
package com.IxreDex.android.DistributeSuperToSubFran;

public class OTPsuperToSubRequestPojo {
     /**
      * The fields are package-private and have no defaults; a null passed in is left out of the
      * JSON under Gson's default settings.
      */
     String LoginName;
     String SesId;
     String PurRefBill;
     String Request_Flag;
     String OTP;

    /**
     * The argument order is loginName, sesId, purRefBill, request_Flag, OTP. All are strings, so
     * swapped arguments still compile.
     */
    public OTPsuperToSubRequestPojo(String loginName, String sesId, String purRefBill, String request_Flag, String OTP) {
        LoginName = loginName;
        SesId = sesId;
        PurRefBill = purRefBill;
        Request_Flag = request_Flag;
        this.OTP = OTP;
    }

    public String getOTP() {
        return OTP;
    }

    public void setOTP(String OTP) {
        this.OTP = OTP;
    }

    public String getPurRefBill() {
        return PurRefBill;
    }

    public void setPurRefBill(String purRefBill) {
        PurRefBill = purRefBill;
    }

    public String getRequest_Flag() {
        return Request_Flag;
    }

    public void setRequest_Flag(String request_Flag) {
        Request_Flag = request_Flag;
    }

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


}
