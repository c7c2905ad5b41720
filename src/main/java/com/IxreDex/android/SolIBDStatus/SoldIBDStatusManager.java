/*
 * Singleton that sends two kinds of sold-to-IBD requests through NetworkManager and routes the
 * answers back to screens. Each send method turns its request object into JSON with Gson and posts
 * it to its own URL, tagged with a RequestType. NetworkManager then calls
 * onNetworkResponseReceived or onNetworkResponseFailed with that tag. The response is parsed into
 * the matching response object and stored before the listener is told, because listeners read it
 * back through the getters. Each request kind has one listener slot, chosen by the ReasonCode
 * values 1, 0 and 2.
 */
package com.IxreDex.android.SolIBDStatus;

import android.content.Context;
import android.util.Log;

import com.IxreDex.android.Network.NetworkManager;
import com.IxreDex.android.Network.NetworkManagerListener;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class SoldIBDStatusManager implements NetworkManagerListener {

    /**
     * Created lazily by getInstance on first use and reused afterwards, so the stored responses
     * and listeners live as long as the process.
     */
    private static SoldIBDStatusManager mInstance;

    private SoldIBDResponseListener mSoldIBDResponseListener;
    private SoldIBDResponsePojo soldIBDResponsePojo;

    private SoldIBDStatusResponseListener mSoldIBDStatusResponseListener;
    private SoldIBDStatusResponsePojo soldIBDStatusResponsePojo;

    private SoldIBDStatusManager() {
    }

    public static SoldIBDStatusManager getInstance() {
        if (mInstance == null) {
            mInstance = new SoldIBDStatusManager();
        }
        return mInstance;
    }

    /**
     * Registers this manager with NetworkManager and takes over the list listener slot, replacing
     * any earlier listener.
     */
    public void registerLoginListener(SoldIBDResponseListener loginListener) {
        NetworkManager.getInstance().registerListener(this);
        mSoldIBDResponseListener = loginListener;
    }

    /**
     * Same as registerLoginListener, but for the detail screen's slot.
     */
    public void registerSuperStatusListener(SoldIBDStatusResponseListener loginListener) {
        NetworkManager.getInstance().registerListener(this);
        mSoldIBDStatusResponseListener = loginListener;
    }

    /**
     * Removes this manager from NetworkManager and clears only the list listener. The detail
     * listener field is left unchanged.
     */
    public void deregisterLoginListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mSoldIBDResponseListener = null;
    }

    public SoldIBDResponsePojo getSoldResponsePojo() { return soldIBDResponsePojo; }

    public SoldIBDStatusResponsePojo getSoldSuperStatusResponsePojo() { return  soldIBDStatusResponsePojo; }

    /**
     * Gson produces a JSON string that JSONObject then parses. If parsing fails, req stays null.
     * The SOLDSTATUSIBD tag routes the answer to the list branch of onNetworkResponseReceived.
     */
    public void sendSoldRepurchaseRequest(Context context, SoldIBDRequestPojo loginRequestObj, String FranType) {
        Gson gson = new Gson();
        JSONObject req = null;
        try {
            req = new JSONObject(gson.toJson(loginRequestObj));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("TAG", "req=" + req.toString());

        Log.d("TAG", "url=" + NetworkManager.getInstance().getSoldFranToIbdStatusUrl());
        Log.i("TAG", "Send Request FranType : " + FranType);
        // 1 = POST
        NetworkManager.getInstance().sendJsonObjectRequest(context, 1, NetworkManager.getInstance().getSoldFranToIbdStatusUrl(), req, NetworkManager.RequestType.SOLDSTATUSIBD);
    }

    /**
     * Uses the detail URL and the SOLDSTATUSDETAILSIBD tag, so the answer is parsed as
     * SoldIBDStatusResponsePojo.
     */
    public void sendSoldSuperStatusRequest(Context context, SoldIBDStatusRequestPojo loginRequestObj, String Frantype) {
        Gson gson = new Gson();
        JSONObject req = null;
        try {
            req = new JSONObject(gson.toJson(loginRequestObj));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d("TAG", "url=" + NetworkManager.getInstance().getSoldFranToIbdStatusDetailUrl());
        Log.e("ContentValues", "sendSoldSuperStatusRequest: " + loginRequestObj.toString());

        // 1 = POST
        NetworkManager.getInstance().sendJsonObjectRequest(context, 1, NetworkManager.getInstance().getSoldFranToIbdStatusDetailUrl(), req, NetworkManager.RequestType.SOLDSTATUSDETAILSIBD);

    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType type) {
        Gson gson = new Gson();

        // The parsed object is stored even when no listener is set. Dispatch needs both a non-null
        // object and a listener. A ReasonCode other than 0, 1 or 2 stores the response but calls
        // nothing; for example, {"ReasonCode":2} reaches onSoldSessionOutResponse.
        if (type == NetworkManager.RequestType.SOLDSTATUSIBD) {
             soldIBDResponsePojo = gson.fromJson(response, SoldIBDResponsePojo.class);
            if (soldIBDResponsePojo == null){
                Log.e("sold", "onNetworkResponseReceived: "+soldIBDResponsePojo);
            }
            Log.e("sold", "onNetworkResponseReceived: "+soldIBDResponsePojo);
            if (soldIBDResponsePojo != null && mSoldIBDResponseListener != null) {
                Log.e("ContentValues", "onNetworkResponseReceived: "+mSoldIBDResponseListener );
                if (soldIBDResponsePojo.getReasonCode() == 1) {
                    Log.d("TAG", "reSoldpuchaseObj.getReasonCode() : 1");
                    mSoldIBDResponseListener.onSoldResponseReceived();
                } else if (soldIBDResponsePojo.getReasonCode() == 0) {
                    Log.d("TAG", "resoldpuchaseObj.getReasonCode() : 0");
                    mSoldIBDResponseListener.onSoldResponseFailed();
                } else if (soldIBDResponsePojo.getReasonCode() == 2) {
                    Log.d("TAG", "repuchaseObj.getReasonCode() : 2");
                    mSoldIBDResponseListener.onSoldSessionOutResponse();
                }
            }
        }
        // Unlike the list branch, this branch does not check the listener for null.
        // registerSuperStatusListener must therefore run before the detail request is sent, as the
        // detail screen does.
        if (type == NetworkManager.RequestType.SOLDSTATUSDETAILSIBD) {
                soldIBDStatusResponsePojo = gson.fromJson(response, SoldIBDStatusResponsePojo.class);
            Log.e("ContentValues", "onNetworkResponseReceived: "+soldIBDStatusResponsePojo );
           if (soldIBDStatusResponsePojo != null) {
                if (soldIBDStatusResponsePojo.getReasonCode() == 1) {
                    Log.d("TAG", "repuchaseObj.getReasonCode() : 1");
                    mSoldIBDStatusResponseListener.onSoldSuperStatusResponseReceived();

                } else if (soldIBDStatusResponsePojo.getReasonCode() == 0) {
                    Log.d("TAG", "resold1puchaseObj.getReasonCode() : 0");
                    mSoldIBDStatusResponseListener.onSoldSuperStatusResponseFailed();

                } else if (soldIBDStatusResponsePojo.getReasonCode() == 2) {
                    Log.d("TAG", "repuchaseObj.getReasonCode() : 2");
                    mSoldIBDStatusResponseListener.onSoldSuperStatusSessionOutResponse();
                }
            }
        }

    }

    /**
     * Failure goes only to the listener whose request tag matches. The list slot is checked for
     * null, while the detail slot is called directly.
     */
    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType type) {
        if (type == NetworkManager.RequestType.SOLDSTATUSIBD && mSoldIBDResponseListener != null) {
            mSoldIBDResponseListener.onSoldErrorresponse();
            Log.d("TAG", "respNetwork==repurchase");
        }
        if (type == NetworkManager.RequestType.SOLDSTATUSDETAILSIBD) {
            mSoldIBDStatusResponseListener.onSoldSuperStatusErrorresponse();
            Log.d("TAG", "respNetwork==REPSUPERSTATUS");
        }
    }

}
