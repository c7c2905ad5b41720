/*
 * Shared manager that builds the payments-received request, sends it through NetworkManager and
 * routes the reply to whichever screen registered last. registerPaymentReceivedResponseListener
 * must come before sendPaymentsReceivedRequest, since it also registers the manager with
 * NetworkManager and sets the listener the callbacks call. Each reply is parsed with Gson and
 * stored, so a screen reads it back through getProdStockResponsePojo inside its callback.
 */
package com.IxreDex.android.PaymentsReceived;

import android.content.Context;

import com.IxreDex.android.Network.NetworkManager;
import com.IxreDex.android.Network.NetworkManagerListener;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentsReceivedManager implements NetworkManagerListener {
    private Context context;
    private PaymentReceivedResponsePojo mProdStockResponsePojo;

    private PaymentReceivedResponseListener mPaymentReceivedResponseListener;
    private static PaymentsReceivedManager mInstance;

    /**
     * Creates the instance on first use and returns that same one on every later call.
     */
    public static PaymentsReceivedManager getInstance(){
        if(mInstance == null){
            mInstance = new PaymentsReceivedManager();
        }
        return mInstance;
    }

    /**
     * Replaces any earlier listener, so only one screen hears each reply.
     */
    public void registerPaymentReceivedResponseListener(PaymentReceivedResponseListener listener){
        NetworkManager.getInstance().registerListener(this);
        mPaymentReceivedResponseListener = listener;
    }

    /**
     * Clears the listener no matter which screen set it.
     */
    public void deregisterGeneListener(){
        NetworkManager.getInstance().deRegisterListener(this);
        mPaymentReceivedResponseListener = null;
    }

    public void sendPaymentsReceivedRequest(Context context, String username, String SesId, String FDate, String TDate) {

        Gson gson = new Gson();
        // Stays null if building the JSONObject throws, and is then handed to NetworkManager as
        // null.
        JSONObject request = null;

        PaymentsReceivedRequestPojo paymentsReceivedRequestPojo = new PaymentsReceivedRequestPojo(username,SesId,FDate,TDate);
        try {
            // Gson serialises the request pojo to a JSON string, which is parsed again into a
            // JSONObject for sendJsonObjectRequest.
            String strJson = gson.toJson(paymentsReceivedRequestPojo);
            request = new JSONObject(strJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance().sendJsonObjectRequest(
                context,
                1,
                NetworkManager.getPAYMENTRECEIVED(),
                request,
                NetworkManager.RequestType.PAYMENTSRECEIVED);
    }

    public PaymentReceivedResponsePojo getProdStockResponsePojo() {
        return mProdStockResponsePojo;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType type) {

        Gson gson = new Gson();

        // Only PAYMENTSRECEIVED replies are handled; other request types pass through with no
        // effect.
        if (type == NetworkManager.RequestType.PAYMENTSRECEIVED){
            mProdStockResponsePojo = gson.fromJson(response, PaymentReceivedResponsePojo.class);

            // A null parse, as Gson gives for an empty body, returns without telling the listener.
            if (mProdStockResponsePojo == null)
                return;

            // ReasonCode 1 goes to the success callback, 2 to the session-out callback, and
            // anything else, a missing code included, to the failure callback;
            // Integer.valueOf(...).equals avoids unboxing a null code.
            if (Integer.valueOf(1).equals(mProdStockResponsePojo.getReasonCode())){
                mPaymentReceivedResponseListener.onPaymentReceivedResponseReceived();
            }else if (Integer.valueOf(2).equals(mProdStockResponsePojo.getReasonCode())){
                mPaymentReceivedResponseListener.onPaymentReceivedSessionOutResponseReceived();
            }else {
                mPaymentReceivedResponseListener.onPaymentReceivedResponseFailed();
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType type) {
        // Only failures of this request type reach the listener's error callback.
        if (type == NetworkManager.RequestType.PAYMENTSRECEIVED){
            mPaymentReceivedResponseListener.onPaymentReceivedErrorresponse();
        }
    }
}
