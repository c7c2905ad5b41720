/*
 * Sends profile, profile-edit, KYC-detail, KYC-upload and IFSC lookup requests as JSON POSTs
 * through NetworkManager, and turns each reply into a Gson pojo and a callback on a registered
 * listener. Each send method builds a request pojo, serializes it with Gson into a JSONObject and
 * tags the call with a RequestType. NetworkManager later calls onNetworkResponseReceived or
 * onNetworkResponseFailed with that same type, which picks the pojo class, the field that stores
 * the result and the listener to notify. A screen registers its listener before sending, then
 * reads the stored pojo through the matching getter once its callback fires. Profile and
 * KYC-detail replies share one stored pojo and listener, as do edit and KYC-upload replies.
 */
package com.IxreDex.android.UpdateProfile;

import android.content.Context;
import android.util.Log;

import com.IxreDex.android.Network.NetworkManager;
import com.IxreDex.android.Network.NetworkManagerListener;
import com.android.volley.Request;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileManager implements NetworkManagerListener
{
    /**
     * Created by the first getInstance call. Every caller then shares this one object, so the
     * listener fields and stored pojos below outlive any single screen that uses it.
     */
    private static ProfileManager mInstance = null;
    private ProfileResponseListener mProfileResponseListener;
    private EditProResponseListener mEditProfileResponseListener;
    private IFSCResponseListener mIFSCResponseListener;
    /**
     * Holds the last parsed PROFILE or GETKYCDETAILS reply, whichever arrived last.
     * getprofileObject and getGetKYCDetailsObject both return this field, so a KYC reply replaces
     * profile data that was read earlier.
     */
    private ProfileResponsePojo mProfileResponsePojo;
    /**
     * Holds the last parsed PROFILEEDIT or UPLOADKYCDETAILS reply. getEditprofileObject and
     * getUploadKYCDetailsObject both return this field.
     */
    private EditProResponsePojo mEditProResponsePojo;
    private IFSCResponsePojo mIFSCResponsePojo;
    private Context context;

    public static ProfileManager getInstance()
    {
        if (mInstance == null)
        {
            mInstance = new ProfileManager();
        }

        return mInstance;


    }

    public void registerProfileListener(ProfileResponseListener listener)
    {
        // Every register method passes this same manager object to NetworkManager, whichever
        // listener field it sets, so replies for all five request types come back through the two
        // callbacks below.
        NetworkManager.getInstance().registerListener(this);
        mProfileResponseListener = listener;
    }

    public void deregisterProfileListener()
    {
        // deRegisterListener receives the manager itself rather than the profile listener, which
        // is the same object every register method passes.
        NetworkManager.getInstance().deRegisterListener(this);
        mProfileResponseListener = null;
    }


    public void registerEditProfileListener(EditProResponseListener listener)
    {
        NetworkManager.getInstance().registerListener(this);
        mEditProfileResponseListener = listener;
    }

    public void deregisterEditProfileListener()
    {
        NetworkManager.getInstance().deRegisterListener(this);
        mEditProfileResponseListener = null;
    }

    public void registerIFSCcodeListener(IFSCResponseListener listener)
    {
        NetworkManager.getInstance().registerListener(this);
        mIFSCResponseListener = listener;
    }
    /**
     * Sends the same LoginName and SesId body as sendProfileRequest, but to the KYC-details URL
     * and tagged GETKYCDETAILS. The reply is stored in mProfileResponsePojo and goes to the
     * profile listener.
     */
    public  void sendGetKYCImagesRequest(Context context, String loginName, String sesId){

        Gson gson = new Gson();
        ProfileRequestPojo jsonPojo = new ProfileRequestPojo(loginName,sesId);
        JSONObject jsonObject = null;
        try {
            // Gson writes the pojo as a string, which is then parsed into the JSONObject that
            // NetworkManager takes. If parsing throws, the stack trace is printed and the request
            // below still goes out with a null body.
            jsonObject = new JSONObject(gson.toJson(jsonPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getGetkycdetailsUrl(), jsonObject, NetworkManager.RequestType.GETKYCDETAILS);

    }

    /**
     * Returns the same field as getprofileObject.
     */
    public ProfileResponsePojo getGetKYCDetailsObject(){

        return mProfileResponsePojo;
    }
    /**
     * Packs the document numbers and the four photo strings into an EditProRequestPojo and posts
     * it as UPLOADKYCDETAILS. The reply is handled like a profile edit and reaches the edit
     * listener.
     */
    public  void sendUploadKYCImagesRequest(Context context, String loginName, String sesId,String PANNo,String AadharCard,String GSTNo,String CSTNumber,String VatTinNumber,String otherDetail ,String personalPhoto,String addressPhoto,String chequePhoto,String panphoto){

        Gson gson = new Gson();
        EditProRequestPojo jsonPojo = new EditProRequestPojo(loginName,sesId,PANNo,AadharCard,GSTNo,CSTNumber,VatTinNumber,otherDetail,personalPhoto,addressPhoto,chequePhoto,panphoto);
        Log.d("TAG","panimage\n"+personalPhoto);
        Log.d("TAG","panimage\n"+addressPhoto);
        Log.d("TAG","chequeimage\n"+chequePhoto);
        Log.d("TAG","chequeimage\n"+panphoto);



        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(gson.toJson(jsonPojo));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getUploadkycdetailsUrl(), jsonObject, NetworkManager.RequestType.UPLOADKYCDETAILS);

    }

    public EditProResponsePojo getUploadKYCDetailsObject(){

        return mEditProResponsePojo;
    }
    /**
     * The URL comes from an instance getter on NetworkManager, while the KYC and IFSC sends use
     * static URL getters.
     */
    public void sendProfileRequest(Context context, String loginName, String sesId)
    {
        Gson gson = new Gson();
        ProfileRequestPojo jsonPojo = new ProfileRequestPojo(loginName, sesId);
        JSONObject jsonObject = null;
        try
        {
            jsonObject = new JSONObject(gson.toJson(jsonPojo));
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getProfileRequest(), jsonObject, NetworkManager.RequestType.PROFILE);
    }

    public ProfileResponsePojo getprofileObject()
    {
        return mProfileResponsePojo;
    }

    /**
     * Posts the personal, contact and nominee fields as PROFILEEDIT. The reply goes to the edit
     * listener and is read with getEditprofileObject.
     */
    public void sendEditProfileRequest(Context context, String loginName, String sesId, String fullName, String dob, String aadharNo,String email, String address, String city, String dist, String pin, String state, String country, String mobNo, String phRes,String title,String bloodGroup,String nomRel,String nomName,
                                       String selfPhoto,String panCardPhoto,String addressPhoto,String chequePhoto )
    {
        Gson gson = new Gson();
        EditProRequestPojo jsonPojo = new EditProRequestPojo(loginName, sesId, fullName,dob,aadharNo,email,address,city,dist,pin,state,country,mobNo,phRes,title,bloodGroup,nomRel,nomName);
        // Documents picked on the profile screen go with the edit; Gson leaves out those not picked.
        jsonPojo.setSelf_Photo(selfPhoto);
        jsonPojo.setPancard_Photo(panCardPhoto);
        jsonPojo.setAddress_Photo(addressPhoto);
        jsonPojo.setCheque_Photo(chequePhoto);
        JSONObject jsonObject = null;
        try
        {
            jsonObject = new JSONObject(gson.toJson(jsonPojo));
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getInstance().getProfileEditRequest(), jsonObject, NetworkManager.RequestType.PROFILEEDIT);
    }

    public  EditProResponsePojo getEditprofileObject()
    {
        return mEditProResponsePojo;
    }
    /**
     * Adds the IFSC code to the login and session fields and posts it as IFSCCODES. The reply is
     * stored for getIFSCResponsePojo.
     */
    public void sendIFSCRequest(Context context, String loginName, String sesId, String ifsc)

    {
        Gson gson = new Gson();
        IFSCRequestPojo jsonPojo = new IFSCRequestPojo(loginName, sesId,ifsc);
        JSONObject jsonObject = null;
        try
        {
            jsonObject = new JSONObject(gson.toJson(jsonPojo));
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        NetworkManager.getInstance().sendJsonObjectRequest(context, Request.Method.POST, NetworkManager.getGetBankDetailsUrl(), jsonObject, NetworkManager.RequestType.IFSCCODES);

    }

    public IFSCResponsePojo getIFSCResponsePojo()
    {
        return  mIFSCResponsePojo;
    }


    /**
     * Called by NetworkManager with the raw reply text and the RequestType that the send method
     * tagged. Each branch parses and stores its pojo even when that type's own listener is null,
     * then maps the reason code: 1 goes to the success callback, 2 to the session-out callback,
     * and any other value to the failed callback.
     */
    @Override
    public void onNetworkResponseReceived(String response, NetworkManager.RequestType type) {

        // Responses are dispatched only while at least one listener is registered. Otherwise the
        // response is dropped and the stored pojos keep their previous values. A callback fires
        // only when the listener for its own type is set.
        if (mProfileResponseListener != null || mEditProfileResponseListener != null || mIFSCResponseListener != null)
        {
            Gson gson = new Gson();
            if (type == NetworkManager.RequestType.PROFILE)
            {
                // Gson returns null for an empty reply string, and the null check below then skips
                // every callback.
                mProfileResponsePojo = gson.fromJson(response, ProfileResponsePojo.class);
                if (mProfileResponsePojo != null && mProfileResponseListener != null) {

                    // ReasonCode is a String here. A reply with "ReasonCode":"1" fires
                    // onProfileResponseReceived, "2" fires the session-out callback, and "0" or
                    // "3" fires onProfileResponseFailed.
                    if (mProfileResponsePojo.getReasonCode().equals("1")) {
                        mProfileResponseListener.onProfileResponseReceived();
                    }
                    else if (mProfileResponsePojo.getReasonCode().equals("2")) {
                        mProfileResponseListener.onProfileSessionOutResponseReceived();
                    }
                    else {

                        mProfileResponseListener.onProfileResponseFailed();

                    }
                }
            }
            else if (type == NetworkManager.RequestType.PROFILEEDIT)
            {

                mEditProResponsePojo = gson.fromJson(response, EditProResponsePojo.class);
                if (mEditProResponsePojo != null && mEditProfileResponseListener != null)
                {
                    // The edit pojo's reason code is compared as a number, unlike the String code
                    // in the profile branch.
                    if (mEditProResponsePojo.getReasonCode() == 1) {
                        mEditProfileResponseListener.OnEditProResponseReceived();
                    }
                    else if (mEditProResponsePojo.getReasonCode() == 2){
                        mEditProfileResponseListener.onEditProSessionOutResponseReceived();
                    }
                    else {
                        mEditProfileResponseListener.OnEditProResponseFailed();
                    }

                }
            }

            // This if starts a second chain, separate from the PROFILE and PROFILEEDIT chain
            // above. Each call carries one type, so at most one branch across both chains runs.
            if (type == NetworkManager.RequestType.GETKYCDETAILS) {
                // KYC details parse into the same class and field as a profile reply and use the
                // same three profile callbacks.
                mProfileResponsePojo = gson.fromJson(response, ProfileResponsePojo.class);
                if (mProfileResponsePojo != null && mProfileResponseListener != null) {
                    if (mProfileResponsePojo.getReasonCode().equals("1")) {
                        mProfileResponseListener.onProfileResponseReceived();
                    }else if (mProfileResponsePojo.getReasonCode().equals("2")) {
                        mProfileResponseListener.onProfileSessionOutResponseReceived();
                    }
                    else {
                        mProfileResponseListener.onProfileResponseFailed();


                    }
                }
            }
            else if (type == NetworkManager.RequestType.UPLOADKYCDETAILS)
            {

                // A KYC upload reply overwrites the stored edit pojo and uses the same three edit
                // callbacks.
                mEditProResponsePojo = gson.fromJson(response, EditProResponsePojo.class);
                if (mEditProResponsePojo != null && mEditProfileResponseListener != null)
                {
                    if (mEditProResponsePojo.getReasonCode() == 1) {
                        mEditProfileResponseListener.OnEditProResponseReceived();
                    }
                    else if (mEditProResponsePojo.getReasonCode() == 2) {
                        mEditProfileResponseListener.onEditProSessionOutResponseReceived();
                    }
                    else {
                        mEditProfileResponseListener.OnEditProResponseFailed();
                    }

                }
            }
            else  if (type == NetworkManager.RequestType.IFSCCODES)
            {

                // The IFSC reason code is compared as a number, with the same 1, 2 and other
                // mapping.
                mIFSCResponsePojo = gson.fromJson(response, IFSCResponsePojo.class);
                if (mIFSCResponsePojo != null && mIFSCResponseListener != null)
                {
                    if (mIFSCResponsePojo.getReasonCode() == 1) {
                        mIFSCResponseListener.onIFSCResponseReceived();
                    }
                    else if (mIFSCResponsePojo.getReasonCode() == 2) {
                        mIFSCResponseListener.onIFSCSessionOutResponseReceived();
                    }
                    else {
                        mIFSCResponseListener.onIFSCResponseFailed();
                    }

                }
            }
        }
    }

    /**
     * This path covers network failures, as distinct from a reason code other than 1 or 2. A
     * failure whose listener is no longer registered is dropped.
     */
    @Override
    public void onNetworkResponseFailed(NetworkManager.RequestType type) {
        // Only the error callback fires here. The stored pojos are not touched and keep the
        // previous reply.
        if(type==NetworkManager.RequestType.PROFILE && mProfileResponseListener != null)
        {
            mProfileResponseListener.onProfileErrorresponse();
        }
        else if(type==NetworkManager.RequestType.PROFILEEDIT && mEditProfileResponseListener != null)
        {
            mEditProfileResponseListener.onEditProfileErrorresponse();
        }
        else if(type==NetworkManager.RequestType.GETKYCDETAILS && mProfileResponseListener != null)
        {
            mProfileResponseListener.onProfileErrorresponse();
        }
        else  if(type==NetworkManager.RequestType.UPLOADKYCDETAILS && mEditProfileResponseListener != null)
        {
            mEditProfileResponseListener.onEditProfileErrorresponse();
        }
        else  if(type==NetworkManager.RequestType.IFSCCODES && mIFSCResponseListener != null)
        {
            mIFSCResponseListener.onIFSCErrorresponse();
        }
    }
}
