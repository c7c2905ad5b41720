/*
 * Callbacks for a repurchase request: a parsed response on success, or one of three failure
 * outcomes.
 */
package com.IxreDex.android.Repurchase;

public interface RepurchaseResponseListener {

    void onRepurchaseResponseReceived(RepurchaseResponsePojo note);

    void onRepurchaseResponseFailed();

    void onRepurchaseErrorresponse();

    void onSessionOutResponse();
}
