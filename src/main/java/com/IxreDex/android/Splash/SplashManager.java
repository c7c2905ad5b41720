/*
 * Lazily created singleton that builds the session-check POST and turns the network reply into a
 * success or failure call on one registered SplashResponseListener. A caller registers (which also
 * subscribes the manager to NetworkManager), calls sendSessionRequest, and once notified reads the
 * parsed SplashResponseObject through getSplashobject. Replies are acted on only when tagged
 * RequestType.SESSION.
 */
package com.IxreDex.android.Splash;

import android.content.Context;

import com.IxreDex.android.Network.NetworkManager;
import com.IxreDex.android.Network.NetworkManagerListener;
import com.android.volley.Request;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashManager implements NetworkManagerListener {

    private static SplashManager mInstance;
    private SplashResponseListener mSplashResponseListener;
    private Context context;
    private SplashResponseObject mSplashResponseObject;


    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static SplashManager getInstance(){
        if (mInstance == null){
            mInstance = new SplashManager();
        }
        return mInstance;
    }

    /**
     * Holds one listener at a time, so a later registration replaces the earlier one.
     */
    public void registerSplashListener (SplashResponseListener splashResponseListener){
        NetworkManager.getInstance().registerListener(this);
        this.mSplashResponseListener = splashResponseListener;
    }


    public SplashResponseObject getSplashobject() {
        return mSplashResponseObject;
    }

    public void deregisterSplashListener(){
        NetworkManager.getInstance().deRegisterListener(this);
        mSplashResponseListener = null;
    }

    /**
     * The body comes from Gson serialising SessionPostObject into a JSON string, which is then
     * parsed into a JSONObject for Volley. If that parse throws, jsonObject stays null and null is
     * sent as the body.
     */
    public void  sendSessionRequest(Context context, String LoginName, String SesId){

        Gson gson = new Gson();

        SessionPostObject object = new SessionPostObject(LoginName, SesId);


        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(gson.toJson(object));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The SESSION tag is what lets onNetworkResponseReceived and onNetworkResponseFailed
        // recognise the reply as belonging to this request.
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.
                        Method.POST, NetworkManager.getInstance().getSessionRequest(), jsonObject,
                NetworkManager.RequestType.SESSION);
    }


    @Override
    public void onNetworkResponseReceived(String Res, NetworkManager.RequestType requestType) {

        // With no listener registered the reply is dropped, and mSplashResponseObject keeps its
        // previous value.
        if (mSplashResponseListener != null){
            Gson gson = new Gson();
            if (requestType == NetworkManager.RequestType.SESSION){
                mSplashResponseObject = gson.fromJson(Res, SplashResponseObject.class);

                // Gson returns null for empty input; in that case neither callback fires.
                if (mSplashResponseObject != null){

                    // Example: ReasonCode "1" leads to onSessionResponseReceived; "0" or any other
                    // string leads to onSessionResponseFailed.
                    if (mSplashResponseObject.getReasonCode().equals("1")){
                        //Session Success
                        mSplashResponseListener.onSessionResponseReceived();
                    }else {
                        mSplashResponseListener.onSessionResponseFailed();
                    }
                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        // A transport-level failure of the session request is reported the same way as a rejected
        // session.
        if (requestType == NetworkManager.RequestType.SESSION){
            mSplashResponseListener.onSessionResponseFailed();
        }
    }
}
