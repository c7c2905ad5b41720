/*
 * Callbacks for the four outcomes of a gene request: success, failure, session expiry and error.
 */
package com.IxreDex.android.Genology;

public interface GenelResponseListener {
    void onGeneResponseReceived();
    void onGeneResponseFailed();
    void onGeneSessionOutResponseReceived();
    void onGeneErrorresponse();
}
