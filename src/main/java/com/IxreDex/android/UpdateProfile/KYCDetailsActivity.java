/*
 * Shows and edits the user's KYC record. On start it asks ProfileManager for the saved KYC details
 * and images, then fills the form from the reply. The update button sends the bank fields and
 * Base64 JPEG images back through ProfileManager. The activity registers itself as the listener
 * for three ProfileManager flows: profile fetch, KYC upload and IFSC lookup. Each callback reads
 * its reply object from the ProfileManager singleton instead of receiving it as an argument. A
 * photo button's code passes through the camera/gallery dialog, the permission request and the
 * launched picker until onActivityResult maps it to an image slot, whose downscaled picture is
 * shown and encoded for upload.
 */
package com.IxreDex.android.UpdateProfile;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.exifinterface.media.ExifInterface;

import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;
import com.IxreDex.android.Utils.Utility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The three listener interfaces are how ProfileManager reports back. Each one has separate
 * success, failure, session-out and error callbacks, and each of those decides whether the screen
 * stays open.
 */
public class KYCDetailsActivity extends Activity implements View.OnClickListener,ProfileResponseListener,EditProResponseListener,IFSCResponseListener{
    private final String TAG="KYCDetailsActivity";
    /**
     * Request codes passed to requestPermissions. onRequestPermissionsResult switches on them to
     * decide whether to open the camera or the gallery once the grant is reported.
     */
    private final static int CAMERA_REQUEST_CODE_ASK_PERMISSIONS=4547,GALLERY_REQUEST_CODE_ASK_PERMISSIONS=8547;
    /**
     * Camera capture request codes. Together with RESULT_pan (2) and RESULT_cheque (3), each
     * camera slot gets its own code, so onActivityResult can tell which slot a captured photo
     * belongs to.
     */
    private static final int RESULT_CAMERA_PIC = 1,RESULT_AADHAR_PIC=4,RESULT_ADDRESS_PIC=5;
    private static int RESULT_pan=2,RESULT_cheque=3;
    /**
     * Gallery pick request codes. They sit far from the camera codes 1 to 5, so both kinds of
     * result can share onActivityResult without clashing.
     */
    private static final int RESULT_GALLERY_PROFILE_IMG=1501,RESULT_GALLERY_PAN_IMG=1502,RESULT_GALLERY_CHEQUEE_IMG=1503,RESULT_GALLERY_AADHAR_IMG=1504,RESULT_GALLERY_ADDRESS_IMG=1505;
    /**
     * cameragalleryflag holds the button code (11 self photo, 22 PAN, 33 cheque, 55 address proof)
     * from the click until the picker is launched. imageViewSetFlag holds the slot code (111 self,
     * 222 Aadhaar, 333 PAN, 444 address, 555 cheque) while the result is loaded.
     */
    private int cameragalleryflag,imageViewSetFlag;
    private EditText LoginName,PAN,KYCDate,AcNo,AcBr,IFSC,KYCDone,AadharNumber,AcBank,dob;
    private Spinner Actype;
    private ImageView CalenderImage,Pan_imageview,Address_proof_imageview,self_photo_imageview,Adahar_Card_imageview,Cheque_imageview;
    private Button btn_Aadhar_Card;
    private Button btn_Self_Photo;
    private Button btn_Address_proof;
    private Button getpanpic;
    private Button getchequepic;

    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private ImageView BackButton;
    private RelativeLayout updateLoader;
    private LinearLayout profilelayout;
    private Button Edit;
    /**
     * 1 when the camera was chosen; any other value (the dialog passes 2) means the gallery. It
     * decides which permission request code is sent.
     */
    private int camaeraGalleryPermissionFlag;
    private ProgressBar mProgressBar;
    private EditProResponsePojo mEditProResponsePojo;
    private IFSCResponsePojo mIFSCResponsePojo;
    private ProfileResponsePojo mProfileResponsePojo;
    /**
     * username and SesId are read from AppPreference in onCreate and go with every ProfileManager
     * request this screen makes.
     */
    private String username,SesId,imagePath = "",queryImageUrl;
    /**
     * Content Uri of the MediaStore row the camera writes into. It is saved in
     * onSaveInstanceState, so a recreated activity can still find the photo when the camera result
     * arrives.
     */
    private Uri mImageCaptureUri;
    /**
     * Output slot of getdecodebase64Image. Callers read it right after each call, so it only ever
     * holds the most recently decoded image.
     */
    Bitmap decodedByte;
    /**
     * Base64 JPEG strings sent by updateprofile. Each stays null until an image is picked or
     * captured for that slot on this screen.
     */
    private String base64_String_self_Photo, base64_String_Address_proof,base64_String_panImage,base64_String_chequeImage;
    /**
     * Server copies of the images as Base64 text, or "0" when none is on file. They are used only
     * to show the saved images and are not sent again on update.
     */
    private String string_existing_SelfPhoto,string_existing_AddressPhoto,string_existing_PancardPhoto,string_existing_ChequePhoto;
    /**
     * Values read back from the form in updateprofile. acType is set instead by the account type
     * spinner listener.
     */
    private String login,pan,acNo,acType,acBr,ifsc,acBank;
    private AcTypeAdapter mAcTypeAdapter;
    private AccBankAdapter mAccBankAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The capture Uri is restored first, because the camera result can arrive right after a
        // recreation and callCameraImageloadingFunction needs it.
        if (savedInstanceState != null) {
            mImageCaptureUri = savedInstanceState.getParcelable("mImageCaptureUri");
        }
        setContentView(R.layout.activity_kycdetails);
        //Starting animation
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        mProgressBar = (ProgressBar) findViewById(R.id.profile_progressBar);
        toolbar = (Toolbar) findViewById(R.id.toolbar_kc);
        profilelayout=(LinearLayout) findViewById(R.id.editprolayout);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("KYC");
        updateLoader=(RelativeLayout)findViewById(R.id.updateLoader);
        Edit=(Button)findViewById(R.id.update_button);
        getpanpic=(Button)findViewById(R.id.get_pan_card);
        btn_Address_proof=(Button) findViewById(R.id.btn_Address_proof_id) ;
        btn_Self_Photo=(Button)findViewById(R.id.btn_self_photo_id);
        getchequepic=(Button)findViewById(R.id.cheque_leaf_button);

        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setVisibility(View.VISIBLE);
        CalenderImage=(ImageView)findViewById(R.id.dob_calender_image);

