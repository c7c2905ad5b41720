/*
 * Sends three kinds of request through the shared NetworkManager (a product list, a remove request
 * and an OTP request) and turns each reply into a response object for a registered listener. Each
 * send method turns its request object into JSON with Gson and tags the call with a
 * NetworkManager.RequestType. NetworkManager later calls onNetworkResponseReceived or
 * onNetworkResponseFailed with that same tag. The tag picks which response class is parsed, which
 * field caches it and which listener hears of it. A listener has to be registered before its
 * request is sent, because each callback calls its listener field directly.
 */
package com.IxreDex.android.DistributeSuperToSubFran;

import android.content.Context;
import android.util.Log;

import com.IxreDex.android.Network.NetworkManager;
import com.IxreDex.android.Network.NetworkManagerListener;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class DistributeSuperToSubManager implements NetworkManagerListener {

    /**
     * Created on the first getInstance call and shared by every caller, so its listener and reply
     * fields are shared too.
     */
    private static DistributeSuperToSubManager mInstance = null;
    /**
     * Only one listener is stored per request kind; registering again replaces the previous one.
     */
    private ProductListSuperToSubResponseListener productListSuperToSubResponseListener;
    /**
     * Last parsed product-list reply. It is replaced on each DISTRIBUTEREQLIST response whatever
     * its ReasonCode, and is null before the first one.
     */
    private ProductListSuperToSubResponsePojo productListSuperToSubResponsePojo;

    private DistributeRemoveSuperToSubResponsePojo distributeRemoveSuperToSubResponsePojo;
    private DistributeRemoveReqSuperToSubResponseListener mDistributeRemoveReqSuperToSubResponseListener;

    /**
     * Last parsed OTP reply, cached the same way; it also carries Request_Flag.
     */
    private OTPSuperToSubResponsePojo mOTPReqSuperToSubResponsePojo;
    private OTPReqSuperToSubResponseListener mOTPReqSuperToSubResponseListener;

    private DistributeSuperToSubManager() {
    }

    /**
     * Creates the single instance on the first call and returns that same object on every later
     * call.
     */
    public static DistributeSuperToSubManager getInstance() {
        if (mInstance == null) {
            mInstance = new DistributeSuperToSubManager();
        }
        return mInstance;
    }

    /**
     * Each register method also registers this manager with NetworkManager so replies reach
     * onNetworkResponseReceived. Which listener then hears of a reply depends on its RequestType,
     * not on which register method ran.
     */
    public void registerProductListSuperToSubResponseListener(ProductListSuperToSubResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        productListSuperToSubResponseListener = listener;
    }

    public void registerDistributeRemoveReqSuperToSubListener(DistributeRemoveReqSuperToSubResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        mDistributeRemoveReqSuperToSubResponseListener = listener;
    }

    public void registerOTPProductListSuperToSubResponseListener(OTPReqSuperToSubResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        mOTPReqSuperToSubResponseListener = listener;
    }

    /**
     * Detaches this manager from NetworkManager and clears the product-list, remove and OTP
     * listeners.
     */
    public void deregisterLoginListener() {
        // Deregistering here also drops any listener registered for a different request kind, not
        // only the caller's own.
        NetworkManager.getInstance().deRegisterListener(this);
        productListSuperToSubResponseListener = null;
        mDistributeRemoveReqSuperToSubResponseListener = null;
        mOTPReqSuperToSubResponseListener = null;
    }


    /**
     * Returns the cached reply and does not fetch anything; it is null until the first
     * product-list response has been parsed.
     */
    public ProductListSuperToSubResponsePojo getProductListSuperToSubResponsePojo() {
        return productListSuperToSubResponsePojo;
    }

    public OTPSuperToSubResponsePojo getOTPSuperToSubResponsePojo() {
        return mOTPReqSuperToSubResponsePojo;
    }

    public DistributeRemoveSuperToSubResponsePojo getDistributeRemoveSuperToSubResponsePojo() {
        return distributeRemoveSuperToSubResponsePojo;
    }

    /**
     * Gson writes the request object's field names as JSON keys and leaves out null fields by
     * default. The string is reparsed into a JSONObject because sendJsonObjectRequest takes one.
     * The DISTRIBUTEREQLIST tag routes the later reply to the product-list branch of
     * onNetworkResponseReceived.
     */
    public void sendProdListSupToSubRequest(Context context, ProductListSuperToSubRequestPojo productListSuperToSubRequestPojo) {
        Gson gson = new Gson();
        // convert java object to JSON format,
        // and returned as JSON formatted string
        String json = gson.toJson(productListSuperToSubRequestPojo);
        JSONObject jsonObject = null;

        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d("TAG","req="+jsonObject.toString());
        Log.d("TAG","url="+NetworkManager.getInstance().getDistributeReqListUrl());
        // The RequestType passed last is what ties the asynchronous reply back to this call;
        // another tag would hand the reply to a different branch and listener.
        NetworkManager.getInstance().sendJsonObjectRequest(context, 1,
                NetworkManager.getInstance().getDistributeReqListUrl(), jsonObject, NetworkManager.RequestType.DISTRIBUTEREQLIST);

    }

    /**
     * Same path as sendProdListSupToSubRequest, but sent to getDistributeRemoveReqListUrl and
     * tagged DISTRIBUTEREMOVEREQSUPTOSUB so the reply lands in the remove branch.
     */
    public void sendDistributeRemoveReqSupToSubRequest(Context context, DistributeRemoveSuperToSubRequestPojo addDistributeRemoveReqRequestPojo) {
        Gson gson = new Gson();
        // convert java object to JSON format,
        // and returned as JSON formatted string
        String json = gson.toJson(addDistributeRemoveReqRequestPojo);
        JSONObject jsonObject = null;

        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d("TAG","req="+jsonObject.toString());
        Log.d("TAG","url="+NetworkManager.getInstance().getRepurchaseRequest());
        NetworkManager.getInstance().sendJsonObjectRequest(context, 1,
                NetworkManager.getInstance().getDistributeRemoveReqListUrl(), jsonObject, NetworkManager.RequestType.DISTRIBUTEREMOVEREQSUPTOSUB);
    }


    /**
     * Same path again, sent to getOtpDistributeRemoveReqListUrl and tagged OTPSUPTOSUB.
     */
    public void sendOTPSupToSubOTPRequest(Context context, OTPsuperToSubRequestPojo otPsuperToSubRequestPojo) {
        Gson gson = new Gson();
        // convert java object to JSON format,
        // and returned as JSON formatted string
        String json = gson.toJson(otPsuperToSubRequestPojo);
        JSONObject jsonObject = null;

        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // the request body holds the OTP and session id, so it is not logged
        Log.d("TAG","url="+NetworkManager.getInstance().getRepurchaseRequest());
        NetworkManager.getInstance().sendJsonObjectRequest(context, 1,
                NetworkManager.getInstance().getOtpDistributeRemoveReqListUrl(), jsonObject, NetworkManager.RequestType.OTPSUPTOSUB);
    }

    /**
     * Called by NetworkManager with the raw reply text and the tag given at send time. Each branch
     * parses the text into its response class and stores it before any check, then reads
     * ReasonCode: 1 calls the success callback, 0 the failed one and 2 the session-out one.
     * Another value, or a null parse such as for empty text, calls no listener, and a tag outside
     * the three is ignored. Example: {"ReasonCode":0,"Reason":"x"} tagged OTPSUPTOSUB caches the
     * object, logs the reason and calls onOTPReqSuperToSubResponseFailed.
     */
    @Override
    public void onNetworkResponseReceived(String jsonString, NetworkManager.RequestType requestType) {
        Gson gson = new Gson();
        if (requestType == NetworkManager.RequestType.DISTRIBUTEREQLIST) {
            Log.d("TAG","req= addsasdasdas ");
            productListSuperToSubResponsePojo = gson.fromJson(jsonString, ProductListSuperToSubResponsePojo.class);
            if (productListSuperToSubResponsePojo != null) {
                Log.d("TAG","req= fffffffffffffffff ");
                if (productListSuperToSubResponsePojo.getReasonCode() == 1) {
                    Log.d("TAG","productListSuperToSubResponsePojo.getReasonCode() : 1");
                    // Only the product-list success passes the parsed object to its listener; the
                    // remove and OTP success callbacks take no arguments.
                    productListSuperToSubResponseListener.onProductListSuperToSubResponseReceived(productListSuperToSubResponsePojo);
                } else if (productListSuperToSubResponsePojo.getReasonCode() == 0) {
                    Log.d("TAG", "productListSuperToSubResponsePojo.getReasonCode() : 0");
                    productListSuperToSubResponseListener.onProductListSuperToSubResponseFailed();
                } else if (productListSuperToSubResponsePojo.getReasonCode() == 2) {
                    Log.d("TAG","productListSuperToSubResponsePojo.getReasonCode() : 2");
                    productListSuperToSubResponseListener.onSessionOutResponse();
                }
            }
        } else if (requestType == NetworkManager.RequestType.DISTRIBUTEREMOVEREQSUPTOSUB) {
            distributeRemoveSuperToSubResponsePojo = gson.fromJson(jsonString, DistributeRemoveSuperToSubResponsePojo.class);
            if (distributeRemoveSuperToSubResponsePojo != null) {
                if (distributeRemoveSuperToSubResponsePojo.getReasonCode() == 1) {
                    Log.d("TAG","productListSuperToSubResponsePojo.getReasonCode() : 1");
                    // No object is passed here; callers can read the reply through
                    // getDistributeRemoveSuperToSubResponsePojo, which this branch has just
                    // updated.
                    mDistributeRemoveReqSuperToSubResponseListener.onDistributeRemoveReqResponseReceived();
                } else if (distributeRemoveSuperToSubResponsePojo.getReasonCode() == 0) {
                    Log.d("TAG", "productListSuperToSubResponsePojo.getReasonCode() : 0"+distributeRemoveSuperToSubResponsePojo.getReason());
                    mDistributeRemoveReqSuperToSubResponseListener.onDistributeRemoveReqResponseFailed();
                } else if (distributeRemoveSuperToSubResponsePojo.getReasonCode() == 2) {
                    Log.d("TAG","productListSuperToSubResponsePojo.getReasonCode() : 2");
                    mDistributeRemoveReqSuperToSubResponseListener.onDistributeRemoveReqSuperToSubSessionOutResponse();
                }
            }
        }
        else if (requestType == NetworkManager.RequestType.OTPSUPTOSUB) {
            mOTPReqSuperToSubResponsePojo = gson.fromJson(jsonString, OTPSuperToSubResponsePojo.class);
            if (mOTPReqSuperToSubResponsePojo != null) {
                if (mOTPReqSuperToSubResponsePojo.getReasonCode() == 1) {
                    Log.d("TAG","mOTPReqSuperToSubResponsePojo.getReasonCode() : 1");
                    // No argument is passed here either; the cached reply, including Request_Flag,
                    // is available from getOTPSuperToSubResponsePojo.
                    mOTPReqSuperToSubResponseListener.onOTPReqSuperToSubResponseReceived();
                } else if (mOTPReqSuperToSubResponsePojo.getReasonCode() == 0) {
                    Log.d("TAG", "mOTPReqSuperToSubResponsePojo.getReasonCode() : 0"+mOTPReqSuperToSubResponsePojo.getReason());
                    mOTPReqSuperToSubResponseListener.onOTPReqSuperToSubResponseFailed();
                } else if (mOTPReqSuperToSubResponsePojo.getReasonCode() == 2) {
                    Log.d("TAG","mOTPReqSuperToSubResponsePojo.getReasonCode() : 2");
                    mOTPReqSuperToSubResponseListener.onOTPReqSuperToSubSuperToSubSessionOutResponse();
                }
            }
        }
    }

    /**
     * Receives only the tag and no body, and calls the matching error callback, which is separate
     * from the ReasonCode 0 failure callback. The cached reply fields keep whatever the last parse
     * stored.
     */
    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        if (requestType == NetworkManager.RequestType.DISTRIBUTEREQLIST) {
            productListSuperToSubResponseListener.onProductListSuperToSubErrorresponse();
        }
        else if (requestType == NetworkManager.RequestType.DISTRIBUTEREMOVEREQSUPTOSUB) {
            mDistributeRemoveReqSuperToSubResponseListener.onDistributeRemoveReqErrorresponse();
        }
        else if (requestType == NetworkManager.RequestType.OTPSUPTOSUB) {
            mOTPReqSuperToSubResponseListener.onOTPReqSuperToSubErrorresponse();
        }

    }
}
