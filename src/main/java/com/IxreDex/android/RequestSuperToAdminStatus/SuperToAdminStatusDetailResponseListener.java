/*
 * Callbacks for the four possible outcomes of a status detail request: success, failure, session
 * timeout and transport error.
 */
package com.IxreDex.android.RequestSuperToAdminStatus;

public interface SuperToAdminStatusDetailResponseListener {
    public void onSuperToAdminStatusResponseReceived();
    public void onSuperToAdminStatusResponseFailed();
    public void onSuperToAdminStatusSessionOutResponse();
    public void onSuperToAdminStatusErrorresponse();
}
