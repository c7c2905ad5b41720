package com.IxreDex.android.ChangePassword;

/**
 * Result of the change-password request, delivered by ChangePasswordManager.
 */
public interface ChangePasswordResponseListener {

    void onChangePasswordResponseReceived();
    void onChangePasswordResponseFailed();
    void onChangePasswordSessionOutResponseReceived();
    void onChangePasswordErrorresponse();
}
