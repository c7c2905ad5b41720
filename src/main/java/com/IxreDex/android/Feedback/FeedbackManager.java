/*
 * Keeps one lazily created instance that builds the feedback body, posts it through NetworkManager
 * tagged FEEDBACK, and dispatches the reply to the single registered listener.
 * registerFeedbackListener has to come before the reply arrives: it hooks this manager into
 * NetworkManager and stores the listener, replacing any earlier one. The parsed reply is kept so
 * the listener can read its Reason through getFeedbackResponseObject.
 */
package com.IxreDex.android.Feedback;

import android.content.Context;

import com.IxreDex.android.Network.NetworkManager;
import com.IxreDex.android.Network.NetworkManagerListener;
import com.android.volley.Request;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton that posts a franchisee's query and turns the NetworkManager reply into
 * feedback callbacks.
 */
public class FeedbackManager implements NetworkManagerListener {

    private static FeedbackManager mInstance;
    /**
     * Only one listener; a second register call overwrites the first.
     */
    private FeedbackResponseListener mFeedbackResponseListener;
    private FeedbackResponsePojo mFeedbackResponsePojo;

    /**
     * Built on first use and reused afterwards, so the stored listener and the last reply persist
     * between screens.
     */
    public static FeedbackManager getInstance() {
        if (mInstance == null) {
            mInstance = new FeedbackManager();
        }
        return mInstance;
    }

    public void registerFeedbackListener(FeedbackResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        mFeedbackResponseListener = listener;
    }

    public FeedbackResponsePojo getFeedbackResponseObject() {
        return mFeedbackResponsePojo;
    }

    public void sendFeedbackRequest(Context context, String LoginName, String SesId, String Subject, String Message) {
        JSONObject jsonObject = null;
        try {
            // Gson writes the POJO's field names as keys, giving a body like
            // {"LoginName":…,"SesId":…,"Subject":…,"Message":…}, which is then parsed into a
            // JSONObject for NetworkManager.
            jsonObject = new JSONObject(new Gson().toJson(new FeedbackRequestPojo(LoginName, SesId, Subject, Message)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The FEEDBACK tag is what the two callbacks below match to recognise this reply.
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST,
                NetworkManager.getInstance().getFeedbackRequest(), jsonObject, NetworkManager.RequestType.FEEDBACK);
    }

    /**
     * Reason code 1 means success, 2 means the session expired, and any other code means failure.
     */
    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {
        // Other request types, and replies that arrive with no listener set, are ignored.
        if (mFeedbackResponseListener != null && requestType == NetworkManager.RequestType.FEEDBACK) {
            // Kept in the field before dispatch so the callback reads this reply; an empty body
            // parses to null and nothing is dispatched.
            mFeedbackResponsePojo = new Gson().fromJson(response, FeedbackResponsePojo.class);
            if (mFeedbackResponsePojo != null) {
                if (mFeedbackResponsePojo.getReasonCode() == 1) {
                    mFeedbackResponseListener.onFeedbackResponseReceived();
                } else if (mFeedbackResponsePojo.getReasonCode() == 2) {
                    mFeedbackResponseListener.onSessionOutResponseReceived();
                } else {
                    mFeedbackResponseListener.onFeedbackResponseFailed();
                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        // A transport failure brings no body, so the last stored reply is left as it is.
        if (mFeedbackResponseListener != null && requestType == NetworkManager.RequestType.FEEDBACK) {
            mFeedbackResponseListener.onFeedbackErrorresponse();
        }
    }
}
