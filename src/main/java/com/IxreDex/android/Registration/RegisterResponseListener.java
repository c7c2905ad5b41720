/*
 * Callbacks RegisterManager makes for a registration request: success, refusal, network error or
 * expired session.
 */
package com.IxreDex.android.Registration;

public interface RegisterResponseListener {

    void onRegisterResponseReceived();

    void onRegisterResponseFailed();

    void onRegisterErrorresponse();

    void onRegisterSessionOutResponseReceived();
}
