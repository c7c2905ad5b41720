/*
 * Builds the profile menu page: it shows the stored login name, server name and franchise type,
 * opens the profile, KYC, password and contact screens, and sends logout and profile-photo
 * requests through two singleton managers. Preference values are read once in onCreateView, and
 * onResume later uses the cached login name and session id to request the photo. The managers
 * answer through the listener callbacks below, and each callback pulls the parsed result back out
 * of the same manager instead of receiving it as an argument. A successful logout empties the
 * stored identity and sends the user to the device home screen.
 */
package com.IxreDex.android;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.IxreDex.android.ChangePassword.ChangePasswordActivity;
import com.IxreDex.android.Contact.Contact_us_Activity;
import com.IxreDex.android.DrawerPhotoImage.DisplayImageManager;
import com.IxreDex.android.DrawerPhotoImage.DisplayImageResponseListener;
import com.IxreDex.android.DrawerPhotoImage.DisplayImageResponsePojo;
import com.IxreDex.android.Logout.LogoutManager;
import com.IxreDex.android.Logout.LogoutResponseListener;
import com.IxreDex.android.Logout.LogoutResponsePojo;
import com.IxreDex.android.UpdateProfile.KYCDetailsActivity;
import com.IxreDex.android.UpdateProfile.UpdateProfileActivity;
import com.IxreDex.android.Utils.AppPreference;
import com.IxreDex.android.Utils.Utility;

/**
 * Acts as its own click handler and as the callback target for both the logout manager and the
 * display-image manager.
 */
