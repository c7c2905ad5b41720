package com.IxreDex.android.Feedback;

/**
 * Feedback reply: whether the query was stored, and the Reason to show.
 */
public class FeedbackResponsePojo {

    private Integer ReasonCode;
    private String Reason;

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public String getReason() {
        return Reason;
    }
}
