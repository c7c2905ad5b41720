package com.IxreDex.android.Feedback;

/**
 * Feedback request body: the sender with its session, and the query's subject and message.
 */
public class FeedbackRequestPojo {

    private String LoginName;
    private String SesId;
    private String Subject;
    private String Message;

    public FeedbackRequestPojo(String loginName, String sesId, String subject, String message) {
        LoginName = loginName;
        SesId = sesId;
        Subject = subject;
        Message = message;
    }
}
