/*
 * Declares four no-argument callbacks for a sold-status request, so any result data must be read
 * elsewhere.
 */
package com.IxreDex.android.SolIBDStatus;

public interface SoldIBDStatusResponseListener {
    void onSoldSuperStatusResponseReceived();

    void onSoldSuperStatusSessionOutResponse();

    void onSoldSuperStatusErrorresponse();

    void onSoldSuperStatusResponseFailed();
}
