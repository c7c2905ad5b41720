/*
 * Process-wide singleton for the status list and status detail requests. A send method turns a
 * request object into a JSONObject through Gson and posts it with NetworkManager, tagged with a
 * request type. When the reply arrives, onNetworkResponseReceived uses that tag to parse it into
 * the matching response type, caches the result for screens to read through the getters, and then
 * calls the registered listener chosen by the reason code. A listener must be registered before
 * sending, since the callbacks call the stored listener directly.
 */
package com.IxreDex.android.RequestSuperToAdminStatus;

import android.content.Context;
import android.util.Log;

import com.IxreDex.android.Network.NetworkManager;
import com.IxreDex.android.Network.NetworkManagerListener;
import com.android.volley.Request;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class SuperToAdminStatus_Manager implements NetworkManagerListener {

    /**
     * Created lazily on the first getInstance call and kept for the life of the process, so the
     * cached replies outlive any single screen.
     */
    private static SuperToAdminStatus_Manager mInstance = null;
    /**
     * The latest parsed status reply. Each status response overwrites it, and
     * SuperToAdminStatusListActivity reads it through the getter.
     */
    private SuperToAdminStatusResponsePojo mSuperToAdminStatusResponsePojo;
    private SuperToAdminStatusResponseListener mSuperToAdminStatusResponseListener;
    /**
     * The latest parsed detail reply, read by SuperToAdminStatusDetailsTransactionLogActivity.
     * Each detail response replaces it.
     */
    private SuperToAdminStatusDetailResponsePojo mSuperToAdminStatusDetailResponsePojo;
    private SuperToAdminStatusDetailResponseListener mSuperToAdminStatusDetailResponseListener;

    private SuperToAdminStatus_Manager() {

    }

    public static SuperToAdminStatus_Manager getInstance() {
        if (mInstance == null) {
            mInstance = new SuperToAdminStatus_Manager();
        }

        return mInstance;
    }

    /**
     * Also registers this manager with NetworkManager so that replies reach
     * onNetworkResponseReceived. A later call replaces the stored listener.
     */
    public void registerSuperToAdminStatusListener(SuperToAdminStatusResponseListener mSuperToAdminStatusResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mSuperToAdminStatusResponseListener = mSuperToAdminStatusResponseListener;
    }


    /**
     * Does the same for detail requests. The detail listener is stored separately from the status
     * listener, so both can be set at once.
     */
    public void registemSuperToAdminStatusDetailListener(SuperToAdminStatusDetailResponseListener mSuperToAdminStatusDetailResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mSuperToAdminStatusDetailResponseListener = mSuperToAdminStatusDetailResponseListener;
    }

    /**
     * Clears only the status listener. The detail listener stays stored even though the manager is
     * removed from NetworkManager.
     */
    public void deregisterLoginListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        this.mSuperToAdminStatusResponseListener = null;
    }

    public SuperToAdminStatusResponsePojo getSuperToAdminStatusResponsePojo() {
        return mSuperToAdminStatusResponsePojo;
    }

    public SuperToAdminStatusDetailResponsePojo getSuperToAdminStatusDetailResponsePojo() {
        return mSuperToAdminStatusDetailResponsePojo;
    }

    /**
     * Gson first produces a JSON string, which is then parsed into the JSONObject that
     * NetworkManager's request method takes.
     */
    public void sendSuperToAdminStatusRequest(Context context, SuperToAdminStatusRequestPojo superStatusRequestPojo) {
        Gson gson = new Gson();
        JSONObject mSuperToAdminStatusRequestPojo = null;

        try {
            mSuperToAdminStatusRequestPojo = new JSONObject(gson.toJson(superStatusRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("TAG", "req=" + mSuperToAdminStatusRequestPojo.toString());
        Log.d("TAG", "url=" + NetworkManager.getSuperToAdminStatusUrl());
        // The SUPERTOADMINSTATUS tag is what sends the reply into the status branch of
        // onNetworkResponseReceived.
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getSuperToAdminStatusUrl(), mSuperToAdminStatusRequestPojo, NetworkManager.RequestType.SUPERTOADMINSTATUS);
    }

    /**
     * Works like the status request, but uses the detail URL and the SUPERTOADMINSTATUSDETAIL tag.
     */
    public void sendSuperToAdminStatusDetailRequest(Context context, SuperToAdminStatusDetailsRequestPojo superStatusDetailsRequestPojo) {
        Gson gson = new Gson();
        JSONObject superStatusDetailRequestPojo = null;

        try {
            superStatusDetailRequestPojo = new JSONObject(gson.toJson(superStatusDetailsRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("TAG", "req=" + superStatusDetailRequestPojo.toString());
        Log.d("TAG", "url=" + NetworkManager.getSuperToAdminStatusDetailUrl());
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getSuperToAdminStatusDetailUrl(), superStatusDetailRequestPojo, NetworkManager.RequestType.SUPERTOADMINSTATUSDETAIL);
    }

    @Override
    public void onNetworkResponseReceived(String repuchaseResponse, NetworkManager.RequestType requestType) {
        Gson gson = new Gson();
        if (requestType == NetworkManager.RequestType.SUPERTOADMINSTATUS) {
            mSuperToAdminStatusResponsePojo = gson.fromJson(repuchaseResponse, SuperToAdminStatusResponsePojo.class);
            if (mSuperToAdminStatusResponsePojo != null) {
                if (mSuperToAdminStatusResponsePojo.getReasonCode() == 1) {
                    Log.d("TAG", "repuchaseObj.getReasonCode() : 1");
                    mSuperToAdminStatusResponseListener.onSuperToAdminStatusResponseReceived(mSuperToAdminStatusResponsePojo);
                } else if (mSuperToAdminStatusResponsePojo.getReasonCode() == 0) {
                    Log.d("TAG", "repuchaseObj.getReasonCode() : 0");
                    mSuperToAdminStatusResponseListener.onSuperToAdminStatusResponseFailed();

                } else if (mSuperToAdminStatusResponsePojo.getReasonCode() == 2) {
                    Log.d("TAG", "repuchaseObj.getReasonCode() : 2");
                    mSuperToAdminStatusResponseListener.onSuperToAdminStatusSessionOutResponse();
                }
            }
        }

        // This check is separate from the one above, and only one of the two tags can match a
        // given call.
        if (requestType == NetworkManager.RequestType.SUPERTOADMINSTATUSDETAIL) {
            mSuperToAdminStatusDetailResponsePojo = gson.fromJson(repuchaseResponse, SuperToAdminStatusDetailResponsePojo.class);
            if (mSuperToAdminStatusDetailResponsePojo != null) {
                if (mSuperToAdminStatusDetailResponsePojo.getReasonCode() == 1) {
                    Log.d("TAG", "repuchaseObj.getReasonCode() : 1");
                    // The detail success callback passes no data; receivers read the reply through
                    // getSuperToAdminStatusDetailResponsePojo().
                    mSuperToAdminStatusDetailResponseListener.onSuperToAdminStatusResponseReceived();
                } else if (mSuperToAdminStatusDetailResponsePojo.getReasonCode() == 0) {
                    Log.d("TAG", "repuchaseObj.getReasonCode() : 0");
                    mSuperToAdminStatusDetailResponseListener.onSuperToAdminStatusResponseFailed();

                } else if (mSuperToAdminStatusDetailResponsePojo.getReasonCode() == 2) {
                    Log.d("TAG", "repuchaseObj.getReasonCode() : 2");
                    mSuperToAdminStatusDetailResponseListener.onSuperToAdminStatusSessionOutResponse();
                }
            }
        }

    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        if (requestType == NetworkManager.RequestType.SUPERTOADMINSTATUS) {

            mSuperToAdminStatusResponseListener.onSuperToAdminStatusErrorresponse();
            Log.d("TAG", "respNetwork==repurchase");
        }
        if (requestType == NetworkManager.RequestType.SUPERTOADMINSTATUSDETAIL) {

            mSuperToAdminStatusDetailResponseListener.onSuperToAdminStatusErrorresponse();
            Log.d("TAG", "respNetwork==REPSUPERSTATUS");
        }

    }
}
