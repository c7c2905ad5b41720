package com.IxreDex.android.ProductShowcase;

import android.content.Context;

import com.IxreDex.android.Network.NetworkManager;
import com.IxreDex.android.Network.NetworkManagerListener;
import com.IxreDex.android.Product.ProductResponsePojo;
import com.IxreDex.android.Splash.SessionPostObject;
import com.android.volley.Request;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the product showcase request through NetworkManager and turns its callbacks into calls on
 * the registered listener. The reply has the product list's shape, so it is kept as a
 * ProductResponsePojo that the screen reads through getProductShowcaseObject.
 */
public class ProductShowcaseManager implements NetworkManagerListener
{
    /**
     * Created on the first getInstance call and shared by every caller, so registering a listener
     * replaces the one any other screen set.
     */
    private static ProductShowcaseManager mInstance = null;
    private ProductShowcaseResponseListener mProductShowcaseResponseListener;
    private ProductResponsePojo mProductShowcaseResponsePojo;

    public static ProductShowcaseManager getInstance()
    {
        if (mInstance == null)
        {
            mInstance = new ProductShowcaseManager();
        }

        return mInstance;
    }

    public void registerProductShowcaseListener(ProductShowcaseResponseListener listener)
    {
        NetworkManager.getInstance().registerListener(this);
        mProductShowcaseResponseListener = listener;
    }

    /**
     * The body is the login name and session id, which may be empty before login. On a
     * JSONException the body stays null and the request is still sent.
     */
    public void sendProductShowcaseRequest(Context context, String loginName, String sesId)
    {
        Gson gson = new Gson();
        SessionPostObject jsonPojo = new SessionPostObject(loginName, sesId);
        JSONObject jsonObject = null;
        try
        {
            jsonObject = new JSONObject(gson.toJson(jsonPojo));
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getProductShowcaseRequest(), jsonObject, NetworkManager.RequestType.PRODUCT_SHOWCASE);
    }

    public ProductResponsePojo getProductShowcaseObject()
    {
        return mProductShowcaseResponsePojo;
    }

    /**
     * Reason code 1 means success, 2 means an expired session, and any other value
     * is reported as a failed response. NetworkManager hands every reply to every
     * listener, so other request types are ignored.
     */
    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType type)
    {
        if (type == NetworkManager.RequestType.PRODUCT_SHOWCASE && mProductShowcaseResponseListener != null)
        {
            mProductShowcaseResponsePojo = new Gson().fromJson(response, ProductResponsePojo.class);
            if (mProductShowcaseResponsePojo != null)
            {
                if (mProductShowcaseResponsePojo.getReasonCode() == 1) {
                    mProductShowcaseResponseListener.onProductShowcaseResponseReceived();
                }
                else if (mProductShowcaseResponsePojo.getReasonCode() == 2) {
                    mProductShowcaseResponseListener.onProductShowcaseSessionOutResponseReceived();
                }
                else {
                    mProductShowcaseResponseListener.onProductShowcaseResponseFailed();
                }
            }
        }
    }

    /**
     * This path covers network failures, as distinct from a reason code other than 1 or 2.
     */
    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType type)
    {
        if (type == NetworkManager.RequestType.PRODUCT_SHOWCASE && mProductShowcaseResponseListener != null)
        {
            mProductShowcaseResponseListener.onProductShowcaseErrorresponse();
        }
    }
}
