/*
 * Sends the invoice-details request and turns the server's reply into calls on a single registered
 * InoviceResponseListener. A caller first registers a listener, which also subscribes this object
 * to the shared NetworkManager, and then calls sendInoviceRequest. The reply comes back through
 * onNetworkResponseReceived or onNetworkResponseFailed and is handled only for the
 * INOVICEDELIVEREDIBD request type. The last parsed reply is kept and can be read back with
 * getinvoiceObject, and deregisterLoginListener undoes the registration.
 */
package com.IxreDex.android.InvoiceIBD;

import android.content.Context;
import android.util.Log;

import com.IxreDex.android.Network.NetworkManager;
import com.IxreDex.android.Network.NetworkManagerListener;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class InoviceManager implements NetworkManagerListener {
/**
 * Created lazily by getInstance; every caller shares this one instance, and with it the current
 * listener and the last parsed response.
 */
private static InoviceManager mInoviceManager=null;
    private InoviceResponseListener mInoviceResponseListener;
    private InoviceResponsePojo inovicePojo;

    private InoviceManager(){}

    public static InoviceManager getInstance(){
        if(mInoviceManager==null){
            mInoviceManager=new InoviceManager();
        }
        return mInoviceManager;
    }

    public void registerInoviceListener (InoviceResponseListener inoviceResponseListener){
        NetworkManager.getInstance().registerListener(this);
        this.mInoviceResponseListener=inoviceResponseListener;
    }

    /**
     * Besides unsubscribing from NetworkManager, clearing the listener makes
     * onNetworkResponseReceived ignore any reply that still arrives.
     */
    public void deregisterLoginListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        this.mInoviceResponseListener=null;

    }
    public void sendInoviceRequest(Context context, InoviceRequestPojo inoviceRequestPojo) {
        Gson inoviceGson = new Gson();
        JSONObject inoviceRequestObj = null;
        try {
            // Gson writes the pojo's field names as JSON keys, and the string is parsed again
            // because sendJsonObjectRequest takes a JSONObject.
            inoviceRequestObj = new JSONObject(inoviceGson.toJson(inoviceRequestPojo));
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("TAG","req="+inoviceRequestObj.toString());
        Log.d("TAG","url="+NetworkManager.getInstance().getInoviceRequest());

        // method 1 is POST
        NetworkManager.getInstance().sendJsonObjectRequest(context,1,NetworkManager.getInstance().getDeliveredFranToIbdInvoiceUrl(),inoviceRequestObj,NetworkManager.RequestType.INOVICEDELIVEREDIBD);
    }

    public InoviceResponsePojo getinvoiceObject(){
        return inovicePojo;
    }




    @Override
    public void onNetworkResponseReceived(String inoviceResponse, NetworkManager.RequestType requestType) {

        Log.d("TAG","in onNetworkResponseReceived");

        if (mInoviceResponseListener!=null) {
            Log.d("TAG","inoviceResponseListener NOT NULL");
            Gson log = new Gson();
            // The type check skips replies to other requests that reach this listener.
            if (requestType==NetworkManager.RequestType.INOVICEDELIVEREDIBD) {
                // The parsed object is stored before the ReasonCode checks, so getinvoiceObject
                // returns it whatever its code was.
                inovicePojo=log.fromJson(inoviceResponse, InoviceResponsePojo.class);
                Log.d("TAG","inoviceResponsePojo RECEIVED");

                if (inovicePojo!=null) {

                    // Integer.valueOf(n).equals compares without unboxing, so a reply with no
                    // ReasonCode matches none of the branches instead of throwing; codes other
                    // than 0, 1 and 2 are ignored in the same way.
                    if (Integer.valueOf(1).equals(inovicePojo.getReasonCode())) {

                        Log.d("TAG","inovicePojo.getReasonCode() : "+1);
                        mInoviceResponseListener.onInoviceResponseReceived(inovicePojo);
                    }

                    else if (Integer.valueOf(0).equals(inovicePojo.getReasonCode())) {
                        Log.d("TAG","inovicePojo.getReasonCode() : "+0);
                        mInoviceResponseListener.onInoviceResponseFailed();
                    }

                    else if (Integer.valueOf(2).equals(inovicePojo.getReasonCode())) {
                        // session out
                        Log.d("TAG","inovicePojo.getReasonCode() : "+2);
                        mInoviceResponseListener.onSessionOutResponse();
                    }
                }
            }
        }

    }

    /**
     * This is for transport failures of the invoice request. It reports through
     * onInvoiceErrorresponse, while onInoviceResponseFailed is kept for ReasonCode 0.
     */
    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        if (requestType == NetworkManager.RequestType.INOVICEDELIVEREDIBD) {
         mInoviceResponseListener.onInvoiceErrorresponse();
        Log.d("TAG","respNetwork=="+"inovice");
        }
    }
}
