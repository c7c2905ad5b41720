/*
 * Sends three JSON POST requests (a product list request, a distribute/remove request and an OTP
 * request) and routes each server reply back to whichever listener is registered for that kind.
 * One shared instance registers itself with NetworkManager. Each reply arrives in
 * onNetworkResponseReceived tagged with the RequestType its send method used. There it is parsed
 * with Gson into the matching response pojo, stored for later reads through the getters, and then
 * dispatched by ReasonCode. A caller should register its listener before sending, so the reply has
 * somewhere to go, and deregister when done.
 */
package com.IxreDex.android.DistributeOnBhalfofIBD;

import android.content.Context;
import android.util.Log;

import com.IxreDex.android.Network.NetworkManager;
import com.IxreDex.android.Network.NetworkManagerListener;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class DistributeSuperToIBDManager implements NetworkManagerListener {
    /**
     * The one shared instance, created lazily by getInstance; every caller shares the listener and
     * reply fields below.
     */
    private static DistributeSuperToIBDManager mInstance;
    /**
     * At most one product-list callback at a time; a later registration replaces the earlier one.
     */
    private ProductListSuperToIBDResponseListener productListSuperToSubResponseListener;
    /**
     * Last parsed product-list reply; it is kept even when no listener was registered and is
     * overwritten by each new reply of that type.
     */
    private ProductListSuperToIBDResponsePojo productListSuperToSubResponsePojo;
    private DistributeRemoveSuperToIBDResponsePojo distributeRemoveSuperToSubResponsePojo;
    private DistributeRemoveReqSuperToIBDResponseListener mDistributeRemoveReqSuperToSubResponseListener;
    private OTPReqonBehalfIBDResponseListener mOTPReqonBehalfIBDResponseListener;
    private OTPOnBehalfIBDResponsePojo mOTPReqonBehalfIBDResponsePojo;

    /**
     * Private, so getInstance is the only way to obtain the manager.
     */
    private DistributeSuperToIBDManager() {
    }

    public static DistributeSuperToIBDManager getInstance() {
        // The first call creates the instance and later calls return the same object, so state
        // stored while handling one screen's replies is still there for the next.
        if (mInstance == null) {
            mInstance = new DistributeSuperToIBDManager();
        }
        return mInstance;
    }

    public void registerProductListSuperToSubResponseListener(ProductListSuperToIBDResponseListener productListSuperToSubResponseListener) {
        // Registers the manager itself before storing the callback; the other two register methods
        // do the same, so calling any one of them is enough for onNetworkResponseReceived to be
        // reached.
        NetworkManager.getInstance().registerListener(this);
        this.productListSuperToSubResponseListener = productListSuperToSubResponseListener;
    }

    public void registerDistributeRemoveReqSuperToSubListener(DistributeRemoveReqSuperToIBDResponseListener mDistributeRemoveReqSuperToSubResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mDistributeRemoveReqSuperToSubResponseListener = mDistributeRemoveReqSuperToSubResponseListener;
    }

    public void registerOTPProductListSuperToIBDResponseListener(OTPReqonBehalfIBDResponseListener mOTPReqonBehalfIBDResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mOTPReqonBehalfIBDResponseListener = mOTPReqonBehalfIBDResponseListener;
    }

    /**
     * After this, no reply of any of the three types is routed here. All three listener fields
     * are cleared.
     */
    public void deregisterLoginListener() {
        // Because the three fields are shared by every caller, deregistering from one screen also
        // clears listeners that another screen registered.
        NetworkManager.getInstance().deRegisterListener(this);
        productListSuperToSubResponseListener = null;
        mDistributeRemoveReqSuperToSubResponseListener = null;
        mOTPReqonBehalfIBDResponseListener = null;
    }

    public ProductListSuperToIBDResponsePojo getProductListSuperToSubResponsePojo() {
        // Null until the first DISTRIBUTEREQLISTIBD reply has been parsed.
        return productListSuperToSubResponsePojo;
    }

    public OTPOnBehalfIBDResponsePojo getOTPOnBehalfIBDResponsePojo() {
        return mOTPReqonBehalfIBDResponsePojo;
    }

    public DistributeRemoveSuperToIBDResponsePojo getDistributeRemoveSuperToSubResponsePojo() {
        return distributeRemoveSuperToSubResponsePojo;
    }

    public void sendProdListSupToIBDRequest(Context context, ProductListSuperToIBDRequestPojo inputPojo) {
        // Gson writes the pojo's field names as JSON keys, and the string is re-parsed into a
        // JSONObject because sendJsonObjectRequest takes that type.
        Gson gson = new Gson();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(gson.toJson(inputPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d("TAG", "req=" + jsonObject.toString());
        Log.d("TAG", "url=" + NetworkManager.getInstance().getDistributeReqListUrl());
        // method 1 = POST
        NetworkManager.getInstance().sendJsonObjectRequest(context, 1, NetworkManager.getDistributeFranToIbdListUrl(), jsonObject, NetworkManager.RequestType.DISTRIBUTEREQLISTIBD);
    }

    /**
     * Same Gson to JSONObject round trip. The reply comes back tagged DISTRIBUTEREMOVEREQIBD.
     */
    public void sendDistributeRemoveReqSupToIBDRequest(Context context, DistributeRemoveSuperToIBDRequestPojo inputPojo) {
        Gson gson = new Gson();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(gson.toJson(inputPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d("TAG", "req=" + jsonObject.toString());
        Log.d("TAG", "url=" + NetworkManager.getInstance().getRepurchaseRequest());
        // Tagged DISTRIBUTEREMOVEREQIBD, so both the success and the failure of this request reach
        // only the remove listener.
        NetworkManager.getInstance().sendJsonObjectRequest(context, 1, NetworkManager.getDistributeFranToIbdUrl(), jsonObject, NetworkManager.RequestType.DISTRIBUTEREMOVEREQIBD);
    }

    public void sendOTPSupToSubOTPRequest(Context context, OTPonBehalfIBDRequestPojo inputPojo) {
        // Example: new OTPonBehalfIBDRequestPojo(login, session, ref, flag, otp) becomes an object
        // with keys LoginName, Request_Flag, OTP, SesId and PurRefBill; Gson's default settings
        // leave out fields that are null.
        Gson gson = new Gson();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(gson.toJson(inputPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.d("TAG", "req=" + jsonObject.toString());
        Log.d("TAG", "url=" + NetworkManager.getInstance().getRepurchaseRequest());
        // The OTPONBEHALFIBD tag makes the reply go to the OTP listener.
        NetworkManager.getInstance().sendJsonObjectRequest(context, 1, NetworkManager.getOtpDistributeFranToIbdUrl(), jsonObject, NetworkManager.RequestType.OTPONBEHALFIBD);
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType request) {
        // Only the request tag chooses which pojo type the body is parsed into; a tag not listed
        // here falls through every branch and is ignored.
        Gson gson = new Gson();
        if (request == NetworkManager.RequestType.DISTRIBUTEREQLISTIBD) {
            Log.d("TAG", "req= addsasdasdas ");
            // Stored before the listener check, so getProductListSuperToSubResponsePojo returns
            // this reply even if nobody was registered to hear about it.
            productListSuperToSubResponsePojo = gson.fromJson(response, ProductListSuperToIBDResponsePojo.class);
            Log.d("TAG", "req= kkkkkkkkkkkkkkk ");
            // Gson returns null for an empty body, and a cleared listener means the reply is only
            // stored; in both cases no callback fires.
            if (productListSuperToSubResponsePojo != null && productListSuperToSubResponseListener != null) {
                Log.d("TAG", "req= fffffffffffffffff ");
                // ReasonCode 1 hands the parsed pojo to the listener, 0 reports a failure and 2
                // reports an expired session; any other code produces no callback. Example: a body
                // of {"ReasonCode":2} ends in onSessionOutResponse.
                if (productListSuperToSubResponsePojo.getReasonCode() == 1) {
                    Log.d("TAG", "productListSuperToSubResponsePojo.getReasonCode() : " + "1");
                    productListSuperToSubResponseListener.onProductListSuperToSubResponseReceived(productListSuperToSubResponsePojo);
                } else if (productListSuperToSubResponsePojo.getReasonCode() == 0) {
                    Log.d("TAG", "productListSuperToSubResponsePojo.getReasonCode() : " + "0");
                    productListSuperToSubResponseListener.onProductListSuperToSubResponseFailed();
                } else if (productListSuperToSubResponsePojo.getReasonCode() == 2) {
                    Log.d("TAG", "productListSuperToSubResponsePojo.getReasonCode() : " + "2");
                    productListSuperToSubResponseListener.onSessionOutResponse();
                }
            }
        } else if (request == NetworkManager.RequestType.DISTRIBUTEREMOVEREQIBD) {
            // Unlike the list case, the remove listener gets no pojo; a caller who needs the
            // reply's details reads getDistributeRemoveSuperToSubResponsePojo after the callback.
            distributeRemoveSuperToSubResponsePojo = gson.fromJson(response, DistributeRemoveSuperToIBDResponsePojo.class);
            if (distributeRemoveSuperToSubResponsePojo != null && mDistributeRemoveReqSuperToSubResponseListener != null) {
                if (distributeRemoveSuperToSubResponsePojo.getReasonCode() == 1) {
                    Log.d("TAG", "productListSuperToSubResponsePojo.getReasonCode() : " + "1");
                    mDistributeRemoveReqSuperToSubResponseListener.onDistributeRemoveReqResponseReceived();
                } else if (distributeRemoveSuperToSubResponsePojo.getReasonCode() == 0) {
                    // The server's Reason text is only logged; the failure callback does not
                    // receive it.
                    Log.d("TAG", "productListSuperToSubResponsePojo.getReasonCode() : " + "0"+distributeRemoveSuperToSubResponsePojo.getReason());
                    mDistributeRemoveReqSuperToSubResponseListener.onDistributeRemoveReqResponseFailed();
                } else if (distributeRemoveSuperToSubResponsePojo.getReasonCode() == 2) {
                    Log.d("TAG", "productListSuperToSubResponsePojo.getReasonCode() : " + "2");
                    mDistributeRemoveReqSuperToSubResponseListener.onDistributeRemoveReqSuperToSubSessionOutResponse();
                }
            }
        }else if (request == NetworkManager.RequestType.OTPONBEHALFIBD) {
            // Same three-way ReasonCode dispatch as above, again with no pojo passed on;
            // getOTPOnBehalfIBDResponsePojo gives access to Reason and Request_Flag.
            mOTPReqonBehalfIBDResponsePojo = gson.fromJson(response, OTPOnBehalfIBDResponsePojo.class);
            if (mOTPReqonBehalfIBDResponsePojo != null && mOTPReqonBehalfIBDResponseListener != null) {
                if (mOTPReqonBehalfIBDResponsePojo.getReasonCode() == 1) {
                    Log.d("TAG", "productListSuperToSubResponsePojo.getReasonCode() : " + "1");
                    mOTPReqonBehalfIBDResponseListener.onOTPReqonBehalfIBDResponseReceived();
                } else if (mOTPReqonBehalfIBDResponsePojo.getReasonCode() == 0) {
                    Log.d("TAG", "productListSuperToSubResponsePojo.getReasonCode() : " + "0"+mOTPReqonBehalfIBDResponsePojo.getReason());
                    mOTPReqonBehalfIBDResponseListener.onOTPReqonBehalfIBDResponseFailed();
                } else if (mOTPReqonBehalfIBDResponsePojo.getReasonCode() == 2) {
                    Log.d("TAG", "productListSuperToSubResponsePojo.getReasonCode() : " + "2");
                    mOTPReqonBehalfIBDResponseListener.onOTPReqonBehalfIBDonBehalfIBDSessionOutResponse();
                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType request) {

        // Network-level failures skip parsing and go to the matching listener's Errorresponse
        // callback, a path separate from ReasonCode 0; with no listener registered nothing
        // happens.
        if (request == NetworkManager.RequestType.DISTRIBUTEREQLISTIBD && productListSuperToSubResponseListener != null) {
            productListSuperToSubResponseListener.onProductListSuperToSubErrorresponse();
            Log.d("TAG", "respNetwork==" + "repurchase");
        }else if (request == NetworkManager.RequestType.DISTRIBUTEREMOVEREQIBD && mDistributeRemoveReqSuperToSubResponseListener != null) {
            mDistributeRemoveReqSuperToSubResponseListener.onDistributeRemoveReqErrorresponse();
            Log.d("TAG", "respNetwork==" + "REPSUPERSTATUS");
        }else if (request == NetworkManager.RequestType.OTPONBEHALFIBD && mOTPReqonBehalfIBDResponseListener != null) {
            mOTPReqonBehalfIBDResponseListener.onOTPReqonBehalfIBDErrorresponse();
            Log.d("TAG", "respNetwork==" + "REPSUPERSTATUS");
        }
    }

}
