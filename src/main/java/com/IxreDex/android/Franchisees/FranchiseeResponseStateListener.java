/*
 * Package-private callbacks through which FranchiseeManager reports the state-list request's
 * outcome.
 */
package com.IxreDex.android.Franchisees;

interface FranchiseeResponseStateListener {
    void onFranchiseeStateResponseReceived();
    void onFranchiseeStateErrorresponse();
    void onFranchiseeStateResponseFailed();
    void onFranchiseeStateSessionOutResponseReceived();
}
