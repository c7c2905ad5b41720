/*
 * Acts as a single shared manager for four server calls: the list, checkout, payment and
 * payment-made requests. Each send method wraps its arguments in a request object, turns it into
 * JSON with Gson, and posts it through NetworkManager, tagged with a RequestType. NetworkManager
 * reports back through onNetworkResponseReceived or onNetworkResponseFailed. The manager then
 * parses the reply for that type, stores it, and notifies the single registered listener of that
 * type. Listeners read the stored reply through the matching getter, since the callbacks carry no
 * data.
 */
package com.IxreDex.android.RequestSuperToAdmin;

import android.content.Context;
import android.util.Log;

import com.IxreDex.android.Network.NetworkManager;
import com.IxreDex.android.Network.NetworkManager.RequestType;
import com.IxreDex.android.Network.NetworkManagerListener;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class ReqSuperToAdmin_Manager implements NetworkManagerListener
{

	/**
	 * Each request type has exactly one listener slot and one slot for its last parsed reply.
	 * Registering a new listener replaces the old one.
	 */
	private SuperToAdminListResponseListener mSuperToAdminListResponseListener;
	private SuperToAdminResponceList mSuperToAdminResponceList;
	
	private SuperToAdminCheckoutResponseListener mSuperToAdminCheckoutResponseListener;
	private SuperToAdminResponceCheckout mSuperToAdminResponceCheckout;
	
	private SuperToAdminPaymentResponseListener mSuperToAdminPaymentResponseListener;
	private SuperToAdminResponcePayment mSuperToAdminResponcePayment;
	
	private SuperToAdminPaymentMadeResponseListener mSuperToAdminPaymentMadeResponseListener;
	private SuperToAdminResponcePaymentMade mSuperToAdminResponcePaymentMade;
	
	private static final String TAGI = ReqSuperToAdmin_Manager.class.getSimpleName();
	private String TAG = ReqSuperToAdmin_Manager.class.getSimpleName();
	private Context context;
	
	private static ReqSuperToAdmin_Manager mInstance;
	
	/**
	 * The instance is created lazily on first use and shared afterwards, so listeners and stored
	 * replies persist across screens.
	 */
	public static ReqSuperToAdmin_Manager getInstance()
	{
		if (null == mInstance) {
			mInstance = new ReqSuperToAdmin_Manager();
		}
		return mInstance;
	}
	
	public void registerSuperToAdminListResponseListener(SuperToAdminListResponseListener listener) {
		// Each register call also registers this manager with NetworkManager, so that network
		// results reach onNetworkResponseReceived.
		NetworkManager.getInstance().registerListener(this);
		mSuperToAdminListResponseListener = listener;
	}
	
	public void registerSuperToAdminCheckoutResponseListener(SuperToAdminCheckoutResponseListener listener) {
		NetworkManager.getInstance().registerListener(this);
		mSuperToAdminCheckoutResponseListener = listener;
	}
	
	public void registerSuperToAdminPaymentListener(SuperToAdminPaymentResponseListener listener) {
		NetworkManager.getInstance().registerListener(this);
		mSuperToAdminPaymentResponseListener = listener;
	}
	
	public void registerSuperToAdminPaymentMadeListener(SuperToAdminPaymentMadeResponseListener listener) {
		NetworkManager.getInstance().registerListener(this);
		mSuperToAdminPaymentMadeResponseListener = listener;
	}
	
	public void unregisterSuperToAdminListResponseListener(SuperToAdminListResponseListener listener) {
		// The slot is cleared only if it still holds this same listener. This stops a closing
		// screen from removing a listener that a newer screen has registered since.
		if (mSuperToAdminListResponseListener == listener) {
			mSuperToAdminListResponseListener = null;
		}
	}
	
	public void unregisterSuperToAdminCheckoutResponseListener(SuperToAdminCheckoutResponseListener listener) {
		if (mSuperToAdminCheckoutResponseListener == listener) {
			mSuperToAdminCheckoutResponseListener = null;
		}
	}
	
	public void unregisterSuperToAdminPaymentListener(SuperToAdminPaymentResponseListener listener) {
		if (mSuperToAdminPaymentResponseListener == listener) {
			mSuperToAdminPaymentResponseListener = null;
		}
	}
	
	public void unregisterSuperToAdminPaymentMadeListener(SuperToAdminPaymentMadeResponseListener listener) {
		if (mSuperToAdminPaymentMadeResponseListener == listener) {
			mSuperToAdminPaymentMadeResponseListener = null;
		}
	}
	
	
	public void sendSuperToAdminListRequest(Context context, String username, String SessionID, String FrIdentity) {

		Gson gson = new Gson();
		SuperToAdminRequestList mSuperToAdminRequestList = new SuperToAdminRequestList(username,SessionID,FrIdentity);
		
		JSONObject jsonObject = null;
		try {
			// The request object is serialised by Gson and then parsed into a JSONObject, because
			// NetworkManager takes a JSONObject body.
			jsonObject = new JSONObject(gson.toJson(mSuperToAdminRequestList));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Log.e(TAGI, "sendSuperToAdminListRequest");
		
		// 1 = POST
		NetworkManager.getInstance().sendJsonObjectRequest(context, 1,
				NetworkManager.getInstance().getSuperToAdminListUrl(), jsonObject,
				RequestType.SUPERTOADMIN);
	}
	
	/**
	 * Works like the list request but builds a SuperToAdminRequestCheckout, uses the checkout URL,
	 * and is tagged SUPERTOADMINCHECKOUT so the reply is routed to the checkout listener.
	 */
	public void sendSuperToAdminCheckoutRequest(Context context, String username, String SessionID, String FrIdentity) {

		Gson gson = new Gson();
		SuperToAdminRequestCheckout mSuperToAdminRequestCheckout = new SuperToAdminRequestCheckout(username,SessionID,FrIdentity);
		
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(gson.toJson(mSuperToAdminRequestCheckout));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		NetworkManager.getInstance().sendJsonObjectRequest(context, 1,
				NetworkManager.getInstance().getSuperToAdminCheckUrl(), jsonObject,
				RequestType.SUPERTOADMINCHECKOUT);
	}
	
	/**
	 * Works like the list request, but the request is built with the payment URL and tagged
	 * SUPERTOADMINPAYMENT.
	 */
	public void sendSuperToAdminPaymentRequest(Context context, String username, String SessionID, String FrIdentity) {

		Gson gson = new Gson();
		SuperToAdminRequestPayment mSuperToAdminRequestPayment = new SuperToAdminRequestPayment(username,SessionID,FrIdentity);
		
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(gson.toJson(mSuperToAdminRequestPayment));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		NetworkManager.getInstance().sendJsonObjectRequest(context, 1,
				NetworkManager.getInstance().getSuperToAdminPaymentUrl(), jsonObject,
				RequestType.SUPERTOADMINPAYMENT);
	}
	
	
	/**
	 * Copies the payment details (receipt, mode, account, cheque fields, amount, draw details and
	 * slip number) into one request object. That object's Gson field names become the JSON keys
	 * sent to the server.
	 */
	public void sendSuperToAdminPaymentMadeRequest(Context context, String username, String SessionID, String FrIdentity,
			String ReceiptNo, String ModeOfPayment, String Accno, String chq_No, String chq_Date, String Amount, String ChequeDraw, String RDPA_No,
			String DD_DrawnOn, String PayInSlipNo) {

		Gson gson = new Gson();
		SuperToAdminRequestPaymentMade mSuperToAdminRequestPaymentMade = new SuperToAdminRequestPaymentMade(username,SessionID,FrIdentity,
				ReceiptNo, ModeOfPayment, Accno, chq_No, chq_Date, Amount, ChequeDraw, RDPA_No,DD_DrawnOn,PayInSlipNo);
		
		JSONObject jsonObject = null;
		try {
			jsonObject = new JSONObject(gson.toJson(mSuperToAdminRequestPaymentMade));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		NetworkManager.getInstance().sendJsonObjectRequest(context, 1,
				NetworkManager.getInstance().getSuperToAdminPaymentMadeUrl(), jsonObject,
				RequestType.SUPERTOADMINPAYMENTMADE);
	}
	
	
	
	/**
	 * Returns the last list reply parsed while a listener was registered. It is null before any
	 * such reply, and each later reply overwrites it.
	 */
	public SuperToAdminResponceList getSuperToAdminResponceList() {
		return mSuperToAdminResponceList;
	}
	
	public SuperToAdminResponceCheckout getmSuperToAdminResponceCheckout() {
		return mSuperToAdminResponceCheckout;
	}
	
	public SuperToAdminResponcePayment getmSuperToAdminResponcePayment() 
	{
		return mSuperToAdminResponcePayment;
	}
	
	public SuperToAdminResponcePaymentMade getSuperToAdminResponcePaymentMade()
	{
		return mSuperToAdminResponcePaymentMade;
	}
	
	@Override
	public void onNetworkResponseReceived(String jsonObjectStr, RequestType requestType) {

		Gson gson = new Gson();
		
		if (requestType == RequestType.SUPERTOADMIN) 
		{
			// A reply is parsed and stored only when a listener is present. Without one, the reply
			// is dropped and the previously stored response stays as it was.
			if (mSuperToAdminListResponseListener != null) 
			{
				// The response is stored before any callback runs, so a listener can call the
				// getter from inside its callback and see this reply.
				mSuperToAdminResponceList = gson.fromJson(jsonObjectStr, SuperToAdminResponceList.class);
				// If Gson yields null, for example from an empty body, no callback fires at all.
				if (null != mSuperToAdminResponceList) 
				{
					// Reason code 1 goes to the received callback, code 2 to the session-out
					// callback, and any other value to the failed callback. For example, a code of
					// 0 reaches onSuperToAdminListResponseFailed.
					if (mSuperToAdminResponceList.getReasonCode() == 1) 
					{
						mSuperToAdminListResponseListener.onSuperToAdminListResponseReceived();
					}
					else if (mSuperToAdminResponceList.getReasonCode() == 2) 
					{
						mSuperToAdminListResponseListener.onSuperToAdminListSessionOutResponseReceived();
					} 
					else 
					{
						mSuperToAdminListResponseListener.onSuperToAdminListResponseFailed();
					}
				}
			}
		}
		else if (requestType == RequestType.SUPERTOADMINCHECKOUT)
		{
			if (mSuperToAdminCheckoutResponseListener != null) 
			{
				// Checkout replies follow the same store-then-dispatch rule and the same
				// reason-code mapping as the list branch.
				mSuperToAdminResponceCheckout = gson.fromJson(jsonObjectStr, SuperToAdminResponceCheckout.class);
				if (null != mSuperToAdminResponceCheckout) 
				{
					if (mSuperToAdminResponceCheckout.getReasonCode() == 1) 
					{
						Log.i(TAG,"mSuperToAdminResponceCheckout_1");
						mSuperToAdminCheckoutResponseListener.onSuperToAdminCheckoutResponseReceived();
					}
					else if (mSuperToAdminResponceCheckout.getReasonCode() == 2) 
					{
						mSuperToAdminCheckoutResponseListener.onSuperToAdminCheckoutSessionOutResponseReceived();
					} 
					else 
					{
						mSuperToAdminCheckoutResponseListener.onSuperToAdminCheckoutResponseFailed();
					}
				}
			}
		}
		else if (requestType == RequestType.SUPERTOADMINPAYMENT)
		{
			if (mSuperToAdminPaymentResponseListener != null) 
			{
				mSuperToAdminResponcePayment = gson.fromJson(jsonObjectStr, SuperToAdminResponcePayment.class);
				if (null != mSuperToAdminResponcePayment) 
				{
					// The reason code is logged before dispatch, which helps when tracing payment
					// replies.
					Log.i(TAG,"mSuperToAdminResponcePay_1" + mSuperToAdminResponcePayment.getReasonCode());
					if (mSuperToAdminResponcePayment.getReasonCode() == 1) {
						mSuperToAdminPaymentResponseListener.onSuperToAdminPaymentResponseReceived();
					}
					else if (mSuperToAdminResponcePayment.getReasonCode() == 2) {
						mSuperToAdminPaymentResponseListener.onSuperToAdminPaymentSessionOutResponseReceived();
					} 
					else 
					{
						mSuperToAdminPaymentResponseListener.onSuperToAdminPaymentResponseFailed();
					}
				}
			}
		}

		else if (requestType == RequestType.SUPERTOADMINPAYMENTMADE)
		{
			if (mSuperToAdminPaymentMadeResponseListener != null) 
			{
				// Payment-made replies use the same pattern: store the reply, then route codes 1
				// and 2 to their callbacks and send every other code to the failed callback.
				mSuperToAdminResponcePaymentMade = gson.fromJson(jsonObjectStr, SuperToAdminResponcePaymentMade.class);
				if (null != mSuperToAdminResponcePaymentMade) 
				{
					if (mSuperToAdminResponcePaymentMade.getReasonCode() == 1) {
						mSuperToAdminPaymentMadeResponseListener.onSuperToAdminPaymentMadeResponseReceived();
					}
					else if (mSuperToAdminResponcePaymentMade.getReasonCode() == 2) {
						mSuperToAdminPaymentMadeResponseListener.onSuperToAdminPaymentMadeSessionOutResponseReceived();
					} 
					else 
					{
						mSuperToAdminPaymentMadeResponseListener.onSuperToAdminPaymentMadeResponseFailed();
					}
				}
			}
		}


	}
	
	/**
	 * Network failures go straight to the error callback for the type. As with responses, a
	 * failure for a type with no registered listener is dropped.
	 */
	@Override
	public void onNetworkResponseFailed(RequestType requestType) {

		// The failure path parses and stores nothing. The previously stored reply for the type is
		// left unchanged.
		if (requestType == RequestType.SUPERTOADMIN)
		{
			if (mSuperToAdminListResponseListener != null) {
				mSuperToAdminListResponseListener.onSuperToAdminListErrorresponse();
			}
		}
		else if (requestType == RequestType.SUPERTOADMINCHECKOUT)
		{
			if (mSuperToAdminCheckoutResponseListener != null) {
				mSuperToAdminCheckoutResponseListener.onSuperToAdminCheckoutErrorresponse();
			}
		}
		else if (requestType == RequestType.SUPERTOADMINPAYMENT)
		{
			if (mSuperToAdminPaymentResponseListener != null) {
				mSuperToAdminPaymentResponseListener.onSuperToAdminPaymentErrorresponse();
			}
		}
		else if (requestType == RequestType.SUPERTOADMINPAYMENTMADE)
		{
			if (mSuperToAdminPaymentMadeResponseListener != null) {
				mSuperToAdminPaymentMadeResponseListener.onSuperToAdminPaymentMadeErrorresponse();
			}
		}

	}


}
