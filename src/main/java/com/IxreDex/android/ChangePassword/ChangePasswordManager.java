/*
 * Keeps one lazily created instance that builds the change-password body, posts it through
 * NetworkManager tagged CHANGEPASSWORD, and maps the reply's ReasonCode onto the listener.
 * registerChangePasswordListener has to run first: it hooks this manager into NetworkManager and
 * stores the only listener, replacing any earlier one. The parsed reply is kept in a field so the
 * listener can read its Reason after being called.
 */
package com.IxreDex.android.ChangePassword;

import android.content.Context;

import com.IxreDex.android.Network.NetworkManager;
import com.IxreDex.android.Network.NetworkManagerListener;
import com.android.volley.Request;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton that posts the password change and turns the NetworkManager reply into
 * change-password callbacks.
 */
public class ChangePasswordManager implements NetworkManagerListener {

    private static ChangePasswordManager mInstance;
    /**
     * Only one listener is held; a later register call overwrites it.
     */
    private ChangePasswordResponseListener mChangePasswordResponseListener;
    private ChangePasswordResponsePojo mChangePasswordResponsePojo;

    /**
     * Created on the first call and reused for the life of the process.
     */
    public static ChangePasswordManager getInstance() {
        if (mInstance == null) {
            mInstance = new ChangePasswordManager();
        }
        return mInstance;
    }

    public void registerChangePasswordListener(ChangePasswordResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        mChangePasswordResponseListener = listener;
    }

    public ChangePasswordResponsePojo getChangePasswordResponsePojo() {
        return mChangePasswordResponsePojo;
    }

    public void sendChangePasswordRequest(Context context, String LoginName, String SesId, String OldPasswd, String NewPasswd) {
        JSONObject jsonObject = null;
        try {
            // Gson turns the POJO into a JSON string, which is then parsed into a JSONObject, so
            // the field names become the body's keys, e.g.
            // {"LoginName":…,"SesId":…,"OldPasswd":…,"NewPasswd":…}.
            jsonObject = new JSONObject(new Gson().toJson(new ChangePasswordRequestPojo(LoginName, SesId, OldPasswd, NewPasswd)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The CHANGEPASSWORD tag is what the two callbacks below match to pick out this reply.
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST,
                NetworkManager.getChangepasswordUrl(), jsonObject, NetworkManager.RequestType.CHANGEPASSWORD);
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {
        // Replies for other request types, and replies that arrive before a listener is
        // registered, are ignored.
        if (mChangePasswordResponseListener != null && requestType == NetworkManager.RequestType.CHANGEPASSWORD) {
            // Stored before dispatch so the callback can read it through
            // getChangePasswordResponsePojo.
            mChangePasswordResponsePojo = new Gson().fromJson(response, ChangePasswordResponsePojo.class);
            if (mChangePasswordResponsePojo != null) {
                // Code 1 is success, 2 goes to the session-out callback and any other value, e.g.
                // 0, is a failure; if Gson yields null for empty input, no callback fires.
                if (mChangePasswordResponsePojo.getReasonCode() == 1) {
                    mChangePasswordResponseListener.onChangePasswordResponseReceived();
                } else if (mChangePasswordResponsePojo.getReasonCode() == 2) {
                    mChangePasswordResponseListener.onChangePasswordSessionOutResponseReceived();
                } else {
                    mChangePasswordResponseListener.onChangePasswordResponseFailed();
                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        // A transport failure carries no reply body, so the stored reply is left as it was.
        if (mChangePasswordResponseListener != null && requestType == NetworkManager.RequestType.CHANGEPASSWORD) {
            mChangePasswordResponseListener.onChangePasswordErrorresponse();
        }
    }
}
