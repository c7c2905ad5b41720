/*
 * Sends sales and sales-detail POST requests through the shared NetworkManager and turns its
 * replies into callbacks. A caller registers a listener, which also registers this singleton with
 * NetworkManager, then calls sendSales or sendSalesDetail. The request pojo is serialized with
 * Gson and posted, tagged with a RequestType. When NetworkManager reports back,
 * onNetworkResponseReceived parses the body into the matching response pojo, stores it and picks a
 * callback from its reason code. The stored pojo is then read through getSalesObject or
 * getSalesDetailObject.
 */
package com.IxreDex.android.Sales;

import android.content.Context;

import com.IxreDex.android.Network.NetworkManager;
import com.IxreDex.android.Network.NetworkManagerListener;
import com.android.volley.Request;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class SalesManager implements NetworkManagerListener
{
	private static SalesManager mInstance;

	//for sales
	private Context context;
	private SalesResponseListener mSalesResponseListener;
	private SalesResponsePojo mSalesResponsePojo;

	//for sales detail
	private SalesDetailResponseListener mSalesDetailResponseListener;
	private SalesDetailResponsePojo mSalesDetailResponsePojo;


	/**
	 * Lazily creates the one shared instance, so both listener kinds and both stored responses
	 * live on the same object.
	 */
	public static SalesManager getInstance()
	{
		if (mInstance == null)
		{
			mInstance = new SalesManager();
		}
		return mInstance;
	}


	/**
	 * Call this before sendSales, because replies are handled only while the matching listener
	 * field is set.
	 */
	public void registersalesListener(SalesResponseListener mSalesResponseListener)
	{
		NetworkManager.getInstance().registerListener(this);
		this.mSalesResponseListener = mSalesResponseListener;
	}

	/**
	 * Clearing the field makes later SALES responses and failures be ignored. The same manager
	 * object is also deregistered with NetworkManager, and the detail listener shares that object.
	 */
	public void deregistersalesListener()
	{
		NetworkManager.getInstance().deRegisterListener(this);
		this.mSalesResponseListener = null;
	}

	public void registersalesDetailListener(SalesDetailResponseListener mSalesDetailResponseListener){
		NetworkManager.getInstance().registerListener(this);
		this.mSalesDetailResponseListener = mSalesDetailResponseListener;
	};

	public void deregistersalesDetailListener(){
		NetworkManager.getInstance().deRegisterListener(this);
		this.mSalesDetailResponseListener = null;
	};


	//for sales
	public void sendSales(Context mContext, String loginName, String sessionId)
	{
		Gson gson = new Gson();
		SalesRequestPojo salesRequestObject = new SalesRequestPojo(loginName, sessionId);
		// If the Gson output cannot be parsed, the body stays null and the POST is still sent.
		JSONObject postJsonObject = null;
		try
		{
			postJsonObject = new JSONObject(
					gson.toJson(salesRequestObject)
			);

		} catch (JSONException e)
		{
			e.printStackTrace();
		}

		NetworkManager.getInstance().sendJsonObjectRequest(mContext, Request.Method.POST, NetworkManager.getInstance().getSalesRequest(), postJsonObject,
				NetworkManager.RequestType.SALES);
	}

	/**
	 * Returns the last parsed sales reply. It is null until a SALES response has arrived while a
	 * sales listener was registered, and each new reply replaces it.
	 */
	public SalesResponsePojo getSalesObject(){
		return mSalesResponsePojo;
	}

	//for sales detail
	public void sendSalesDetail(Context context, String loginName, String sessionId, String codeNo, String fromDate, String toDate )
	{
		Gson gson = new Gson();
		SalesDetailRequestPojo salesDetailRequestPojo = new SalesDetailRequestPojo(loginName, sessionId, codeNo, fromDate, toDate);
		JSONObject postJsonObject = null;

		try
		{
			postJsonObject = new JSONObject(gson.toJson(salesDetailRequestPojo));
		}catch (JSONException e){
			e.printStackTrace();
		}

		NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getSalesDetailRequest(), postJsonObject, NetworkManager.RequestType.SALESDETAIL);

	}

	public SalesDetailResponsePojo getSalesDetailObject(){
		return  mSalesDetailResponsePojo;
	}


	@Override
	public void onNetworkResponseReceived(String responseStr, NetworkManager.RequestType requestType)
	{
		// Each request type is handled only while its own listener is registered. A response
		// that arrives with no matching listener set is dropped.
		if (mSalesResponseListener != null || mSalesDetailResponseListener != null)
		{
			Gson objectGson = new Gson();

			if (requestType == NetworkManager.RequestType.SALES && mSalesResponseListener != null)
			{
				mSalesResponsePojo = objectGson.fromJson(responseStr, SalesResponsePojo.class);

				// Gson yields null for an empty body, and then no callback fires.
				if (mSalesResponsePojo != null)
				{
					// Integer.valueOf(1).equals avoids unboxing, so a missing ReasonCode lands in
					// the failure branch instead of throwing. For example, 2 calls the session-out
					// callback, while 0 or 5 call onSalesResponseFailed.
					if (Integer.valueOf(1).equals(mSalesResponsePojo.getReasonCode()))
					{
						mSalesResponseListener.onSalesResponseReceived();
					}
					else if(Integer.valueOf(2).equals(mSalesResponsePojo.getReasonCode())){
						mSalesResponseListener.onSalesSessionOutResponseReceived();
					}
					else
					{
						mSalesResponseListener.onSalesResponseFailed();
					}
				}
			}
			else if (requestType == NetworkManager.RequestType.SALESDETAIL && mSalesDetailResponseListener != null){
				// The stored detail object is replaced even when the reason code below matches no
				// branch.
				mSalesDetailResponsePojo = objectGson.fromJson(responseStr, SalesDetailResponsePojo.class);
				if(mSalesDetailResponsePojo != null ){
					// ReasonCode here is a string, so it is compared with "1", "2" and "0"; any
					// other code leaves the listener uncalled.
					if(mSalesDetailResponsePojo.getReasonCode().equals("1")){
						mSalesDetailResponseListener.onSalesDetailResponseReceived();
					}
					else if (mSalesDetailResponsePojo.getReasonCode().equals("2")){
						mSalesDetailResponseListener.onSalesDetailSessionOutResponseReceived();
					}
					else if(mSalesDetailResponsePojo.getReasonCode().equals("0")){
						mSalesDetailResponseListener.onSalesDetailResponseFailed();
					}
				}
			}
		}
	}

	@Override
	public void onNetworkResponseFailed(NetworkManager.RequestType requestType){
		// Transport failures go to the error callbacks, which are separate from reason-code
		// failures. They are dropped when the matching listener is unset.
		if (requestType == NetworkManager.RequestType.SALES && mSalesResponseListener != null){
			mSalesResponseListener.onSalesErrorresponse();
		}

		else if(requestType == NetworkManager.RequestType.SALESDETAIL && mSalesDetailResponseListener != null){
			mSalesDetailResponseListener.onSalesDetailErrorresponse();
		}
	}
}
