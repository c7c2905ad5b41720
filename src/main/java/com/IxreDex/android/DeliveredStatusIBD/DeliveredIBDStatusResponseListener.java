/*
 * Declares four callbacks with no parameters, so an implementer learns a request's outcome only
 * from which one is called.
 */
package com.IxreDex.android.DeliveredStatusIBD;

public interface DeliveredIBDStatusResponseListener {
    public void onRepSuperStatusResponseFailed();

    public void onRepSuperStatusResponseReceived();

    public void onRepSuperStatusErrorresponse();

    public void onRepSuperStatusSessionOutResponse();
}
