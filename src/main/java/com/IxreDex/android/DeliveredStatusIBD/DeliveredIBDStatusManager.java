/*
 * Single shared gateway for two server calls about deliveries from a franchise to an IBD: the
 * status list and the details of one delivery. Each send method serializes its request object to
 * JSON with Gson and posts it through NetworkManager, tagged with a request type. NetworkManager
 * reports back through onNetworkResponseReceived or onNetworkResponseFailed with that tag. The
 * manager then parses the reply, stores it in a field and forwards the result to the listener
 * registered for that call. Callers register before sending and read the stored response back
 * through the getters.
 */
package com.IxreDex.android.DeliveredStatusIBD;

import android.content.Context;
import android.util.Log;

import com.IxreDex.android.Network.NetworkManager;
import com.IxreDex.android.Network.NetworkManagerListener;
import com.android.volley.Request;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class DeliveredIBDStatusManager implements NetworkManagerListener {
    // Static members
    private static DeliveredIBDStatusManager mInstance = null;

    // Member variables
    private DeliveredIBDStatusResponseListener mDeliveredIBDStatusResponseListener;
    /**
     * Last parsed list response, replaced on every DELIVEREDSTATUSIBD reply.
     */
    private DeliveredIBDResponsePojo repuchaseObj;
    private DeliveredIBDResponseListener mrepurchaseResponseListener;
    /**
     * Last parsed details response, read by both the details screen and the product list screen
     * and replaced on every DELIVERESSTATUSDETAILSIBD reply.
     */
    private DeliveredIBDStatusResponsePojo repSuperStatusResponsePojo;

    // Static methods
    public static DeliveredIBDStatusManager getInstance() {
        // Created on the first call and then kept as a static, which lets later screens read a
        // response that was fetched for an earlier one.
        if (mInstance == null) {
            mInstance = new DeliveredIBDStatusManager();
        }
        return mInstance;
    }

    // Member methods
    private DeliveredIBDStatusManager() {
    }

    /**
     * Registers the manager itself with NetworkManager and keeps the caller as the list listener;
     * a later call replaces the earlier listener.
     */
    public void registerLoginListener(DeliveredIBDResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        mrepurchaseResponseListener = listener;
    }

    /**
     * Same registration for the details call; only one details listener is held at a time.
     */
    public void registerSuperStatusListener(DeliveredIBDStatusResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        mDeliveredIBDStatusResponseListener = listener;
    }

    /**
     * Removes the manager from NetworkManager and clears only the list listener, leaving the
     * details listener field unchanged.
     */
    public void deregisterLoginListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mrepurchaseResponseListener = null;
    }

    public DeliveredIBDResponsePojo getRepurchaseResponsePojo() {
        return repuchaseObj;
    }

    public DeliveredIBDStatusResponsePojo getRepSuperStatusResponsePojo() {
        return repSuperStatusResponsePojo;
    }

    /**
     * mFranType is only logged; the URL and request body do not depend on it.
     */
    public void sendRepurchaseRequest(Context context, DeliveredIBDRequestPojo repurchaseRequestObj, String mFranType) {
        Gson gson = new Gson();
        JSONObject obj = null;
        try {
            // The Gson output is re-parsed into a JSONObject because sendJsonObjectRequest takes
            // one.
            obj = new JSONObject(gson.toJson(repurchaseRequestObj));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("TAG", "req=" + obj.toString());

        Log.d("TAG", "url=" + NetworkManager.getInstance().getDeliveredFranToIbdStatusUrl());
        Log.i("TAG", "Send Request FranType : " + mFranType);

        NetworkManager.getInstance().sendJsonObjectRequest(context,
                Request.Method.POST, NetworkManager.getInstance().getDeliveredFranToIbdStatusUrl(), obj, NetworkManager.RequestType.DELIVEREDSTATUSIBD);
    }

    /**
     * Works like sendRepurchaseRequest, but targets the details URL with the
     * DELIVERESSTATUSDETAILSIBD tag; mFranType is not used here.
     */
    public void sendRepSuperStatusRequest(Context context, DeliveredIBDStatusRequestPojo repSuperStatusRequestPojoObj, String mFranType) {
        Gson gson = new Gson();
        JSONObject obj = null;
        try {
            obj = new JSONObject(gson.toJson(repSuperStatusRequestPojoObj));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("TAG", "req=" + obj.toString());
        Log.d("TAG", "url=" + NetworkManager.getInstance().getDeliveredFranToIbdStatusDetailsUrl());
        NetworkManager.getInstance().sendJsonObjectRequest(context,
                Request.Method.POST, NetworkManager.getInstance().getDeliveredFranToIbdStatusDetailsUrl(), obj, NetworkManager.RequestType.DELIVERESSTATUSDETAILSIBD);
    }

    /**
     * Reason code 1 means success, 0 a server-side failure and 2 an expired session; any other
     * code, or a reply that Gson parses to null, calls no listener.
     */
    @Override
    public void onNetworkResponseReceived(String jsonObject, NetworkManager.RequestType requestType) {
        Gson gson = new Gson();
        if (requestType == NetworkManager.RequestType.DELIVEREDSTATUSIBD) {
            repuchaseObj = gson.fromJson(jsonObject, DeliveredIBDResponsePojo.class);
            if (repuchaseObj == null) {
                Log.e("delivered", "onNetworkResponseReceived: " + repuchaseObj);
            }
            if (repuchaseObj != null) {
                if (repuchaseObj.getReasonCode() == 1) {
                    Log.d("TAG", "repuchaseObj.getReasonCode() : 1");
                    mrepurchaseResponseListener.onRepurchaseResponseReceived();
                } else if (repuchaseObj.getReasonCode() == 0) {
                    Log.d("TAG", "repuchaseObj.getReasonCode() : 0");
                    mrepurchaseResponseListener.onRepurchaseResponseFailed();
                } else if (repuchaseObj.getReasonCode() == 2) {
                    Log.d("TAG", "repuchaseObj.getReasonCode() : 2");
                    mrepurchaseResponseListener.onSessionOutResponse();
                }
            }
        }
        // The response is stored before the listener runs, because each details callback reads it
        // back through getRepSuperStatusResponsePojo.
        if (requestType == NetworkManager.RequestType.DELIVERESSTATUSDETAILSIBD) {
            repSuperStatusResponsePojo = gson.fromJson(jsonObject, DeliveredIBDStatusResponsePojo.class);
            if (repSuperStatusResponsePojo != null) {
                if (repSuperStatusResponsePojo.getReasonCode() == 1) {
                    Log.d("TAG", "repuchaseObj.getReasonCode() : 1");
                    mDeliveredIBDStatusResponseListener.onRepSuperStatusResponseReceived();
                } else if (repSuperStatusResponsePojo.getReasonCode() == 0) {
                    Log.d("TAG", "repuchaseObj.getReasonCode() : 0");
                    mDeliveredIBDStatusResponseListener.onRepSuperStatusResponseFailed();
                } else if (repSuperStatusResponsePojo.getReasonCode() == 2) {
                    Log.d("TAG", "repuchaseObj.getReasonCode() : 2");
                    mDeliveredIBDStatusResponseListener.onRepSuperStatusSessionOutResponse();
                }
            }
        }
    }

    /**
     * Network failures are routed by request type to the matching listener's error callback, and
     * no response field is changed.
     */
    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        if (requestType == NetworkManager.RequestType.DELIVEREDSTATUSIBD) {
            mrepurchaseResponseListener.onRepurchaseErrorresponse();
            Log.d("TAG", "respNetwork==repurchase");


        }
        if (requestType == NetworkManager.RequestType.DELIVERESSTATUSDETAILSIBD) {
            mDeliveredIBDStatusResponseListener.onRepSuperStatusErrorresponse();
            Log.d("TAG", "respNetwork==REPSUPERSTATUS");

        }
    }
}
