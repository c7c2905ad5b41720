/*
 * Keeps one lazily created instance that posts the login name and session id, tagged CONTACT, to
 * the contact-details URL and maps the reply's ReasonCode onto the registered listener.
 * registerContactListener hooks the manager into NetworkManager and stores the only listener. The
 * parsed reply stays in a field for the listener to read. Code 1 is success, 2 goes to the
 * session-out callback and any other value is a failure.
 */
package com.IxreDex.android.Contact;

import android.content.Context;

import com.IxreDex.android.Network.NetworkManager;
import com.IxreDex.android.Network.NetworkManagerListener;
import com.IxreDex.android.Splash.SessionPostObject;
import com.android.volley.Request;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton that asks for the contact details and turns the NetworkManager reply into
 * contact callbacks.
 */
public class ContactManager implements NetworkManagerListener {

    private static ContactManager mInstance;
    /**
     * One listener at a time; each register call replaces it.
     */
    private ContactResponseListener mContactResponseListener;
    private ContactResponsePojo mContactResponsePojo;

    public static ContactManager getInstance() {
        if (mInstance == null) {
            mInstance = new ContactManager();
        }
        return mInstance;
    }

    public void registerContactListener(ContactResponseListener listener) {
        NetworkManager.getInstance().registerListener(this);
        mContactResponseListener = listener;
    }

    public ContactResponsePojo getContactResponsePojo() {
        return mContactResponsePojo;
    }

    public void sendContactRequest(Context context, String LoginName, String SesId) {
        JSONObject jsonObject = null;
        try {
            // The body is built from SessionPostObject, which the photo request also uses.
            jsonObject = new JSONObject(new Gson().toJson(new SessionPostObject(LoginName, SesId)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This URL comes from the NetworkManager instance rather than from a static getter.
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST,
                NetworkManager.getInstance().getAllContactdetails(), jsonObject, NetworkManager.RequestType.CONTACT);
    }

    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType) {
        // Ignores replies tagged for other requests and replies that arrive before any listener is
        // set.
        if (mContactResponseListener != null && requestType == NetworkManager.RequestType.CONTACT) {
            // Stored before the callback so onContactResponseReceived can read the fields through
            // getContactResponsePojo.
            mContactResponsePojo = new Gson().fromJson(response, ContactResponsePojo.class);
            if (mContactResponsePojo != null) {
                if (mContactResponsePojo.getReasonCode() == 1) {
                    mContactResponseListener.onContactResponseReceived();
                } else if (mContactResponsePojo.getReasonCode() == 2) {
                    mContactResponseListener.onContactSessionOutResponseReceived();
                } else {
                    mContactResponseListener.onContactResponseFailed();
                }
            }
        }
    }

    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType requestType) {
        // A transport failure brings no body, so the previously stored reply is kept.
        if (mContactResponseListener != null && requestType == NetworkManager.RequestType.CONTACT) {
            mContactResponseListener.onContactErrorresponse();
        }
    }
}
