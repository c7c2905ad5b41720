package com.IxreDex.android.Logout;

/**
 * Result of the logout request, delivered by LogoutManager.
 */
public interface LogoutResponseListener {

    void onLogoutResponseReceived();
    void onLogoutResponseFailed();
    void onLoginErrorresponse();
    void onLogoutResponseSessionOut();
}
