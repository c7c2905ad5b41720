/*
 * Sends the two delivery-status requests to the server and routes their replies back to the
 * screens. A caller registers a list listener or a details listener, then calls one of the two
 * send methods. Each send method turns its request object into a JSONObject with Gson and hands it
 * to NetworkManager tagged with a request type. NetworkManager later calls
 * onNetworkResponseReceived or onNetworkResponseFailed with that tag. This class then parses the
 * reply, keeps it in a field for the activities to read, and picks the listener callback from the
 * reply's reason code.
 */
package com.IxreDex.android.DeliverStatusIBD;

import android.content.Context;
import android.util.Log;

import com.IxreDex.android.Network.NetworkManager;
import com.IxreDex.android.Network.NetworkManagerListener;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The single shared instance holds the last parsed replies, so the list screen and the product and
 * kit detail screens all read the same data without passing it through intents.
 */
public class DeliverStatusIBDManager implements NetworkManagerListener {

    /**
     * Last list reply parsed from a DELIVERSTATUSLISTIBD response; it is replaced on every such
     * response and stays null until the first one arrives, which the detail activities check for.
     */
    private DeliverStatusIBDResponsePojo deliverStatusSuperToSubResponsePojo;
    /**
     * Last reply parsed from a DELIVERINSERTIBD response, replaced the same way.
     */
    private DeliverStatusDetailsIBDResponsePojo deliverStatusDetailsSuperToSubResponsePojo;
    /**
     * Receives the outcomes of list requests; set by
     * registerDeliverStatusSuperToSubResponseListener and cleared by deregisterLoginListener.
     */
    private DeliverStatusIBDResponseListener mDeliverStatusSuperToSubResponseListener;

    /**
     * Receives the outcomes of DELIVERINSERTIBD requests; set and cleared the same way as the list
     * listener.
     */
    private DeliverStatusDetailsIBDResponseListener mdeliverStatusDetailsSuperToSubResponseListener;
    private static DeliverStatusIBDManager mInstance = null;



    /**
     * To create singleton object.
     */
    private DeliverStatusIBDManager() {

    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static DeliverStatusIBDManager getInstance() {
        if (mInstance == null) {
            mInstance = new DeliverStatusIBDManager();
        }
        return mInstance;
    }

    /**
     * Subscribes this manager to NetworkManager callbacks as well as storing the listener, so it
     * has to be called before a list request is sent for the reply to reach the listener.
     */
    public void registerDeliverStatusSuperToSubResponseListener(DeliverStatusIBDResponseListener deliverStatusSuperToSubResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mDeliverStatusSuperToSubResponseListener = deliverStatusSuperToSubResponseListener;
    }

    /**
     * Works like the list registration but for the details listener; the two listeners are stored
     * separately, so registering one leaves the other in place.
     */
    public void registerDeliverDetailsStatusSuperToSubListener(DeliverStatusDetailsIBDResponseListener ResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mdeliverStatusDetailsSuperToSubResponseListener = ResponseListener;
    }

    /**
     * Unregisters from NetworkManager and clears both the list and the details listeners.
     */
    public void deregisterLoginListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mDeliverStatusSuperToSubResponseListener = null;
        mdeliverStatusDetailsSuperToSubResponseListener = null;
    }

    /**
     * Returns the cached list reply, or null before any list response has been parsed.
     */
    public DeliverStatusIBDResponsePojo getDeliverStatusSuperToSubResponsePojo() {
        return deliverStatusSuperToSubResponsePojo;
    }

    public DeliverStatusDetailsIBDResponsePojo geDeliverStatusDetailsSuperToSubResponsePojo() {
        return deliverStatusDetailsSuperToSubResponsePojo;
    }

