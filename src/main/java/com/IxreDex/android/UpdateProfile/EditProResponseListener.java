/*
 * Callbacks for the success, failure, error-response and session-out outcomes of an edit-profile
 * request.
 */
package com.IxreDex.android.UpdateProfile;

public interface EditProResponseListener {
    void OnEditProResponseReceived();

    void OnEditProResponseFailed();

    void onEditProfileErrorresponse();

    void onEditProSessionOutResponseReceived();
}
