/*
 * Posts the logout with a login name and session id under the LOGOUT type, and routes the matching
 * reply to the single registered listener. The parsed reply is kept for the listener to read
 * through getmLogoutResponseObject during its callback. Reason code 1 means logged out, 2 an
 * expired session, and any other code a failed logout. A transport failure goes to the listener's
 * onLoginErrorresponse.
 */
package com.IxreDex.android.Logout;

import android.content.Context;

import com.IxreDex.android.Network.NetworkManager;
import com.IxreDex.android.Network.NetworkManagerListener;
import com.IxreDex.android.Splash.SessionPostObject;
import com.android.volley.Request;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton that posts the logout and turns the NetworkManager reply into logout
 * callbacks.
 */
public class LogoutManager implements NetworkManagerListener {

    private static LogoutManager mInstance;
    /**
     * Registering again replaces the earlier listener.
     */
    private LogoutResponseListener mLogoutResponseListener;
    private LogoutResponsePojo mLogoutResponseObject;

    public static LogoutManager getInstance() {
        if (mInstance == null) {
            mInstance = new LogoutManager();
        }
        return mInstance;
    }

    public void registerLogoutListener(LogoutResponseListener logoutResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        mLogoutResponseListener = logoutResponseListener;
    }

    public LogoutResponsePojo getmLogoutResponseObject() {
        return mLogoutResponseObject;
    }

    public void sendLogoutRequest(Context context, String LoginName, String SesId) {
        JSONObject jsonObject = null;
        try {
            // The body is a SessionPostObject, the same login-name-and-session-id shape used by
            // the notification and genealogy requests.
            jsonObject = new JSONObject(new Gson().toJson(new SessionPostObject(LoginName, SesId)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST,
                NetworkManager.getInstance().getLogoutRequest(), jsonObject, NetworkManager.RequestType.LOGOUT);
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {
        // Only LOGOUT replies are handled here; any other request type is ignored.
        if (mLogoutResponseListener != null && requestType == NetworkManager.RequestType.LOGOUT) {
            mLogoutResponseObject = new Gson().fromJson(response, LogoutResponsePojo.class);
            if (mLogoutResponseObject != null) {
                if (mLogoutResponseObject.getReasonCode() == 1) {
                    mLogoutResponseListener.onLogoutResponseReceived();
                } else if (mLogoutResponseObject.getReasonCode() == 2) {
                    mLogoutResponseListener.onLogoutResponseSessionOut();
                } else {
                    mLogoutResponseListener.onLogoutResponseFailed();
                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        if (mLogoutResponseListener != null && requestType == NetworkManager.RequestType.LOGOUT) {
            mLogoutResponseListener.onLoginErrorresponse();
        }
    }
}
