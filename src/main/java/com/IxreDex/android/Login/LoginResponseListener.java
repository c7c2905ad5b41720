package com.IxreDex.android.Login;

/**
 * Result of the login request, delivered by LoginManager.
 */
public interface LoginResponseListener {

    void onLoginResponseReceived();
    void onLoginResponseFailed();
    void onLoginErrorresponse();
}
