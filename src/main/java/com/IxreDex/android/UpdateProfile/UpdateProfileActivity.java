/*
 * Loads a user profile through the ProfileManager singleton, fills an edit form with it, lets the
 * user replace the self, PAN, address-proof and cheque pictures, and sends the edited profile
 * back. onCreate reads the user name and session id from AppPreference, registers this activity as
 * profile listener and sends the profile request; onProfileResponseReceived then fills the form
 * through getprofiledata. A photo button opens a camera/gallery dialog, then a runtime permission
 * request, and onRequestPermissionsResult opens the camera or the picker. onActivityResult hands
 * the picture to a loading method that downsamples it, shows it and stores its JPEG base64 text in
 * a field. The update button sends the form and those base64 fields, and the edit callbacks report
 * the outcome. Document codes kept in fields (cameragalleryflag, imageViewSetFlag,
 * mImageCaptureUri) carry the choice across these asynchronous steps.
 */
package com.IxreDex.android.UpdateProfile;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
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

import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;
import com.IxreDex.android.Utils.Utility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Implements both ProfileManager listener interfaces, so the same instance receives the
 * profile-load callbacks and the edit-profile callbacks.
 */
public class UpdateProfileActivity extends Activity implements View.OnClickListener, ProfileResponseListener, EditProResponseListener {
    private Toolbar toolbar;
    private ProgressBar mProgressBar;
    private TextView AppTitleTextView;
    private RelativeLayout updateLoader;
    /**
     * Base64 text of pictures loaded in this session. Each stays null until its picture is chosen,
     * and updateprofile sends all four as they are.
     */
    private String base64_String_self_Photo, base64_String_Address_proof, base64_String_panImage, base64_String_chequeImage;
    private TitleAdapter mTitleAdapter;
    private BloodGpAdapter mBloodGpAdapter;
    private AcTypeAdapter mAcTypeAdapter;
    private AccBankAdapter mAccBankAdapter;
    private StateAdapter mStateAdapter;
    private RelationshipAdapter mRelationshipAdapter;
    /**
     * Camera captures use request codes 1 to 5 and gallery picks use 1501 to 1505, so
     * onActivityResult can tell the source and the document apart from the request code alone.
     */
    private static final int RESULT_AADHAR_PIC = 4, RESULT_ADDRESS_PIC = 5, RESULT_CAMERA_PIC = 1, RESULT_GALLERY_PROFILE_IMG = 1501, RESULT_GALLERY_AADHAR_IMG = 1504, RESULT_GALLERY_ADDRESS_IMG = 1505, RESULT_GALLERY_PAN_IMG = 1502, RESULT_GALLERY_CHEQUEE_IMG = 1503;
    /**
     * Camera request codes for the PAN (2) and cheque (3) pictures. They sit alongside
     * RESULT_CAMERA_PIC (1) and RESULT_ADDRESS_PIC (5) and must not clash with them.
     */
    private static int RESULT_pan = 2;
    private static int RESULT_cheque = 3;
    private LinearLayout profilelayout;
    private Button Edit, getpanpic, btn_Aadhar_Card, btn_Address_proof, btn_Self_Photo, getchequepic;
    private ImageView Adahar_Card_imageview, Pan_imageview, Address_proof_imageview, self_photo_imageview, Cheque_imageview, BackButton;
    /**
     * MediaStore row the camera app writes into. It has to outlive the camera activity until
     * onActivityResult reads it, which is why onSaveInstanceState stores it and onCreate restores
     * it.
     */
    private Uri mImageCaptureUri;
    private String pan, ifsc, OwnerName, country, fullname, login, Passwd, Title, DOB, address, city, dist, state1, pin1, phRes, mobNo, aadharcard, vattinid, cstnoid, gstnoid, acNo, acType, acBr, acBank, nomName, nomRel, email, SesId, username, String_BloodGp;
    private EditText ownerName, FullName, Email, AadharNumber, City, Dist, Pin1, PhRes, MobNo, dob, VatTinId, CSTNoId, GSTNoId, AcNo, AcBr, Password, LoginName, Address, Country, KYCDone, KYCDate, PAN, IFSC;
    private Spinner titleSpinner, bloodGpSpinner, AcBank, Actype, NomineeSpinner, statespinner;
    private ImageView CalenderImage;
    /**
     * Date-of-birth parts parsed in getprofiledata and used to open the picker. calMonth is
     * 1-based, so onClick subtracts one for DatePickerDialog.
     */
    private int calDay;
    private int calMonth;
    private int calYear;
    /**
     * Request codes for the runtime permission request. They tell onRequestPermissionsResult
     * whether to open the gallery or the camera once access is granted.
     */
    private static final int GALLERY_REQUEST_CODE_ASK_PERMISSIONS = 8547;
    private static final int CAMERA_REQUEST_CODE_ASK_PERMISSIONS = 4547;
    /**
     * cameragalleryflag holds the document chosen in onClick (11 self photo, 22 PAN, 33 cheque, 55
     * address proof). imageViewSetFlag holds the loading code 111 to 555 that picks the target
     * image view.
     */
    private int cameragalleryflag, imageViewSetFlag;
    /**
     * 1 means the camera option was tapped; any other value is treated as the gallery option.
     */
    private int camaeraGalleryPermissionFlag;
    /**
     * Scratch output of getdecodebase64Image. Each decode overwrites it, so it must be read right
     * after each call.
     */
    Bitmap decodedByte;
    private String queryImageUrl;

    /**
     * Stored photos as received from the profile response, as base64 text, with "0" meaning no
     * photo is stored.
     */
    private String string_existing_SelfPhoto, string_existing_AadharPhoto, string_existing_AddressPhoto, string_existing_PancardPhoto, string_existing_ChequePhoto;
    private final String TAG = "UpdateProfileActivity";

