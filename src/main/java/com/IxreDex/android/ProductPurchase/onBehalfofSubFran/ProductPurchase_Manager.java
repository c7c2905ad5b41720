/*
 * Builds each purchase-step request as a plain object, turns it into JSON with Gson and sends it
 * as a POST through the shared NetworkManager, tagged with a RequestType. Replies come back
 * through the two NetworkManagerListener callbacks. A caller first registers a listener for a
 * step, which also registers this one shared instance with NetworkManager, and then calls the
 * matching send method. Each reply is parsed into that step's response object and stored in a
 * field the caller reads through a getter. The step's listener is then told whether the reply
 * succeeded, ended the session or failed, and the RequestType tag is the only link between a send
 * method and its response branch.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

import android.content.Context;
import android.util.Log;

import com.IxreDex.android.Network.NetworkManager;
import com.IxreDex.android.Network.NetworkManagerListener;
import com.android.volley.Request;
import com.android.volley.VolleyLog;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductPurchase_Manager implements NetworkManagerListener {
    /**
     * Created lazily in getInstance, so every screen that uses the manager shares the same
     * listeners and stored replies.
     */
    private static ProductPurchase_Manager mInstance = null;

    /**
     * Each response field pairs with the listener declared after it. onNetworkResponseReceived
     * stores the parsed reply first and then calls the listener, so the callback can already read
     * the new reply through the matching getter.
     */
    private ProductPurchaseResponseState mProductPurchase_response_state;
    private ProductPurchaseStateResponseListener mProductPurchaseStateResponseListener;

    private ProductPurchaseResponceCheckout mProductPurchaseResponceCheckout;
    private ProductPurchaseCheckoutResponseListener mProductPurchaseCheckoutResponseListener;

    private ProductPurchaseResponceDistrict mProductPurchaseResponceDistrict;
    private ProductPurchaseDistrictResponseListener mProductPurchaseDistrictResponseListener;

    private RedemptionOptionValuesResponse mRedemptionOptionValuesResponse;
    private RedemptionOptionValuesResponseListener mRedemptionOptionValuesResponseListener;

    private ProductPurchaseResponceFranName mProductPurchaseResponceFranName;
    private ProductPurchaseFranNameResponceListener mProductPurchaseFranNameResponseListener;

    private ProductPurchaseResponceList mProductPurchaseResponceList;
    private ProductPurchaseListResponseListener mProductPurchaseListResponseListener;

    private ProductPurchaseResponcePayment mProductPurchaseResponcePayment;
    private ProductPurchasePaymentResponseListener mProductPurchasePaymentResponseListener;

    private ProductPurchaseResponcePaymentMade mProductPurchaseResponcePaymentMade;
    private ProductPurchasePaymentMadeResponseListener mProductPurchasePaymentMadeResponseListener;
    private Context context;



    /**
     * The first call creates the instance and every later call returns that same object, together
     * with whatever replies and listeners it already holds.
     */
    public static ProductPurchase_Manager getInstance() {
        if (mInstance == null) {
            mInstance = new ProductPurchase_Manager();
        }
        return mInstance;
    }


    /**
     * Every register method also registers this manager with NetworkManager, so it gets replies
     * for all request types. Only one listener is held per step, so a second call for the same
     * step replaces the earlier listener.
     */
    public void registerProductPurchaseListListener(ProductPurchaseListResponseListener productPurchaseListResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mProductPurchaseListResponseListener = productPurchaseListResponseListener;
    }
    public void registerProductPurchaseStateListener(ProductPurchaseStateResponseListener productPurchaseStateResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mProductPurchaseStateResponseListener = productPurchaseStateResponseListener;
    }

    public void registerProductPurchaseDistrictListener(ProductPurchaseDistrictResponseListener productPurchaseDistrictResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mProductPurchaseDistrictResponseListener = productPurchaseDistrictResponseListener;
    }

    public void registerProductPurchaseFranNameListener(ProductPurchaseFranNameResponceListener productPurchaseFranNameResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mProductPurchaseFranNameResponseListener = productPurchaseFranNameResponseListener;
    }
    public void registerProductCheckoutListener(ProductPurchaseCheckoutResponseListener productPurchaseCheckoutResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mProductPurchaseCheckoutResponseListener = productPurchaseCheckoutResponseListener;
    }

    public void registerProductPaymentListener(ProductPurchasePaymentResponseListener productPurchasePaymentResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mProductPurchasePaymentResponseListener = productPurchasePaymentResponseListener;
    }
    public void registerProductPaymentMadeListener(ProductPurchasePaymentMadeResponseListener productPurchasePaymentMadeResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mProductPurchasePaymentMadeResponseListener = productPurchasePaymentMadeResponseListener;
    }

    public void registerRedemptionOptionValuesListener(RedemptionOptionValuesResponseListener redemptionOptionValuesResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mRedemptionOptionValuesResponseListener = redemptionOptionValuesResponseListener;
    }


    /**
     * Removes this manager from NetworkManager and sets only the state listener to null. The other
     * seven listener fields keep their references until a register call replaces them.
     */
    public void deregisterTrainingListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mProductPurchaseStateResponseListener = null;
    }

    /**
     * Sends login name, session id and franchisee id to the redemption balance URL. The reply is
     * handled in onNetworkResponseReceived under GETFRANREDEMPTIONBALANCE and is then readable
     * through getmRedemptionOptionValuesResponse.
     */
    public void sendRedemptionOptionValuesRequest(Context context,String loginName, String sessionId, String fran_id,String fran_Type) {
        Gson gson = new Gson();
        JSONObject jsonObject = null;
        RedemptionOptionValuesRequestList RedemptionOptionValuesRequestList = new RedemptionOptionValuesRequestList( loginName,  sessionId,  fran_id);
        try {
            // Gson writes the request object as a JSON string, which is parsed back into the
            // JSONObject that NetworkManager takes. If that parse throws, jsonObject stays null
            // and the request below is still sent.
            String json = gson.toJson(RedemptionOptionValuesRequestList);
            jsonObject = new JSONObject(json);

        }
        catch (JSONException e) {
            e.printStackTrace();
        }

           NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST,NetworkManager.getInstance().getSuperFranRedemptionbalanceUrl(),jsonObject, NetworkManager.RequestType.GETFRANREDEMPTIONBALANCE);

    }

    /**
     * Returns the last parsed redemption reply, or null before any has arrived; read it from
     * onRedemptionOptionValuesResponseReceived or later.
     */
    public RedemptionOptionValuesResponse getmRedemptionOptionValuesResponse() {
        return mRedemptionOptionValuesResponse;
    }

    /**
     * There is no franchisee-type branch here, so the states request always goes to the same URL
     * under PRODUCTFRANSTATES.
     */
    public void sendProductPurchaseStateRequest(Context context,String loginName, String sessionId,String fran_id) {
        Gson gson = new Gson();
        JSONObject jsonObject = null;
        ProductPurchaseRequestState productPurchaseStateRequestState = new ProductPurchaseRequestState(loginName, sessionId,fran_id);
        try {
            String json = gson.toJson(productPurchaseStateRequestState);
            jsonObject = new JSONObject(json);

        }
        catch (JSONException e) {
            e.printStackTrace();
        }
            NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST,NetworkManager.getInstance().getFran_States_URL(),jsonObject, NetworkManager.RequestType.PRODUCTFRANSTATES);

    }
    /**
     * fran_Type must not be null, since equals is called on it. Only the exact string
     * "Super-Franchisee" uses the district URL; any other value, including a different letter
     * case, uses the sub-to-super URL. Both requests carry the PRODUCTFRANDISTRICT tag, so one
     * response branch handles either reply.
     */
    public void sendProductPurchaseDistrictRequest(Context context,String loginName, String sessionId,String state_id,String fran_Type) {
        Gson gson = new Gson();
        JSONObject jsonObject = null;
        // The body carries state_id as its only location field; the type string only picks the URL
        // and is not sent.
        ProductPurchaseRequestDistrict ProductPurchaseRequestDistrict = new ProductPurchaseRequestDistrict(loginName, sessionId,state_id);
        try {
            String json = gson.toJson(ProductPurchaseRequestDistrict);
            Log.e("","super: ");
            jsonObject = new JSONObject(json);

        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        if (fran_Type.equals("Super-Franchisee")){
            Log.e("","super: "+fran_Type);
            NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST,NetworkManager.getInstance().getFran_District_URL(),jsonObject, NetworkManager.RequestType.PRODUCTFRANDISTRICT);
        }else {
            Log.e(VolleyLog.TAG, "sub ");
            NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST,NetworkManager.getInstance().getSubToSuperDistrictReqUrl(),jsonObject, NetworkManager.RequestType.PRODUCTFRANDISTRICT);
        }

    }
    /**
     * Uses the same "Super-Franchisee" split as the district request and sends districtName
     * together with fran_id. Both URLs share the PRODUCTFRANNAME tag.
     */
    public void sendProductPurchaseFranNameRequest(Context context,String loginName, String sessionId,String fran_id,String districtName,String fran_Type) {
        Gson gson = new Gson();
        JSONObject jsonObject = null;
        ProductPurchaseRequestFranName ProductPurchaseRequestFranName = new ProductPurchaseRequestFranName(loginName, sessionId,fran_id,districtName);
        try {
            String json = gson.toJson(ProductPurchaseRequestFranName);
            jsonObject = new JSONObject(json);

        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        if (fran_Type.equals("Super-Franchisee")){
            NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST,NetworkManager.getInstance().getFran_Name_URL(),jsonObject, NetworkManager.RequestType.PRODUCTFRANNAME);
        }else {
            NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST,NetworkManager.getInstance().getSubToSuperFrannameReqUrl(),jsonObject, NetworkManager.RequestType.PRODUCTFRANNAME);
        }

    }

    /**
     * Three exact type strings use the direct product list URL. For example,
     * "Nutraved-B-Franchisee" goes direct, while any other value goes through the sub-to-super
     * list URL, and both carry FRANPRODUCTLIST.
     */
    public void sendProductPurchaseListRequest(Context context,String loginName, String sessionId,String fran_id,String fran_Type) {
        Gson gson = new Gson();
        JSONObject jsonObject = null;
        ProductPurchaseRequestList ProductPurchaseRequestList = new ProductPurchaseRequestList(loginName, sessionId,fran_id);
        try {
            String json = gson.toJson(ProductPurchaseRequestList);
            jsonObject = new JSONObject(json);

        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        if (fran_Type.equals("Super-Franchisee") || fran_Type.equals("Nutraved-A-Franchisee") || fran_Type.equals("Nutraved-B-Franchisee")){
            NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST,NetworkManager.getInstance().getFran_Product_List_URL(),jsonObject, NetworkManager.RequestType.FRANPRODUCTLIST);
        }else {
            NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST,NetworkManager.getInstance().getSubToSuperProductlistReqUrl(),jsonObject, NetworkManager.RequestType.FRANPRODUCTLIST);
        }

    }

    /**
     * The body holds both fran_id and subFran_id along with the req payload. fran_Type only
     * chooses between the checkout URL and the sub-to-super checkout URL.
     */
    public void sendProductPurchaseCheckRequest(Context context,String loginName, String sessionId,String fran_id,String subFran_id,String fran_Type,String req) {
        Gson gson = new Gson();
        JSONObject jsonObject = null;
        ProductPurchaseRequestCheckout ProductPurchaseRequestCheckout = new ProductPurchaseRequestCheckout(loginName,  sessionId,fran_id,subFran_id,req);
        try {
            String json = gson.toJson(ProductPurchaseRequestCheckout);
            jsonObject = new JSONObject(json);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        if (fran_Type.equals("Super-Franchisee")) {
            NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST,NetworkManager.getInstance().getFran_PRODUCT_CHECKOUT_URL(),jsonObject, NetworkManager.RequestType.FRANPRODUCTCHECKOUT);
        }else {
            NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST,NetworkManager.getInstance().getSubToSuperCheckoutReqUrl(),jsonObject, NetworkManager.RequestType.FRANPRODUCTCHECKOUT);
        }

    }
    /**
     * Sends fran_id and req. "Super-Franchisee" uses the payment URL and any other type the
     * sub-to-super payment URL, both under FRANPRODUCTPAYMENT.
     */
    public void sendProductPurchasePaymentRequest(Context context,String loginName, String sessionId,String fran_id,String fran_Type,String req) {
        Gson gson = new Gson();
        JSONObject jsonObject = null;
        ProductPurchaseRequestPayment ProductPurchaseRequestCheckout = new ProductPurchaseRequestPayment(loginName, sessionId,fran_id,req);
        try {
            String json = gson.toJson(ProductPurchaseRequestCheckout);
            jsonObject = new JSONObject(json);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        if (fran_Type.equals("Super-Franchisee")){
            NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST,NetworkManager.getInstance().getFran_PRODUCT_PAYMENT_URL(),jsonObject, NetworkManager.RequestType.FRANPRODUCTPAYMENT);
        }else {
            NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST,NetworkManager.getInstance().getSubToSuperPaymentReqUrl(),jsonObject, NetworkManager.RequestType.FRANPRODUCTPAYMENT);
        }


    }

    /**
     * fran_Type sits between req5 and req6 in the parameter list but is not put in the body. The
     * constructor receives req through req9 in the order shown, so callers must pass the arguments
     * in exactly this order.
     */
    public void sendProductPurchasePaymentMadeRequest(Context context,String loginName, String sessionId,String fran_id,String req,String req1,String req2,String req3,String req4,String req5,String fran_Type,String req6,String req7,String req8,String req9) {
        Gson gson = new Gson();
        JSONObject jsonObject = null;
        ProductPurchaseRequestPaymentMade ProductPurchaseRequestPaymentMade = new ProductPurchaseRequestPaymentMade(loginName, sessionId,fran_id,req,req1,req2,req3,req4,req5,req6, req7, req8, req9);
        try {
            String json = gson.toJson(ProductPurchaseRequestPaymentMade);
            jsonObject = new JSONObject(json);

        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        if (fran_Type.equals("Super-Franchisee")){
            NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST,NetworkManager.getInstance().getFran_PRODUCT_PAYMENTMADE_URL(),jsonObject, NetworkManager.RequestType.FRANPRODUCTPAYMENTMADE);
        }else {
            NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST,NetworkManager.getInstance().getSubToSuperPaymentmadeReqUrl(),jsonObject, NetworkManager.RequestType.FRANPRODUCTPAYMENTMADE);
        }

    }

    /**
     * Each getter returns the last reply stored for its step. The value is null if no reply has
     * come yet or Gson produced null, and a newer reply of the same type overwrites it.
     */
    public ProductPurchaseResponseState getProductPurchaseResponseState() {
        return mProductPurchase_response_state;
    }

    public ProductPurchaseResponceDistrict getProductPurchaseResponceDistrict() {
        return mProductPurchaseResponceDistrict;
    }

    public ProductPurchaseResponceFranName getmProductPurchaseResponceFranName() {
        return mProductPurchaseResponceFranName;
    }

    public ProductPurchaseResponceList getmProductPurchaseResponceList() {
        return mProductPurchaseResponceList;
    }

    public ProductPurchaseResponceCheckout getmProductPurchaseResponceCheckout() {
        return mProductPurchaseResponceCheckout;
    }

    public ProductPurchaseResponcePayment getmProductPurchaseResponcePayment() {
        return mProductPurchaseResponcePayment;
    }
    public ProductPurchaseResponcePaymentMade getmProductPurchaseResponcePaymentMade() {
        return mProductPurchaseResponcePaymentMade;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {

        Gson gson = new Gson();

        if (requestType == NetworkManager.RequestType.PRODUCTFRANSTATES) {
            mProductPurchase_response_state = gson.fromJson(response, ProductPurchaseResponseState.class);
            if (mProductPurchase_response_state != null) {
                if (mProductPurchase_response_state.getReasonCode()==1) {
                    // The listener is called without a null check, so
                    // registerProductPurchaseStateListener must have run before this reply
                    // arrives, and deregisterTrainingListener must not have run since.
                    mProductPurchaseStateResponseListener.onProductPurchaseStateResponseReceived();
                }else if (mProductPurchase_response_state.getReasonCode()==2){
                    mProductPurchaseStateResponseListener.onProductPurchaseStateSessionOutResponseReceived();
                }

                else {
                    mProductPurchaseStateResponseListener.onProductPurchaseStateResponseFailed();
                }

            }
        }
        else  if (requestType == NetworkManager.RequestType.PRODUCTFRANDISTRICT) {
            // Replies from both the district URL and the sub-to-super district URL are parsed
            // here, because they share one tag.
            mProductPurchaseResponceDistrict = gson.fromJson(response, ProductPurchaseResponceDistrict.class);
            if (mProductPurchaseResponceDistrict != null) {
                if (mProductPurchaseResponceDistrict.getReasonCode()==1) {
                    // Requires registerProductPurchaseDistrictListener to have been called first;
                    // the same rule holds for each step's listener in the branches below.
                    mProductPurchaseDistrictResponseListener.onProductPurchaseDistrictResponseReceived();
                }else if (mProductPurchaseResponceDistrict.getReasonCode()==2){
                    mProductPurchaseDistrictResponseListener.onProductPurchaseDistrictSessionOutResponseReceived();
                }

                else {
                    Log.e(VolleyLog.TAG, "onNetworkResponseReceived:ffaaaaaaaaaaaaaa ");
                    mProductPurchaseDistrictResponseListener.onProductPurchaseDistrictResponseFailed();
                }

            }
        }
        else  if (requestType == NetworkManager.RequestType.PRODUCTFRANNAME) {
            mProductPurchaseResponceFranName = gson.fromJson(response, ProductPurchaseResponceFranName.class);
            if (mProductPurchaseResponceFranName != null) {
                if (mProductPurchaseResponceFranName.getReasonCode()==1) {
                    mProductPurchaseFranNameResponseListener.onProductPurchaseFranNameResponseReceived();
                }else if (mProductPurchaseResponceFranName.getReasonCode()==2){
                    mProductPurchaseFranNameResponseListener.onProductPurchaseFranNameSessionOutResponseReceived();
                }

                else {
                    mProductPurchaseFranNameResponseListener.onProductPurchaseFranNameResponseFailed();
                }

            }
        }
        else  if (requestType == NetworkManager.RequestType.FRANPRODUCTLIST) {
            mProductPurchaseResponceList = gson.fromJson(response, ProductPurchaseResponceList.class);
            if (mProductPurchaseResponceList != null) {
                if (mProductPurchaseResponceList.getReasonCode()==1) {
                    mProductPurchaseListResponseListener.onProductPurchaseListResponseReceived();
                }else if (mProductPurchaseResponceList.getReasonCode()==2){
                    mProductPurchaseListResponseListener.onProductPurchaseListSessionOutResponseReceived();
                }

                else {
                    mProductPurchaseListResponseListener.onProductPurchaseListResponseFailed();
                }

            }
        }
        else  if (requestType == NetworkManager.RequestType.FRANPRODUCTCHECKOUT) {
            // Checkout replies from either checkout URL land here and replace the previous
            // checkout reply before the listener runs.
            mProductPurchaseResponceCheckout = gson.fromJson(response, ProductPurchaseResponceCheckout.class);
            if (mProductPurchaseResponceCheckout != null) {

                if (mProductPurchaseResponceCheckout.getReasonCode()==1) {
                    mProductPurchaseCheckoutResponseListener.onProductPurchaseCheckoutResponseReceived();
                }else if (mProductPurchaseResponceCheckout.getReasonCode()==2){
                    mProductPurchaseCheckoutResponseListener.onProductPurchaseCheckoutSessionOutResponseReceived();

                }

                else {
                    mProductPurchaseCheckoutResponseListener.onProductPurchaseCheckoutResponseFailed();
                }

            }
        }
        else  if (requestType == NetworkManager.RequestType.FRANPRODUCTPAYMENT) {
            mProductPurchaseResponcePayment = gson.fromJson(response, ProductPurchaseResponcePayment.class);
            if (mProductPurchaseResponcePayment != null) {
                if (mProductPurchaseResponcePayment.getReasonCode()==1) {
                    mProductPurchasePaymentResponseListener.onProductPurchasePaymentResponseReceived();
                }else if (mProductPurchaseResponcePayment.getReasonCode()==2){
                    mProductPurchasePaymentResponseListener.onProductPurchasePaymentSessionOutResponseReceived();
                }

                else {
                    mProductPurchasePaymentResponseListener.onProductPurchasePaymentResponseFailed();
                }

            }
        }
        else  if (requestType == NetworkManager.RequestType.FRANPRODUCTPAYMENTMADE) {
            // The payment-made reply overwrites the stored one before any callback runs, so
            // reading the getter inside the callback gives this reply.
            mProductPurchaseResponcePaymentMade = gson.fromJson(response, ProductPurchaseResponcePaymentMade.class);
            if (mProductPurchaseResponcePaymentMade != null) {
                if (mProductPurchaseResponcePaymentMade.getReasonCode()==1) {
                    mProductPurchasePaymentMadeResponseListener.onProductPurchasePaymentMadeResponseReceived();
                }else if (mProductPurchaseResponcePaymentMade.getReasonCode()==2) {
                    mProductPurchasePaymentMadeResponseListener.onProductPurchasePaymentMadeSessionOutResponseReceived();
                }
                else {
                    mProductPurchasePaymentMadeResponseListener.onProductPurchasePaymentMadeResponseFailed();
                }

            }
        }
        else  if (requestType == NetworkManager.RequestType.GETFRANREDEMPTIONBALANCE) {
            // Parses into RedemptionOptionValuesResponse. Its ReasonCode is an Integer that is
            // unboxed for the comparisons below, so the reply must contain that key.
            mRedemptionOptionValuesResponse = gson.fromJson(response, RedemptionOptionValuesResponse.class);
            if (mRedemptionOptionValuesResponse != null) {
                if (mRedemptionOptionValuesResponse.getReasonCode()==1) {
                    mRedemptionOptionValuesResponseListener.onRedemptionOptionValuesResponseReceived();
                }else if (mRedemptionOptionValuesResponse.getReasonCode()==2){
                    mRedemptionOptionValuesResponseListener.onRedemptionOptionValuesSessionOutResponseReceived();
                }

                else {
                    mRedemptionOptionValuesResponseListener.onRedemptionOptionValuesResponseFailed();
                }

            }
        }
    }
    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        if (requestType == NetworkManager.RequestType.PRODUCTFRANSTATES) {
            mProductPurchaseStateResponseListener.onProductPurchaseStateErrorresponse();
        }
        else if (requestType == NetworkManager.RequestType.PRODUCTFRANDISTRICT) {
            mProductPurchaseDistrictResponseListener.onProductPurchaseDistrictErrorresponse();
        }
        else if (requestType == NetworkManager.RequestType.PRODUCTFRANNAME) {
            mProductPurchaseFranNameResponseListener.onProductPurchaseFranNameErrorresponse();
        }

        else if (requestType == NetworkManager.RequestType.FRANPRODUCTLIST) {
            mProductPurchaseListResponseListener.onProductPurchaseListErrorresponse();
        }  else if (requestType == NetworkManager.RequestType.FRANPRODUCTCHECKOUT) {
            mProductPurchaseCheckoutResponseListener.onProductPurchaseCheckoutErrorresponse();
        }
        else if (requestType == NetworkManager.RequestType.FRANPRODUCTPAYMENT) {
            mProductPurchasePaymentResponseListener.onProductPurchasePaymentErrorresponse();
        }

        else if (requestType == NetworkManager.RequestType.FRANPRODUCTPAYMENTMADE) {
            mProductPurchasePaymentMadeResponseListener.onProductPurchasePaymentMadeErrorresponse();
        }
        else if (requestType == NetworkManager.RequestType.GETFRANREDEMPTIONBALANCE) {
            mRedemptionOptionValuesResponseListener.onRedemptionOptionValuesErrorresponse();
        }



    }



}
