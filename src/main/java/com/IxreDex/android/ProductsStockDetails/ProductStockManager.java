/*
 * Sends the product stock request and turns the reply into a call on one registered screen. A
 * caller registers a listener, which also subscribes this singleton to NetworkManager, and then
 * calls sendProductStockRequest. NetworkManager later calls onNetworkResponseReceived or
 * onNetworkResponseFailed, and both ignore any request type other than PRODUCTSTOCKS. The parsed
 * reply is kept in a field so the listener can fetch it with getProdStockResponsePojo once it is
 * called back.
 */
package com.IxreDex.android.ProductsStockDetails;

import android.content.Context;

import com.IxreDex.android.Genology.GeneDetailResponseListener;
import com.IxreDex.android.Genology.GeneDetailResponsePojo;
import com.IxreDex.android.Network.NetworkManager;
import com.IxreDex.android.Network.NetworkManagerListener;
import com.android.volley.Request;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductStockManager implements NetworkManagerListener {
    private Context context;
    private static ProductStockManager mInstance;
    private GeneDetailResponsePojo mGeneDetailResponsePojo;
    private GeneDetailResponseListener mGeneDetailResponseListener;
    private ProdStockResponseListener mProdStockResponseListener;
    private ProdStockResponsePojo mProdStockResponsePojo;
    public static ProductStockManager getInstance() {
        if (mInstance == null) {
            mInstance = new ProductStockManager();
        }
        return mInstance;
    }

    public void registerProdStockResponseListener(ProdStockResponseListener mProdStockResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        this.mProdStockResponseListener = mProdStockResponseListener;
    }

    /**
     * Despite its name, this clears the stock listener and unsubscribes from NetworkManager; the
     * activity calls it in onDestroy.
     */
    public void deregisterGeneListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mProdStockResponseListener = null;
    }

    public void sendProductStockRequest(Context context, String username, String sesid) {

        JSONObject jsonObject = null;
        Gson gson = new Gson();
        ProductStockRequestPojo mProductStockRequestPojo = new ProductStockRequestPojo(username,sesid);
        try {
            // Gson writes the request pojo as its LoginName and SesId fields; if the JSONObject
            // cannot be built, jsonObject stays null and is still passed on.
            jsonObject = new JSONObject(gson.toJson(mProductStockRequestPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getProductsStocks(), jsonObject, NetworkManager.RequestType.PRODUCTSTOCKS);

    }

    public ProdStockResponsePojo getProdStockResponsePojo(){
        return mProdStockResponsePojo;
    }

    @Override
    public void onNetworkResponseReceived(String responseJson, NetworkManager.RequestType requestType) {
        Gson gson = new Gson();
        if (requestType == NetworkManager.RequestType.PRODUCTSTOCKS) {
            mProdStockResponsePojo = gson.fromJson(responseJson, ProdStockResponsePojo.class);

            if (mProdStockResponsePojo != null) {
                // Integer.valueOf(n).equals avoids unboxing a null ReasonCode: 1 means success, 2
                // means session timeout, and any other value, null included, counts as failure.
                if (Integer.valueOf(1).equals(mProdStockResponsePojo.getReasonCode())) {
                    mProdStockResponseListener.onProdStockResponseReceived();
                } else if (Integer.valueOf(2).equals(mProdStockResponsePojo.getReasonCode())) {
                    mProdStockResponseListener.onProdStockSessionOutResponseReceived();
                }else {
                    mProdStockResponseListener.onProdStockResponseFailed();
                }
            }


        }
    }


    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        if (requestType == NetworkManager.RequestType.PRODUCTSTOCKS) {

            mProdStockResponseListener.onProdStockErrorresponse();
        }
    }
}