    private ProfileResponsePojo mProfileResponsePojo;
    private EditProResponsePojo mEditProResponsePojo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The camera URI is restored before anything else, because the activity may be recreated
        // while the camera app is in front and onActivityResult still needs it.
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mImageCaptureUri = savedInstanceState.getParcelable("mImageCaptureUri");
        }
        setContentView(R.layout.activity_update_profile);
        // Slide-in animation; onBackPressed and the toolbar back button play the reverse pair.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        mProgressBar = (ProgressBar) findViewById(R.id.profile_progressBar);
        toolbar = findViewById(R.id.toolbar_upp);
        profilelayout = findViewById(R.id.editprolayout);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Edit/Update Profile");
        updateLoader = findViewById(R.id.updateLoader);
        Edit = findViewById(R.id.update_button);
        getpanpic = findViewById(R.id.get_pan_card);
        btn_Address_proof = findViewById(R.id.btn_Address_proof_id);
        btn_Self_Photo = findViewById(R.id.btn_self_photo_id);
        getchequepic = findViewById(R.id.cheque_leaf_button);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setVisibility(View.VISIBLE);
        CalenderImage = (ImageView) findViewById(R.id.dob_calender_image);
        Pan_imageview = (ImageView) findViewById(R.id.pan_card_image);
        Address_proof_imageview = (ImageView) findViewById(R.id.imageview_Address_proof_id);
        self_photo_imageview = (ImageView) findViewById(R.id.imageview_Self_photo_id);
        Cheque_imageview = (ImageView) findViewById(R.id.checque_image);
        // The three setup calls must run before the request below: they bind the fields that
        // getprofiledata writes into and load username and SesId, which the request sends.
        FindId_All_edittext();
        setAllSpinnerAdapter();
        getValues_from_apppreference();

        // The update area stays invisible until a profile response arrives, so the user cannot
        // submit before the form is filled.
        updateLoader.setVisibility(View.INVISIBLE);
        // The listener is registered before the request goes out, and the callbacks further down
        // handle its result.
        ProfileManager.getInstance().registerProfileListener(this);
        ProfileManager.getInstance().sendProfileRequest(this, username, SesId);
        mProgressBar.setVisibility(View.VISIBLE);
        // Shows the tinted spinner; each profile and edit callback hides it again.
        toggleProgress(true);

        // Every button routes to onClick, which tells them apart by view id.
        Edit.setOnClickListener(this);
        getpanpic.setOnClickListener(this);

        btn_Address_proof.setOnClickListener(this);
        btn_Self_Photo.setOnClickListener(this);
        getchequepic.setOnClickListener(this);
        BackButton.setOnClickListener(this);
        CalenderImage.setOnClickListener(this);
    }

    /**
     * When visible, the indeterminate drawable is tinted with the app progress colour (MULTIPLY)
     * before it is shown; hiding uses GONE so the bar takes no layout space.
     */
    private void toggleProgress(final boolean visible) {
        if (visible) {
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the right-hand exit animation after the default back handling finishes the
        // activity.
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onCreate reads, so a pending camera capture can still be
        // located after recreation.
        outState.putParcelable("mImageCaptureUri", mImageCaptureUri);
    }

    /**
     * Binds the text fields that getprofiledata fills and updateprofile reads. Any field used
     * before this call would still be null.
     */
    public void FindId_All_edittext() {
        ownerName = (EditText) findViewById(R.id.Title);
        Country = (EditText) findViewById(R.id.Country_edittext_id);
        AadharNumber = (EditText) findViewById(R.id.Aadhar_no_id_edittext);
        FullName = (EditText) findViewById(R.id.FullName);
        Email = (EditText) findViewById(R.id.Email);
        City = (EditText) findViewById(R.id.city);
        Dist = (EditText) findViewById(R.id.Dist);
        Pin1 = (EditText) findViewById(R.id.pin);
        PhRes = (EditText) findViewById(R.id.PhRes);
        MobNo = (EditText) findViewById(R.id.MobNo);
        VatTinId = (EditText) findViewById(R.id.Vat_Tin_no_id);
        CSTNoId = (EditText) findViewById(R.id.CST_NO_Id);
        GSTNoId = (EditText) findViewById(R.id.GST_No_id);
        Address = (EditText) findViewById(R.id.Address);
        dob = (EditText) findViewById(R.id.Dob);
        KYCDate = (EditText) findViewById(R.id.KYCDate);
        LoginName = (EditText) findViewById(R.id.login);
        Password = (EditText) findViewById(R.id.password);
        KYCDone = (EditText) findViewById(R.id.KYCDone);
    }

    /**
     * Only looks the spinners up. The state spinner gets its adapter later, in getprofiledata,
     * once the state list arrives.
     */
    public void setAllSpinnerAdapter() {
        bloodGpSpinner = (Spinner) findViewById(R.id.blood_group_spinner);
        NomineeSpinner = (Spinner) findViewById(R.id.nominee_relation_type_spinner);
        statespinner = (Spinner) findViewById(R.id.state_spinner);
        titleSpinner = findViewById(R.id.Title_spinner);


    }

    public void getValues_from_apppreference() {
        // Supplies the user name and session id sent with the profile request and with the edit
        // request.
        AppPreference mSessionPreference = new AppPreference(this);
        username = mSessionPreference.getUserName();
        SesId = mSessionPreference.getUserSessionId();
        Log.i("TAG", "" + mSessionPreference.getUserName());


    }

    public void updateprofile() {
        // Gathers the trimmed form values into fields and sends them as one edit request; onClick
        // registers the edit listener just before this call.
        OwnerName = ownerName.getText().toString().trim();
        country = Country.getText().toString().trim();
        fullname = FullName.getText().toString().trim();
        login = LoginName.getText().toString().trim();
        Passwd = Password.getText().toString().trim();
        // The form shows the date as dd/MM/yyyy and the request gets MM/dd/yyyy. For example
        // "15/07/1990" gives day 15, month 07, year 1990 and DOB "07/15/1990". Text shorter than
        // ten characters makes substring throw.
        String Date1 = dob.getText().toString();
        KYCDate.getText().toString();
        String day = Date1.substring(0, 2);
        String month = Date1.substring(3, 5);
        String year = Date1.substring(6, 10);
        DOB = month + "/" + day + "/" + year;
        email = Email.getText().toString().trim();
        address = Address.getText().toString().trim();
        city = City.getText().toString().trim();
        dist = Dist.getText().toString().trim();
        pin1 = Pin1.getText().toString().trim();
        phRes = PhRes.getText().toString().trim();
        mobNo = MobNo.getText().toString().trim();
        // VAT/TIN and CST are always sent as "0", whatever those fields show.
        vattinid = "0";
        cstnoid = "0";
        gstnoid = GSTNoId.getText().toString().trim();
        // state1 comes from the state spinner listener, and the four base64 arguments are null for
        // any picture not replaced in this session.
        ProfileManager.getInstance().sendEditProfileRequest(this, login, SesId, Passwd, OwnerName, fullname, DOB, email, address, city, dist, state1, pin1, phRes, mobNo, vattinid, cstnoid, gstnoid, country,
                base64_String_self_Photo, base64_String_panImage, base64_String_Address_proof, base64_String_chequeImage);


    }

    /**
     * Copies mProfileResponsePojo into the form. It runs only after onProfileResponseReceived has
     * set that object; with a null object it would throw on the first line.
     */
    public void getprofiledata() {
        string_existing_SelfPhoto = mProfileResponsePojo.getExisting_SelfPhoto();
        string_existing_AddressPhoto = mProfileResponsePojo.getExisting_AddressPhoto();
        string_existing_PancardPhoto = mProfileResponsePojo.getExisting_PancardPhoto();
        string_existing_ChequePhoto = mProfileResponsePojo.getExisting_ChequePhoto();
        // "0" means no stored picture: the default image is set and the view hidden, and the same
        // rule repeats for the other three pictures.
        if (string_existing_SelfPhoto.equals("0")) {
            self_photo_imageview.setImageResource(R.drawable.default_user_image_512);
            self_photo_imageview.setVisibility(View.GONE);
        } else {
            // The decode writes decodedByte, which is shown at once because the next decode
            // overwrites it.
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


        // The login field shows the preference user name rather than a value from the response.
        ownerName.setText(mProfileResponsePojo.getOwnerName());
        Country.setText(mProfileResponsePojo.getCountry());
        LoginName.setText(username);
        Password.setText(mProfileResponsePojo.getPasswd());
        FullName.setText(mProfileResponsePojo.getFullName());
        Email.setText(mProfileResponsePojo.getEmail());
        City.setText(mProfileResponsePojo.getCity());
        Dist.setText(mProfileResponsePojo.getDist());
        Pin1.setText(mProfileResponsePojo.getPin1());
        PhRes.setText(mProfileResponsePojo.getPhRes());
        MobNo.setText(mProfileResponsePojo.getMobNo());
        KYCDate.setText(mProfileResponsePojo.getKYCDate());
        VatTinId.setText(mProfileResponsePojo.getVatTinNo());
        CSTNoId.setText(mProfileResponsePojo.getCSTNo());
        GSTNoId.setText(mProfileResponsePojo.getGSTNo());
        // KYC "Y" locks the identity, address and tax fields and the date picker icon; with any
        // other value only the KYC field itself is locked.
        if (mProfileResponsePojo.getKYCDone().equals("Y")) {
            KYCDone.setText("Yes");
            titleSpinner.setEnabled(false);
            FullName.setEnabled(false);
            dob.setEnabled(false);
            KYCDate.setEnabled(false);
            Address.setEnabled(false);
            City.setEnabled(false);
            Dist.setEnabled(false);
            statespinner.setEnabled(false);
            Pin1.setEnabled(false);
            MobNo.setEnabled(false);
            NomineeSpinner.setEnabled(false);
            KYCDone.setEnabled(false);
            VatTinId.setEnabled(false);
            CSTNoId.setEnabled(false);
            GSTNoId.setEnabled(false);
            CalenderImage.setEnabled(false);
            Country.setEnabled(false);
            ownerName.setEnabled(false);
        } else {
            KYCDone.setText("No");
            KYCDone.setEnabled(false);
        }
        Address.setText(mProfileResponsePojo.getAddress());
        // Whenever the parse further down succeeds, its setText replaces the text set here.
        if (mProfileResponsePojo.getDob().equals("N.A.")) {
            dob.setText("N.A.");
        } else {
            dob.setText(mProfileResponsePojo.getDob());
        }
        // After Utility.ShowSalesDate the text is read as MM/dd/yyyy. For example "07/15/1990"
        // gives month 07, day 15, year 1990, the field shows "15/07/1990", and calMonth becomes 7.
        String vdate = mProfileResponsePojo.getDob();
        vdate = Utility.ShowSalesDate(vdate);
        String month = vdate.substring(0, 2);
        String day = vdate.substring(3, 5);
        String year = vdate.substring(6, 10);
        Log.i(TAG, " forfmatted vdate" + month + "/ " + day + "/" + year);
        dob.setText(day + "/" + month + "/" + year);
        // These feed the date picker in onClick. Integer.valueOf accepts leading zeros, so "07"
        // becomes 7.
        calDay = Integer.valueOf(day);
        calMonth = Integer.valueOf(month);
        calYear = Integer.valueOf(year);
        // The adapter and the listener read the same list from the response, so a spinner position
        // maps straight to a state name.
        mStateAdapter = new StateAdapter(getApplicationContext(), mProfileResponsePojo.getState1());
        statespinner.setAdapter(mStateAdapter);
        statespinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The chosen state name is kept in state1, which updateprofile sends unchanged.
                state1 = mProfileResponsePojo.getState1().get(position).getState_Name();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The form is shown only after every field has been filled.
        profilelayout.setVisibility(View.VISIBLE);


    }

    private void getdecodebase64Image(String string_useImages) {
        // Base64.DEFAULT decoding throws IllegalArgumentException on bad base64, and
        // decodeByteArray returns null when the bytes are not an image, leaving decodedByte null.
        byte[] decodedString = Base64.decode(string_useImages, Base64.DEFAULT);
        decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
    }

    @Override
    public void onClick(View v) {
        // The update button hides the update area, shows progress and registers the edit listener
        // before the request is sent, so the outcome arrives in the OnEditPro callbacks.
        if (v.getId() == R.id.update_button) {
            updateLoader.setVisibility(View.INVISIBLE);
            toggleProgress(true);
            ProfileManager.getInstance().registerEditProfileListener(this);
            updateprofile();

        } else if (v.getId() == R.id.dob_calender_image) {
            // DatePickerDialog months run 0 to 11, hence calMonth - 1. A date of birth stored as
            // month 7 opens on August's index 6, which is July.
            DatePickerDialog dpd = new DatePickerDialog(UpdateProfileActivity.this, new onDateSetListner(), calYear, calMonth - 1, calDay);
            dpd.show();
        } else if (v.getId() == R.id.action_bar_back_button) {
            // Closes with the same right-hand animation as the hardware back button.
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        } else if (v.getId() == R.id.btn_self_photo_id) {
            // Document codes passed on: 11 self photo, 22 PAN, 33 cheque, 55 address proof.
            // openGallery and openCamera read them from cameragalleryflag.
            openDialogCameraGalleryprofilepic(11);
        } else if (v.getId() == R.id.get_pan_card) {
            openDialogCameraGalleryprofilepic(22);
        } else if (v.getId() == R.id.cheque_leaf_button) {
            openDialogCameraGalleryprofilepic(33);
        } else if (v.getId() == R.id.btn_Address_proof_id) {
            openDialogCameraGalleryprofilepic(55);
        }

    }


    // run time permission; always asks, the picker is opened from onRequestPermissionsResult
    private boolean requestPermission(int camaeraGalleryflag) {
        // The flag is kept in a field because the choice of camera or gallery is needed again in
        // the permission callback.
        camaeraGalleryPermissionFlag = camaeraGalleryflag;
        int hasPermission1 = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int permissionReadStorage = ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int permissionWriteStorage = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum equals
        // PERMISSION_GRANTED only when all three permissions are granted.
        if (hasPermission1 + permissionReadStorage + permissionWriteStorage != PackageManager.PERMISSION_GRANTED) {
            // Both branches request the same three permissions. Only the request code differs:
            // camera for flag 1, gallery otherwise.
            if (camaeraGalleryPermissionFlag == 1) {
                ActivityCompat.requestPermissions(this, new String[]
                                {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        CAMERA_REQUEST_CODE_ASK_PERMISSIONS);
            } else {
                ActivityCompat.requestPermissions(this, new String[]
                                {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        GALLERY_REQUEST_CODE_ASK_PERMISSIONS);
            }
            return false;
        }
        // When all three are already granted the same request is made again, and the system
        // answers with a grant result at once.
        if (camaeraGalleryPermissionFlag == 1) {
            ActivityCompat.requestPermissions(this, new String[]
                            {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    CAMERA_REQUEST_CODE_ASK_PERMISSIONS);
        } else {
            ActivityCompat.requestPermissions(this, new String[]
                            {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    GALLERY_REQUEST_CODE_ASK_PERMISSIONS);
        }
        return false;
    }


    private void openDialogCameraGalleryprofilepic(int camagalflag) {
        // The document code is stored before the dialog opens; the picture arrives several
        // callbacks later and still has to be routed to the right document.
        cameragalleryflag = camagalflag;
        final AlertDialog alert;
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.act_dialoglayout_cameragallery, null);
        TextView cameratxt = (TextView) layout.findViewById(R.id.camera_id);
        TextView gallerytxt = (TextView) layout.findViewById(R.id.gallery_id);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(layout);
        alert = builder.create();
        alert.show();
        cameratxt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alert.dismiss();

                // Argument 1 selects the camera request code and 2 the gallery one. The picker
                // itself opens from onRequestPermissionsResult.
                if (requestPermission(1)) {
                    openCamera();
                }
            }
        });

        gallerytxt.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alert.dismiss();
                if (requestPermission(2)) {
                    openGallery();
                }
            }
        });
        // Dismissal on outside touch is set on the builder after the dialog has been created.
        builder.setCancelable(true);
    }

    private void openGallery() {
        // Opens the MediaStore image picker. The request code tells onActivityResult which
        // document the picked image belongs to, and document codes other than 11, 22, 33 and 55
        // start nothing.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (cameragalleryflag == 11) {
            startActivityForResult(photoPickerIntent, RESULT_GALLERY_PROFILE_IMG);
        } else if (cameragalleryflag == 22) {
            startActivityForResult(photoPickerIntent, RESULT_GALLERY_PAN_IMG);
        } else if (cameragalleryflag == 33) {
            startActivityForResult(photoPickerIntent, RESULT_GALLERY_CHEQUEE_IMG);
        } else if (cameragalleryflag == 55) {
            startActivityForResult(photoPickerIntent, RESULT_GALLERY_ADDRESS_IMG);
        }

    }

