package com.IxreDex.android.Notification;

/**
 * Notification request body: whose notifications, with the session.
 */
public class NotificationRequestPojo {

    private String LoginName;
    private String SesId;

    public NotificationRequestPojo(String loginName, String sesId) {
        LoginName = loginName;
        SesId = sesId;
    }
}
