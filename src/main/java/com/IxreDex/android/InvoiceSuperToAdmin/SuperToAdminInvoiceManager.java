/*
 * Singleton that sends the invoice request and turns the raw reply into a callback on one
 * registered listener. registerInoviceListener adds the manager to NetworkManager and stores the
 * screen. sendInoviceRequest serialises the request pojo to JSON and posts it tagged
 * SUPERTOADMININOVICE. onNetworkResponseReceived parses the reply with Gson, keeps it in
 * inovicePojo and dispatches on ReasonCode. Only one listener is held, so a new registration
 * replaces the previous one.
 */
package com.IxreDex.android.InvoiceSuperToAdmin;

import android.content.Context;
import android.util.Log;

import com.IxreDex.android.Network.NetworkManager;
import com.IxreDex.android.Network.NetworkManagerListener;
import com.android.volley.Request;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class SuperToAdminInvoiceManager implements NetworkManagerListener{

    /**
     * Created on the first getInstance call and reused on every later call.
     */
    private  static SuperToAdminInvoiceManager mInoviceManager;
    private SuperToAdminInvoiceResponseListener mInoviceResponseListener;
    /**
     * Last parsed reply, kept so the failure callback can fetch the reason through
     * getinvoiceObject.
     */
    private SuperToAdminInvoiceResponsePojo inovicePojo;

    private SuperToAdminInvoiceManager() {

    }

    public static SuperToAdminInvoiceManager getInstance() {
        if (mInoviceManager == null) {
            mInoviceManager = new SuperToAdminInvoiceManager();
            return mInoviceManager;
        } else
            return mInoviceManager;
    }

    public void registerInoviceListener(SuperToAdminInvoiceResponseListener mInoviceResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mInoviceResponseListener = mInoviceResponseListener;
    }

    public void deregisterLoginListener() {
        NetworkManager.getInstance().deRegisterListener(this);

        this.mInoviceResponseListener = null;
    }

    /**
     * Gson writes the pojo's field names as JSON keys, and the JSONObject wrap gives
     * NetworkManager the object form it posts. The request type tag is how the reply is routed
     * back to this manager.
     */
    public void sendInoviceRequest(Context context, InoviceRequestPojo pojo){

        Gson gson = new Gson();
        JSONObject object = null;
        try {
            String jsonStr = gson.toJson(pojo);
            object = new JSONObject(jsonStr);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("TAG", "req=" + object.toString());

      Log.d("TAG", "url=" + NetworkManager.getInstance().getSuperToAdminStatusInvoiceUrl());

        NetworkManager.getInstance().sendJsonObjectRequest(context,
                Request.Method.POST, NetworkManager.getInstance().getSuperToAdminStatusInvoiceUrl(),
                object, NetworkManager.RequestType.SUPERTOADMININOVICE);


    }
    /**
     * Null until a reply for this request type has been parsed while a listener was registered.
     */
    public SuperToAdminInvoiceResponsePojo getinvoiceObject() {

        return inovicePojo;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType type) {
        Log.d("TAG", "in onNetworkResponseReceived");

        // With no listener registered, the reply is neither parsed nor stored.
        if (mInoviceResponseListener != null) {
            Log.d("TAG", "inoviceResponseListener NOT NULL");
            Gson gson = new Gson();
            if (type == NetworkManager.RequestType.SUPERTOADMININOVICE) {
                inovicePojo = gson.fromJson(response, SuperToAdminInvoiceResponsePojo.class);
                Log.d("TAG", "inoviceResponsePojo RECEIVED");
                // ReasonCode 1 means success, 0 means failure and 2 means session expiry. A
                // missing code or any other value, such as 3, produces no callback at all.
                if (inovicePojo != null && inovicePojo.getReasonCode() != null) {
                    if (inovicePojo.getReasonCode() == 1) {
                        Log.d("TAG", "inovicePojo.getReasonCode() : 1");
                        mInoviceResponseListener.onSuperToAdminInvoiceResponseReceived(inovicePojo);
                    } else if (inovicePojo.getReasonCode() == 0) {
                        Log.d("TAG", "inovicePojo.getReasonCode() : 0");
                        mInoviceResponseListener.onSuperToAdminInvoiceResponseFailed();
                    } else if (inovicePojo.getReasonCode() == 2) {
                        Log.d("TAG", "inovicePojo.getReasonCode() : 2");
                        mInoviceResponseListener.onSuperToAdminInvoiceSessionOutResponse();
                    }

                }

            }
        }

    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType type) {
        // Only failures for this request type reach the error callback.
        if (type == NetworkManager.RequestType.SUPERTOADMININOVICE) {
            mInoviceResponseListener.onSuperToAdminInvoiceErrorresponse();
            Log.d("TAG", "respNetwork==inovice");
        }
    }
}
