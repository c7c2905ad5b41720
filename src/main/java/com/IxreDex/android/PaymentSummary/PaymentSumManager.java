/*
 * Sends the payment summary and payment detail requests through the shared NetworkManager and
 * turns the JSON replies into callbacks on whichever listener is registered. A screen registers
 * its listener first, then calls one of the send methods. When NetworkManager answers,
 * onNetworkResponseReceived parses the body with Gson and keeps the parsed object in a field. The
 * reason code then picks the success, session-out or failed callback, and the screen reads the
 * stored object through the matching getter. One instance is shared by every caller, so the last
 * registered listener of each kind is the one that receives callbacks.
 */
package com.IxreDex.android.PaymentSummary;

import android.content.Context;
import android.util.Log;

import com.IxreDex.android.Network.NetworkManager;
import com.IxreDex.android.Network.NetworkManagerListener;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentSumManager implements NetworkManagerListener {
    /**
     * Created on the first getInstance call and then shared by every caller.
     */
    private static PaymentSumManager mInstance;
    private Context context;
    /**
     * These hold the most recent parsed replies. They are null until the first matching response
     * arrives, and each later response overwrites them.
     */
    private PaymentResponsePojo paymentResponsePojo;
    private PaymentDetailResponsePojo paymentDetailResponsePojo;
    /**
     * Only one listener of each kind is kept, so registering again replaces the previous one.
     */
    private PaymentSumResponseListener mpaymentSumResponseListener;
    private PaymentDetailResponseListener mpaymentDetailResponseListener;


    public static PaymentSumManager getInstance() {
        if (mInstance == null) {
            mInstance = new PaymentSumManager();
        }
        return mInstance;
    }

    /**
     * The manager must be registered with NetworkManager before a request is sent, or the reply
     * callbacks never reach this object.
     */
    public void registerPaymentSumListener(PaymentSumResponseListener mpaymentSumResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mpaymentSumResponseListener = mpaymentSumResponseListener;
    }

    /**
     * Clearing the field as well as deregistering means any later reply finds a null listener and
     * is skipped by the null checks in the callbacks.
     */
    public void deregisterPaymentSumListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mpaymentSumResponseListener = null;
    }

    public void registerPaymentDetailListener(PaymentDetailResponseListener mpaymentDetailResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mpaymentDetailResponseListener = mpaymentDetailResponseListener;
    }

    public void deregisterPaymentDetailListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mpaymentDetailResponseListener = null;
    }

    /**
     * Builds the body by serializing a PaymentRequestPojo with Gson and reparsing it into a
     * JSONObject. If that parse throws, the stack trace is printed and the request is still sent,
     * with a null body. Replies come back tagged PAYMENT_SUMMARY.
     */
    public void sendPaymentSummaryRequest(Context context, String username, String SessionId) {
        Gson loginGson = new Gson();
        PaymentRequestPojo loginPojo = new PaymentRequestPojo(username, SessionId);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(loginGson.toJson(loginPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance().sendJsonObjectRequest(context, 1, NetworkManager.getInstance().getPaymentSumRequest(), jsonObject, NetworkManager.RequestType.PAYMENT_SUMMARY);
    }

    public PaymentResponsePojo getPaymentObject() {
        return paymentResponsePojo;
    }


    /**
     * Follows the same pattern as the summary request, with year, quarter and type added to the
     * body. Replies are tagged PAYMENTSUMDETAIL.
     */
    public void sendPaymentDetailRequest(Context context, String UserName, String SessionId, String Year, String Quarter, String Type) {
        Gson loginGson = new Gson();
        PaymentDetailRequestPojo loginPojo = new PaymentDetailRequestPojo(UserName, SessionId, Year, Quarter, Type);
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(loginGson.toJson(loginPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance().sendJsonObjectRequest(context, 1, NetworkManager.getInstance().getPaymentSumDetailRequest(), jsonObject, NetworkManager.RequestType.PAYMENTSUMDETAIL);

    }

    public PaymentDetailResponsePojo getPaymentDetailObject() {
        return paymentDetailResponsePojo;
    }


    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType reqType) {
        Log.d("TAG", "onNetworkResponseReceived");

        // Nothing is parsed when no listener is registered, so the stored response objects keep
        // their previous values.
        if (mpaymentSumResponseListener != null || mpaymentDetailResponseListener != null) {
            Gson loginGSON = new Gson();
            // Summary codes are compared with the strings "1" and "2", while detail codes below
            // are compared with Integer values. Each response class's reason code type must match
            // its comparison, because equals across types never matches and the reply would fall
            // into the failed branch.
            if (reqType == NetworkManager.RequestType.PAYMENT_SUMMARY && mpaymentSumResponseListener != null) {
                paymentResponsePojo = loginGSON.fromJson(response, PaymentResponsePojo.class);
                // Gson returns null for an empty body, and in that case no callback is made.
                if (paymentResponsePojo != null) {
                    // 1 - success, 2 - session out, otherwise failed
                    if ("1".equals(paymentResponsePojo.getReasonCode())) {
                        mpaymentSumResponseListener.onPaymentSumesponseReceived();

                    } else if ("2".equals(paymentResponsePojo.getReasonCode())) {
                        mpaymentSumResponseListener.onPaymentSumSessionOutResponseReceived();

                    } else {
                        Log.d("TAG", "PAYMENT_SUMMARYonPaymentSumResponseFailed");
                        mpaymentSumResponseListener.onPaymentSumResponseFailed();
                    }
                }


            } else if (reqType == NetworkManager.RequestType.PAYMENTSUMDETAIL && mpaymentDetailResponseListener != null) {

                Log.d("TAG", "PAYMENTSUMDETAILonNetworkResponseReceived");
                paymentDetailResponsePojo = loginGSON.fromJson(response, PaymentDetailResponsePojo.class);
                if (paymentDetailResponsePojo != null) {


                    // A null reason code matches neither value and reaches the failed callback.
                    if (Integer.valueOf(1).equals(paymentDetailResponsePojo.getReasonCode())) {
                        mpaymentDetailResponseListener.onPaymentDetailresponseReceived();

                    } else if (Integer.valueOf(2).equals(paymentDetailResponsePojo.getReasonCode())) {
                        mpaymentDetailResponseListener.onPaymentDetailSessionOutResponseReceived();

                    } else {
                        Log.d("TAG", "PAYMENTSUMDETAILonPaymentDetailResponseFailed");
                        mpaymentDetailResponseListener.onPaymentDetailResponseFailed();
                    }
                }
            }
        }

    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        // Transport failures go to the error callbacks, which are separate from the failed
        // callbacks used for replies the server rejected. The two checks are independent, so each
        // request type reaches only its own listener.
        if (requestType == NetworkManager.RequestType.PAYMENT_SUMMARY && mpaymentSumResponseListener != null) {
            mpaymentSumResponseListener.onPaySumErrorresponse();
        }

        if (requestType == NetworkManager.RequestType.PAYMENTSUMDETAIL && mpaymentDetailResponseListener != null) {
            mpaymentDetailResponseListener.onPaySumDetailErrorresponse();
        }
    }
}
