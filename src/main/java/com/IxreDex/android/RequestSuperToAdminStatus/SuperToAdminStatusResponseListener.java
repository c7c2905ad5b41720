/*
 * Callbacks the manager makes for a status list request, chosen by the reply's reason code or by a
 * network failure.
 */
package com.IxreDex.android.RequestSuperToAdminStatus;

public interface SuperToAdminStatusResponseListener {

    void onSuperToAdminStatusResponseReceived(SuperToAdminStatusResponsePojo repurchaseResponsePojo);
    void onSuperToAdminStatusResponseFailed();
    void onSuperToAdminStatusSessionOutResponse();
    void onSuperToAdminStatusErrorresponse();
}
