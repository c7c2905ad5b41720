/*
 * Posts the notification request with the user's login name and session id under the NOTIFICATION
 * type, and routes the matching reply to the single registered listener. The reply is parsed with
 * Gson and kept, so the listener reads it through getNotificationResponseObject from inside its
 * callback. A transport failure produces the error callback; otherwise the reason code decides
 * among the other three callbacks.
 */
package com.IxreDex.android.Notification;

import android.content.Context;

import com.IxreDex.android.Network.NetworkManager;
import com.IxreDex.android.Network.NetworkManagerListener;
import com.IxreDex.android.Splash.SessionPostObject;
import com.android.volley.Request;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton that posts the notification request and turns the NetworkManager reply
 * into notification callbacks.
 */
public class NotificationManager implements NetworkManagerListener {

    private static NotificationManager mInstance;
    /**
     * One listener at a time; NotificationActivity registers itself just before each request,
     * replacing any earlier listener.
     */
    private NotificationResponseListener mNotificationResponseListener;
    private NotificationResponsePojo mNotificationResponsePojo;

    public static NotificationManager getInstance() {
        if (mInstance == null) {
            mInstance = new NotificationManager();
        }
        return mInstance;
    }

    public void registerNotificationListener(NotificationResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        mNotificationResponseListener = listener;
    }

    public NotificationResponsePojo getNotificationResponseObject() {
        return mNotificationResponsePojo;
    }

    public void sendNotificationRequest(Context context, String LoginName, String SesId) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(new Gson().toJson(new SessionPostObject(LoginName, SesId)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The NOTIFICATION tag is passed along so that the reply can be matched back to this
        // manager in onNetworkResponseReceived.
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST,
                NetworkManager.getInstance().getNotificationRequest(), jsonObject, NetworkManager.RequestType.NOTIFICATION);
    }

    /**
     * Reason code 1 means success, 2 means the session expired, and any other code means failure.
     */
    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {
        // Replies of other request types, and replies arriving while no listener is registered,
        // are left alone.
        if (mNotificationResponseListener != null && requestType == NetworkManager.RequestType.NOTIFICATION) {
            // Stored before any callback, so that NotificationActivity can read the list or the
            // Reason from it.
            mNotificationResponsePojo = new Gson().fromJson(response, NotificationResponsePojo.class);
            if (mNotificationResponsePojo != null) {
                if (mNotificationResponsePojo.getReasonCode() == 1) {
                    mNotificationResponseListener.onNotificationResponseReceived();
                } else if (mNotificationResponsePojo.getReasonCode() == 2) {
                    mNotificationResponseListener.onSessionOutResponseReceived();
                } else {
                    mNotificationResponseListener.onNotificationResponseFailed();
                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        // A transport failure leaves the previously stored reply unchanged.
        if (mNotificationResponseListener != null && requestType == NetworkManager.RequestType.NOTIFICATION) {
            mNotificationResponseListener.onNotificationErrorresponse();
        }
    }
}
