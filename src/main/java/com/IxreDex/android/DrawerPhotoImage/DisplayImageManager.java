/*
 * Keeps one lazily created instance that posts the login name and session id, tagged DRAWERIMAGE,
 * to the photo URL and maps the reply onto the registered listener. registerDisplayImageListener
 * hooks the manager into NetworkManager and stores its only listener. The parsed reply is kept for
 * the listener to read through getDisplayImageResponse. Unlike the other managers here, it has no
 * session-out path.
 */
package com.IxreDex.android.DrawerPhotoImage;

import android.content.Context;

import com.IxreDex.android.Network.NetworkManager;
import com.IxreDex.android.Network.NetworkManagerListener;
import com.IxreDex.android.Splash.SessionPostObject;
import com.android.volley.Request;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton that asks for the user's profile photo and turns the NetworkManager reply
 * into photo callbacks. Any code other than 1 counts as failed.
 */
public class DisplayImageManager implements NetworkManagerListener {

    private static DisplayImageManager mInstance;
    /**
     * Replaced by each register call; replies that arrive while it is null are ignored.
     */
    private DisplayImageResponseListener mDisplayImageResponseListener;
    private DisplayImageResponsePojo mDisplayImageResponse;

    public static DisplayImageManager getInstance() {
        if (mInstance == null) {
            mInstance = new DisplayImageManager();
        }
        return mInstance;
    }

    public void registerDisplayImageListener(DisplayImageResponseListener displayImageResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        mDisplayImageResponseListener = displayImageResponseListener;
    }

    public DisplayImageResponsePojo getDisplayImageResponse() {
        return mDisplayImageResponse;
    }

    public void sendDisplayImageRequest(Context context, String LoginName, String SesId) {
        JSONObject jsonObject = null;
        try {
            // The body is built from the two session values alone.
            jsonObject = new JSONObject(new Gson().toJson(new SessionPostObject(LoginName, SesId)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The DRAWERIMAGE tag lets the two callbacks below pick this request's reply out from
        // other tagged replies.
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST,
                NetworkManager.getDisplayImageUrl(), jsonObject, NetworkManager.RequestType.DRAWERIMAGE);
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {
        if (mDisplayImageResponseListener != null && requestType == NetworkManager.RequestType.DRAWERIMAGE) {
            // Stored before dispatch so the listener reads this reply; for empty input Gson
            // returns null and neither callback fires.
            mDisplayImageResponse = new Gson().fromJson(response, DisplayImageResponsePojo.class);
            if (mDisplayImageResponse != null) {
                // For example, a ReasonCode of 2 still goes to onDisplayImageResponseFailed.
                if (mDisplayImageResponse.getReasonCode() == 1) {
                    mDisplayImageResponseListener.onDisplayImageResponseReceived();
                } else {
                    mDisplayImageResponseListener.onDisplayImageResponseFailed();
                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        // A transport failure leaves the last stored reply untouched.
        if (mDisplayImageResponseListener != null && requestType == NetworkManager.RequestType.DRAWERIMAGE) {
            mDisplayImageResponseListener.onDisplayImageErrorresponse();
        }
    }
}
