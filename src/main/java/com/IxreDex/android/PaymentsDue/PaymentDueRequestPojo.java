/*
 * Request body for the payment due call. Gson uses the field names LoginName and SesId as the JSON
 * keys, so renaming a field changes the request.
 */
package com.IxreDex.android.PaymentsDue;

public class PaymentDueRequestPojo {
   private String LoginName;
  private String  SesId;

    public PaymentDueRequestPojo(String loginName, String sesId) {
        LoginName = loginName;
        SesId = sesId;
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