public class OneFragment extends Fragment implements View.OnClickListener,
        LogoutResponseListener, DisplayImageResponseListener{
    CardView card_view1,card_view2,card_view3,card_view4,card_view5;
    Intent intent;
    RoundedImageView profileImage;
    /**
     * Snapshot of the stored preferences taken in onCreateView; PreferenceUserName holds the
     * server name, not the login name, and later preference changes are not seen until the view is
     * created again.
     */
    String PreferenceUserName,PreferenceLoginName,PreferenceSessionId,franType;
    TextView Profile_id,Fran_name,Fran_type;
    private static final String TAG = "MainMenuActivity";
    private LogoutResponsePojo mLogoutResponseObject;
    private DisplayImageResponsePojo mDisplayImageResponsePojo;
    private String SelfPhoto;

    public OneFragment() {
        // Required empty public constructor
    }
    /**
     * Both parameters are ignored; the fragment gets no arguments bundle and reads everything it
     * needs from AppPreference.
     */
    public static OneFragment newInstance(String param1, String param2) {
        OneFragment fragment = new OneFragment();
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Read before inflating so the login name and session id are ready for onResume, which the
        // fragment lifecycle runs after onCreateView.
        AppPreference pref = new AppPreference(getActivity());
        franType=pref.getFranType();
        PreferenceUserName = pref.getUserServerName();
        PreferenceLoginName=pref.getUserName();
        PreferenceSessionId = pref.getUserSessionId();

        View view= inflater.inflate(R.layout.fragment_one, container, false);
        setupWindowAnimations();
        card_view1=view.findViewById(R.id.cardview);
        card_view2=view.findViewById(R.id.cardview2);
        card_view3=view.findViewById(R.id.cardview3);
        card_view4=view.findViewById(R.id.cardview4);
        card_view5=view.findViewById(R.id.cardview5);
        profileImage=view.findViewById(R.id.Prof_img);
        Profile_id=view.findViewById(R.id.product_name);
        Fran_name=view.findViewById(R.id.fran_name);
        Fran_type=view.findViewById(R.id.fran_type);

        card_view1.setOnClickListener(this);
        card_view2.setOnClickListener(this);
        card_view3.setOnClickListener(this);
        card_view4.setOnClickListener(this);
        card_view5.setOnClickListener(this);
        profileImage.setOnClickListener(this);

        // Registered on each view creation, so a tap on the fifth card can be answered by
        // onLogoutResponseReceived or one of the failure callbacks.
        LogoutManager.getInstance().registerLogoutListener(this);
        AppPreference preference = new AppPreference(getActivity());
        // The three labels are filled from fresh AppPreference instances rather than from the
        // fields read above, but through the same getters.
        Profile_id.setText(preference.getUserName());
        AppPreference pref_serverName = new AppPreference(getActivity());
        Fran_name.setText(pref_serverName.getUserServerName());

        AppPreference pref_type = new AppPreference(getActivity());
        Fran_type.setText(pref_type.getFranType());
        return view;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Registering and then sending at once means every return to this fragment asks the server
        // for the photo again with the cached login name and session id.
        DisplayImageManager.getInstance().registerDisplayImageListener(this);

        DisplayImageManager.getInstance().sendDisplayImageRequest(getActivity().getApplication(),PreferenceLoginName,PreferenceSessionId);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    /**
     * Each case starts an activity from the application context, except the fifth card, which only
     * sends the logout request and leaves the rest to the logout callbacks.
     */
    @Override
    public void onClick(View v) {
        // Replaces the profile image's click listener with one that opens the KYC screen directly,
        // so after the first tap on any card, image taps are handled there and no longer reach the
        // switch below.
        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("TAG", "selfPhoto clicked");
                Intent intent = new Intent(getActivity().getApplication(), KYCDetailsActivity.class);
                startActivity(intent);
            }

        });
        switch (v.getId()){
            case R.id.cardview:
                intent = new Intent(getActivity().getApplication(), UpdateProfileActivity.class);
                startActivity(intent);
                break;
            case R.id.cardview2:
                intent = new Intent(getActivity().getApplication(), KYCDetailsActivity.class);
                startActivity(intent);
                break;
            case R.id.cardview3:
                intent = new Intent(getActivity().getApplication(), ChangePasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.cardview4:
                intent = new Intent(getActivity().getApplication(), Contact_us_Activity.class);
                startActivity(intent);
                break;

            case R.id.cardview5:
                // Sends the cached login name and session id; nothing on screen changes until the
                // manager calls back.
                LogoutManager.getInstance().sendLogoutRequest(getActivity().getApplication(),PreferenceLoginName,PreferenceSessionId);
                break;
            case R.id.Prof_img:
                Log.d("TAG", "selfPhoto clicked");
                startActivity(new Intent(getActivity().getApplication(), KYCDetailsActivity.class));
                break;

        }

    }

    private void setupWindowAnimations() {
    }
    @Override
    public void onLogoutResponseReceived() {
        Log.i(TAG, "onLogoutResponseReceived");

        // The manager holds the last parsed logout response; its reason text is shown to the user
        // as it arrives.
        mLogoutResponseObject = LogoutManager.getInstance().getmLogoutResponseObject();
        Toast.makeText(getActivity(), mLogoutResponseObject.getReason(), Toast.LENGTH_SHORT).show();
        // Empties the login name, server name, photo id and session id so the next start finds no
        // stored session.
        AppPreference delSessionId = new AppPreference(getActivity());
        delSessionId.setUserName("");
        delSessionId.setUserSereverName("");
        delSessionId.setSelfPhotoId("");
        delSessionId.setUserSessionId("");
        // Reading the suggestion name and writing it straight back keeps it across logout while
        // the other identity fields are emptied.
        String  IdString= delSessionId.getautoCompleteSuggestionUserName();
        delSessionId.setautoCompleteSuggestionUserName(IdString);
        // Reads back the session id that was just cleared and shows it in the profile label.
        String sessionId=delSessionId.getUserSessionId();
        Profile_id.setText(sessionId);
        // Opens the device home screen as a new task; finishing the host activity right after
        // removes the menu from the back stack.
        Intent intent2 = new Intent(Intent.ACTION_MAIN);
        intent2.addCategory(Intent.CATEGORY_HOME);
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent2);
        getActivity().finish();
    }

    @Override
    public void onLogoutResponseFailed() {
        Log.i(TAG, "onLogoutResponseReceived");

        // The failure path can arrive with no parsed response, so a null result shows a generic
        // retry message and stops there.
        mLogoutResponseObject = LogoutManager.getInstance().getmLogoutResponseObject();
        if (mLogoutResponseObject == null) {
            Toast.makeText(getActivity(), "Please Try Again", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(getActivity(), mLogoutResponseObject.getReason(), Toast.LENGTH_SHORT).show();
        Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT).show();
    }

    /**
     * Shared error callback: Utility.isInternet decides whether the message blames the server or
     * the missing connection.
     */
    @Override
    public void onLoginErrorresponse() {
        if (Utility.isInternet(getActivity())){
            Utility.showMessage(getActivity(), "please try later");
        }else{
            Utility.showMessage(getActivity(), "No Internet Access");
        }
    }

    @Override
    public void onLogoutResponseSessionOut() {
        Log.i(TAG, "onLogoutResponseSessionOut");
        // A session-expired answer to logout hands control to Utility.LoginRedirect instead of
        // clearing preferences here.
        Utility.LoginRedirect(getActivity());
    }

    @Override
    public void onDisplayImageResponseReceived() {
        // The photo field uses the string "0" to mean no photo; any other value is treated as
        // Base64 image data and decoded onto the image view.
        mDisplayImageResponsePojo = DisplayImageManager.getInstance().getDisplayImageResponse();
        SelfPhoto = mDisplayImageResponsePojo.getProfilePhoto();
        if (SelfPhoto.equals("0")){
            profileImage.setImageResource(R.drawable.default_user_image_512);
        }else{
            getdecodebase64Image(SelfPhoto);
        }

    }

    /**
     * Records the photo field in SelfPhoto but shows the default image whatever that field holds.
     */
    @Override
    public void onDisplayImageResponseFailed() {
        mDisplayImageResponsePojo = DisplayImageManager.getInstance().getDisplayImageResponse();
        SelfPhoto = mDisplayImageResponsePojo.getProfilePhoto();
        profileImage.setImageResource(R.drawable.default_user_image_512);
    }

    @Override
    public void onDisplayImageErrorresponse() {
        profileImage.setImageResource(R.drawable.default_user_image_512);
    }
    private void getdecodebase64Image(String encodedImage) {
        // Flag 0 is Base64.DEFAULT; input with bad padding makes Base64.decode throw
        // IllegalArgumentException.
        byte[] decodeString = Base64.decode(encodedImage, 0);
        // decodeByteArray returns null when the bytes are not a supported image format, and that
        // null is then passed to setImageBitmap.
        Bitmap decodeByte = BitmapFactory.decodeByteArray(decodeString, 0, decodeString.length);
        profileImage.setImageBitmap(decodeByte);
    }

}
