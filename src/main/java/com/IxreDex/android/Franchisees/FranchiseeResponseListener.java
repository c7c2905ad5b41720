/*
 * Callbacks FranchiseeManager uses to report a franchisee request's outcome.
 */
package com.IxreDex.android.Franchisees;

public interface FranchiseeResponseListener {

    void onFranchiseeResponseReceived();
    void onfranchiseeErrorresponse();
    void onFranchiseeResponseFailed();
    void onSessionOutResponseReceived();
}
