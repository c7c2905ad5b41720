/*
 * Callbacks for four outcomes of a model request: received, failed, error response and session
 * out.
 */
package com.IxreDex.android.OnBehalfOfIBD;

public interface ModelResponseListener {
    public void onModelResponseReceived();
    public void onModelResponseFailed();
    public void onModelErrorresponse();
    public void onModelSessionOutResponseReceived();
}
