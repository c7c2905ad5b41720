package com.IxreDex.android.Notification;

/**
 * Outcomes of the notification request, delivered by NotificationManager.
 */
public interface NotificationResponseListener {
    void onNotificationResponseReceived();
    void onNotificationResponseFailed();
    void onSessionOutResponseReceived();
    void onNotificationErrorresponse();
}
