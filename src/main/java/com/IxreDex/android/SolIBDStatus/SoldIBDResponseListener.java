/*
 * Callbacks reporting a sold request's outcome: success, failure, expired session or error.
 */
package com.IxreDex.android.SolIBDStatus;

public interface SoldIBDResponseListener {
    public void onSoldResponseFailed();
    public void onSoldResponseReceived();
    public void onSoldSessionOutResponse();
    public void onSoldErrorresponse();
}
