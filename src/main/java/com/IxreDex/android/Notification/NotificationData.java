package com.IxreDex.android.Notification;

/**
 * One notification of the reply: its date, title and message.
 */
public class NotificationData {

    private String Date;
    private String Title;
    private String Message;

    public String getDate() {
        return Date;
    }

    public String getTitle() {
        return Title;
    }

    public String getMessage() {
        return Message;
    }
}
