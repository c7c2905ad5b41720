/*
 * Posts the login name and password as JSON through NetworkManager under the LOGIN type, and turns
 * the matching reply into one of three callbacks on the single registered listener. The parsed
 * reply is kept and exposed through getLoginResponseObject, for the listener to read inside its
 * callback. Reason code 1 means success and any other code a refused login. A reply that parses to
 * null and a transport failure both go to the error callback.
 */
package com.IxreDex.android.Login;

import android.content.Context;

import com.IxreDex.android.Network.NetworkManager;
import com.IxreDex.android.Network.NetworkManagerListener;
import com.android.volley.Request;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton that posts the login and turns the NetworkManager reply into login
 * callbacks.
 */
public class LoginManager implements NetworkManagerListener {

    private static LoginManager mInstance;
    /**
     * A single listener; registering again replaces it.
     */
    private LoginResponseListener mLoginResponseListener;
    private LoginResponsePojo mLoginResponsePojo;

    public static LoginManager getInstance() {
        if (mInstance == null) {
            mInstance = new LoginManager();
        }
        return mInstance;
    }

    public void registerLoginListener(LoginResponseListener loginResponseListener) {
        NetworkManager.getInstance().registerListener(this);
        mLoginResponseListener = loginResponseListener;
    }

    public LoginResponsePojo getLoginResponseObject() {
        return mLoginResponsePojo;
    }

    public void sendLoginRequest(Context context, String LoginName, String Password) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(new Gson().toJson(new LoginRequestPojo(LoginName, Password)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The LOGIN tag is what lets onNetworkResponseReceived pick this reply out from replies to
        // other request types.
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST,
                NetworkManager.getInstance().getLoginRequest(), jsonObject, NetworkManager.RequestType.LOGIN);
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {
        // Replies of other request types are ignored, as are replies arriving before any listener
        // is registered.
        if (mLoginResponseListener != null && requestType == NetworkManager.RequestType.LOGIN) {
            // Stored before the callback, so that the listener can read it through
            // getLoginResponseObject.
            mLoginResponsePojo = new Gson().fromJson(response, LoginResponsePojo.class);
            if (mLoginResponsePojo != null) {
                if (mLoginResponsePojo.getReasonCode() == 1) {
                    mLoginResponseListener.onLoginResponseReceived();
                } else {
                    mLoginResponseListener.onLoginResponseFailed();
                }
            } else {
                mLoginResponseListener.onLoginErrorresponse();
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        if (mLoginResponseListener != null && requestType == NetworkManager.RequestType.LOGIN) {
            mLoginResponseListener.onLoginErrorresponse();
        }
    }
}
