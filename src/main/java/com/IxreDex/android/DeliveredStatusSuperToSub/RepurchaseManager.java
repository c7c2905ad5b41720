/*
 * Sends two kinds of POST requests through the shared NetworkManager, for repurchase records and
 * for super-status details, and routes the replies back to registered listeners. Each request
 * object is turned into JSON with Gson, and the franchise-type string picks the URL. Replies come
 * back through onNetworkResponseReceived, tagged with the RequestType given at send time. They are
 * parsed into response objects kept as fields for the getters, and the reason code picks the
 * listener callback. Those callbacks call the stored listener directly, so the matching register
 * method has to run before a request is sent.
 */
package com.IxreDex.android.DeliveredStatusSuperToSub;

import android.content.Context;
import android.util.Log;

import com.IxreDex.android.Network.NetworkManager;
import com.IxreDex.android.Network.NetworkManagerListener;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class RepurchaseManager  implements NetworkManagerListener{
    /**
     * Single shared instance, created on the first getInstance call and reused afterwards.
     */
    private static RepurchaseManager mInstance = null;
    private RepurchaseResponseListener mrepurchaseResponseListener;
    private RepSuperStatusResponseListener mRepSuperStatusResponseListener;
    /**
     * Last parsed repurchase reply, overwritten by each new one and null until the first arrives.
     */
    private RepurchaseResponsePojo repuchaseObj;
    private RepSuperStatusResponsePojo repSuperStatusResponsePojo;


    private RepurchaseManager(){
    }

    public static RepurchaseManager getInstance(){
        if(mInstance == null) {
            mInstance = new RepurchaseManager();
        }
        return mInstance;
    }
    /**
     * Subscribes this manager to NetworkManager replies and keeps the listener that REPURCHASE
     * outcomes are sent to.
     */
    public void registerLoginListener(RepurchaseResponseListener listener){
        NetworkManager.getInstance().registerListener(this);
        mrepurchaseResponseListener = listener;
    }

    public void registerSuperStatusListener(RepSuperStatusResponseListener listener){
        NetworkManager.getInstance().registerListener(this);
        mRepSuperStatusResponseListener = listener;
    }

    /**
     * Removes this manager from NetworkManager and clears only the repurchase listener; the
     * super-status listener field keeps its value.
     */
    public void deregisterLoginListener(){
        NetworkManager.getInstance().deRegisterListener(this);
        mrepurchaseResponseListener = null;
    }
    public RepurchaseResponsePojo getRepurchaseResponsePojo() {
        return repuchaseObj;
    }


    public RepSuperStatusResponsePojo getRepSuperStatusResponsePojo() {
        return repSuperStatusResponsePojo;
    }

    /**
     * Serializes the request and posts it as REPURCHASE. For example, "Nutraved-B-Franchisee" goes
     * to the repurchase URL and "Sub-Franchisee" to the sub-to-super status URL. Any other string,
     * or a different case, matches neither branch and sends nothing.
     */
    public void sendRepurchaseRequest(Context context,RepurchaseRequestPojo repurchaseRequestPojo,String FranTYpe){

        Gson gson = new Gson();

        // convert java object to JSON format,
        // and returned as JSON formatted string
        String json = gson.toJson(repurchaseRequestPojo);


        JSONObject jObj = null;
        try {
            // Gson's output is parsed back into a JSONObject because sendJsonObjectRequest takes a
            // JSONObject body.
            jObj = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d("TAG","req="+jObj.toString());
        Log.i("TAG","Send Request FranType : "+FranTYpe);

        // 1 = POST
        if (FranTYpe.equals("Super-Franchisee")  ||  FranTYpe.equals("Nutraved-A-Franchisee") || FranTYpe.equals("Nutraved-B-Franchisee") || FranTYpe.equals("Nutraved-C-Franchisee")) {
            Log.d("TAG", "url="+NetworkManager.getInstance().getRepurchaseRequest());
            NetworkManager.getInstance().sendJsonObjectRequest(context, 1,
                    NetworkManager.getInstance().getRepurchaseRequest(),
                    jObj, NetworkManager.RequestType.REPURCHASE);
        }else  if (FranTYpe.equals("Sub-Franchisee")) {

            Log.d("TAG", "url="+NetworkManager.getInstance().getSubToSuperStatusReqUrl());
            NetworkManager.getInstance().sendJsonObjectRequest(context, 1,
                    NetworkManager.getInstance().getSubToSuperStatusReqUrl(),
                    jObj, NetworkManager.RequestType.REPURCHASE);
        }

    }
    /**
     * Same flow as sendRepurchaseRequest, but tagged REPSUPERSTATUS with its own pair of URLs. Its
     * replies therefore reach the super-status listener, not the repurchase listener.
     */
    public void sendRepSuperStatusRequest(Context context,RepSuperStatusRequestPojo repurchaseRequestPojo,String FranTYpe){

        Gson gson = new Gson();

// convert java object to JSON format,
// and returned as JSON formatted string
        String json = gson.toJson(repurchaseRequestPojo);



        JSONObject jObj = null;
        try {
            jObj = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d("TAG","req="+jObj.toString());
        Log.d("TAG","FranType="+FranTYpe);

        // 1 = POST
        if (FranTYpe.equals("Super-Franchisee")  ||  FranTYpe.equals("Nutraved-A-Franchisee") || FranTYpe.equals("Nutraved-B-Franchisee") || FranTYpe.equals("Nutraved-C-Franchisee")) {

            NetworkManager.getInstance().sendJsonObjectRequest(context, 1,
                    NetworkManager.getInstance().getFranSubstatusdetails(),
                    jObj, NetworkManager.RequestType.REPSUPERSTATUS);
        }else  if (FranTYpe.equals("Sub-Franchisee")) {
            NetworkManager.getInstance().sendJsonObjectRequest(context, 1,
                    NetworkManager.getInstance().getSubToSuperStatusDetailsReqUrl(),
                    jObj, NetworkManager.RequestType.REPSUPERSTATUS);
        }

    }
    /**
     * The reply is parsed and stored before its reason code is checked, so a callback can read it
     * through the getter. Code 1 reports success, 0 reports failure and 2 reports a session
     * timeout. Any other code calls nothing, though the parsed object stays stored.
     */
    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {
        Gson gson = new Gson();
        if (requestType == NetworkManager.RequestType.REPURCHASE) {
            repuchaseObj = gson.fromJson(response, RepurchaseResponsePojo.class);
            if(repuchaseObj != null) {
                if (repuchaseObj.getReasonCode()==1) {
                    Log.d("TAG","repuchaseObj.getReasonCode() : 1");
                    mrepurchaseResponseListener.onRepurchaseResponseReceived();
                } else if (repuchaseObj.getReasonCode()==0){
                    Log.d("TAG","repuchaseObj.getReasonCode() : 0");
                    mrepurchaseResponseListener.onRepurchaseResponseFailed();
                } else if (repuchaseObj.getReasonCode()==2){
                    Log.d("TAG","repuchaseObj.getReasonCode() : 2");
                    mrepurchaseResponseListener.onSessionOutResponse();
                }
            }
        }
        // A separate if rather than else; each reply carries one RequestType, so at most one block
        // runs.
        if (requestType == NetworkManager.RequestType.REPSUPERSTATUS) {
            repSuperStatusResponsePojo = gson.fromJson(response, RepSuperStatusResponsePojo.class);
            if(repSuperStatusResponsePojo != null) {
                if (repSuperStatusResponsePojo.getReasonCode()==1) {
                    Log.d("TAG","repuchaseObj.getReasonCode() : 1");
                    mRepSuperStatusResponseListener.onRepSuperStatusResponseReceived();
                } else if (repSuperStatusResponsePojo.getReasonCode()==0){
                    Log.d("TAG","repuchaseObj.getReasonCode() : 0");
                    mRepSuperStatusResponseListener.onRepSuperStatusResponseFailed();
                } else if (repSuperStatusResponsePojo.getReasonCode()==2){
                    Log.d("TAG","repuchaseObj.getReasonCode() : 2");
                    mRepSuperStatusResponseListener.onRepSuperStatusSessionOutResponse();
                }
            }
        }
    }

    /**
     * A transport failure parses nothing, so the stored response objects keep the previous reply
     * while the error callback fires.
     */
    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        if (requestType == NetworkManager.RequestType.REPURCHASE) {
            mrepurchaseResponseListener.onRepurchaseErrorresponse();
            Log.d("TAG","respNetwork==repurchase");

        }
        if (requestType == NetworkManager.RequestType.REPSUPERSTATUS) {
            mRepSuperStatusResponseListener.onRepSuperStatusErrorresponse();
            Log.d("TAG","respNetwork==REPSUPERSTATUS");
        }
    }
}
