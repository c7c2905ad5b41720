/*
 * Runs the on-behalf purchase requests for an IBD. Each send method wraps its arguments in a
 * request object, turns it into a JSONObject through Gson, and hands it to the NetworkManager
 * singleton with a RequestType tag. The network layer answers through onNetworkResponseReceived or
 * onNetworkResponseFailed. These pick a branch by that tag, parse the body into the matching
 * response field, and call the matching listener. A caller registers its listener, sends, then
 * reads the parsed result through the getter inside the callback. Since the manager is a
 * singleton, every screen shares one listener per request kind and the last response of each kind.
 */
package com.IxreDex.android.OnBehalfOfIBD;

import android.content.Context;
import android.util.Log;

import com.IxreDex.android.Network.NetworkManager;
import com.IxreDex.android.Network.NetworkManager.RequestType;
import com.IxreDex.android.Network.NetworkManagerListener;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase_OnBehalf_IBD_Manager implements NetworkManagerListener {
    /**
     * Created lazily by getInstance and never reset, so registered listeners and stored responses
     * outlive any one screen.
     */
    private static Purchase_OnBehalf_IBD_Manager mInstance = null;
    private Context context;
    //model decode
    private Model mModelResponse;
    /**
     * One listener slot per request kind, each filled by its register method; registering again
     * replaces the previous listener rather than adding a second one.
     */
    private ModelResponseListener mModelResponseListener;
    private ProductPurchaseListResponseListener mProductPurchaseListResponseListener;
    private ProductPurchaseCheckoutResponseListener mProductPurchaseCheckoutResponseListener;
    private ProductPurchasePaymentResponseListener mProductPurchasePaymentResponseListener;
    /**
     * Last parsed response of each kind, overwritten on every parse and read back through the
     * getters after a listener callback; nothing clears them between requests.
     */
    private ProductPurchaseResponceList mProductPurchaseResponceList;
    private ProductPurchaseResponceCheckout mProductPurchaseResponceCheckout;
    private ProductPurchaseResponcePayment mProductPurchaseResponcePayment;

    /*set ibd*/
    private GetIBDResponse mGetIBDResponse;
    private GetIBDResponseListener mGetIBDResponseListener;
    private ProductPurchasePaymentMadeResponseListener mProductPurchasePaymentMadeResponseListener;
    private ProductPurchaseResponcePaymentMade mProductPurchaseResponcePaymentMade;
    /**
     * The scan and redemption-balance pairs follow the same listener-plus-last-response pattern as
     * the purchase fields above.
     */
    private ProductScanResponse mProductScanResponse;
    private ProductScanResponseListener mProductScanResponseListener;
    private RedemptionOptionValuesResponse mRedemptionOptionValuesResponse;
    private RedemptionOptionValuesResponseListener mRedemptionOptionValuesResponseListener;


    /**
     * The first call creates the instance and each later call returns that same object, so every
     * caller shares the same listener slots and stored responses.
     */
    public static Purchase_OnBehalf_IBD_Manager getInstance()
    {
        if (mInstance == null) {
            mInstance = new Purchase_OnBehalf_IBD_Manager();
        }

        return mInstance;
    }


    /**
     * Each register method passes this manager to NetworkManager.registerListener and stores the
     * caller's listener. It must run before the matching send method, because the response
     * branches act only when their listener slot is set.
     */
    public void registerProductPurchaseListListener(ProductPurchaseListResponseListener listener)
    {
        NetworkManager.getInstance().registerListener(this);
        mProductPurchaseListResponseListener = listener;
    }
    public void registerGetIBDListener(GetIBDResponseListener listener)
    {
        NetworkManager.getInstance().registerListener(this);
        mGetIBDResponseListener = listener;
    }
    public void registerProductScanListener(ProductScanResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        mProductScanResponseListener = listener;
    }
    public void registerModelListener(ModelResponseListener listener)
    {
        NetworkManager.getInstance().registerListener(this);
        mModelResponseListener = listener;
    }
    public void registerProductCheckoutListener(ProductPurchaseCheckoutResponseListener listener)
    {
        NetworkManager.getInstance().registerListener(this);
        mProductPurchaseCheckoutResponseListener = listener;
    }
    public void registerProductPaymentListener(ProductPurchasePaymentResponseListener listener)
    {
        NetworkManager.getInstance().registerListener(this);
        mProductPurchasePaymentResponseListener = listener;
    }
    public void registerProductPaymentMadeListener(ProductPurchasePaymentMadeResponseListener listener)
    {
        NetworkManager.getInstance().registerListener(this);
        mProductPurchasePaymentMadeResponseListener = listener;
    }
    public void registerRedemptionOptionValuesListener(RedemptionOptionValuesResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        mRedemptionOptionValuesResponseListener = listener;
    }



    /**
     * Builds the scan request from the login name, session id and scanned barcode text, and sends
     * it tagged PRODUCTSCANBARCODE, so the answer arrives in that branch of
     * onNetworkResponseReceived. The barcode text is written to the debug log first.
     */
    public void sendProductScanRequest(Context context, String loginname, String sessionId, String barcoderesult)
    {
        Gson gson = new Gson();
        JSONObject ResponseObj = null;
        Log.d("sendProductScanRequest","before sendProductScanRequest: "+barcoderesult);
        ProductScanRequest productscanrequest = new ProductScanRequest(loginname,sessionId,barcoderesult);
        try {
            // Gson serialises the request object to a string and JSONObject parses it back. If
            // that parse throws, ResponseObj stays null and the request is still sent with a null
            // body; every send method below repeats this pattern.
            ResponseObj = new JSONObject(gson.toJson(productscanrequest));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("sendProductScanRequest","after sendProductScanRequest");
        // The RequestType given here must match a branch in both callbacks below. A new request
        // kind needs a branch in each, or its replies are ignored.
        NetworkManager.getInstance().sendJsonObjectRequest(context, 1, NetworkManager.getOnbehalfIbdProductScan_url(), ResponseObj, RequestType.PRODUCTSCANBARCODE);

    }
    /**
     * Asks for the IBD matching codeno; the reply is tagged GETIBDID and read afterwards through
     * getGetIBDResponse.
     */
    public void sendIBDRequest(Context context, String loginname, String sessionId,String codeno)
    {
        Gson gson = new Gson();
        JSONObject ResponseObj = null;
        GetIBDRequestState getIBDRequestState = new GetIBDRequestState(loginname,sessionId,codeno);
        try {
            ResponseObj = new JSONObject(gson.toJson(getIBDRequestState));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        NetworkManager.getInstance().sendJsonObjectRequest(context, 1, NetworkManager.getOnbehalfIbdGetcodenoUrl(), ResponseObj, RequestType.GETIBDID);

    }
    /**
     * Sends the scanned QR text for decoding; the reply is stored in mModelResponse under
     * DECODEQRCODE.
     */
    public void sendQrDecodeRequest(Context context, String loginname, String sessionId,String QRCODE)
    {
        Gson gson = new Gson();
        JSONObject ResponseObj = null;
        ModelRequest ModelRequest = new ModelRequest(loginname,sessionId,QRCODE);
        try {
            ResponseObj = new JSONObject(gson.toJson(ModelRequest));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, 1, NetworkManager.getDecodeQrCodeUrl(), ResponseObj, RequestType.DECODEQRCODE);
    }
    /**
     * Requests the product list for codeNo and ibdId; PRODLISTFORIBD routes the reply to the list
     * listener and to getmProductPurchaseResponceList.
     */
    public void sendProductPurchaseListRequest(Context context, String loginname, String sessionId,String codeNo,String ibdId)
    {
        Gson gson = new Gson();
        JSONObject ResponseObj = null;
        ProductPurchaseRequestList productPurchaseRequestList = new ProductPurchaseRequestList(loginname,sessionId,codeNo,ibdId);

        try {
            ResponseObj = new JSONObject(gson.toJson(productPurchaseRequestList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, 1, NetworkManager.getOnbehalfIbdUrl(), ResponseObj, RequestType.PRODLISTFORIBD);

    }
    /**
     * Checkout and payment requests carry the same five values, product id included, and differ
     * only in URL and RequestType. That tag decides whether the checkout or the payment listener
     * hears back.
     */
    public void sendProductPurchaseCheckRequest(Context context, String loginname, String sessionId,String codeNo,String ibdId,String productId)
    {
        Gson gson = new Gson();
        JSONObject ResponseObj = null;
        ProductPurchaseRequestCheckout productPurchaseRequestCheckout = new ProductPurchaseRequestCheckout(loginname,sessionId,codeNo,ibdId,productId);

        try {
            ResponseObj = new JSONObject(gson.toJson(productPurchaseRequestCheckout));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, 1, NetworkManager.getOnbehalfIbdProductCheckoutUrl(), ResponseObj, RequestType.PRODUCTFORONBEHALFIBDCHECKOUT);

    }
    /**
     * Payment step with the same fields as checkout, tagged PRODUCTONBEHALFIBDPAYMENT so the
     * payment listener and mProductPurchaseResponcePayment receive the reply.
     */
    public void sendProductPurchasePaymentRequest(Context context, String loginname, String sessionId,String codeNo,String ibdId,String productId)
    {
        Gson gson = new Gson();
        JSONObject ResponseObj = null;
        ProductPurchaseRequestPayment productPurchaseRequestPayment = new ProductPurchaseRequestPayment(loginname,sessionId,codeNo,ibdId,productId);

        try {
            ResponseObj = new JSONObject(gson.toJson(productPurchaseRequestPayment));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, 1, NetworkManager.getOnbehalfIbdProductPaymentUrl(), ResponseObj, RequestType.PRODUCTONBEHALFIBDPAYMENT);

    }
    /**
     * Sends the order, amount, shipping and receiver details. Unlike the other send methods, its
     * parameters start with codeNo, ibdId, sessionId, loginname, and they go to the request
     * constructor in exactly this order. Because all of them are Strings, swapping two at a call
     * site still compiles but sends the wrong values.
     */
    public void sendProductPurchasePaymentMadeRequest(Context context, String codeNo,String ibdId,String sessionId
    ,String loginname,String productId,String amount,String shippingFess,String orderId,String expertCode
            ,String receiverName,String receiverAddress,String pinCode,String pEmailId,String receiverContactMobNo,String countryName,String stateName){
        Gson gson = new Gson();
        JSONObject ResponseObj = null;
        ProductPurchaseRequestPaymentMade productPurchaseRequestPaymentMade =
                new ProductPurchaseRequestPaymentMade(codeNo,ibdId,sessionId,loginname,productId,amount,shippingFess,orderId,expertCode,
                        receiverName,receiverAddress,pinCode,pEmailId,receiverContactMobNo,countryName,stateName);

        try {
            ResponseObj = new JSONObject(gson.toJson(productPurchaseRequestPaymentMade));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, 1, NetworkManager.getOnbehalfIbdProductPaymentMadeUrl(), ResponseObj, RequestType.PRODUCTONBEHALFIBDPAYMENTMADE);

    }



    /**
     * Asks for redemption balances for codeNo and ibdId from the redemption-balance URL; the reply
     * is tagged GETREDEMPTIONBALANCE.
     */
    public void sendRedemptionOptionValuesRequest(Context context, String loginname, String sessionId,String codeNo,String ibdId)
    {
        Gson gson = new Gson();
        JSONObject ResponseObj = null;
        RedemptionOptionValuesRequestList redemptionOptionValuesRequestList = new RedemptionOptionValuesRequestList(loginname,sessionId,codeNo,ibdId);

        try {
            ResponseObj = new JSONObject(gson.toJson(redemptionOptionValuesRequestList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, 1, NetworkManager.getRedemptionbalanceUrl(), ResponseObj, RequestType.GETREDEMPTIONBALANCE);

    }

    /**
     * Each getter returns the last parsed response of its kind, or null before any reply of that
     * kind has been parsed. Read them inside the listener callback, since a later response
     * overwrites the field.
     */
    public RedemptionOptionValuesResponse getmRedemptionOptionValuesResponse() {
        return mRedemptionOptionValuesResponse;
    }
    public GetIBDResponse getGetIBDResponse(){
        return mGetIBDResponse;
    }
    public ProductScanResponse getProductScanResponse(){
        return mProductScanResponse;
    }
    public Model getModelResponce()
    {
        return mModelResponse;
    }
    public ProductPurchaseResponceList getmProductPurchaseResponceList()
    {
        return mProductPurchaseResponceList;
    }
    public ProductPurchaseResponceCheckout getmProductPurchaseResponceCheckout()
    {
        return mProductPurchaseResponceCheckout;
    }
    public ProductPurchaseResponcePayment getmProductPurchaseResponcePayment()
    {
        return mProductPurchaseResponcePayment;
    }
    public ProductPurchaseResponcePaymentMade getmProductPurchaseResponcePaymentMade(){
        return mProductPurchaseResponcePaymentMade;
    }


    /**
     * Dispatches on the tag the request was sent with. Every branch maps ReasonCode the same way:
     * 1 calls the Received method, 2 calls the SessionOut method, and any other value calls the
     * Failed method. For example, a GETIBDID reply with ReasonCode 2 calls
     * onGetIBDSessionOutResponseReceived, and the parsed object stays readable through
     * getGetIBDResponse.
     */
    @Override
    public void onNetworkResponseReceived(String response, RequestType requestType) {
        Gson gson = new Gson();
        if (requestType == RequestType.GETIBDID) {

            if (mGetIBDResponseListener != null) {
                // Parsing happens only when a listener is set, so with no listener the stored
                // response keeps its previous value. Gson returns null for an empty body, and then
                // no listener method is called at all.
                mGetIBDResponse = gson.fromJson 	(response, GetIBDResponse.class);

                if(mGetIBDResponse != null){
                    if(mGetIBDResponse.getReasonCode() == 1){
                        mGetIBDResponseListener.onGetIBDResponseReceived();
                    }
                    else if(mGetIBDResponse.getReasonCode() == 2){
                        mGetIBDResponseListener.onGetIBDSessionOutResponseReceived();
                    }
                    else {
                        mGetIBDResponseListener.onGetIBDResponseFailed();
                    }
                }

            }
        }
        else if (requestType == RequestType.DECODEQRCODE){
            if (mModelResponseListener != null) {
                // The decoded QR reply uses the same reason-code mapping and is stored in
                // mModelResponse for getModelResponce.
                mModelResponse = gson.fromJson 	(response, Model.class);

                if(mModelResponse != null){
                    if(mModelResponse.getReasonCode() == 1){
                        mModelResponseListener.onModelResponseReceived();
                    }
                    else if(mModelResponse.getReasonCode() == 2){
                        mModelResponseListener.onModelSessionOutResponseReceived();
                    }
                    else {
                        mModelResponseListener.onModelResponseFailed();
                    }
                }

            }
        }
        else if (requestType == RequestType.PRODLISTFORIBD){
            if (mProductPurchaseListResponseListener != null) {
                mProductPurchaseResponceList = gson.fromJson 	(response, ProductPurchaseResponceList.class);

                if(mProductPurchaseResponceList != null){
                    if(mProductPurchaseResponceList.getReasonCode() == 1){
                        mProductPurchaseListResponseListener.onProductPurchaseListResponseReceived();
                    }
                    else if(mProductPurchaseResponceList.getReasonCode() == 2){
                        mProductPurchaseListResponseListener.onProductPurchaseListSessionOutResponseReceived();
                    }
                    else {
                        mProductPurchaseListResponseListener.onProductPurchaseListResponseFailed();
                    }
                }

            }
        }
        else if (requestType == RequestType.PRODUCTFORONBEHALFIBDCHECKOUT){
            if (mProductPurchaseCheckoutResponseListener != null) {
                mProductPurchaseResponceCheckout = gson.fromJson 	(response, ProductPurchaseResponceCheckout.class);

                if(mProductPurchaseResponceCheckout  != null){
                    if(mProductPurchaseResponceCheckout .getReasonCode() == 1){
                        mProductPurchaseCheckoutResponseListener.onProductPurchaseCheckoutResponseReceived();
                    }
                    else if(mProductPurchaseResponceCheckout .getReasonCode() == 2){
                        mProductPurchaseCheckoutResponseListener.onProductPurchaseCheckoutSessionOutResponseReceived();
                    }
                    else {
                        mProductPurchaseCheckoutResponseListener.onProductPurchaseCheckoutResponseFailed();
                    }
                }

            }
        }
        else if (requestType == RequestType.PRODUCTONBEHALFIBDPAYMENT){
            if (mProductPurchasePaymentResponseListener != null) {
                mProductPurchaseResponcePayment = gson.fromJson 	(response, ProductPurchaseResponcePayment.class);

                if(mProductPurchaseResponcePayment  != null){
                    if(mProductPurchaseResponcePayment .getReasonCode() == 1){
                        mProductPurchasePaymentResponseListener.onProductPurchasePaymentResponseReceived();
                    }
                    else if(mProductPurchaseResponcePayment .getReasonCode() == 2){
                        mProductPurchasePaymentResponseListener.onProductPurchasePaymentSessionOutResponseReceived();
                    }
                    else {
                        mProductPurchasePaymentResponseListener.onProductPurchasePaymentResponseFailed();
                    }
                }

            }
        }
        else if(requestType==RequestType.PRODUCTONBEHALFIBDPAYMENTMADE){
            if(mProductPurchasePaymentMadeResponseListener!=null){
                // Stored before branching, so the payment-made listener can read it through
                // getmProductPurchaseResponcePaymentMade in its callback.
                mProductPurchaseResponcePaymentMade=gson.fromJson(response, ProductPurchaseResponcePaymentMade.class);
                if(mProductPurchaseResponcePaymentMade!=null){
                    if(mProductPurchaseResponcePaymentMade.getReasonCode()==1){
                        mProductPurchasePaymentMadeResponseListener.onProductPurchasePaymentMadeResponseReceived();
                    }
                    else if (mProductPurchaseResponcePaymentMade.getReasonCode()==2){
                        mProductPurchasePaymentMadeResponseListener.onProductPurchasePaymentMadeSessionOutResponseReceived();
                    }
                    else{
                        mProductPurchasePaymentMadeResponseListener.onProductPurchasePaymentMadeResponseFailed();
                    }
                }
            }
        }
        else if (requestType==RequestType.PRODUCTSCANBARCODE){
            if(mProductScanResponseListener!=null){
                // The scan reply follows the same pattern; the scan listener reads its details
                // through getProductScanResponse.
                mProductScanResponse = gson.fromJson(response,ProductScanResponse.class);
                if(mProductScanResponse!=null){
                    if (mProductScanResponse.getReasonCode()==1){
                        mProductScanResponseListener.onProductScanResponseReceived();
                    }
                    else if(mProductScanResponse.getReasonCode()==2){
                        mProductScanResponseListener.onProductScanSessionOutResponseReceived();
                    }
                    else {
                        mProductScanResponseListener.onProductScanResponseFailed();
                    }
                }
            }
        }
        else if(requestType==RequestType.GETREDEMPTIONBALANCE){
            // Unlike the branches above, the redemption reply is parsed and stored before the
            // listener check, so getmRedemptionOptionValuesResponse reflects it even when no
            // listener is registered.
            mRedemptionOptionValuesResponse = gson.fromJson(response, RedemptionOptionValuesResponse.class);
            if(mRedemptionOptionValuesResponse != null && mRedemptionOptionValuesResponseListener != null){
                // ReasonCode is an Integer here, so the comparison unboxes it and expects the
                // reply to contain a ReasonCode.
                if(mRedemptionOptionValuesResponse.getReasonCode() == 1){
                    mRedemptionOptionValuesResponseListener.onRedemptionOptionValuesResponseReceived();
                }
                else if(mRedemptionOptionValuesResponse.getReasonCode() == 2){
                    mRedemptionOptionValuesResponseListener.onRedemptionOptionValuesSessionOutResponseReceived();
                }else {
                    mRedemptionOptionValuesResponseListener.onRedemptionOptionValuesResponseFailed();
                }
            }
        }
    }

    /**
     * On a network failure, each branch calls the matching listener's Errorresponse method
     * directly, so that listener must already be registered for any request kind that was sent.
     * Stored responses are left unchanged, and tags not listed here are ignored.
     */
    @Override
    public void onNetworkResponseFailed(RequestType requestType) {
        if(requestType==RequestType.GETIBDID){
            mGetIBDResponseListener.onGetIBDErrorresponse();
        }
        else if(requestType==RequestType.DECODEQRCODE){
            mModelResponseListener.onModelErrorresponse();
        }
        else if (requestType == RequestType.PRODLISTFORIBD){
            mProductPurchaseListResponseListener.onProductPurchaseListErrorresponse();
        }
        else if (requestType == RequestType.PRODUCTFORONBEHALFIBDCHECKOUT){
            mProductPurchaseCheckoutResponseListener.onProductPurchaseCheckoutErrorresponse();
        }
        else if(requestType==RequestType.PRODUCTONBEHALFIBDPAYMENT){
            mProductPurchasePaymentResponseListener.onProductPurchasePaymentErrorresponse();
        }
        else if(requestType==RequestType.PRODUCTONBEHALFIBDPAYMENTMADE){
            mProductPurchasePaymentMadeResponseListener.onProductPurchasePaymentMadeErrorresponse();
        }
        else if (requestType==RequestType.PRODUCTSCANBARCODE){
            mProductScanResponseListener.onProductScanErrorresponse();
        }
        else if(requestType==RequestType.GETREDEMPTIONBALANCE){
            mRedemptionOptionValuesResponseListener.onRedemptionOptionValuesErrorresponse();
        }
    }
}
