/*
 * A shared singleton links the QR screen to NetworkManager. registerQRCodeListener adds this
 * manager to NetworkManager and stores one screen listener; it must be called before
 * sendQRCodeRequest. sendQRCodeRequest turns the user name and session id into JSON and posts it
 * to the QR URL tagged RequestType.QRCode. Replies come back through the NetworkManagerListener
 * methods. A reply is parsed into QRCodeResponsePojo and kept for getQRCode, then its reason code
 * picks the success, failure or session-out callback.
 */
package com.IxreDex.android.QRCode;

import android.content.Context;

import com.IxreDex.android.Network.NetworkManager;
import com.IxreDex.android.Network.NetworkManagerListener;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class QRCodeManager implements NetworkManagerListener {
    /**
     * Created on the first getInstance call and reused by every later caller.
     */
    private static QRCodeManager mInstance;
    private QRCodeResponseListener mQRCodeResponseListener;
    /**
     * Latest parsed QR reply, replaced on each QRCode response and read back through getQRCode.
     */
    private QRCodeResponsePojo mQRCodeResponse;

    public static QRCodeManager getInstance() {
        if (mInstance == null) {
            mInstance = new QRCodeManager();
        }
        return mInstance;
    }

    public void registerQRCodeListener(QRCodeResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        mQRCodeResponseListener = listener;
    }

    public void sendQRCodeRequest(Context context, String username, String sesId) {
        Gson gson = new Gson();
        QRCodeRequestPojo qrPojo = new QRCodeRequestPojo(username, sesId);
        JSONObject logInJson = null;
        try {
            // Gson writes the POJO as a JSON string, which is parsed again into the JSONObject
            // that sendJsonObjectRequest takes.
            logInJson = new JSONObject(gson.toJson(qrPojo));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 1 = POST
        NetworkManager.getInstance().sendJsonObjectRequest(context, 1, NetworkManager.getInstance().getQRCodeUrl(),
                logInJson, NetworkManager.RequestType.QRCode);
    }

    public QRCodeResponsePojo getQRCode() {
        return mQRCodeResponse;
    }

    @Override
    public void onNetworkResponseReceived(String jsonObject, NetworkManager.RequestType requestType) {
        Gson gson = new Gson();
        // Replies for other request types are ignored, as are replies that arrive when no listener
        // is set.
        if (requestType == NetworkManager.RequestType.QRCode && mQRCodeResponseListener != null) {
            mQRCodeResponse = gson.fromJson(jsonObject, QRCodeResponsePojo.class);
            if (mQRCodeResponse != null) {
                // Codes are compared as strings: "1" success, "0" refused, "2" session expired;
                // any other code, or a null parse, calls no listener.
                if (mQRCodeResponse.getReasonCode().equals("1")) {
                    mQRCodeResponseListener.onQRCodeResponseReceived();
                } else if (mQRCodeResponse.getReasonCode().equals("0")) {
                    mQRCodeResponseListener.onQRCodeResponseFailed();
                } else if (mQRCodeResponse.getReasonCode().equals("2")) {
                    mQRCodeResponseListener.onSessionOutResponseReceived();
                }

            }
        }

    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        if (requestType == NetworkManager.RequestType.QRCode) {
            mQRCodeResponseListener.onQRCodeErrorresponse();
        }

    }
}
