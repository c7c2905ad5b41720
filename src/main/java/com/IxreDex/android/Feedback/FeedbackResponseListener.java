package com.IxreDex.android.Feedback;

/**
 * Outcomes of the feedback request, delivered by FeedbackManager.
 */
public interface FeedbackResponseListener {
    void onFeedbackResponseReceived();
    void onFeedbackResponseFailed();
    void onSessionOutResponseReceived();
    void onFeedbackErrorresponse();
}
