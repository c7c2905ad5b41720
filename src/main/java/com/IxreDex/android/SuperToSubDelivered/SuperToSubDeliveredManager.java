/*
 * Sends the two franchise-delivery requests through the shared NetworkManager and turns the
 * replies into listener callbacks. A caller first registers a listener, which also registers this
 * single instance with NetworkManager, and then calls a send method. The send method turns the
 * request POJO into a JSONObject with Gson and posts it to a URL chosen by franchise type, tagged
 * with a RequestType. When NetworkManager calls back, that tag decides which POJO the reply is
 * parsed into and which listener is told. The parsed reply is kept in a field, so a listener reads
 * it back through the getter inside its callback.
 */
package com.IxreDex.android.SuperToSubDelivered;

import android.content.Context;
import android.util.Log;

import com.IxreDex.android.Network.NetworkManager;
import com.IxreDex.android.Network.NetworkManagerListener;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class SuperToSubDeliveredManager implements NetworkManagerListener {
    /**
     * Lazily created single instance shared by every screen, so the listener fields below hold
     * whichever screen registered last.
     */
    private static SuperToSubDeliveredManager mInstance;
    /**
     * Receives SUPERTOSUBREPRODDELIVERED outcomes; it is called directly, so it must be registered
     * before such a reply or failure arrives.
     */
    private SuperToSubDeliveredResponseListener mSuperToSubDeliveredResponseListener;
    private SuperToSubDeliveredStatusResponseListener mSuperToSubDeliveredStatusResponseListener;
    /**
     * Last parsed delivered reply. It is replaced on every SUPERTOSUBREPRODDELIVERED response,
     * including one whose reason code matches no branch.
     */
    private  SuperToSubDeliveredResponsePojo mSuperToSubDeliveredResponsePojo;
    private SuperToSubDeliveredStatusResponsePojo mSuperToSubDeliveredStatusResponsePojo;

    private SuperToSubDeliveredManager(){
    }
    public static SuperToSubDeliveredManager getInstance(){
        if (mInstance == null){
            mInstance = new SuperToSubDeliveredManager();
        }
        return mInstance;
    }
    /**
     * Registers this manager with NetworkManager and stores the delivered listener. A later call
     * with another screen replaces the earlier listener.
     */
    public void registerLoginListener(SuperToSubDeliveredResponseListener listener){
        NetworkManager.getInstance().registerListener(this);
        mSuperToSubDeliveredResponseListener = listener;
    }

    public void registerSuperStatusListener(SuperToSubDeliveredStatusResponseListener listener){
        NetworkManager.getInstance().registerListener(this);
        mSuperToSubDeliveredStatusResponseListener = listener;
    }
    /**
     * Unregisters from NetworkManager and clears the status listener. The delivered listener field
     * keeps its reference.
     */
    public void deregisterLoginListener(){
        NetworkManager.getInstance().deRegisterListener(this);
        mSuperToSubDeliveredStatusResponseListener= null;
    }

    public SuperToSubDeliveredResponsePojo getSuperToSubDeliveredResponsePojo(){
        return mSuperToSubDeliveredResponsePojo;
    }
    public SuperToSubDeliveredStatusResponsePojo getSuperToSubDeliveredStatusResponsePojo(){
        return mSuperToSubDeliveredStatusResponsePojo;
    }

    /**
     * Posts requestPojo as JSON with method code 1. The four super-side type strings use the
     * delivered URL, and "Sub-Franchisee" uses the status URL. Any other Fran_Type sends nothing,
     * so no callback follows. Both branches tag SUPERTOSUBREPRODDELIVERED, so the reply reaches
     * the delivered listener whichever URL was used. Fran_Type must be non-null because equals is
     * called on it.
     */
    public void sendSuperToSubDeliveredRequest(Context context, SuperToSubDeliveredRequestPojo requestPojo, String Fran_Type) {

        Gson gson = new Gson();
        JSONObject obj = null;
        // Gson's string output is reparsed into a JSONObject because sendJsonObjectRequest takes a
        // JSONObject.
        String req = gson.toJson(requestPojo);
        try {
            obj = new JSONObject(req);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("TAG", "req=" + obj.toString());

        Log.i("TAG", "Send Request FranType : " + Fran_Type);
        // Example: "Sub-Franchisee" fails all four checks here and takes the else-if branch; a
        // value such as "Admin" matches neither branch.
        if (Fran_Type.equals("Super-Franchisee")|| Fran_Type.equals("Nutraved-A-Franchisee")
                || Fran_Type.equals("Nutraved-B-Franchisee") || Fran_Type.equals("Nutraved-C-Franchisee")){
            Log.d("TAG","url="+ NetworkManager.getInstance().getSuperToSubDelivered());
            NetworkManager.getInstance().sendJsonObjectRequest(context, 1, NetworkManager.getInstance().getSuperToSubDelivered(), obj, NetworkManager.RequestType.SUPERTOSUBREPRODDELIVERED);
        } else if (Fran_Type.equals("Sub-Franchisee")){
            Log.d("TAG","url="+NetworkManager.getInstance().getSubToSuperStatusReqUrl());
            NetworkManager.getInstance().sendJsonObjectRequest(context, 1, NetworkManager.getInstance().getSuperToSubDeliveredStatusReqUrl(), obj, NetworkManager.RequestType.SUPERTOSUBREPRODDELIVERED);
        }
    }

    /**
     * Routes by franchise type like the delivered request. Both branches tag the request
     * SUPERTOSUBDELIVEREDSTATUS so the reply goes to the status listener.
     */
    public void sendSuperToSubDeliveredStatusRequest(Context context, SuperToSubDeliveredStatusRequestPojo supstatus, String FranType,String Cnfrmflag) {
        Gson gson = new Gson();
        JSONObject obj = null;
        String req = gson.toJson(supstatus);
        try {
            obj = new JSONObject(req);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("TAG", "req=" + obj.toString());
        Log.d("TAG","FranType="+FranType);

        if (FranType.equals("Super-Franchisee")|| FranType.equals("Nutraved-A-Franchisee")
                || FranType.equals("Nutraved-B-Franchisee") || FranType.equals("Nutraved-C-Franchisee")){
            NetworkManager.getInstance().sendJsonObjectRequest(context, 1, NetworkManager.getInstance().getFranSubstatusdetails(), obj, NetworkManager.RequestType.SUPERTOSUBDELIVEREDSTATUS);
        }else if (FranType.equals("Sub-Franchisee")){
            NetworkManager.getInstance().sendJsonObjectRequest(context, 1, NetworkManager.getInstance().getSubToSuperStatusDetailsReqUrl(), obj, NetworkManager.RequestType.SUPERTOSUBDELIVEREDSTATUS);
        }
    }

    @Override
    public void onNetworkResponseReceived(String data, NetworkManager.RequestType type) {
        // Each type is compared against a different constant, so at most one of the two blocks
        // below runs for a given reply.
        Gson gson = new Gson();
        if (type == NetworkManager.RequestType.SUPERTOSUBREPRODDELIVERED){
            mSuperToSubDeliveredResponsePojo = gson.fromJson(data, SuperToSubDeliveredResponsePojo.class);
            if ( mSuperToSubDeliveredResponsePojo != null){
                // Reason code 1 means received, 0 means failed and 2 means session out. Any other
                // code leaves the parsed POJO stored but notifies no one.
                if(mSuperToSubDeliveredResponsePojo.getReasonCode() == 1){
                    Log.d("TAG", "repuchaseObj.getReasonCode() : 1");
                    mSuperToSubDeliveredResponseListener.onSuperToSubDeliveredResponseReceived();
                }else if (mSuperToSubDeliveredResponsePojo.getReasonCode() == 0){
                    Log.d("TAG", "repuchaseObj.getReasonCode() : 0");
                    mSuperToSubDeliveredResponseListener.onSuperToSubDeliveredResponseFailed();
                }else if(mSuperToSubDeliveredResponsePojo.getReasonCode() == 2){
                    Log.d("TAG", "repuchaseObj.getReasonCode() : 2");
                    mSuperToSubDeliveredResponseListener.onSuperToSubDeliveredSessionOutResponse();
                }
            }
        }

        if (type== NetworkManager.RequestType.SUPERTOSUBDELIVEREDSTATUS){
            // Parsed the same way as the delivered reply, but into the status POJO and reported to
            // the status listener with the same 1/0/2 mapping.
            mSuperToSubDeliveredStatusResponsePojo=gson.fromJson(data, SuperToSubDeliveredStatusResponsePojo.class);
            if (  mSuperToSubDeliveredStatusResponsePojo!= null){
                if( mSuperToSubDeliveredStatusResponsePojo.getReasonCode()== 1){
                    Log.d("TAG", "repuchaseObj.getReasonCode() : 1");
                    mSuperToSubDeliveredStatusResponseListener.onSuperToSubDeliveredStatusResponseReceived();
                } else if ( mSuperToSubDeliveredStatusResponsePojo.getReasonCode()== 0){
                    Log.d("TAG", "repuchaseObj.getReasonCode() : 0");
                    mSuperToSubDeliveredStatusResponseListener.onSuperToSubDeliveredStatusResponseFailed();
                }else if( mSuperToSubDeliveredStatusResponsePojo.getReasonCode()== 2){
                    Log.d("TAG", "repuchaseObj.getReasonCode() : 2");
                    mSuperToSubDeliveredStatusResponseListener.onSuperToSubDeliveredStatusSessionOutResponse();
                }
            }
        }
    }
    /**
     * Only SUPERTOSUBREPRODDELIVERED and SUPERTOSUBDELIVEREDSTATUS failures are forwarded; failures of other
     * request types are dropped here.
     */
    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType type) {
        if (type == NetworkManager.RequestType.SUPERTOSUBREPRODDELIVERED){
            // This is the error callback for a transport failure, separate from the failed
            // callback used when the server answers with code 0.
            mSuperToSubDeliveredResponseListener.onSuperToSubDeliveredErrorresponse();
            Log.d("TAG","respNetwork==repurchase");
        }
        if (type == NetworkManager.RequestType.SUPERTOSUBDELIVEREDSTATUS){
            mSuperToSubDeliveredStatusResponseListener.onSuperToSubDeliveredStatusErrorresponse();
            Log.d("TAG","respNetwork==REPSUPERSTATUS");
        }

    }

}
