package com.IxreDex.android.Product;

import android.content.Context;

import com.IxreDex.android.Network.NetworkManager;
import com.IxreDex.android.Network.NetworkManagerListener;
import com.IxreDex.android.Splash.SessionPostObject;
import com.android.volley.Request;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the product category, sub-category, product and product detail requests through
 * NetworkManager and turns its callbacks into calls on the matching listener. It keeps the last
 * parsed response of each kind so screens can read it through the getters.
 */
public class ProductManager implements NetworkManagerListener
{
    /**
     * Created on the first getInstance call and shared by every caller, so registering a listener
     * replaces the one any other screen set for the same request type.
     */
    private static ProductManager mInstance = null;
    private ProductCatResponseListener mProductCatResponseListener;
    private ProductSubCatResponseListener mProductSubCatResponseListener;
    private ProductResponseListener mProductResponseListener;
    private ProductDetailResponseListener mProductDetailResponseListener;
    private ProductCatResponsePojo mProductCatResponsePojo;
    private ProductSubCatResponsePojo mProductSubCatResponsePojo;
    private ProductResponsePojo mProductResponsePojo;
    private ProductDetailResponsePojo mProductDetailResponsePojo;

    public static ProductManager getInstance()
    {
        if (mInstance == null)
        {
            mInstance = new ProductManager();
        }

        return mInstance;
    }

    /**
     * Every register method adds this same manager to NetworkManager. The listener field of each
     * request type decides which screen receives its results.
     */
    public void registerProductCatListener(ProductCatResponseListener listener)
    {
        NetworkManager.getInstance().registerListener(this);
        mProductCatResponseListener = listener;
    }

    public void registerProductSubCatListener(ProductSubCatResponseListener listener)
    {
        NetworkManager.getInstance().registerListener(this);
        mProductSubCatResponseListener = listener;
    }

    public void registerProductListener(ProductResponseListener listener)
    {
        NetworkManager.getInstance().registerListener(this);
        mProductResponseListener = listener;
    }

    public void registerProductDetailListener(ProductDetailResponseListener listener)
    {
        NetworkManager.getInstance().registerListener(this);
        mProductDetailResponseListener = listener;
    }

