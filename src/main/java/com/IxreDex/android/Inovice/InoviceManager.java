/*
 * Sends invoice requests through the shared NetworkManager and turns each reply into a callback on
 * one registered InoviceResponseListener. A caller first calls registerInoviceListener, which
 * hooks this singleton into NetworkManager. It then calls sendInoviceRequest, which converts the
 * request to JSON and POSTs it to one of two invoice URLs. When NetworkManager reports back, the
 * reply is parsed into an InoviceResponsePojo, kept for getinvoiceObject, and routed to a callback
 * by its ReasonCode. deregisterLoginListener removes both links when the screen is done.
 */
package com.IxreDex.android.Inovice;

import android.content.Context;
import android.util.Log;

import com.IxreDex.android.Network.NetworkManager;
import com.IxreDex.android.Network.NetworkManagerListener;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class InoviceManager implements NetworkManagerListener {

    /**
     * Created on the first getInstance call and shared by every caller after that, so only one
     * listener can be registered at a time.
     */
    private static InoviceManager mInoviceManager = null;
    private InoviceResponseListener mInoviceResponseListener;
    /**
     * Holds the last parsed invoice reply and is overwritten by each later one, even when its
     * ReasonCode triggers no callback.
     */
    private InoviceResponsePojo inovicePojo;

    String invoiceType;
    private InoviceManager() {
    }

    public static InoviceManager getInstance() {
        if (mInoviceManager == null) {
            mInoviceManager = new InoviceManager();
        }
        return mInoviceManager;
    }

    /**
     * Registration with NetworkManager must happen before sending, or the reply never reaches
     * onNetworkResponseReceived.
     */
    public void registerInoviceListener(InoviceResponseListener inoviceResponseListener)
    {
        NetworkManager.getInstance().registerListener(this);
        mInoviceResponseListener = inoviceResponseListener;
    }

    public void deregisterLoginListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        // With the listener cleared, onNetworkResponseReceived drops any reply still arriving.
        mInoviceResponseListener = null;
    }

    public void sendInoviceRequest(Context context,InoviceRequestPojo inoviceRequestPojo,String invoiceType)
    {
        Log.e("TAG","robin: "+invoiceType);
        Gson gson = new Gson();
        JSONObject jsonObject = null;
        try {
            // A default Gson uses the field names as JSON keys, so the body carries InvNo,
            // LoginName and SesId as written in InoviceRequestPojo. If the conversion throws, the
            // stack trace is printed and jsonObject stays null.
            jsonObject = new JSONObject(gson.toJson(inoviceRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("TAG","Robin: "+invoiceType);
        // method 1 is POST
        if(invoiceType.equals("F")){
            // "F" posts to the super-to-sub invoice URL tagged INVOICESUPERTOSUB, and "I" posts to
            // the franchise-to-IBD URL tagged INOVICEIBD. The tag is how the reply is matched in
            // onNetworkResponseReceived. Any other type sends nothing, so no callback follows, and
            // a null type throws on equals.
            Log.e("TAG","sendInoviceRequest: abc");
            NetworkManager.getInstance().sendJsonObjectRequest(context, 1, NetworkManager.getInstance().getDeliveredSuperToSubInvoiceUrl(),
                    jsonObject, NetworkManager.RequestType.INVOICESUPERTOSUB);
        }else if(invoiceType.equals("I")){
            Log.e("TAG","sendInoviceRequest: xyz");
            NetworkManager.getInstance().sendJsonObjectRequest(context, 1, NetworkManager.getDeliveredFranToIbdInvoiceUrl(),
                    jsonObject, NetworkManager.RequestType.INOVICEIBD);
        }


    }
    /**
     * Returns null until the first invoice reply has been parsed.
     */
    public InoviceResponsePojo getinvoiceObject(){
        return inovicePojo;
    }

    @Override
    public void onNetworkResponseReceived(String responseString, NetworkManager.RequestType requestType) {
        Log.d("TAG", "in onNetworkResponseReceived");
        Log.e("TAG","onNetworkResponseReceived: "+responseString.toString()+requestType);
        // Without a registered listener the reply is not parsed, so getinvoiceObject keeps its
        // older value.
        if(mInoviceResponseListener != null)
        {
            Log.d("TAG", "inoviceResponseListener NOT NULL");
            Gson gson = new Gson();
            if(requestType == NetworkManager.RequestType.INOVICEIBD)
            {
                // Both request types are parsed into the same response class and handled with the
                // same ReasonCode rules.
                inovicePojo = gson.fromJson(responseString, InoviceResponsePojo.class);
                Log.d("TAG", "inoviceResponsePojo RECEIVED");
                if(inovicePojo != null && inovicePojo.getReasonCode() != null)
                {
                    // ReasonCode 1 means success, 0 means failure, 2 means session expired. A
                    // missing ReasonCode, or any other code, triggers no callback.
                    if(inovicePojo.getReasonCode() == 1)
                    {
                        Log.d("TAG", "inovicePojo.getReasonCode() : 1");
                        mInoviceResponseListener.onInoviceResponseReceived(inovicePojo);
                    }
                    else if(inovicePojo.getReasonCode() == 0)
                    {
                        Log.d("TAG", "inovicePojo.getReasonCode() : 0");
                        mInoviceResponseListener.onInoviceResponseFailed();
                    }
                    else if(inovicePojo.getReasonCode() == 2)
                    {
                        Log.d("TAG", "inovicePojo.getReasonCode() : 2");
                        mInoviceResponseListener.onSessionOutResponse();
                    }
                }
            }else if(requestType == NetworkManager.RequestType.INVOICESUPERTOSUB){
                // Same parsing and ReasonCode dispatch as the INOVICEIBD branch.
                inovicePojo = gson.fromJson(responseString, InoviceResponsePojo.class);
                Log.d("TAG", "inoviceResponsePojo RECEIVED");
                if(inovicePojo != null && inovicePojo.getReasonCode() != null)
                {
                    if(inovicePojo.getReasonCode() == 1)
                    {
                        Log.d("TAG", "inovicePojo.getReasonCode() : 1");
                        mInoviceResponseListener.onInoviceResponseReceived(inovicePojo);
                    }
                    else if(inovicePojo.getReasonCode() == 0)
                    {
                        Log.d("TAG", "inovicePojo.getReasonCode() : 0");
                        mInoviceResponseListener.onInoviceResponseFailed();
                    }
                    else if(inovicePojo.getReasonCode() == 2)
                    {
                        Log.d("TAG", "inovicePojo.getReasonCode() : 2");
                        mInoviceResponseListener.onSessionOutResponse();
                    }
                }
            }


        }

    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        // Only a failed invoice request reaches the invoice screen, which registered before sending it.
        if (requestType == NetworkManager.RequestType.INOVICEIBD || requestType == NetworkManager.RequestType.INVOICESUPERTOSUB) {
        // The listener is not checked for null here, so it must still be registered when a failed
        // invoice request is reported.
        mInoviceResponseListener.onInvoiceErrorresponse();
        Log.d("TAG","respNetwork==inovice");
        }
    }
}