        /*******image view for particular button for update profile*********/
        Pan_imageview=(ImageView)findViewById(R.id.pan_card_image);
        Address_proof_imageview=(ImageView)findViewById(R.id.imageview_Address_proof_id);
        self_photo_imageview=(ImageView)findViewById(R.id.imageview_Self_photo_id);
        Cheque_imageview=(ImageView)findViewById(R.id.checque_image);

        FindId_All_edittext();
        setAllSpinnerAdapter();
        // Must run before the request below, which sends username and SesId.
        getValues_from_apppreference();

        // The update area stays hidden until a profile callback makes it visible, so update can't
        // be pressed before the form is filled.
        updateLoader.setVisibility(View.INVISIBLE);
        // The listener is registered before the request is sent, so the reply has somewhere to go.
        ProfileManager.getInstance().registerProfileListener(KYCDetailsActivity.this);
        ProfileManager.getInstance().sendGetKYCImagesRequest(this, username, SesId);
        mProgressBar.setVisibility(View.VISIBLE);
        toggleProgress(true);

        Edit.setOnClickListener(this);
        getpanpic.setOnClickListener(this);
        btn_Address_proof.setOnClickListener(this);
        btn_Self_Photo.setOnClickListener(this);
        getchequepic.setOnClickListener(this);
        BackButton.setOnClickListener(this);
        // IFSC lookups only start from the watcher added in getprofiledata, after the profile
        // reply, so this registration is in place before any lookup is sent.
        ProfileManager.getInstance().registerIFSCcodeListener(KYCDetailsActivity.this);


    }

    private void toggleProgress(boolean value) {
        if (value) {
            // Tints the indeterminate drawable with the app color every time the bar is shown.
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the right-hand transitions, the reverse of the left-hand ones used on entry in
        // onCreate.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending camera Uri when the activity is stopped while the camera app is in
        // front.
        outState.putParcelable("mImageCaptureUri", mImageCaptureUri);
    }

    /*******
     * find id for all variable edittext
     **********/
    public void FindId_All_edittext() {
        AadharNumber = (EditText)findViewById(R.id.Aadhar_no_id_edittext);
        PAN = (EditText)findViewById(R.id.PAN);
        AcNo = (EditText)findViewById(R.id.AcNo);
        AcBr = (EditText)findViewById(R.id.AcBr);
        IFSC= (EditText)findViewById(R.id.IFSC);
        KYCDate = (EditText)findViewById(R.id.KYCDate);
        LoginName = (EditText)findViewById(R.id.login);
        KYCDone = (EditText)findViewById(R.id.KYCDone);
        AcBank = (EditText)findViewById(R.id.AcBank);
    }

    /*******
     * find id for the account type spinner
     *******************/
    public void setAllSpinnerAdapter() {
        Actype = (Spinner) findViewById(R.id.AcType);

    }

    /*******
     * get user name and session ID
     **********************/
    public void getValues_from_apppreference() {
        // Both values are read once here and reused by every request this screen sends.
        AppPreference mAppPreference = new AppPreference(this);
        username = mAppPreference.getUserName();
        SesId = mAppPreference.getUserSessionId();
        Log.i("TAG", ""+mAppPreference.getUserName());
    }

    /*******
     * update profile sending request
     ***************/
    public void updateprofile() {
        // Reads each field's current text just before sending. acType comes from the spinner
        // listener and each Base64 field from the last image loaded for that slot, so untouched
        // image slots are sent as null.
        login = LoginName.getText().toString().trim();
        pan = PAN.getText().toString().trim();
        acNo = AcNo.getText().toString().trim();
        acBr = AcBr.getText().toString().trim();
        ifsc = IFSC.getText().toString().trim();
        acBank= AcBank.getText().toString().trim();

        // The reply reaches OnEditProResponseReceived or another edit-profile callback, whose
        // listener onClick registers just before calling this method.
        ProfileManager.getInstance().sendUploadKYCImagesRequest(this, login,SesId,pan, acNo,  acType, acBank, acBr, ifsc,
                base64_String_self_Photo,base64_String_panImage,base64_String_Address_proof, base64_String_chequeImage);
    }

    /******
     * manage all value of initial get profile
     *****************/
    public void getprofiledata() {

        // Each existing image is either "0", meaning none on file, which hides its ImageView, or a
        // Base64 string. That string is decoded into decodedByte and shown right away, before the
        // next call overwrites it.
        string_existing_SelfPhoto= mProfileResponsePojo.getExisting_SelfPhoto();
        string_existing_AddressPhoto = mProfileResponsePojo.getExisting_AddressPhoto();
        string_existing_PancardPhoto = mProfileResponsePojo.getExisting_PancardPhoto();
        string_existing_ChequePhoto= mProfileResponsePojo.getExisting_ChequePhoto();
        if (string_existing_SelfPhoto.equals("0")) {
            self_photo_imageview.setImageResource(R.drawable.default_user_image_512);
            self_photo_imageview.setVisibility(View.GONE);
        } else {
            getdecodebase64Image(string_existing_SelfPhoto);
            self_photo_imageview.setVisibility(View.VISIBLE);
            self_photo_imageview.setImageBitmap(decodedByte);
        }
        if (string_existing_AddressPhoto.equals("0")) {
            Address_proof_imageview.setImageResource(R.drawable.default_user_image_512);
            Address_proof_imageview.setVisibility(View.GONE);
        } else {
            getdecodebase64Image(string_existing_AddressPhoto);
            Address_proof_imageview.setVisibility(View.VISIBLE);
            Address_proof_imageview.setImageBitmap(decodedByte);
        }
        if (string_existing_PancardPhoto.equals("0")) {
            Pan_imageview.setImageResource(R.drawable.default_user_image_512);
            Pan_imageview.setVisibility(View.GONE);
        } else {
            getdecodebase64Image(string_existing_PancardPhoto);
            Pan_imageview.setVisibility(View.VISIBLE);
            Pan_imageview.setImageBitmap(decodedByte);
        }
        if (string_existing_ChequePhoto.equals("0")) {
            Cheque_imageview.setImageResource(R.drawable.default_user_image_512);
            Cheque_imageview.setVisibility(View.GONE);
        } else {
            getdecodebase64Image(string_existing_ChequePhoto);
            Cheque_imageview.setVisibility(View.VISIBLE);
            Cheque_imageview.setImageBitmap(decodedByte);
        }

        // The login field shows the stored username rather than a value from the reply.
        LoginName.setText(username);
        KYCDate.setText(mProfileResponsePojo.getKYCDate());
        // A KYCDone of "Y" disables every editable field and image button, so a finished KYC is
        // read-only. Any other value shows "No" and disables only KYCDone and the branch, leaving
        // the rest open for editing.
        if(mProfileResponsePojo.getKYCDone().equals("Y")) {
            KYCDone.setText("Yes");
            KYCDate.setEnabled(false);
            KYCDone.setEnabled(false);
            PAN.setEnabled(false);
            AcNo.setEnabled(false);
            Actype.setEnabled(false);
            AcBank.setEnabled(false);
            AcBr.setEnabled(false);
            IFSC.setEnabled(false);
            getpanpic.setEnabled(false);
            btn_Address_proof.setEnabled(false);
            btn_Self_Photo.setEnabled(false);
            getchequepic.setEnabled(false);
            AadharNumber.setEnabled(false);
        }
        else
        {
            KYCDone.setText("No");
            KYCDone.setEnabled(false);
            // Branch stays read-only because it is filled by the IFSC lookup.
            AcBr.setEnabled(false);
            // a complete 11 character IFSC code triggers the bank lookup
            IFSC.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    // The watcher is added before IFSC.setText further down, so a saved
                    // 11-character code also triggers one lookup while the form loads. A text
                    // longer than 11 does neither action and keeps the last bank and branch.
                    if (charSequence.length()==11){
                        ProfileManager.getInstance().sendIFSCRequest(KYCDetailsActivity.this,username,SesId,
                                IFSC.getText().toString().trim());
                    }
                    // Shorter text clears branch and bank, so a partly edited code does not keep
                    // the details of the previous code.
                    if(charSequence.length()<11)
                    {
                        AcBr.setText("");
                        AcBank.setText("");
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }

        // These setText calls run after the enable/disable block, so the saved values appear
        // whether or not the fields are locked.
        PAN.setText(mProfileResponsePojo.getPAN());
        AcNo.setText(mProfileResponsePojo.getAcNo());
        AcNo.setText(mProfileResponsePojo.getAcNo());
        AcBr.setText(mProfileResponsePojo.getAcBr());
        IFSC.setText(mProfileResponsePojo.getIFSC());
        // The adapter and the listener below index the same getAcType() list, so spinner position
        // i is entry i of that list.
        mAcTypeAdapter = new AcTypeAdapter(getApplicationContext(),mProfileResponsePojo.getAcType());
        Actype.setAdapter(mAcTypeAdapter);

        Actype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // acType is set only here, so it holds the account type at the last position the
                // spinner reported; updateprofile sends that value.
                acType=mProfileResponsePojo.getAcType().get(i).getAc_Type();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The form becomes visible only once every field and image has been filled.
        profilelayout.setVisibility(View.VISIBLE);
    }

    /**
     * Decodes with Base64.DEFAULT and stores the bitmap in decodedByte rather than returning it.
     * decodeByteArray yields null when the bytes are not a decodable image.
     */
    private void getdecodebase64Image(String value) {
        byte[] decodedString = Base64.decode(value, Base64.DEFAULT);
        decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

    }

    @Override
    public void onClick(View view) {
        // Update hides the update area and shows progress while the upload runs. The edit-profile
        // listener is registered before updateprofile sends, so the reply can reach this activity.
        if (view.getId() == R.id.update_button) {
            updateLoader.setVisibility(View.INVISIBLE);
            toggleProgress(true);
            ProfileManager.getInstance().registerEditProfileListener(KYCDetailsActivity.this);
            updateprofile();
        }
        else if (view.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }

        else if (view.getId()==R.id.btn_self_photo_id){
            openDialogCameraGalleryprofilepic(11);
        }
        else if (view.getId()==R.id.get_pan_card){
            openDialogCameraGalleryprofilepic(22);

        }
        else if(view.getId()==R.id.cheque_leaf_button)
        {
            openDialogCameraGalleryprofilepic(33);

        }
        else if (view.getId()==R.id.btn_Address_proof_id){
            openDialogCameraGalleryprofilepic(55);
        }

    }

    /********
     * camera gallery dialog popup
     ***********/
    private void openDialogCameraGalleryprofilepic(int flag2) {
        // Kept in a field because the code is read later, after the dialog choice and a permission
        // round trip, by openCamera or openGallery.
        cameragalleryflag=flag2;

        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.act_dialoglayout_cameragallery, null);
        TextView mcameraTextview = (TextView) layout.findViewById(R.id.camera_id);
        TextView mGallaryTextview = (TextView) layout.findViewById(R.id.gallery_id);

        AlertDialog.Builder builder = new AlertDialog.Builder(KYCDetailsActivity.this);
        builder.setView(layout);
        final AlertDialog alert = builder.create();
        alert.show();

        mcameraTextview.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view1) {
                alert.dismiss();
                // requestPermission returns false on every path, so the camera or gallery opens
                // from onRequestPermissionsResult once the system reports the grants.
                if(requestPermission(1))
                {
                    openCamera();

                }

            }
        });

        mGallaryTextview.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view1) {
                alert.dismiss();
                // Passing 2 marks the gallery, so the gallery request code is used.
                if (requestPermission(2)) {
                    openGallery();
                }
            }
        });
        builder.setCancelable(true);

    }

    private boolean requestPermission(int flagPermission){
        camaeraGalleryPermissionFlag=flagPermission;
        // Each check returns PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), so the sum below is
        // 0 only when all three are granted. For example, camera denied with both storage
        // permissions granted gives -1.
        int HasWriteContactsPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int permissionCheckCAMERA= ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int permissionCheckSTORAGE= ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result=HasWriteContactsPermission+permissionCheckCAMERA+permissionCheckSTORAGE;
        // Both branches ask for all three permissions. The request code, the camera code when the
        // flag is 1 and the gallery code otherwise, tells onRequestPermissionsResult which picker
        // to open. If everything is already granted, the system answers with the grants at once.
        if(result != PackageManager.PERMISSION_GRANTED){
            if(camaeraGalleryPermissionFlag==1)
            {
                ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE},CAMERA_REQUEST_CODE_ASK_PERMISSIONS);

            }
            else
            {
                ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE},GALLERY_REQUEST_CODE_ASK_PERMISSIONS);

            }

        }
        else {
            if(camaeraGalleryPermissionFlag==1)
            {
                ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE},CAMERA_REQUEST_CODE_ASK_PERMISSIONS);

            }
            else
            {
                ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE},GALLERY_REQUEST_CODE_ASK_PERMISSIONS);

            }

        }
        return false;
    }


    //code for opening the gallery for picking images
    private void openGallery(){
        // ACTION_PICK on the external images collection returns the chosen image's content Uri as
        // the result intent's data.
        Intent gallery = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Maps the button code to a gallery request code: 11 self photo, 22 PAN, 33 cheque, 55
        // address proof. Any other code launches nothing.
        if (cameragalleryflag == 11) {
            startActivityForResult(gallery, RESULT_GALLERY_PROFILE_IMG);
        }
        else if (cameragalleryflag == 22) {
            startActivityForResult(gallery, RESULT_GALLERY_PAN_IMG);
        }
        else if (cameragalleryflag == 33) {
            startActivityForResult(gallery, RESULT_GALLERY_CHEQUEE_IMG);
        }

        else if (cameragalleryflag == 55) {
            startActivityForResult(gallery, RESULT_GALLERY_ADDRESS_IMG);
        }

    }

    //code for calling camera for capturing images
    private void openCamera() {
        // A MediaStore row is inserted first, so the camera writes the full-size picture to that
        // Uri through EXTRA_OUTPUT instead of returning only a thumbnail. The millisecond
        // timestamp keeps titles distinct between shots.
        final String fileName = "temp_image_" + String.valueOf(System.currentTimeMillis()) + ".jpg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, fileName);
        mImageCaptureUri = getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Log.d("mImageuri", mImageCaptureUri+"");

        Intent intent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                mImageCaptureUri);
        // Same mapping as openGallery, but to the camera codes 1, 2, 3 and 5.
        if (cameragalleryflag == 11){
            startActivityForResult(intent,
                    RESULT_CAMERA_PIC);
        }

        else if (cameragalleryflag == 22){
            startActivityForResult(intent,
                    RESULT_pan);
        }
        else if (cameragalleryflag == 33){
            startActivityForResult(intent,
                    RESULT_cheque);
        }
        else if (cameragalleryflag == 55){
            startActivityForResult(intent,
                    RESULT_ADDRESS_PIC);
        }




    }
    @Override
    public void onIFSCResponseReceived() {
        // Branch and bank fields are filled from the reply; the remaining values are only logged.
        mIFSCResponsePojo=ProfileManager.getInstance().getIFSCResponsePojo();
        AcBr.setText(mIFSCResponsePojo.getBank_Branch());
        AcBank.setText(mIFSCResponsePojo.getBank_Name());
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getReason() );
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getReasonCode() );
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getBank_Name() );
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getBank_IFSC() );
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getStringBank_MICR() );
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getBank_Branch() );
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getBank_Address() );
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getBank_Contact() );
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getBank_City() );
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getBank_District() );
        Log.e(TAG, "onIFSCResponseReceived: "+mIFSCResponsePojo.getBank_State() );


    }

    @Override
    public void onIFSCResponseFailed() {
        mIFSCResponsePojo=ProfileManager.getInstance().getIFSCResponsePojo();
        // Shows the server reason and clears branch and bank, so they do not keep values that
        // belong to a previous code.
        Toast.makeText(getApplicationContext(),mIFSCResponsePojo.getReason(),Toast.LENGTH_LONG).show();

        AcBr.setText("");
        AcBank.setText("");
    }

    @Override
    public void onIFSCSessionOutResponseReceived() {
        Log.i(TAG, "onIFSCSessionOutResponseReceived");
        toggleProgress(false);
        // A lapsed session hides progress and sends the user to login.
        Utility.LoginRedirect(this);
    }

    @Override
    public void onIFSCErrorresponse() {
        Log.i(TAG, "onEditProfileErrorresponse");
        toggleProgress(false);
        // The message depends on whether the device is online; the screen closes either way.
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later ");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }

    @Override
    public void onProfileResponseReceived() {
        Log.i(TAG, "onProfileResponseReceived");
        toggleProgress(false);
        updateLoader.setVisibility(View.VISIBLE);
        // mProfileResponsePojo must be set before getprofiledata, which reads every field from it.
        mProfileResponsePojo= ProfileManager.getInstance().getGetKYCDetailsObject();
        getprofiledata();
    }

    @Override
    public void onProfileResponseFailed() {
        Log.i(TAG, "onProFILEResponseFailed");
        toggleProgress(false);
        updateLoader.setVisibility(View.VISIBLE);
        mProfileResponsePojo= ProfileManager.getInstance().getGetKYCDetailsObject();
        // Falls back to a generic message when there is no reply object or its reason is null or
        // empty. The screen then closes, since there is no profile to show.
        if (mProfileResponsePojo == null || mProfileResponsePojo.getReason() == null) {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();

        } else {
            if (!mProfileResponsePojo.getReason().isEmpty()) {
                Toast.makeText(this, mProfileResponsePojo.getReason(), Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
            }
        }
        finish();
    }

    @Override
    public void onProfileSessionOutResponseReceived() {
        Log.i(TAG, "onProfileSessionOutResponseReceived");
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }

    @Override
    public void onProfileErrorresponse() {
        Log.i(TAG, "onProfileErrorresponse");
        toggleProgress(false);
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }


    @Override
    public void OnEditProResponseReceived() {
        Log.i(TAG, "OnEditProResponseReceived");
        toggleProgress(false);
        updateLoader.setVisibility(View.VISIBLE);
        // A received upload reply shows its reason, or a generic message when the reason is null,
        // and closes the screen.
        mEditProResponsePojo = ProfileManager.getInstance().getUploadKYCDetailsObject();
        if(mEditProResponsePojo.getReason()==null){
            Toast.makeText(this,"please try later!!",Toast.LENGTH_LONG).show();
        }
        else{
            Toast.makeText(this, mEditProResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        }
        finish();
    }

    @Override
    public void OnEditProResponseFailed() {
        Log.i(TAG, "OnEditProResponseFailed");
        toggleProgress(false);
        updateLoader.setVisibility(View.VISIBLE);
        mEditProResponsePojo = ProfileManager.getInstance().getUploadKYCDetailsObject();
        // Unlike the other failure callbacks, this one keeps the screen open, so the user can
        // correct the form and press update again.
        if (mEditProResponsePojo.getReason()!= null)
        {
            Toast.makeText(this,mEditProResponsePojo.getReason(),Toast.LENGTH_LONG).show();
        }else
        {
            Toast.makeText(this,"please try later!!",Toast.LENGTH_LONG).show();
        }


    }

    @Override
    public void onEditProSessionOutResponseReceived() {
        Log.i(TAG, "onEditProSessionOutResponseReceived");
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }

    @Override
    public void onEditProfileErrorresponse() {
        Log.i(TAG, "onEditProfileErrorresponse");
        toggleProgress(false);
        if(Utility.isInternet(this)){
            Utility.showMessage(this,"please try later ");
        }else{
            Utility.showMessage(this,"No Internet Access");
        }
        finish();
    }

    /*******
     * camera gallery code of image setting
     *****************/
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The indexes follow the order of the requested array: camera, read storage, write
        // storage. The camera request also needs write storage below Android 10, while the
        // gallery request needs all three.
        boolean camera = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        boolean gallery = grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED;
        boolean firstGranted = grantResults.length > 2 && grantResults[2] == PackageManager.PERMISSION_GRANTED;


        switch (requestCode) {
            case CAMERA_REQUEST_CODE_ASK_PERMISSIONS:
                if (camera && (firstGranted || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)) {
                    openCamera();

                } else {
                    // When access is denied and the system would show a rationale for any of the
                    // three permissions, an OK/Cancel dialog offers to ask again with the same
                    // request code. Otherwise the denial ends with no message.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        showMessageOKCancel("You need to allow access to both the permissions",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ActivityCompat.requestPermissions(KYCDetailsActivity.this,
                                                new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                CAMERA_REQUEST_CODE_ASK_PERMISSIONS);
                                    }
                                });
                        return;
                    }
                }
                break;
            case GALLERY_REQUEST_CODE_ASK_PERMISSIONS:
                if (camera && gallery && firstGranted) {

                    openGallery();

                } else {
                    // Same retry dialog as the camera case, but the request code brings the answer
                    // back to this gallery branch.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        showMessageOKCancel("It is necessary to allow both the permissions to use these features ",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ActivityCompat.requestPermissions(KYCDetailsActivity.this,
                                                new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                GALLERY_REQUEST_CODE_ASK_PERMISSIONS);
                                    }
                                });
                        return;
                    }
                }
                break;

            default:
                // Any other request code gets the default handling.
                super.onRequestPermissionsResult(requestCode, permissions,grantResults);
        }
    }
    /**
     * OK runs the given listener, which asks for the permissions again; Cancel only closes the
     * dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }
    /****** camera gallery code of image setting finished**************/

    /*******
     * activityresult
     *****************/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //grab your bitmap here
        try{
            // Camera results carry no image in data, because the picture was written to
            // mImageCaptureUri through EXTRA_OUTPUT. Only the gallery branches need data and its
            // Uri. Any exception while loading is caught and reported to the user with a
            // message.
            if (requestCode == RESULT_CAMERA_PIC   && resultCode == RESULT_OK) {
                self_photo_imageview.setVisibility(View.VISIBLE);
                // Camera request codes map to slot codes: 1 to 111 (self), 2 to 333 (PAN), 5 to
                // 444 (address) and 3 to 555 (cheque). The ImageView is made visible before
                // loading.
                callCameraImageloadingFunction(111);
            }
            else if (requestCode == RESULT_pan   && resultCode == RESULT_OK) {
                Pan_imageview.setVisibility(View.VISIBLE);
                callCameraImageloadingFunction(333);

            }
            else if (requestCode == RESULT_ADDRESS_PIC   && resultCode == RESULT_OK) {
                Address_proof_imageview.setVisibility(View.VISIBLE);
                callCameraImageloadingFunction(444);


            }
            else if (requestCode == RESULT_cheque  && resultCode == RESULT_OK) {
                Cheque_imageview.setVisibility(View.VISIBLE);
                callCameraImageloadingFunction(555);

            }
            else if ( requestCode == RESULT_GALLERY_PROFILE_IMG && resultCode == RESULT_OK && data != null) {
                // Gallery branches also require non-null data, because the picked image's Uri
                // comes from it.
                callGalleryImageloadingFunction(111, data.getData());
            }

            else if (requestCode == RESULT_GALLERY_AADHAR_IMG && resultCode == RESULT_OK && data != null) {

                callGalleryImageloadingFunction(222, data.getData());

            }

            else if (requestCode == RESULT_GALLERY_PAN_IMG && resultCode == RESULT_OK && data != null) {
                callGalleryImageloadingFunction(333, data.getData());

            }
            else if (requestCode == RESULT_GALLERY_ADDRESS_IMG && resultCode == RESULT_OK && data != null) {
                callGalleryImageloadingFunction(444, data.getData());

            }

            else if (requestCode == RESULT_GALLERY_CHEQUEE_IMG && resultCode == RESULT_OK && data != null) {
                callGalleryImageloadingFunction(555, data.getData());

            }


            else if (resultCode == RESULT_CANCELED) {
                Toast.makeText(KYCDetailsActivity.this,"You haven't picked any Image",Toast.LENGTH_LONG).show();
            }
        }catch(Exception e){
            Log.e(TAG, "onActivityResult: image loading failed", e);
            Toast.makeText(KYCDetailsActivity.this,"Unable to load the image",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Decodes the picked Uri at the slot's size limit, shows it and stores its Base64 JPEG for
     * upload. Unlike the camera path, no EXIF rotation is applied here.
     */
    private void callGalleryImageloadingFunction(int i, Uri selectedImage) {
        imageViewSetFlag=i;
        Bitmap mBitmap;
        queryImageUrl=selectedImage.getPath();
        if (imageViewSetFlag==111) {
            self_photo_imageview.setVisibility(View.VISIBLE);
            mBitmap = decodeURI(selectedImage, 111);
            self_photo_imageview.setImageBitmap(mBitmap);
            // The stored string is what updateprofile sends for this slot, replacing any earlier
            // pick.
            base64_String_self_Photo = bitmapToBase64(mBitmap);
        } else if (imageViewSetFlag==222) {

            Adahar_Card_imageview.setVisibility(View.VISIBLE);
            mBitmap = decodeURI(selectedImage, 222);
            Adahar_Card_imageview.setImageBitmap(mBitmap);

        } else if (imageViewSetFlag==333) {
            Pan_imageview.setVisibility(View.VISIBLE);
            mBitmap = decodeURI(selectedImage, 333);
            Pan_imageview.setImageBitmap(mBitmap);
            base64_String_panImage = bitmapToBase64(mBitmap);

        } else if (imageViewSetFlag==444) {
            Address_proof_imageview.setVisibility(View.VISIBLE);
            mBitmap = decodeURI(selectedImage, 444);
            Address_proof_imageview.setImageBitmap(mBitmap);
            base64_String_Address_proof = bitmapToBase64(mBitmap);
        }
        else if (imageViewSetFlag==555) {
            Cheque_imageview.setVisibility(View.VISIBLE);
            mBitmap = decodeURI(selectedImage, 555);
            Cheque_imageview.setImageBitmap(mBitmap);
            base64_String_chequeImage = bitmapToBase64(mBitmap);
        }
    }

    //method for loading the camera image on the respective image views
    private void callCameraImageloadingFunction(int flag) {
        imageViewSetFlag=flag;
        // getPath turns the MediaStore Uri into a file path so ExifInterface can read the
        // orientation tag. If no path is found, nothing is loaded or encoded.
        imagePath = getPath(mImageCaptureUri);
        Log.e(TAG,"callCameraImageloadingFunction: "+mImageCaptureUri);
        if (imagePath != null) {

            Log.d("filepath", imagePath + "  _path");


            Matrix matrix1 = new Matrix();
            ExifInterface exif1 = null;

            try {
                exif1 = new ExifInterface(String.valueOf(imagePath));
                // A missing tag defaults to 1, normal orientation. If reading EXIF throws, the
                // matrix stays identity and the image is shown as decoded.
                int orientation = exif1.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);
                // Only the 90, 180 and 270 degree tags rotate the matrix. Every other orientation
                // leaves it as identity.
                switch (orientation) {

                    case ExifInterface.ORIENTATION_ROTATE_90:
                        Log.d("rotation", "90");
                        matrix1.postRotate(90);
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_180:
                        Log.d("rotation", "180");
                        matrix1.postRotate(180);
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_270:
                        Log.d("rotation", "270");
                        matrix1.postRotate(270);
                        break;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            Log.d("filepath", imagePath + "  _path");
            // decodeURI downsamples by the slot's limit before the rotation is applied. For
            // example, a 4000x3000 PAN photo comes back as 1000x750 and, if tagged 90, is shown as
            // 750x1000.
            Bitmap user_image = decodeURI(mImageCaptureUri,imageViewSetFlag);
            Log.e(TAG, "user_image" + user_image);
            if (imageViewSetFlag==111) {
                self_photo_imageview.setImageBitmap(Bitmap.createBitmap(user_image, 0, 0, user_image.getWidth(), user_image.getHeight(), matrix1, true));
            }
            else if (imageViewSetFlag==222) {
                Adahar_Card_imageview.setImageBitmap(Bitmap.createBitmap(user_image, 0, 0, user_image.getWidth(), user_image.getHeight(), matrix1, true));
            }
            else if (imageViewSetFlag==333) {
                Pan_imageview.setImageBitmap(Bitmap.createBitmap(user_image, 0, 0, user_image.getWidth(), user_image.getHeight(), matrix1, true));
            }
            else if (imageViewSetFlag==444) {
                Address_proof_imageview.setImageBitmap(Bitmap.createBitmap(user_image, 0, 0, user_image.getWidth(), user_image.getHeight(), matrix1, true));
            }
            else if (imageViewSetFlag==555) {
                Cheque_imageview.setImageBitmap(Bitmap.createBitmap(user_image, 0, 0, user_image.getWidth(), user_image.getHeight(), matrix1, true));
            }

            try {
                // Writes a JPEG copy of the bitmap now shown in the slot's ImageView to a
                // time-stamped file under the app's private WINFS folder. Any failure here is only
                // logged and does not stop the encoding below.
                File mediaStorageDir = new File(getFilesDir(), "WINFS");
                if (!mediaStorageDir.exists()) {
                    mediaStorageDir.mkdirs();
                }

                OutputStream fOut = null;
                File file = new File(mediaStorageDir, "temp"+System.currentTimeMillis()+".jpeg");
                if(!file.exists()) {
                    file.createNewFile();
                    Log.d("file", "create");
                }

                fOut = new FileOutputStream(file);
                if (imageViewSetFlag==111) {
                    Bitmap pictureBitmap = ((BitmapDrawable) self_photo_imageview.getDrawable()).getBitmap(); // obtaining the Bitmap
                    pictureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut); // saving the Bitmap to a file compressed as a JPEG
                }
                else if (imageViewSetFlag==222) {
                    Bitmap pictureBitmap = ((BitmapDrawable) Adahar_Card_imageview.getDrawable()).getBitmap(); // obtaining the Bitmap
                    pictureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut); // saving the Bitmap to a file compressed as a JPEG
                }
                else if (imageViewSetFlag==333) {
                    Bitmap pictureBitmap = ((BitmapDrawable) Pan_imageview.getDrawable()).getBitmap(); // obtaining the Bitmap
                    pictureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut); // saving the Bitmap to a file compressed as a JPEG
                }
                else if (imageViewSetFlag==444) {
                    Bitmap pictureBitmap = ((BitmapDrawable) Address_proof_imageview.getDrawable()).getBitmap(); // obtaining the Bitmap
                    pictureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut); // saving the Bitmap to a file compressed as a JPEG
                }
                else if (imageViewSetFlag==555) {
                    Bitmap pictureBitmap = ((BitmapDrawable) Cheque_imageview.getDrawable()).getBitmap(); // obtaining the Bitmap
                    pictureBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut); // saving the Bitmap to a file compressed as a JPEG
                }

                fOut.flush();
                fOut.close(); // do not forget to close the stream
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The upload string is encoded from user_image with the matrix applied, so it keeps
            // the EXIF rotation.
            if (imageViewSetFlag==111) {
                base64_String_self_Photo = bitmapToBase64(Bitmap.createBitmap(user_image, 0, 0, user_image.getWidth(), user_image.getHeight(), matrix1, true));
                Log.e(TAG, "base64_String_self_Photo" + base64_String_self_Photo);
            }
            else if (imageViewSetFlag==333) {
                base64_String_panImage = bitmapToBase64(Bitmap.createBitmap(user_image, 0, 0, user_image.getWidth(), user_image.getHeight(), matrix1, true));
            }
            else if (imageViewSetFlag==444) {
                base64_String_Address_proof = bitmapToBase64(Bitmap.createBitmap(user_image, 0, 0, user_image.getWidth(), user_image.getHeight(), matrix1, true));
            }
            else if (imageViewSetFlag==555) {
                base64_String_chequeImage = bitmapToBase64(Bitmap.createBitmap(user_image, 0, 0, user_image.getWidth(), user_image.getHeight(), matrix1, true));
            }
        }
    }

    /*******
     * bitmap to base64 string
     ************/
    private String bitmapToBase64(Bitmap mBitmap) {
        // Compresses at JPEG quality 100 and encodes with flag 0, which equals Base64.DEFAULT and
        // so inserts line breaks into the output.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, (byteArrayOutputStream));
        byte[] byte_arr = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byte_arr, 0);
    }

    public String getPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        // Asks only for the DATA column, the file path stored for the MediaStore image row.
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null,
                null);
        // A null Uri or a null cursor gives null. Otherwise the path from the first row is
        // returned and the cursor is closed.
        if (cursor != null) {
            int column_index = cursor
                    .getColumnIndex(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            String temp_path = cursor.getString(column_index);
            cursor.close();
            Log.d("temp_path", temp_path);
            return temp_path;
        }
        return null;
    }

    /**
     * Computes a power-of-two sample size from the image bounds, then decodes the file at that
     * reduced size.
     */
    public Bitmap decodeFile3(String filePath, int flag) {
        // Decode image size
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;

        BitmapFactory.decodeFile(filePath, o);

        // The new size we want to scale to
        final int REQUIRED_SIZE;
        // Slots 111, 222 and 333 are limited to 1024 pixels per side, and 444 and 555 to 2048.
        if (flag == 111 || flag == 222 || flag == 333) {
            REQUIRED_SIZE = 1024;
        } else if (flag == 444 || flag == 555) {
            REQUIRED_SIZE = 2048;
        } else {
            REQUIRED_SIZE = 0;
        }

        // Find the correct scale value. It should be the power of 2.
        int width_tmp = o.outWidth, height_tmp = o.outHeight;
        int scale = 1;

        // Halves both sides until each is below the limit. For example, 4000x3000 with limit 2048
        // stops after one halving at 2000x1500, which gives scale 2.
        while (width_tmp >= REQUIRED_SIZE || height_tmp >= REQUIRED_SIZE) {
            width_tmp /= 2;
            height_tmp /= 2;
            scale *= 2;
        }

        // Decode with inSampleSize
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = scale;
        return BitmapFactory.decodeFile(filePath, o2);
    }

    /**********getting bitmap from uri**********/
    public Bitmap decodeURI(Uri selectedImage, int flag) {
        Bitmap bitmap = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        try {
            parcelFileDescriptor=getContentResolver().
                    openFileDescriptor(selectedImage, "r");
            if (parcelFileDescriptor != null) {
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                final int REQUIRED_SIZE;
                if (flag == 111 || flag == 222 || flag == 333) {
                    REQUIRED_SIZE = 1024;
                } else if (flag == 444 || flag == 555) {
                    REQUIRED_SIZE = 2048;
                } else {
                    REQUIRED_SIZE = 0;
                }

                // Find the correct scale value. It should be the power of 2.
                int scale = 1;
                BitmapFactory.Options o = new BitmapFactory.Options();
                // The first pass reads only the image bounds, with no pixels allocated.
                o.inJustDecodeBounds = true;

                BitmapFactory.decodeFileDescriptor(fileDescriptor, null, o);

                int width_tmp = o.outWidth, height_tmp = o.outHeight;
                // For example, 3000x2000 with limit 1024 becomes 1500x1000 (scale 2), then 750x500
                // (scale 4), and the loop stops.
                while (width_tmp >= REQUIRED_SIZE || height_tmp >= REQUIRED_SIZE) {
                    width_tmp /= 2;
                    height_tmp /= 2;
                    scale *= 2;
                }


                // Decode with inSampleSize
                BitmapFactory.Options o2 = new BitmapFactory.Options();
                // inSampleSize makes the decoder keep one pixel in every scale pixels along each
                // side, so scale 4 gives one sixteenth of the pixels.
                o2.inSampleSize = scale;
                bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, o2);
                parcelFileDescriptor.close();
                Log.e(TAG,"setImageBitmap: "+bitmap);
            }
        }catch (IOException ex)
        {}
        finally
        {
            // The finally block closes the descriptor on every path, including when opening or
            // decoding threw.
            try {
                if (parcelFileDescriptor != null) {
                    parcelFileDescriptor.close();
                }
            } catch (IOException ignore) {
            }
        }

        return bitmap;
    }
}
