/*
 * Callbacks for the received, failed, error-response and session-out outcomes of an IFSC request.
 */
package com.IxreDex.android.UpdateProfile;

public interface IFSCResponseListener {

    void onIFSCResponseReceived();
    void onIFSCResponseFailed();
    void onIFSCErrorresponse();
    void onIFSCSessionOutResponseReceived();

}