    public void sendProductCatRequest(Context context, String loginName, String sesId)
    {
        SessionPostObject jsonPojo = new SessionPostObject(loginName, sesId);
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getProductCatRequest(), toJson(jsonPojo), NetworkManager.RequestType.PRODUCTCAT);
    }

    public ProductCatResponsePojo getProductCatobject()
    {
        return mProductCatResponsePojo;
    }

    public void sendProductSubCatRequest(Context context, String loginName, String sesId, String catSrNo)
    {
        ProductSubCatRequesPojo jsonPojo = new ProductSubCatRequesPojo(loginName, sesId, catSrNo);
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getProductSubCatRequest(), toJson(jsonPojo), NetworkManager.RequestType.PRODUCTSUBCAT);
    }

    public ProductSubCatResponsePojo getProductSubCatobject()
    {
        return mProductSubCatResponsePojo;
    }

    /**
     * catId is the category serial number and goes out as CatSrNo.
     */
    public void sendProductRequest(Context context, String loginName, String sesId, String catId)
    {
        ProductSubCatRequesPojo jsonPojo = new ProductSubCatRequesPojo(loginName, sesId, catId);
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getProductRequest(), toJson(jsonPojo), NetworkManager.RequestType.PRODUCT);
    }

    public ProductResponsePojo getProductobject()
    {
        return mProductResponsePojo;
    }

    /**
     * productId goes out as ProdSrNo, language as Language.
     */
    public void sendProductDetailRequest(Context context, String loginName, String sesId, String productId, String language)
    {
        ProductDetailRequestPojo jsonPojo = new ProductDetailRequestPojo(loginName, sesId, productId, language);
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getProductDetailRequest(), toJson(jsonPojo), NetworkManager.RequestType.PRODUCTDETAIL);
    }

    public ProductDetailResponsePojo getProductDetailobject()
    {
        return mProductDetailResponsePojo;
    }

    /**
     * The pojo's field names become the JSON keys and null fields are left out. On a
     * JSONException the result stays null and the request is still sent, without a body.
     */
    private JSONObject toJson(Object jsonPojo)
    {
        JSONObject jsonObject = null;
        try
        {
            jsonObject = new JSONObject(new Gson().toJson(jsonPojo));
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Reason code 1 means success, 2 means an expired session, and any other value
     * is reported as a failed response. NetworkManager hands every reply to every
     * listener, so types other than the four product ones are ignored, and so is a type whose
     * listener was never registered.
     */
    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType type)
    {
        Gson gson = new Gson();
        if (type == NetworkManager.RequestType.PRODUCTCAT && mProductCatResponseListener != null)
        {
            mProductCatResponsePojo = gson.fromJson(response, ProductCatResponsePojo.class);
            if (mProductCatResponsePojo != null)
            {
                if (mProductCatResponsePojo.getReasonCode() == 1) {
                    mProductCatResponseListener.onProductCatResponseReceived();
                }
                else if (mProductCatResponsePojo.getReasonCode() == 2) {
                    mProductCatResponseListener.onSessionOutResponseReceived();
                }
                else {
                    mProductCatResponseListener.onProductCatResponseFailed();
                }
            }
        }
        else if (type == NetworkManager.RequestType.PRODUCTSUBCAT && mProductSubCatResponseListener != null)
        {
            mProductSubCatResponsePojo = gson.fromJson(response, ProductSubCatResponsePojo.class);
            if (mProductSubCatResponsePojo != null)
            {
                if (mProductSubCatResponsePojo.getReasonCode() == 1) {
                    mProductSubCatResponseListener.onProductSubCatResponseReceived();
                }
                else if (mProductSubCatResponsePojo.getReasonCode() == 2) {
                    mProductSubCatResponseListener.onProductSubCatDetailSessionOutResponseReceived();
                }
                else {
                    mProductSubCatResponseListener.onProductSubCatResponseFailed();
                }
            }
        }
        else if (type == NetworkManager.RequestType.PRODUCT && mProductResponseListener != null)
        {
            mProductResponsePojo = gson.fromJson(response, ProductResponsePojo.class);
            if (mProductResponsePojo != null)
            {
                if (mProductResponsePojo.getReasonCode() == 1) {
                    mProductResponseListener.onProductResponseReceived();
                }
                else if (mProductResponsePojo.getReasonCode() == 2) {
                    mProductResponseListener.onProductSessionOutResponseReceived();
                }
                else {
                    mProductResponseListener.onProductResponseFailed();
                }
            }
        }
        else if (type == NetworkManager.RequestType.PRODUCTDETAIL && mProductDetailResponseListener != null)
        {
            mProductDetailResponsePojo = gson.fromJson(response, ProductDetailResponsePojo.class);
            if (mProductDetailResponsePojo != null)
            {
                if (mProductDetailResponsePojo.getReasonCode() == 1) {
                    mProductDetailResponseListener.onProductDetailResponseReceived();
                }
                else if (mProductDetailResponsePojo.getReasonCode() == 2) {
                    mProductDetailResponseListener.onProductDetailSessionOutResponseReceived();
                }
                else {
                    mProductDetailResponseListener.onProductDetailResponseFailed();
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
        if (type == NetworkManager.RequestType.PRODUCTCAT && mProductCatResponseListener != null)
        {
            mProductCatResponseListener.onProductCatErrorresponse();
        }
        else if (type == NetworkManager.RequestType.PRODUCTSUBCAT && mProductSubCatResponseListener != null)
        {
            mProductSubCatResponseListener.onProductSubCatErrorresponse();
        }
        else if (type == NetworkManager.RequestType.PRODUCT && mProductResponseListener != null)
        {
            mProductResponseListener.onProductErrorresponse();
        }
        else if (type == NetworkManager.RequestType.PRODUCTDETAIL && mProductDetailResponseListener != null)
        {
            mProductDetailResponseListener.onProductDetailErrorresponse();
        }
    }
}
