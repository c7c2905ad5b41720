/*
 * Lazily created singleton that sends the franchisee and state-list requests through
 * NetworkManager and turns the replies into listener callbacks. Each request object is serialized
 * with Gson into a JSONObject and POSTed, tagged with a RequestType. When NetworkManager calls
 * back, the manager routes by that type, parses the reply, keeps it in a field, and picks success,
 * session-out or failure from its reason code. The listener then reads the parsed result through
 * the getters. The callbacks call the matching listener without a null check, so a listener must
 * be registered before its response arrives and stay registered until then.
 */
package com.IxreDex.android.Franchisees;

import android.content.Context;

import com.IxreDex.android.Network.NetworkManager;
import com.IxreDex.android.Network.NetworkManagerListener;
import com.android.volley.Request;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class FranchiseeManager implements NetworkManagerListener {
    private static FranchiseeManager mInstance;
    private FranchiseeResponseListener mFranchiseeResponseListener;
    private FranchiseeResponseStateListener mFranchiseeResponseStateListener;
    private FranchiseeResponsePojo mFranchiseeobject;
    private Franchisee_State_Response_Object mFranchisee_State_Response_Object;
    private Context context;


    /**
     * Created on first use and then shared by every caller, so the last parsed responses and the
     * listeners are global state.
     */
    public static FranchiseeManager getInstance() {

        if (mInstance == null) {
            mInstance = new FranchiseeManager();
        }
        return mInstance;
    }

    public void registerFranchiseeListener(FranchiseeResponseListener listener) {
        // Either registration also subscribes this manager to NetworkManager, so whichever screen
        // registers first enables the routing for both request types.
        NetworkManager.getInstance().registerListener(this);
        mFranchiseeResponseListener = listener;
    }

    public void registerFranchiseeStateListener(FranchiseeResponseStateListener listener) {
        NetworkManager.getInstance().registerListener(this);
        mFranchiseeResponseStateListener = listener;
    }

    /**
     * Detaches from NetworkManager and clears both the franchisee and the state listener.
     */
    public void deregisterFranchiseeListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mFranchiseeResponseListener = null;
        mFranchiseeResponseStateListener = null;
    }

    public void sendFranchiseeRequest(Context context, String LoginName, String Country, String States, String SesId) {

        Gson gson = new Gson();

        FranchiseeRequestPojo franchiseeRequestPojo = new FranchiseeRequestPojo(LoginName, Country, States, SesId);
        JSONObject passJson = null;
        try {
            // Gson writes the private fields under their own names (LoginName, Country, States,
            // SesId). If the conversion throws, passJson stays null and the request is still sent
            // with it.
            passJson = new JSONObject(gson.toJson(franchiseeRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The URL comes from NetworkManager, and the FRANCHISEE tag is what brings the reply back
        // into the first branch of onNetworkResponseReceived.
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getFranchiseeRequest(),passJson,NetworkManager.RequestType.FRANCHISEE);

    }

    public FranchiseeResponsePojo getFrancheeseobject() {
        return mFranchiseeobject;
    }


    public void sendFranchiseeStateRequest(Context context, String LoginName,String SesId) {

        Gson gson = new Gson();

        Franchisee_State_Object franchiseeStateObj = new Franchisee_State_Object(LoginName, SesId);
        JSONObject passJson = null;
        try {
            passJson = new JSONObject(gson.toJson(franchiseeStateObj));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Tagged FRANCHISEESTATE so the reply is parsed as a Franchisee_State_Response_Object.
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getFranchiseeStateUrl(),passJson, NetworkManager.RequestType.FRANCHISEESTATE);

    }
    public Franchisee_State_Response_Object getFranchiseestateobject() {
        return mFranchisee_State_Response_Object;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {
        // The parsed object replaces the stored one before any listener runs, so the listener's
        // getter call returns this reply. A null parse result leaves the listener uncalled.
        Gson gson = new Gson();

        if (requestType == NetworkManager.RequestType.FRANCHISEE) {
            mFranchiseeobject = gson.fromJson(response, FranchiseeResponsePojo.class);
            if (mFranchiseeobject != null) {
                // ReasonCode is an Integer that is unboxed for this comparison, so the reply must
                // contain it. A value of 1 means success, 2 an expired session, and anything else
                // failure.
                if (mFranchiseeobject.getReasonCode() == 1) {
                    mFranchiseeResponseListener.onFranchiseeResponseReceived();
                } else if (mFranchiseeobject.getReasonCode() == 2) {
                    mFranchiseeResponseListener.onSessionOutResponseReceived();
                } else {

                    mFranchiseeResponseListener.onFranchiseeResponseFailed();
                }
            }
        }
        // Same reason-code mapping as the franchisee branch, reported to the state listener.
        if (requestType == NetworkManager.RequestType.FRANCHISEESTATE) {
            mFranchisee_State_Response_Object = gson.fromJson(response, Franchisee_State_Response_Object.class);
            if (mFranchisee_State_Response_Object !=null) {
                if(mFranchisee_State_Response_Object.getReasonCode()==1) {
                    mFranchiseeResponseStateListener.onFranchiseeStateResponseReceived();
                } else if (mFranchisee_State_Response_Object.getReasonCode() ==2) {
                    mFranchiseeResponseStateListener.onFranchiseeStateSessionOutResponseReceived();
                }else{
                    mFranchiseeResponseStateListener.onFranchiseeStateResponseFailed();
                }
            }
        }

        }


    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        // Transport failures reach the separate error callbacks, not the ReasonCode failure
        // callbacks.
        if (requestType == NetworkManager.RequestType.FRANCHISEE) {
            mFranchiseeResponseListener.onfranchiseeErrorresponse();
        }
        if(requestType == NetworkManager.RequestType.FRANCHISEESTATE){
            mFranchiseeResponseStateListener.onFranchiseeStateErrorresponse();
        }
    }

}