/**
 * Creates an empty MediaStore image row and asks a camera app to write its picture into it, so the
 * full-size photo is read back from mImageCaptureUri rather than from the returned intent.
 */
private void openCamera() {
    // the picture taken by the camera is stored under a time-stamped title
    String uniqueId = "temp_image_" + String.valueOf(System.currentTimeMillis()) + ".jpg";
    ContentValues values = new ContentValues();
    values.put(MediaStore.Images.Media.TITLE, uniqueId);
    // The row's URI is kept in a field because onActivityResult, several steps later, reads the
    // picture through it.
    mImageCaptureUri = getContentResolver().insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values);
    Log.d("mImageuri", mImageCaptureUri + "");
    // create Intent to take a picture and return control to the calling
    // application
    Intent intent = new Intent(
            MediaStore.ACTION_IMAGE_CAPTURE);
    // With EXTRA_OUTPUT set, the camera writes into the row instead of returning the image in the
    // result intent, which is why the camera branches in onActivityResult do not use data.
    intent.putExtra(MediaStore.EXTRA_OUTPUT,
            mImageCaptureUri); // set the image file
    // name

    if (cameragalleryflag == 11) {
        // Camera request codes: 1 self photo, 2 PAN, 3 cheque, 5 address proof.
        startActivityForResult(intent, RESULT_CAMERA_PIC);
    } else if (cameragalleryflag == 22) {
        startActivityForResult(intent, RESULT_pan);
    } else if (cameragalleryflag == 33) {
        startActivityForResult(intent, RESULT_cheque);
    } else if (cameragalleryflag == 55) {
        startActivityForResult(intent, RESULT_ADDRESS_PIC);

    }


}


    @Override
    public void onProfileResponseReceived() {
        Log.i(TAG, "onProfileResponseReceived");
        // Hides progress, reveals the update area and fills the form from the object
        // ProfileManager holds.
        toggleProgress(false);
        updateLoader.setVisibility(View.VISIBLE);
        mProfileResponsePojo = ProfileManager.getInstance().getprofileObject();
        getprofiledata();
    }

    @Override
    public void onProfileResponseFailed() {
        // On failure the screen is closed after a toast, using the server reason when there is a
        // non-empty one.
        Log.i(TAG, "onProFILEResponseFailed");
        toggleProgress(false);
        updateLoader.setVisibility(View.VISIBLE);
        // The failed response is read from ProfileManager, as on success, so its reason is shown.
        mProfileResponsePojo = ProfileManager.getInstance().getprofileObject();
        if (mProfileResponsePojo != null && mProfileResponsePojo.getReason() != null && !mProfileResponsePojo.getReason().isEmpty()) {
            Toast.makeText(this, mProfileResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        finish();
    }

    @Override
    public void onProfileSessionOutResponseReceived() {
        // An expired session sends the user to login through Utility.LoginRedirect, without
        // finishing this activity here.
        Log.i(TAG, "onProfileSessionOutResponseReceived");
        toggleProgress(false);
        Utility.LoginRedirect(this);
    }

    @Override
    public void onProfileErrorresponse() {
        Log.i(TAG, "onProfileErrorresponse");
        toggleProgress(false);
        // The message depends on connectivity at the time of the error, and the activity closes
        // either way.
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();

    }

    @Override
    public void OnEditProResponseReceived() {
        // A successful edit shows the server reason, or a fallback text when it is null, and
        // closes the screen.
        Log.i(TAG, "OnEditProResponseReceived");
        toggleProgress(false);
        updateLoader.setVisibility(View.VISIBLE);
        mEditProResponsePojo = ProfileManager.getInstance().getEditprofileObject();
        if (mEditProResponsePojo.getReason() == null) {
            Toast.makeText(UpdateProfileActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(UpdateProfileActivity.this, mEditProResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        }
        finish();
    }

    @Override
    public void OnEditProResponseFailed() {
        // Unlike the success path this does not finish, so the filled form stays open for another
        // attempt.
        Log.i(TAG, "OnEditProResponseFailed");
        toggleProgress(false);
        updateLoader.setVisibility(View.VISIBLE);
        mEditProResponsePojo = ProfileManager.getInstance().getEditprofileObject();
        if (mEditProResponsePojo.getReason() != null) {
            Toast.makeText(UpdateProfileActivity.this, mEditProResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(UpdateProfileActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onEditProSessionOutResponseReceived() {
        // Session expiry during an edit is handled the same way as during the profile load.
        Log.i(TAG, "onEditProSessionOutResponseReceived");
        toggleProgress(false);
        Utility.LoginRedirect(this);

    }

    @Override
    public void onEditProfileErrorresponse() {
        // Same connectivity-based message as the profile error, and the screen closes.
        Log.i(TAG, "onEditProfileErrorresponse");
        toggleProgress(false);
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later ");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }

    /**
     * Writes the chosen date back into the field as dd/MM/yyyy, the form updateprofile expects.
     */
    class onDateSetListner implements DatePickerDialog.OnDateSetListener {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            String dday = String.valueOf(dayOfMonth);
            // The picker month is 0-based. month < 9 means a displayed month below 10, which gets
            // a leading zero; for example month 2, day 5, year 1990 gives "05/03/1990".
            String mno = String.valueOf(month + 1);
            if (month < 9) {
                mno = "0" + mno;
            }
            if (dayOfMonth < 10) {
                dday = "0" + dday;

            }
            String ddate = dday + "/" + mno + "/" + year;
            dob.setText(ddate);

        }

    }



    /**
     * Encodes the bitmap as JPEG at quality 100. Base64.DEFAULT wraps the text with line breaks,
     * and this string is what updateprofile sends for each picture.
     */
    private String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        return Base64.encodeToString(byteArray, Base64.DEFAULT);

    }



    /**
     * Date picker dialog fragment that opens on the date 29 days before today.
     */
    public static class ReportEndDateFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            DateFormat df = new SimpleDateFormat("MM/dd/yyyy");
            Calendar c = Calendar.getInstance();
            c.setTime(new Date());
            // Moving back by DAY_OF_YEAR crosses month and year boundaries, so a January date
            // lands in the previous December.
            c.add(Calendar.DAY_OF_YEAR, -29);
            String formattedDate = df.format(c.getTime());
            // The date is formatted as MM/dd/yyyy and cut back into parts: characters 0 to 2 are
            // the month, 3 to 5 the day, 6 to 10 the year.
            int month = Integer.valueOf(formattedDate.substring(0, 2));

            int date = Integer.valueOf(formattedDate.substring(3, 5));
            int year = Integer.valueOf(formattedDate.substring(6, 10));

            // The 1-based month is turned back into the picker's 0-based index.
            return new DatePickerDialog(getActivity(), this, year, month - 1, date);
        }



        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Converts the picker's 0-based month to 1-based before passing it on.
            onPopulateSet(year, month + 1, day);

        }

        private void onPopulateSet(int year, int month, int day) {

        }

    }

    /**
     * Looks up the filesystem path of a MediaStore image through its DATA column. It returns null
     * for a null URI or when the query gives no cursor.
     */
    public String getPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        // resolves the file path of an image content uri
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri,
                projection, null, null, null);
        if (cursor != null) {
            // The path is read from the first row, and the cursor is closed before returning.
            int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            String temp_path = cursor.getString(column_index);
            cursor.close();
            Log.d("temp_path", temp_path);
            return temp_path;
        }
        return null;
    }


    /**
     * Decodes an image file downsampled by a power of two so that both sides end up below the size
     * chosen for the document code.
     */
    public Bitmap decodeFile3(String path, int TakenImageFlag2) {
        // Decode image size
        BitmapFactory.Options o = new BitmapFactory.Options();
        // The first pass reads only the image's width and height into o, without allocating
        // pixels.
        o.inJustDecodeBounds = true;
        BitmapFactory .decodeFile(path, o);

        // The new size we want to scale to
        int REQUIRED_SIZE = 0;
        // Codes 111, 222 and 333 limit the sides to 1024 and codes 444 and 555 to 2048.
        if (TakenImageFlag2 == 111) {
            REQUIRED_SIZE = 1024;
        } else if (TakenImageFlag2 == 222) {
            REQUIRED_SIZE = 1024;
        } else if (TakenImageFlag2 == 333) {
            REQUIRED_SIZE = 1024;
        } else if (TakenImageFlag2 == 444) {
            REQUIRED_SIZE = 2048;
        } else if (TakenImageFlag2 == 555) {
            REQUIRED_SIZE = 2048;
        }


        // Find the correct scale value. It should be the power of 2.
        int width_tmp = o.outWidth, height_tmp = o.outHeight;
        int scale = 1;
        // Halves until both sides are below the limit. For example 4000x3000 with a limit of 1024
        // becomes 2000x1500 (scale 2), then 1000x750 (scale 4), so the bitmap decodes at about
        // 1000x750.
        while (true) {
            if (width_tmp < REQUIRED_SIZE && height_tmp < REQUIRED_SIZE) {
                break;
            }
            width_tmp /= 2;
            height_tmp /= 2;
            scale *= 2;
        }

        // Decode with inSampleSize
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        // inSampleSize makes the decoder skip pixels, so the full-size image is never held in
        // memory.
        o2.inSampleSize = scale;
        Bitmap decodedvisitorpic = BitmapFactory.decodeFile(path, o2);
        return decodedvisitorpic;
    }

    /**
     * Same two-pass downsampling as decodeFile3, read through a content-resolver file descriptor,
     * so it works with content URIs from the gallery and from the camera row.
     */
    public Bitmap decodeURI(Uri imageUri, int TakenImageFlag2) {
        ParcelFileDescriptor parcelFileDescriptor = null;
        Bitmap decodedvisitorpic = null;
        try {
            parcelFileDescriptor = getContentResolver().openFileDescriptor(imageUri, "r");
            // Returns null when the provider gives no descriptor, and every caller passes the
            // result straight on.
            if (parcelFileDescriptor == null) {
                return null;
            }
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();

            // Decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFileDescriptor(fileDescriptor, null, o);

            // The new size we want to scale to
            int REQUIRED_SIZE = 0;
            if (TakenImageFlag2 == 111) {
                REQUIRED_SIZE = 1024;
            } else if (TakenImageFlag2 == 222) {
                REQUIRED_SIZE = 1024;
            } else if (TakenImageFlag2 == 333) {
                REQUIRED_SIZE = 1024;
            } else if (TakenImageFlag2 == 444) {
                // For example, with code 444 and a 4000x3000 photo one halving gives 2000x1500,
                // both below 2048, so scale is 2.
                REQUIRED_SIZE = 2048;
            } else if (TakenImageFlag2 == 555) {
                REQUIRED_SIZE = 2048;
            }

            // Find the correct scale value. It should be the power of 2.
            int width_tmp = o.outWidth, height_tmp = o.outHeight;
            int scale = 1;
            while (true) {
                if (width_tmp < REQUIRED_SIZE && height_tmp < REQUIRED_SIZE) {
                    break;
                }
                width_tmp /= 2;
                height_tmp /= 2;
                scale *= 2;
            }

            // Decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            o2.inSampleSize = scale;

            // The pixels are decoded with the computed sample size, and the descriptor is then
            // closed.
            decodedvisitorpic = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, o2);
            parcelFileDescriptor.close();
            Log.e(TAG, "setImageBitmap: "+decodedvisitorpic );
            return decodedvisitorpic;

        } catch (IOException e) {
            // On an IOException the bitmap decoded so far is returned, which is null when opening
            // the descriptor failed.
            return decodedvisitorpic;
        } finally {
            // Closes the descriptor on every path; a second close after the one above is harmless,
            // and its exception is ignored.
            try {
                if (parcelFileDescriptor != null)
                    parcelFileDescriptor.close();
            } catch (IOException e) {
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results come in the order requested: camera, read storage, write storage. Each flag is
        // set only when its index exists and is granted.
        boolean isStorage = false, isCamera = false, isStorage2 = false;

        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            isCamera = true;
        }
        if (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED) {

            isStorage = true;
        }
        if (grantResults.length > 2 && grantResults[2] == PackageManager.PERMISSION_GRANTED) {

            isStorage2 = true;
        }


        switch (requestCode) {

            case CAMERA_REQUEST_CODE_ASK_PERMISSIONS:
                // All three permissions must be granted before the camera opens, because the
                // camera writes into external storage.
                if (isStorage2 && isStorage && isCamera) {
                    // Sucess
                    openCamera();
                } else {
                    // Prompt the user once explanation has been shown
                    if (ActivityCompat.shouldShowRequestPermissionRationale(UpdateProfileActivity.this, Manifest.permission.CAMERA)
                            || ActivityCompat.shouldShowRequestPermissionRationale(UpdateProfileActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                            || ActivityCompat.shouldShowRequestPermissionRationale(UpdateProfileActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        // A rationale dialog appears only when the system allows one for at least
                        // one of the three permissions. OK asks again with the same request code,
                        // and Cancel or no rationale ends the flow with nothing opened.
                        showMessageOKCancel("You need to allow access to both the permissions",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ActivityCompat.requestPermissions(UpdateProfileActivity.this,
                                                new String[]
                                                        {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                CAMERA_REQUEST_CODE_ASK_PERMISSIONS);
                                    }
                                });
                    }
                }
                break;
            case GALLERY_REQUEST_CODE_ASK_PERMISSIONS:
                // Same rule for the gallery: all three grants are needed before the picker opens.
                if (isStorage2 && isStorage && isCamera) {
                    // Sucess
                    openGallery();
                } else {
                    // Prompt the user once explanation has been shown
                    if (ActivityCompat.shouldShowRequestPermissionRationale(UpdateProfileActivity.this, Manifest.permission.CAMERA)
                            || ActivityCompat.shouldShowRequestPermissionRationale(UpdateProfileActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                            || ActivityCompat.shouldShowRequestPermissionRationale(UpdateProfileActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        showMessageOKCancel("It is necessary to allow both the permissions to use these features ",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ActivityCompat.requestPermissions(UpdateProfileActivity.this,
                                                new String[]
                                                        {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                GALLERY_REQUEST_CODE_ASK_PERMISSIONS);
                                    }
                                });
                    }
                }
                break;

            default:
                // Request codes not made by this activity go to the default handling.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * OK runs the given listener; Cancel only closes the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(UpdateProfileActivity.this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Maps each request code to a loading code: camera 1→111, 2→333, 5→444, 3→555; gallery
        // 1501→111, 1504→222, 1502→333, 1505→444, 1503→555.
        super.onActivityResult(requestCode, resultCode, data);


        try {
            if (requestCode == RESULT_CAMERA_PIC && resultCode == RESULT_OK) {
                // Camera results carry no image in data, so only the result code is checked and
                // the picture is read from mImageCaptureUri.
                self_photo_imageview.setVisibility(View.VISIBLE);
                callCameraImageloadingFunction(111);
            } else if (requestCode == RESULT_pan && resultCode == RESULT_OK) {
                Pan_imageview.setVisibility(View.VISIBLE);
                callCameraImageloadingFunction(333);
            } else if (requestCode == RESULT_ADDRESS_PIC && resultCode == RESULT_OK) {
                Address_proof_imageview.setVisibility(View.VISIBLE);
                callCameraImageloadingFunction(444);
            } else if (requestCode == RESULT_cheque && resultCode == RESULT_OK) {
                Cheque_imageview.setVisibility(View.VISIBLE);
                callCameraImageloadingFunction(555);
            } else if (requestCode == RESULT_GALLERY_PROFILE_IMG && resultCode == RESULT_OK && data != null) {
                // Gallery results need data, since the picked image's URI comes from
                // data.getData().
                callGalleryImageloadingFunction(111, data.getData());
            } else if (requestCode == RESULT_GALLERY_AADHAR_IMG && resultCode == RESULT_OK && data != null) {
                callGalleryImageloadingFunction(222, data.getData());
            } else if (requestCode == RESULT_GALLERY_PAN_IMG && resultCode == RESULT_OK && data != null) {
                callGalleryImageloadingFunction(333, data.getData());
            } else if (requestCode == RESULT_GALLERY_ADDRESS_IMG && resultCode == RESULT_OK && data != null) {
                callGalleryImageloadingFunction(444, data.getData());
            } else if (requestCode == RESULT_GALLERY_CHEQUEE_IMG && resultCode == RESULT_OK && data != null) {
                callGalleryImageloadingFunction(555, data.getData());
            } else if (resultCode == RESULT_CANCELED) {
                // Any cancelled request, camera or gallery, gets the same toast.
                Toast.makeText(UpdateProfileActivity.this, "You haven't picked any Image", Toast.LENGTH_LONG).show();

            }
        } catch (Exception e) {
            // Any exception while loading, such as an undecodable picture, is logged and reported
            // instead of closing the screen.
            Log.e(TAG, "Image loading failed", e);
            Toast.makeText(UpdateProfileActivity.this, "Unable to load the image", Toast.LENGTH_LONG).show();
        }





    }

    /**
     * Last path used by callCameraImageloadingFunction: first the MediaStore path of the capture,
     * then the copy written to app storage.
     */
    private String imagePath = "";

    /**
     * Decodes the picked image downsampled for its code, shows it and stores its base64 text in
     * the field that updateprofile sends.
     */
    private void callGalleryImageloadingFunction(int TakenImageFlag, Uri SelectedImagePathURI) {
        imageViewSetFlag = TakenImageFlag;
        queryImageUrl = SelectedImagePathURI.getPath();

        if (imageViewSetFlag == 111) {
            //gallery profilepic
            self_photo_imageview.setVisibility(View.VISIBLE);
            // decodeURI can return null, and bitmapToBase64 would then throw; onActivityResult
            // catches that and shows a toast.
            Bitmap bitmap = decodeURI(SelectedImagePathURI, 111);
            self_photo_imageview.setImageBitmap(bitmap);
            // Only codes 111, 333, 444 and 555 store base64 text; code 222 only updates its image
            // view.
            base64_String_self_Photo = bitmapToBase64(bitmap);
        } else if (imageViewSetFlag == 222) {
            //gallery aadhar
            Adahar_Card_imageview.setVisibility(View.VISIBLE);
            Bitmap bitmap = decodeURI(SelectedImagePathURI, 222);
            Adahar_Card_imageview.setImageBitmap(bitmap);
        } else if (imageViewSetFlag == 333) {
            //gallery pan card
            Pan_imageview.setVisibility(View.VISIBLE);
            Bitmap bitmap = decodeURI(SelectedImagePathURI, 333);
            Pan_imageview.setImageBitmap(bitmap);
            base64_String_panImage = bitmapToBase64(bitmap);

        } else if (imageViewSetFlag == 444) {
            //GAllERY address prof
            Address_proof_imageview.setVisibility(View.VISIBLE);
            Bitmap bitmap = decodeURI(SelectedImagePathURI, 444);
            Address_proof_imageview.setImageBitmap(bitmap);
            base64_String_Address_proof = bitmapToBase64(bitmap);
        } else if (imageViewSetFlag == 555) {
            //gallery chequie
            Cheque_imageview.setVisibility(View.VISIBLE);
            Bitmap bitmap = decodeURI(SelectedImagePathURI, 555);
            Cheque_imageview.setImageBitmap(bitmap);
            base64_String_chequeImage = bitmapToBase64(bitmap);
        }


    }


    /**
     * Loads the camera capture: reads its EXIF orientation from the file path, decodes it
     * downsampled, shows a rotated copy, saves that copy to app storage and stores base64 text for
     * upload.
     */
    private void callCameraImageloadingFunction(int callCameraImageloadingFunction) {
        imageViewSetFlag = callCameraImageloadingFunction;
        // The filesystem path is needed because ExifInterface is built from a path here. When no
        // path is found nothing is loaded and no base64 field changes.
        imagePath = getPath(mImageCaptureUri);
        if (imagePath != null) {
            Log.d("filepath", imagePath + "  _path");


            Bitmap bitmp;
            Matrix matrix = new Matrix();
            try {
                // Only the 90, 180 and 270 degree tags rotate the matrix. Any other value, or a
                // failed EXIF read, leaves the identity matrix.
                ExifInterface exif = new ExifInterface(imagePath);
                // A missing orientation tag defaults to 1, which leaves the matrix as identity.
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);

                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        Log.d("rotation", "180");
                        matrix.postRotate(180);

                        break;

                    case ExifInterface.ORIENTATION_ROTATE_90:
                        Log.d("rotation", "90");
                        matrix.postRotate(90);
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_270:
                        Log.d("rotation", "270");
                        matrix.postRotate(270);
                        break;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            Log.d("filepath", imagePath + "  _path");
            // Decoded through the URI with the document's size limit, for example at most 1024 per
            // side for the self photo (111).
            bitmp = decodeURI(mImageCaptureUri, imageViewSetFlag);
            if (imageViewSetFlag == 111) {
                // The rotated copy is only what the view shows; the base64 text further down is
                // built from bitmp as decoded, before the matrix is applied.
                self_photo_imageview.setImageBitmap(Bitmap.createBitmap(bitmp, 0, 0, bitmp.getWidth(), bitmp.getHeight(), matrix, true));
            } else if (imageViewSetFlag == 222) {
                Adahar_Card_imageview.setImageBitmap(Bitmap.createBitmap(bitmp, 0, 0, bitmp.getWidth(), bitmp.getHeight(), matrix, true));
            } else if (imageViewSetFlag == 333) {
                Pan_imageview.setImageBitmap(Bitmap.createBitmap(bitmp, 0, 0, bitmp.getWidth(), bitmp.getHeight(), matrix, true));
            } else if (imageViewSetFlag == 444) {
                Address_proof_imageview.setImageBitmap(Bitmap.createBitmap(bitmp, 0, 0, bitmp.getWidth(), bitmp.getHeight(), matrix, true));
            } else if (imageViewSetFlag == 555) {
                Cheque_imageview.setImageBitmap(Bitmap.createBitmap(bitmp, 0, 0, bitmp.getWidth(), bitmp.getHeight(), matrix, true));
            }


            File file = null;
            try {
                // A WINFS folder under the app's private files directory, created on first use.
                File dir = new File(getFilesDir(), "WINFS");


                if (!dir.exists()) {
                    dir.mkdirs();
                }


                // The millisecond timestamp gives each capture its own file name, so earlier
                // copies are not overwritten.
                file = new File(dir, "temp" + System.currentTimeMillis() + ".jpeg");

                if (!file.exists()) {
                    file.createNewFile();
                    Log.d("file", "create");
                }


                // Writes the bitmap that the target view now shows, which is the rotated copy, as
                // JPEG at quality 100.
                OutputStream outStream = new FileOutputStream(file);
                if (imageViewSetFlag == 111) {
                    BitmapDrawable drawable = (BitmapDrawable) self_photo_imageview.getDrawable();
                    Bitmap bitmap = drawable.getBitmap();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                } else if (imageViewSetFlag == 222) {
                    BitmapDrawable drawable = (BitmapDrawable) Adahar_Card_imageview.getDrawable();
                    Bitmap bitmap = drawable.getBitmap();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                } else if (imageViewSetFlag == 333) {
                    BitmapDrawable drawable = (BitmapDrawable) Pan_imageview.getDrawable();
                    Bitmap bitmap = drawable.getBitmap();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                } else if (imageViewSetFlag == 444) {
                    BitmapDrawable drawable = (BitmapDrawable) Address_proof_imageview.getDrawable();
                    Bitmap bitmap = drawable.getBitmap();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                } else if (imageViewSetFlag == 555) {
                    BitmapDrawable drawable = (BitmapDrawable) Cheque_imageview.getDrawable();
                    Bitmap bitmap = drawable.getBitmap();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                }

                outStream.flush();
                outStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // imagePath now points to the saved copy rather than the MediaStore file.
            imagePath = file.getAbsolutePath();
            if (imageViewSetFlag == 111) {
                // Base64 fields are set for codes 111, 333, 444 and 555; code 222 has no upload
                // field.
                base64_String_self_Photo = bitmapToBase64(bitmp);
            } else if (imageViewSetFlag == 333) {
                base64_String_panImage = bitmapToBase64(bitmp);
            } else if (imageViewSetFlag == 444) {
                base64_String_Address_proof = bitmapToBase64(bitmp);
            } else if (imageViewSetFlag == 555) {
                base64_String_chequeImage = bitmapToBase64(bitmp);
            }
        }

    }

    @Override
    protected void onDestroy() {
        // Drops both listener registrations, the profile one from onCreate and the edit one from
        // onClick, before the activity goes away.
        ProfileManager.getInstance().deregisterProfileListener();
        ProfileManager.getInstance().deregisterEditProfileListener();
        super.onDestroy();
    }
}
