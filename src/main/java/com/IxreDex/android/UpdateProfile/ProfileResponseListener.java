/*
 * Receives profile and KYC-detail outcomes from ProfileManager: success, failure, network error
 * and session out.
 */
package com.IxreDex.android.UpdateProfile;

public interface ProfileResponseListener

{
    public void onProfileResponseReceived();
    public void onProfileResponseFailed();
    public void onProfileErrorresponse();
    public void onProfileSessionOutResponseReceived();
}
