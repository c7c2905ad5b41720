/*
 * Turns a payment statement date range into a JSON POST through NetworkManager and routes the
 * reply to one registered screen. registerPayStatementListener has to come before
 * sendPayStatementRequest. It both adds this manager to NetworkManager and sets the callback
 * target. The parsed reply is kept so the screen can read its rows or reason through
 * getPayStatementObject during the callback.
 */
package com.IxreDex.android.PaymentStatement;

import android.content.Context;

import com.IxreDex.android.Network.NetworkManager;
import com.IxreDex.android.Network.NetworkManagerListener;
import com.IxreDex.android.PaymentsReceived.PaymentsReceivedRequestPojo;
import com.android.volley.Request;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single shared manager for the payment statement request. It keeps one screen listener and the
 * last parsed response.
 */
public class PayStatementManager implements NetworkManagerListener {
    /**
     * Created on the first getInstance call and shared by every caller after that.
     */
    private static PayStatementManager mInstance;
    private PayStatementResponsePojo mPayStatementResponsePojo;
    /**
     * Holds one screen at a time; each registration replaces the previous one.
     */
    private PayStatementResponseListener mPayStatementResponseListener;

    public static PayStatementManager getInstance() {
        if (mInstance == null) {
            mInstance = new PayStatementManager();
        }
        return mInstance;
    }

    public void registerPayStatementListener(PayStatementResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        mPayStatementResponseListener = listener;
    }

    /**
     * The body has the same keys as the payments received request: LoginName, SesId, FDate and
     * TDate (MM/dd/yyyy).
     */
    public void sendPayStatementRequest(Context context, String username, String SesId, String FDate, String TDate) {
        Gson gson = new Gson();
        JSONObject request = null;
        try {
            // Gson writes the pojo's field names as keys, and that string is parsed again into a
            // JSONObject. On a JSONException the request stays null and is still sent.
            request = new JSONObject(gson.toJson(new PaymentsReceivedRequestPojo(username, SesId, FDate, TDate)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The PAYSTATEMENT tag is what lets onNetworkResponseReceived pick this reply out.
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getPayStatementRequest(), request, NetworkManager.RequestType.PAYSTATEMENT);
    }

    public PayStatementResponsePojo getPayStatementObject() {
        return mPayStatementResponsePojo;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType type) {
        // Replies of other request types are ignored.
        if (type == NetworkManager.RequestType.PAYSTATEMENT) {
            // The reply is stored before any callback so the screen can read it from inside that
            // callback.
            mPayStatementResponsePojo = new Gson().fromJson(response, PayStatementResponsePojo.class);
            // Gson returns null for an empty body. Then no callback runs and the screen keeps
            // showing its progress bar.
            if (mPayStatementResponsePojo == null)
                return;
            // 1 - success, 2 - session out, otherwise failed
            if (mPayStatementResponsePojo.getReasonCode() == 1) {
                mPayStatementResponseListener.onPayStatementResponseReceived();
            } else if (mPayStatementResponsePojo.getReasonCode() == 2) {
                mPayStatementResponseListener.onPayStatementSessionOutResponseReceived();
            } else {
                mPayStatementResponseListener.onPayStatementResponseFailed();
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType type) {
        if (type == NetworkManager.RequestType.PAYSTATEMENT) {
            // Network failure, as distinct from a reply whose reason code is not 1.
            mPayStatementResponseListener.onPayStatementErrorresponse();
        }
    }
}
