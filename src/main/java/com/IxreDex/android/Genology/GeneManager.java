/*
 * Sends the two genealogy requests as JSON POSTs through NetworkManager: the session-only
 * code-number request, and the chain request for one CodeNo. Each reply is routed by its
 * RequestType to the listener registered for that kind. The parsed reply is kept in a field and
 * read back through a getter from inside the callback, so a screen must register before sending
 * and read the object only after it is told. Reason code 1 maps to success and 2 to session out.
 * Anything else, including a null reply or a missing code, maps to failure.
 */
package com.IxreDex.android.Genology;

import android.content.Context;

import com.IxreDex.android.Network.NetworkManager;
import com.IxreDex.android.Network.NetworkManagerListener;
import com.IxreDex.android.Splash.SessionPostObject;
import com.android.volley.Request;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared instance that sends the genealogy requests, the user's code numbers (GENOLOGY) and a
 * code's chain (GENOLOGYDISPLAY), keeps each parsed reply and tells the registered screen.
 */
public class GeneManager implements NetworkManagerListener {
    private static GeneManager mInstance;
    /**
     * Only one listener per request kind is held; registering again replaces the earlier screen,
     * which then gets no further callbacks.
     */
    private GenelResponseListener mGeneResponseListener;
    private GeneResponsePojo mGeneResponsePojo;
    private GeneDetailResponseListener mGeneDetailResponseListener;
    /**
     * Replaced on each chain reply, so it holds the latest one, even when that reply went to the
     * failure callback.
     */
    private GeneDetailResponsePojo mGeneDetailResponsePojo;

    public static GeneManager getInstance() {
        if (mInstance == null) {
            mInstance = new GeneManager();
        }
        return mInstance;
    }

    public void registerGeneListener(GenelResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        mGeneResponseListener = listener;
    }

    public void registerGeneDetailListener(GeneDetailResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        mGeneDetailResponseListener = listener;
    }

    public void sendGeneRequest(Context context, String loginName, String sesId) {
        send(context, NetworkManager.getInstance().getGenologyRequest(), new SessionPostObject(loginName, sesId),
                NetworkManager.RequestType.GENOLOGY);
    }

    public void sendGeneDetailRequest(Context context, String loginName, String sesId, String codeNo) {
        send(context, NetworkManager.getInstance().getGenologyDisplayRequest(), new GeneRequestPojo(loginName, sesId, codeNo),
                NetworkManager.RequestType.GENOLOGYDISPLAY);
    }

    /**
     * Gson turns the body's field names into the JSON keys, and the result is wrapped in a
     * JSONObject for the POST. The requestType tag goes along with the request so that the reply
     * can be routed back here.
     */
    private void send(Context context, String url, Object pojo, NetworkManager.RequestType requestType) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(new Gson().toJson(pojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, url, jsonObject, requestType);
    }

    public GeneResponsePojo getGenologyObject() {
        return mGeneResponsePojo;
    }

    public GeneDetailResponsePojo getGenologyDetailObject() {
        return mGeneDetailResponsePojo;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {
        Gson gson = new Gson();
        // Replies of other request types, and replies arriving while no matching listener is
        // registered, fall through without being parsed or stored.
        if (requestType == NetworkManager.RequestType.GENOLOGY && mGeneResponseListener != null) {
            mGeneResponsePojo = gson.fromJson(response, GeneResponsePojo.class);
            // Integer.valueOf(1).equals keeps a missing ReasonCode (null) out of the success and
            // session-out branches, so such a reply lands in the failure callback.
            if (mGeneResponsePojo != null && Integer.valueOf(1).equals(mGeneResponsePojo.getReasonCode())) {
                mGeneResponseListener.onGeneResponseReceived();
            } else if (mGeneResponsePojo != null && Integer.valueOf(2).equals(mGeneResponsePojo.getReasonCode())) {
                mGeneResponseListener.onGeneSessionOutResponseReceived();
            } else {
                mGeneResponseListener.onGeneResponseFailed();
            }
        } else if (requestType == NetworkManager.RequestType.GENOLOGYDISPLAY && mGeneDetailResponseListener != null) {
            mGeneDetailResponsePojo = gson.fromJson(response, GeneDetailResponsePojo.class);
            if (mGeneDetailResponsePojo != null && Integer.valueOf(1).equals(mGeneDetailResponsePojo.getReasonCode())) {
                mGeneDetailResponseListener.onGeneDetailResponseReceived();
            } else if (mGeneDetailResponsePojo != null && Integer.valueOf(2).equals(mGeneDetailResponsePojo.getReasonCode())) {
                mGeneDetailResponseListener.onGeneDetailSessionOutResponseReceived();
            } else {
                mGeneDetailResponseListener.onGeneDetailResponseFailed();
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        // A transport failure carries no body, so only the error callback fires and the stored
        // reply object keeps its previous value.
        if (requestType == NetworkManager.RequestType.GENOLOGY && mGeneResponseListener != null) {
            mGeneResponseListener.onGeneErrorresponse();
        } else if (requestType == NetworkManager.RequestType.GENOLOGYDISPLAY && mGeneDetailResponseListener != null) {
            mGeneDetailResponseListener.onGeneDetailErrorresponse();
        }
    }
}
