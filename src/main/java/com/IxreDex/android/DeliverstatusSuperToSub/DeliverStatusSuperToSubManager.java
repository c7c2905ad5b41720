/*
 * Sends two kinds of POST request through the NetworkManager singleton: a paged delivery-status
 * list request and a delivery-details insert request. Each request is built by turning a request
 * pojo into JSON with Gson. Each reply comes back in onNetworkResponseReceived tagged with its
 * RequestType, is parsed into a cached response pojo, and is passed to the matching listener by
 * reason code. The manager is itself a singleton, so the cached pojos are shared state that
 * activities read through the getters after a callback. Both register methods also add the manager
 * to NetworkManager's listeners, so registering should come before sending.
 */
package com.IxreDex.android.DeliverstatusSuperToSub;

import android.content.Context;
import android.util.Log;

import com.IxreDex.android.Network.NetworkManager;
import com.IxreDex.android.Network.NetworkManagerListener;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class DeliverStatusSuperToSubManager implements NetworkManagerListener {

    /**
     * Created lazily on the first getInstance call, so every screen that calls getInstance works
     * with the same cached responses and listener slots.
     */
    private static DeliverStatusSuperToSubManager mInstance;
    /**
     * The last parsed list reply; it stays null until the first DELIVERSTATUSLIST response and is
     * replaced by each later one.
     */
    private DeliverStatusSuperToSubResponsePojo deliverStatusSuperToSubResponsePojo;
    /**
     * The last parsed insert reply, kept under the same rules as the list reply but filled only by
     * DELIVERINSERT responses.
     */
    private DeliverStatusDetailsSuperToSubResponsePojo deliverStatusDetailsSuperToSubResponsePojo;
    /**
     * There is one slot per request kind, so registering a second listener replaces the first
     * rather than adding to it.
     */
    private DeliverStatusSuperToSubResponseListener mDeliverStatusSuperToSubResponseListener;
    private DeliverStatusDetailsSuperToSubResponseListener mdeliverStatusDetailsSuperToSubResponseListener;

    private DeliverStatusSuperToSubManager() {
    }

    public static DeliverStatusSuperToSubManager getInstance() {

        if (mInstance == null) {
            mInstance = new DeliverStatusSuperToSubManager();
        }
        return mInstance;
    }

    /**
     * Stores the listener for list replies after adding this manager to NetworkManager's
     * listeners, so replies tagged DELIVERSTATUSLIST can reach it.
     */
    public void registerDeliverStatusSuperToSubResponseListener(DeliverStatusSuperToSubResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        this.mDeliverStatusSuperToSubResponseListener = listener;
    }

    /**
     * Does the same for insert replies, filling only the details slot and leaving the list
     * listener as it was.
     */
    public void registerDeliverDetailsStatusSuperToSubListener(DeliverStatusDetailsSuperToSubResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        this.mdeliverStatusDetailsSuperToSubResponseListener = listener;
    }

    /**
     * Stops NetworkManager callbacks to this manager and drops both listeners.
     */
    public void deregisterLoginListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mDeliverStatusSuperToSubResponseListener = null;
        mdeliverStatusDetailsSuperToSubResponseListener = null;
    }

    /**
     * Returns null until a list reply has been parsed, so callers read it after
     * onDeliverStatusSuperToSubResponseReceived.
     */
    public DeliverStatusSuperToSubResponsePojo getDeliverStatusSuperToSubResponsePojo() {
        return deliverStatusSuperToSubResponsePojo;
    }

    public DeliverStatusDetailsSuperToSubResponsePojo geDeliverStatusDetailsSuperToSubResponsePojo() {
        return deliverStatusDetailsSuperToSubResponsePojo;
    }

    /**
     * Gson writes the pojo's fields under their declared names, so a request built with page 1
     * becomes an object with the keys LoginName, SesId and PageId, where PageId is 1. That string
     * is reparsed into a JSONObject for the network call.
     */
    public void sendDeliverStatusSupToSubRequest(Context context, DeliverStatusSuperToSubRequestPojo deliverStatusSuperToSubRequestPojo) {
        Gson gson = new Gson();

        JSONObject req = null;

        try {
            req = new JSONObject(gson.toJson(deliverStatusSuperToSubRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d("TAG", "req=" + req.toString());
        Log.d("TAG", "url=" + NetworkManager.getInstance().getDeliverStatusListUrl());
        // method 1 = POST
        NetworkManager.getInstance().sendJsonObjectRequest(context, 1, NetworkManager.getInstance().getDeliverStatusListUrl(), req, NetworkManager.RequestType.DELIVERSTATUSLIST);

    }

    /**
     * Builds its body the same way as the list request, but the DELIVERINSERT tag routes the reply
     * to the details listener and pojo.
     */
    public void sendDeliverStatusDetailsSuperToSubRequest(Context context, DeliverDeatilsSuperToSubRequestPojo deliverDeatilsSuperToSubRequestPojo) {
        Gson gson = new Gson();

        JSONObject req = null;
        try {
            req = new JSONObject(gson.toJson(deliverDeatilsSuperToSubRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d("TAG", "req=" + req.toString());
        Log.d("TAG", "url=" + NetworkManager.getInstance().getRepurchaseRequest());
        // method 1 = POST
        NetworkManager.getInstance().sendJsonObjectRequest(context, 1, NetworkManager.getInstance().getDeliverDetailsInsertUrl(), req, NetworkManager.RequestType.DELIVERINSERT);
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {
        Gson gson = new Gson();

        if (requestType == NetworkManager.RequestType.DELIVERSTATUSLIST) {
            Log.d("TAG", "req= addsasdasdas ");
            // The cache is overwritten before the listener check, so the getters return the new
            // reply even when no listener is registered.
            deliverStatusSuperToSubResponsePojo = gson.fromJson(response, DeliverStatusSuperToSubResponsePojo.class);
            Log.d("TAG", "req= kkkkkkkkkkkkkkk ");
            if (deliverStatusSuperToSubResponsePojo != null && mDeliverStatusSuperToSubResponseListener != null) {
                Log.d("TAG", "req= fffffffffffffffff ");
                // Reason code 1 means success, 0 means failure and 2 means the session ran out. A
                // reply with ReasonCode 2 therefore calls onDeliverStatusSessionOutResponse, while
                // any other code calls nothing.
                if (deliverStatusSuperToSubResponsePojo.getReasonCode() == 1) {
                    Log.d("TAG", "productListSuperToSubResponsePojo.getReasonCode() : 1");
                    mDeliverStatusSuperToSubResponseListener.onDeliverStatusSuperToSubResponseReceived();
                } else if (deliverStatusSuperToSubResponsePojo.getReasonCode() == 0) {
                    Log.d("TAG", "productListSuperToSubResponsePojo.getReasonCode() : 0");
                    mDeliverStatusSuperToSubResponseListener.onDeliverStatusSuperToSubResponseFailed();
                } else if (deliverStatusSuperToSubResponsePojo.getReasonCode() == 2) {
                    Log.d("TAG", "productListSuperToSubResponsePojo.getReasonCode() : 2");
                    mDeliverStatusSuperToSubResponseListener.onDeliverStatusSessionOutResponse();
                }
            }

        }
        if (requestType == NetworkManager.RequestType.DELIVERINSERT) {
            // Parsed and cached even when no details listener is set, in the same way as the list
            // branch.
            deliverStatusDetailsSuperToSubResponsePojo = gson.fromJson(response, DeliverStatusDetailsSuperToSubResponsePojo.class);
            if (deliverStatusDetailsSuperToSubResponsePojo != null && mdeliverStatusDetailsSuperToSubResponseListener != null) {
                if (deliverStatusDetailsSuperToSubResponsePojo.getReasonCode() == 1) {
                    Log.d("TAG", "productListSuperToSubResponsePojo.getReasonCode() : 1");
                    mdeliverStatusDetailsSuperToSubResponseListener.onDeliverStatusDetailsSuperToSubResponseReceived();
                } else if (deliverStatusDetailsSuperToSubResponsePojo.getReasonCode() == 0) {
                    Log.d("TAG", "productListSuperToSubResponsePojo.getReasonCode() : 0");
                    mdeliverStatusDetailsSuperToSubResponseListener.onDeliverStatusDetailsSuperToSubResponseFailed();
                } else if (deliverStatusDetailsSuperToSubResponsePojo.getReasonCode() == 2) {
                    Log.d("TAG", "productListSuperToSubResponsePojo.getReasonCode() : 2");
                    mdeliverStatusDetailsSuperToSubResponseListener.onDeliverStatusDetailsSessionOutResponse();
                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        if (requestType == NetworkManager.RequestType.DELIVERSTATUSLIST && mDeliverStatusSuperToSubResponseListener != null) {
            mDeliverStatusSuperToSubResponseListener.onDeliverStatusSuperToSubErrorresponse();
            Log.d("TAG", "respNetwork==repurchase");
        }
        if (requestType == NetworkManager.RequestType.DELIVERINSERT && mdeliverStatusDetailsSuperToSubResponseListener != null) {
            mdeliverStatusDetailsSuperToSubResponseListener.onDeliverStatusDetailsSuperToSubErrorresponse();
            Log.d("TAG", "respNetwork==REPSUPERSTATUS");
        }

    }
}
