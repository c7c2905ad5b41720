/*
 * Gson fills these fields by their exact key names. The list starts empty, so a reply without a
 * Notifications key still yields an empty list rather than null.
 */
package com.IxreDex.android.Notification;

import java.util.ArrayList;
import java.util.List;

/**
 * Notification reply: the franchisee's notifications, newest first.
 */
public class NotificationResponsePojo {

    private Integer ReasonCode;
    private String Reason;
    private List<NotificationData> Notifications = new ArrayList<>();

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public List<NotificationData> getNotifications() {
        return Notifications;
    }
}
