/*
 * A shared singleton sends registration requests through NetworkManager and turns the replies into
 * RegisterResponseListener calls. A screen calls registerRegisterListener and then
 * sendRegisterRequest, which packs eight strings into a RegisterRequestPojo and posts them as JSON
 * tagged RequestType.REGISTER. Each REGISTER reply is parsed into RegisterResponsePojo and kept
 * for getmRegisterobject. Its numeric reason code then selects success, session-out or failure.
 * deregisterRegisterListener removes the manager from NetworkManager and clears the listener, so
 * later replies are dropped.
 */
package com.IxreDex.android.Registration;

import android.content.Context;
import android.util.Log;

import com.IxreDex.android.Network.NetworkManager;
import com.IxreDex.android.Network.NetworkManagerListener;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterManager implements NetworkManagerListener {
    /**
     * Created lazily on the first getInstance call and then shared.
     */
    private static RegisterManager mInstance;
    private RegisterResponseListener mRegisterResponseListener;
    /**
     * Last parsed registration reply, overwritten by each REGISTER response.
     */
    private RegisterResponsePojo mRegisterobject;
    private Context context;

    public static RegisterManager getInstance() {
        if (mInstance == null) {
            mInstance = new RegisterManager();
        }
        return mInstance;
    }

    public void registerRegisterListener(RegisterResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        mRegisterResponseListener = listener;
    }

    /**
     * After this, onNetworkResponseReceived does nothing, because the listener is null.
     */
    public void deregisterRegisterListener() {
        NetworkManager.getInstance().deRegisterListener(this);
        mRegisterResponseListener = null;
    }

    /**
     * The arguments map in order to LoginName, SesId, ASponId, LRPos, Title, FullName, DOB and
     * CellNo; all are Strings, so swapping two still compiles.
     */
    public void sendRegisterRequest(Context context, String username, String sessionId, String sponsorId, String position,
                                    String title, String fullName, String dob, String number) {
        Gson gson = new Gson();
        RegisterRequestPojo registerRequestPojo = new RegisterRequestPojo(username, sessionId, sponsorId, position, title, fullName, dob, number);
        JSONObject logInJson = null;
        try {
            // Serialized by Gson, then parsed again into the JSONObject that NetworkManager sends.
            logInJson = new JSONObject(gson.toJson(registerRequestPojo));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 1 = POST
        NetworkManager.getInstance().sendJsonObjectRequest(context, 1, NetworkManager.getInstance().getRegistrationRequest(),
                logInJson, NetworkManager.RequestType.REGISTER);
    }

    public RegisterResponsePojo getmRegisterobject() {
        return mRegisterobject;
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {
        // With no listener registered the reply is not even parsed, so getmRegisterobject keeps
        // the previous value.
        if (mRegisterResponseListener != null) {
            Gson gson = new Gson();
            if (requestType == NetworkManager.RequestType.REGISTER) {
                mRegisterobject = gson.fromJson(response, RegisterResponsePojo.class);

                if (mRegisterobject != null) {
                    // The reason code is a boxed Integer compared with the ints 1, 2 and 0; any
                    // other value calls no listener.
                    if (mRegisterobject.getReasonCode() == 1) {
                        mRegisterResponseListener.onRegisterResponseReceived();
                    } else if (mRegisterobject.getReasonCode() == 2) {
                        mRegisterResponseListener.onRegisterSessionOutResponseReceived();
                    } else if (mRegisterobject.getReasonCode() == 0) {
                        mRegisterResponseListener.onRegisterResponseFailed();
                    }
                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        if (requestType == NetworkManager.RequestType.REGISTER) {
            Log.d("TAG","onRegisterErrorresponse");
            mRegisterResponseListener.onRegisterErrorresponse();
        }
    }
}
