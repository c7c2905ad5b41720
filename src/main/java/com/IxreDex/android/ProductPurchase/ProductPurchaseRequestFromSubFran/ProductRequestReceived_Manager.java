/*
 * A singleton that asks the server for the list of product requests received from sub-franchisees
 * and passes the reply to one registered listener. The caller must call
 * registerProductReqFromSubListListener first. That call hooks this manager into the shared
 * NetworkManager and stores the listener. sendProductRequestListRequest then posts the request
 * with the FRANPRODUCTREQSUBLIST tag. When the reply arrives, onNetworkResponseReceived parses it,
 * keeps the parsed object for getmProductReqSubListResponse, and picks a listener callback from
 * its reason code.
 */
package com.IxreDex.android.ProductPurchase.ProductPurchaseRequestFromSubFran;

import android.content.Context;
import android.util.Log;

import com.IxreDex.android.Network.NetworkManager;
import com.IxreDex.android.Network.NetworkManagerListener;
import com.android.volley.Request;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductRequestReceived_Manager implements NetworkManagerListener {
    private ProductReqFromSubListResponceListener mProductReqFromSubListResponceListener;
    private ProductReqSubListResponse mProductReqSubListResponse;

    /**
     * The instance is created on the first getInstance call and reused after that, so the listener
     * and the last response are shared by every caller.
     */
    private static ProductRequestReceived_Manager mInstance = null;
    private Context context;


    public static ProductRequestReceived_Manager getInstance(){

        if(mInstance == null)
        {
            mInstance = new ProductRequestReceived_Manager();
        }
        return mInstance;
    }


    /**
     * Registering with NetworkManager is what routes network callbacks to this object. Only one
     * listener is kept, so a second call replaces the first.
     */
    public void registerProductReqFromSubListListener(ProductReqFromSubListResponceListener ProductReqFromSubListResponceListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mProductReqFromSubListResponceListener = ProductReqFromSubListResponceListener;
    }

    /**
     * Gson turns u_id and request_id into JSON, which is wrapped in a JSONObject and POSTed. The
     * FRANPRODUCTREQSUBLIST tag lets the response handlers pick out the reply to this request.
     */
    public void sendProductRequestListRequest(Context context, String u_id,String request_id) {

        Gson gson = new Gson();
        ProductReqFromSubListRequest mProductReqFromSubListRequest = new ProductReqFromSubListRequest(u_id,request_id);
        JSONObject json = null;
        try {
            json = new JSONObject(gson.toJson(mProductReqFromSubListRequest));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getFran_Product_List_URL(), json, NetworkManager.RequestType.FRANPRODUCTREQSUBLIST);
    }

    /**
     * This is null until a matching reply has been parsed. After that it holds the most recent
     * reply.
     */
    public ProductReqSubListResponse getmProductReqSubListResponse() {
        return mProductReqSubListResponse;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {
        Gson gson = new Gson();
        // NetworkManager delivers replies for every request type, so replies with any other tag
        // are ignored here.
        if (requestType == NetworkManager.RequestType.FRANPRODUCTREQSUBLIST) {
            // Parsing happens only when a listener is set, so with no listener the stored response
            // is not updated.
            if (mProductReqFromSubListResponceListener != null) {
                mProductReqSubListResponse = gson.fromJson(response, ProductReqSubListResponse.class);
                if (mProductReqSubListResponse != null) {
                    // Reason code 1 means success and 2 means the session has ended. Any other
                    // code, for example 0, goes to the failed callback.
                    if (mProductReqSubListResponse.getReasonCode() == 1) {
                        mProductReqFromSubListResponceListener.onProductReqFromSubListResponceReceived();

                    } else if (mProductReqSubListResponse.getReasonCode() == 2) {
                        mProductReqFromSubListResponceListener.onProductReqFromSubListSessionOutResponseReceived();

                    } else {
                        mProductReqFromSubListResponceListener.onProductReqFromSubListResponceFailed();
                    }
                }

            }
        }

    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        // A transport failure for this request type goes to the error callback, which is separate
        // from a server reply that reports failure.
        if (requestType == NetworkManager.RequestType.FRANPRODUCTREQSUBLIST) {
        mProductReqFromSubListResponceListener.onProductReqFromSubListErrorresponse();

        }
    }

}
