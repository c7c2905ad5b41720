/*
 * Sends the payment due request through NetworkManager and routes the parsed reply to the single
 * registered PaymentsDueResponseListener. The caller registers first, then calls
 * sendPaymentDueRequest. Replies tagged FRANPAYMENTDUE are parsed with Gson into a stored
 * PaymentDueResponsePojo, and the reason code picks the success, session-out or failed callback.
 * Network failures go to the error callback, and the listener reads the stored reply through
 * getProdStockResponsePojo.
 */
package com.IxreDex.android.PaymentsDue;

import android.content.Context;

import com.IxreDex.android.Genology.GeneDetailResponseListener;
import com.IxreDex.android.Genology.GeneDetailResponsePojo;
import com.IxreDex.android.Network.NetworkManager;
import com.IxreDex.android.Network.NetworkManagerListener;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentDueManager implements NetworkManagerListener {
    private static PaymentDueManager mInstance;
    private Context context;
    private GeneDetailResponseListener mGeneDetailResponseListener;
    private GeneDetailResponsePojo mGeneDetailResponsePojo;
    private PaymentDueResponsePojo mPaymentDueResponsePojo;
    private PaymentsDueResponseListener mPaymentsDueResponseListener;
    public static PaymentDueManager getInstance() {
        if (mInstance == null) {
            mInstance = new PaymentDueManager();
        }
        return mInstance;
    }
    /**
     * Only one listener is kept, so a new registration replaces the old one.
     */
    public void registerPaymentDueResponseListener(PaymentsDueResponseListener loginResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        mPaymentsDueResponseListener = loginResponseListener;
    }


    public void deregisterGeneListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mPaymentsDueResponseListener = null;
    }
    /**
     * Serializes the user name and session id with Gson, reparses them into a JSONObject and sends
     * it. If the parse throws, the body is null. Replies come back tagged FRANPAYMENTDUE.
     */
    public void sendPaymentDueRequest(Context context, String username, String sesid) {
        Gson loginGson = new Gson();
        PaymentDueRequestPojo loginPojo = new PaymentDueRequestPojo(username, sesid);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(loginGson.toJson(loginPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, 1, NetworkManager.getPAYMENTSDUE(), jsonObject, NetworkManager.RequestType.FRANPAYMENTDUE);
    }

    /**
     * Returns the latest parsed reply, or null before any reply has arrived.
     */
    public PaymentDueResponsePojo getProdStockResponsePojo() {
        return mPaymentDueResponsePojo;
    }


    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType reqType) {
        Gson loginGSON = new Gson();
        // Replies for other request types are ignored here.
        if (reqType == NetworkManager.RequestType.FRANPAYMENTDUE) {

            mPaymentDueResponsePojo = loginGSON.fromJson(response, PaymentDueResponsePojo.class);
            // Gson yields null for an empty body, and then no callback is made. A null ReasonCode
            // matches neither 1 nor 2 and reaches the failed callback.
            if (mPaymentDueResponsePojo != null) {

                // 1 - success, 2 - session out, otherwise failed
                if (Integer.valueOf(1).equals(mPaymentDueResponsePojo.getReasonCode())) {
                    mPaymentsDueResponseListener.onPaymentsDueResponseReceived();

                } else if (Integer.valueOf(2).equals(mPaymentDueResponsePojo.getReasonCode())) {
                    mPaymentsDueResponseListener.onPaymentsDueSessionOutResponseReceived();

                } else {
                    mPaymentsDueResponseListener.onPaymentsDueResponseFailed();

                }
            }


        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        if (requestType == NetworkManager.RequestType.FRANPAYMENTDUE) {

            mPaymentsDueResponseListener.onPaymentsDueErrorresponse();
        }
    }
}
