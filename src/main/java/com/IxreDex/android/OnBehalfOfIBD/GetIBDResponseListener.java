/*
 * Callbacks for the four possible outcomes of an IBD Id lookup request.
 */
package com.IxreDex.android.OnBehalfOfIBD;

public interface GetIBDResponseListener {
    void onGetIBDResponseReceived();
    void onGetIBDResponseFailed();
    void onGetIBDSessionOutResponseReceived();
    void onGetIBDErrorresponse();
}