    /**
     * Method to send deliver status list request.
     */
    public void sendDeliverStatusSupToSubRequest(Context context, DeliverStatusIBDRequestPojo deliverStatusSupToSubRequestPojo) {

        // Serialises the request to JSON text with Gson, then parses it into a JSONObject because
        // NetworkManager's send method takes a JSONObject body.
        Gson gson = new Gson();
        String jsonString = gson.toJson(deliverStatusSupToSubRequestPojo);
        JSONObject initialPostObject = null;
        try {
            initialPostObject = new JSONObject(jsonString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("TAG", "req=" + initialPostObject.toString());
        Log.d("TAG", "url=" + NetworkManager.getInstance().getDeliverFranToIbdUrl());
        // Posts the body to the list URL tagged DELIVERSTATUSLISTIBD; the response callbacks later
        // use that tag to route the reply.
        NetworkManager.getInstance().sendJsonObjectRequest(context,
                1, NetworkManager.getInstance().getDeliverFranToIbdUrl(),
                initialPostObject, NetworkManager.RequestType.DELIVERSTATUSLISTIBD);

    }

    /**
     * Method to send deliver status details request.
     */
    public void sendDeliverStatusDetailsSuperToSubRequest(Context context, DeliverDeatilsSuperToSubRequestPojo deliverDeatilsSuperToSubRequestPojo) {

        // Builds the body the same way as the list request, this time from the details request
        // object.
        Gson gson = new Gson();
        String jsonString = gson.toJson(deliverDeatilsSuperToSubRequestPojo);
        JSONObject initialPostObject = null;
        try {
            initialPostObject = new JSONObject(jsonString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("TAG", "req=" + initialPostObject.toString());
        Log.d("TAG", "url=" + NetworkManager.getInstance().getRepurchaseRequest());
        // Posts to the details URL tagged DELIVERINSERTIBD, so the reply is handled by the second
        // branch of each response callback.
        NetworkManager.getInstance().sendJsonObjectRequest(context,
                1, NetworkManager.getInstance().getDeliverDetailsFranToIbdUrl(),
                initialPostObject, NetworkManager.RequestType.DELIVERINSERTIBD);

    }

    /**
     * Interface method
     */
    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {
        // Both request types arrive through this one callback, so each branch first checks the
        // tag; a tag that matches neither branch is ignored.
        Gson gson = new Gson();
        if (requestType == NetworkManager.RequestType.DELIVERSTATUSLISTIBD) {
            Log.d("TAG", "req= addsasdasdas ");
            // The parsed reply is stored before any listener is called, so a listener can read it
            // through getDeliverStatusSuperToSubResponsePojo inside its callback.
            deliverStatusSuperToSubResponsePojo = gson.fromJson(response, DeliverStatusIBDResponsePojo.class);
            Log.d("TAG", "req= kkkkkkkkkkkkkkk ");
            if (deliverStatusSuperToSubResponsePojo != null) {
                Log.d("TAG", "req= fffffffffffffffff ");
                // Reason code 1 calls the received callback, 0 calls the failed one and 2 calls
                // the session-out one. Any other code, or a null parse, notifies nobody, even
                // though the cached field has already been replaced.
                if (deliverStatusSuperToSubResponsePojo.getReasonCode() == 1) {
                    Log.d("TAG", "productListSuperToSubResponsePojo.getReasonCode() : " + 1);
                    mDeliverStatusSuperToSubResponseListener.onDeliverStatusSuperToSubResponseReceived();
                } else if (deliverStatusSuperToSubResponsePojo.getReasonCode() == 0) {
                    Log.d("TAG", "productListSuperToSubResponsePojo.getReasonCode() : " + 0);
                    mDeliverStatusSuperToSubResponseListener.onDeliverStatusSuperToSubResponseFailed();
                } else if (deliverStatusSuperToSubResponsePojo.getReasonCode() == 2) {
                    Log.d("TAG", "productListSuperToSubResponsePojo.getReasonCode() : " + 2);
                    mDeliverStatusSuperToSubResponseListener.onDeliverStatusSessionOutResponse();
                }
            }
        }

        if (requestType == NetworkManager.RequestType.DELIVERINSERTIBD) {

            // Details replies follow the same store-then-dispatch order and the same reason-code
            // mapping, but they go to the details listener.
            deliverStatusDetailsSuperToSubResponsePojo = gson.fromJson(response, DeliverStatusDetailsIBDResponsePojo.class);
            if (deliverStatusDetailsSuperToSubResponsePojo != null) {
                if (deliverStatusDetailsSuperToSubResponsePojo.getReasonCode() == 1) {
                    Log.d("TAG", "productListSuperToSubResponsePojo.getReasonCode() : " + 1);
                    mdeliverStatusDetailsSuperToSubResponseListener.onDeliverStatusDetailsSuperToSubResponseReceived();
                } else if (deliverStatusDetailsSuperToSubResponsePojo.getReasonCode() == 0) {
                    Log.d("TAG", "productListSuperToSubResponsePojo.getReasonCode() : " + 0);
                    mdeliverStatusDetailsSuperToSubResponseListener.onDeliverStatusDetailsSuperToSubResponseFailed();
                } else if (deliverStatusDetailsSuperToSubResponsePojo.getReasonCode() == 2) {
                    Log.d("TAG", "productListSuperToSubResponsePojo.getReasonCode() : " + 2);
                    mdeliverStatusDetailsSuperToSubResponseListener.onDeliverStatusDetailsSessionOutResponse();
                }
            }
        }
    }

    /**
     * Interface method.
     */
    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        // A transport failure carries no reply body, so only the error callback of the matching
        // listener runs and the cached replies stay as they were.
        if (requestType == NetworkManager.RequestType.DELIVERSTATUSLISTIBD) {
            mDeliverStatusSuperToSubResponseListener.onDeliverStatusSuperToSubErrorresponse();
            Log.d("TAG", "respNetwork==repurchase");
        }
        if (requestType == NetworkManager.RequestType.DELIVERINSERTIBD) {
            mdeliverStatusDetailsSuperToSubResponseListener.onDeliverStatusDetailsSuperToSubErrorresponse();
            Log.d("TAG", "respNetwork==REPSUPERSTATUS");
        }
    }
}
