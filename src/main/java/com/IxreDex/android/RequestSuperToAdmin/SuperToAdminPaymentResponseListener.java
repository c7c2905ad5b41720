package com.IxreDex.android.RequestSuperToAdmin;

/**
 * Callback listener for the super-to-admin payment details request
 */
public interface SuperToAdminPaymentResponseListener {
    /**
     * The activity reads the stored details response in the first three callbacks; the error
     * callback reads nothing.
     */
    public void onSuperToAdminPaymentResponseReceived();

    public void onSuperToAdminPaymentResponseFailed();

    public void onSuperToAdminPaymentSessionOutResponseReceived();

    public void onSuperToAdminPaymentErrorresponse();

}
