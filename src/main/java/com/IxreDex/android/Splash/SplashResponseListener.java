/*
 * Callback pair SplashManager uses to report whether the session check returned ReasonCode "1".
 */
package com.IxreDex.android.Splash;

public interface SplashResponseListener {

    void onSessionResponseReceived();
    void onSessionResponseFailed();
}
