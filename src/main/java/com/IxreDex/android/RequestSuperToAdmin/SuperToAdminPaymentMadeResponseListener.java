/*
 * Callbacks through which ReqSuperToAdmin_Manager reports the outcome of a payment submission:
 * success, failure, expired session or request error.
 */
package com.IxreDex.android.RequestSuperToAdmin;

/**
 * Callback listener for the super-to-admin payment submission
 */
public interface SuperToAdminPaymentMadeResponseListener {
    public void onSuperToAdminPaymentMadeResponseReceived();

    public void onSuperToAdminPaymentMadeResponseFailed();

    public void onSuperToAdminPaymentMadeSessionOutResponseReceived();

    public void onSuperToAdminPaymentMadeErrorresponse();

}
