/*
 * Runs a two-step screen for sending a purchase request on behalf of an IBD. The user types or
 * scans an Id, and proceed sends it through Purchase_OnBehalf_IBD_Manager, which answers through
 * the GetIBDResponseListener callbacks. On success the screen switches to a code picker, and
 * proceed then opens ProductListActivity with the Id and the chosen code. The flag field holds the
 * current step and is shared by proceed, the toolbar back arrow and onBackPressed. The scan path
 * asks for permissions, reads a QR code, pulls three attributes from its XML and sends them
 * through the manager, whose ModelResponseListener callback writes the returned Id into the entry
 * field.
 */
package com.IxreDex.android.OnBehalfOfIBD;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;
import com.IxreDex.android.Utils.Utility;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class GetIBDIdActivity extends AppCompatActivity implements GetIBDResponseListener,ModelResponseListener{
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;
    private EditText edtibdID;
    private Button button_proceed;
    private ProgressBar mProgressBar;
    private Model mModelResponse;
    private AppPreference mAppPreference;
    private GetIBDResponse mGetIBDResponse;
    private TextView txtibdID,txtibdName_id;
    private RelativeLayout lay_getCodeNo_id;
    private LinearLayout lay_getIbd_id;
    private Spinner mSpinnerCode;
    private CodeAdapter mCodeAdapter;
    /**
     * Screen step: 0 while the Id entry layout shows, 1 after a successful lookup has switched to
     * the code picker. Proceed, the back arrow and onBackPressed all branch on it, so any other
     * value would make all three do nothing.
     */
    private int flag = 0;
    /**
     * CodeNo is cleared on each successful lookup and then written by the code spinner's selection
     * callback, so it holds whatever that spinner last reported for the current Id.
     */
    private String username, SessionId, CodeNo;
    private final static String TAG = GetIBDIdActivity.class.getSimpleName();
    /**
     * Request codes that onRequestPermissionsResult uses to tell permission prompts apart; only
     * the camera code has a case there, and 789 falls through to super.
     */
    private static final int CAMERA_REQUEST_CODE_ASK_PERMISSIONS = 123;
    private static final int GALLERY_REQUEST_CODE_ASK_PERMISSIONS = 789;
    /**
     * Single placeholder entry shown in the spinner until a successful lookup swaps in a
     * CodeAdapter over the returned codes.
     */
    String[] CodeSpinner = {"enter your IBD Id first"};
    /**
     * Remembers which request code requestPermission chose; the only shown caller passes 1, which
     * selects the camera code.
     */
    private int camaeraGalleryPermissionFlag;
    private TextView formatTxt, contentTxt;
    /**
     * uid, name and Doc are written by processScannedData and read by networkCall, so they persist
     * between scans.
     */
    String uid, name, Doc, MobNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.getibd_id_act);
        // Slide-in animation on open; the matching slide-out runs wherever the screen finishes
        // from step 0.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        mProgressBar = (ProgressBar) findViewById(R.id.ibd_progressBar);
        // toolbar part
        toolbar = (Toolbar) findViewById(R.id.toolbar_getibd);
        setSupportActionBar(toolbar);
        BackButton = (ImageView) toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = (TextView) toolbar.findViewById(R.id.App_Title);
        formatTxt=(TextView) findViewById(R.id.formatTxt);
        contentTxt=(TextView) findViewById(R.id.contentTxt);

        // End of toolbar part

        AppTitleTextView.setText("Send Purchase Req. for IBDs.");
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        // Same two-step rule as onBackPressed: step 0 closes the screen, step 1 returns to Id
        // entry and shows the scan action again. The typed Id is kept, so proceed can resend it at
        // once.
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "outside flag : "+flag);
                if (flag==0){
                    Log.e(TAG, "onClick flag 0: "+flag);
                    finish();
                    overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
                }else if (flag==1){
                    toolbar.getMenu().findItem(R.id.scan_menu_items).setVisible(true);
                    Log.e(TAG, "onClick flag 1: "+flag);
                    lay_getCodeNo_id.setVisibility(View.GONE);
                    lay_getIbd_id.setVisibility(View.VISIBLE);
                    flag=0;
                }

            }
        });

        //       to get the UserId name and UserSession id
        mAppPreference = new AppPreference(GetIBDIdActivity.this);
        // Login name and session id come from stored preferences and go out with every Id lookup
        // sent by proceed.
        username = mAppPreference.getUserName();
        SessionId = mAppPreference.getUserSessionId();
        mSpinnerCode= (Spinner) findViewById(R.id.spinner_code_Id);
        edtibdID = (EditText) findViewById(R.id.edtibdID_id);
        txtibdID = (TextView) findViewById(R.id.txtibdID_id);
        txtibdName_id = (TextView) findViewById(R.id.txtibdName_id);
        lay_getCodeNo_id = (RelativeLayout) findViewById(R.id.lay_getCodeNo_id);
        lay_getIbd_id = (LinearLayout) findViewById(R.id.lay_getIbd_id);
        button_proceed = (Button) findViewById(R.id.button_proceed_id);
        //where spinner is populated using CodeSpinner
        ArrayAdapter aa=new ArrayAdapter(this,android.R.layout.simple_spinner_item,CodeSpinner);

        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinnerCode.setAdapter(aa);

        //       callbacks for both getibd and model to notify after receiving the responses
        Purchase_OnBehalf_IBD_Manager.getInstance().registerGetIBDListener(this);
        Purchase_OnBehalf_IBD_Manager.getInstance().registerModelListener(this);
          button_proceed.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  // At step 0 the trimmed Id goes to the manager as typed, even when empty. The
                  // result arrives later through one of the four GetIBDResponseListener callbacks,
                  // and each of them hides the progress bar again.
                  if (flag==0){
                      String ibdid = edtibdID.getText().toString().trim();
                          Purchase_OnBehalf_IBD_Manager.getInstance().sendIBDRequest(GetIBDIdActivity.this, username, SessionId, ibdid);
                          // show progress while the request runs
                          toggleProgress(true);
                  }else  if (flag==1){
                      // At step 1 the scan action is hidden and ProductListActivity opens with the
                      // Id re-read from the field and CodeNo, which is still null if the code list
                      // was empty. This screen is not finished, so returning lands back on the
                      // picker.
                      toolbar.getMenu().findItem(R.id.scan_menu_items).setVisible(false);
                      Intent prodpage = new Intent(GetIBDIdActivity.this, ProductListActivity.class);
                      prodpage.putExtra("value","0");
                      prodpage.putExtra("flag","WR");
                      prodpage.putExtra("Intent_IBDIdKey", edtibdID.getText().toString().trim());
                      prodpage.putExtra("Intent_CodeKey",CodeNo);//sending this to ProductListActivity page
                      startActivity(prodpage);
                  }

              }
          });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the system back button follows the same two-step rule as the
        // toolbar arrow instead of always closing the screen.
        Log.e(TAG, "outside flag : "+flag);
        if (flag==0){
            Log.e(TAG, "onClick flag 0: "+flag);
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }else if (flag==1){
            toolbar.getMenu().findItem(R.id.scan_menu_items).setVisible(true);
            Log.e(TAG, "onClick flag 1: "+flag);
            lay_getCodeNo_id.setVisibility(View.GONE);
            lay_getIbd_id.setVisibility(View.VISIBLE);
            flag=0;
        }
    }

    // shows or hides the progress bar
    private void toggleProgress(boolean showProgress) {
        if (showProgress) {
            // The colour filter is reapplied each time the bar is shown; MULTIPLY tints the
            // indeterminate drawable with progressbarcolor.
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }
    //  success response for the entered "IBD Id"
    @Override
    public void onGetIBDResponseReceived() {
        Log.i(TAG, "onGetIBDResponseReceived");
        toggleProgress(false);
        //getibdresponse
        mGetIBDResponse = Purchase_OnBehalf_IBD_Manager.getInstance().getGetIBDResponse();
        toolbar.getMenu().findItem(R.id.scan_menu_items).setVisible(false);
        flag=1;
        //layout action
        lay_getCodeNo_id.setVisibility(View.VISIBLE);
        lay_getIbd_id.setVisibility(View.GONE);
        // The Id is upper-cased for display only; proceed still sends the field's text as typed.
        txtibdID.setText(edtibdID.getText().toString().trim().toUpperCase());
        txtibdName_id.setText(mGetIBDResponse.getIBDName().trim().toUpperCase());
        // Clearing first keeps the previous Id's code from being sent when the new list is empty
        // and the spinner never reports a selection.
        CodeNo = null;
        // The adapter and the selection listener below index the same response list, so spinner
        // position i always maps to element i of getCodeNo().
        mCodeAdapter=new CodeAdapter(getApplicationContext(), mGetIBDResponse.getCodeNo());
        mSpinnerCode.setAdapter(mCodeAdapter);
        // With a non-empty list, the spinner reports position 0 once it lays out, so CodeNo gets
        // the first code without a tap; with an empty list nothing is reported and CodeNo stays
        // null.
        mSpinnerCode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                CodeNo = mGetIBDResponse.getCodeNo().get(i).getCodeNo();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
    // to check the validity of the "IBD Id"
    @Override
    public void onGetIBDResponseFailed() {
        Log.i(TAG, "onGetIBDResponseFailed");
        toggleProgress(false);
        // Shows the server's reason when there is one, otherwise a generic message, then finishes.
        // A rejected Id therefore ends the screen instead of letting the user correct it.
        mGetIBDResponse = Purchase_OnBehalf_IBD_Manager.getInstance().getGetIBDResponse();
        if (mGetIBDResponse.getReason() != null)
            Utility.showMessage(GetIBDIdActivity.this, mGetIBDResponse.getReason());
        else Utility.showMessage(GetIBDIdActivity.this, "please try later");
        finish();
    }
    // to check if SessionOut Response has been obtained
    @Override
    public void onGetIBDSessionOutResponseReceived() {
        Log.i(TAG, "onGetIBDSessionOutResponseReceived");
        toggleProgress(false);
        // Session expiry only hides the progress and hands off to Utility.LoginRedirect; this
        // method itself does not call finish.
        Utility.LoginRedirect(GetIBDIdActivity.this);
    }
    // to check if Error Response has been obtained
    @Override
    public void onGetIBDErrorresponse() {
        Log.i(TAG, "onGetIBDErrorresponse");
        toggleProgress(false);
        // Error path: the message depends on whether Utility reports internet access, and the
        // screen closes in both cases.
        if (Utility.isInternet(GetIBDIdActivity.this))
            Utility.showMessage(GetIBDIdActivity.this, "please try later");
        else Utility.showMessage(GetIBDIdActivity.this, "No Internet Access");
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Inflates scan_item_menu; its scan_menu_items entry is hidden at step 1 and shown again
        // when the screen returns to step 0.
        getMenuInflater().inflate(R.menu.scan_item_menu,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.scan_menu_items :{
                // requestPermission always returns false, so openCamera is not reached from here.
                // The scan instead starts in onRequestPermissionsResult once all three permissions
                // come back granted.
                if (requestPermission(1))
                {
                    openCamera();
                }
                break;
            }
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    private boolean requestPermission(int gallstatus) {
        camaeraGalleryPermissionFlag = gallstatus;
        // Each check gives 0 when granted and -1 when denied, so the sum equals PERMISSION_GRANTED
        // (0) only when all three are granted; with the camera denied it is -1.
        int CameraPermissionCheck = ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA);
        int StorageReadPermissionCheck = ActivityCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        int StorageWritePermissionCheck = ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Both branches make the same request with the same code choice, so the prompt is issued
        // either way. When everything is already granted, the system reports the current grants
        // straight to onRequestPermissionsResult without showing a dialog.
        if ((CameraPermissionCheck + StorageReadPermissionCheck + StorageWritePermissionCheck) != PackageManager.PERMISSION_GRANTED) {
            if (camaeraGalleryPermissionFlag == 1)
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, CAMERA_REQUEST_CODE_ASK_PERMISSIONS);
            else
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, GALLERY_REQUEST_CODE_ASK_PERMISSIONS);
        } else {
            if (camaeraGalleryPermissionFlag == 1)
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, CAMERA_REQUEST_CODE_ASK_PERMISSIONS);
            else
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, GALLERY_REQUEST_CODE_ASK_PERMISSIONS);
        }
        return false;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // parseActivityResult returns null for results that are not the scanner's. Those results,
        // cancelled scans and any result other than RESULT_OK all end in the toast below.
        IntentResult scanningResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        //check for scan response
        if (scanningResult != null && resultCode == Activity.RESULT_OK) {
            String scanContent = scanningResult.getContents();

            scanningResult.getFormatName();
            try {

                processScannedData(scanContent);// input ->scanned data, process

            } catch (XmlPullParserException e) {

                e.printStackTrace();
            }

        }else{
            Toast toast = Toast.makeText(getApplicationContext(),
                    "No scan data received!", Toast.LENGTH_SHORT);
            toast.show();
        }
    }


    /**
     * Walks the scanned text as XML with a pull parser. Each start tag named AADHAAR_DATA_TAG
     * overwrites uid, name and Doc from its three attributes, so the last matching tag wins. After
     * END_DOCUMENT the values go out through networkCall; a parse or read error is only logged,
     * and no request is sent.
     */
    private void processScannedData(String scanData) throws XmlPullParserException {
        XmlPullParserFactory pullParserFactory;
        Log.d("process scanData", "scan data received");

        try {

            pullParserFactory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = pullParserFactory.newPullParser();

            // With namespace processing off, attributes are looked up below with a null namespace
            // and their plain names.
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(new StringReader(scanData));

            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                String eltName = null;

                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        Log.d("bbb", "Start document");
                        break;
                    case XmlPullParser.START_TAG:
                        eltName = parser.getName();

                        if (DataAttributes.AADHAAR_DATA_TAG.equals(eltName)) {
                            uid = parser.getAttributeValue(null, DataAttributes.AADHAR_UID_ATTR);
                            name = parser.getAttributeValue(null, DataAttributes.AADHAR_NAME_ATTR);
                            Doc = parser.getAttributeValue(null, DataAttributes.AADHAR_DATE_ATTR);
                        }

                        break;
                    case XmlPullParser.END_TAG:
                        Log.d("bbb", "End tag " + parser.getName());
                        break;
                    case XmlPullParser.TEXT:
                        Log.d("bbb", "Text");
                        break;
                }
                eventType = parser.next();
            }
            Log.d("bbb", " XmlPullParser Start ");
            // Called even when no matching tag was found; uid, name and Doc then keep the previous
            // scan's values, or null if there was none.
            networkCall();
            Log.d("bbb", "networkCall End");

        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    private void networkCall(){
        // The reply arrives through the ModelResponseListener callbacks, and each of them hides
        // the progress bar again.
        Purchase_OnBehalf_IBD_Manager.getInstance().sendQrDecodeRequest(GetIBDIdActivity.this, uid, name, Doc);
    // show progress while the request runs
        toggleProgress(true);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A request interrupted before the user answers can come back with empty arrays. Anything
        // shorter than the three expected results goes to super, which keeps the fixed index reads
        // below in range.
        if (grantResults.length < 3) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        // Indexes follow the order the permissions were requested in: camera, read storage, write
        // storage.
        boolean CameraPermissionAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
        boolean StorageReadPermissionAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
        boolean StorageWriteExternalPermissionAccepted = grantResults[2] == PackageManager.PERMISSION_GRANTED;
        switch (requestCode) {
            case CAMERA_REQUEST_CODE_ASK_PERMISSIONS:
                // If any permission is denied and the system would show a rationale for at least
                // one, a dialog offers to ask again with the same code. If no rationale would
                // show, for example after a permanent denial, nothing happens and no scan starts.
                if ((!StorageReadPermissionAccepted || !StorageWriteExternalPermissionAccepted || !CameraPermissionAccepted)) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.CAMERA)
                            || ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                            || ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        showMessageOKCancel("You need to allow access to both the permissions",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        ActivityCompat.requestPermissions(GetIBDIdActivity.this,
                                                new String[]{android.Manifest.permission.CAMERA,
                                                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, CAMERA_REQUEST_CODE_ASK_PERMISSIONS);
                                    }
                                });
                    }

                } else {
                    // All three granted: this is the branch that actually launches the scanner.
                    openCamera();

                }
                return;
            // GALLERY_REQUEST_CODE_ASK_PERMISSIONS lands here too, because no case handles it.
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void openCamera() {
        // opens the camera to scan a QR code
        IntentIntegrator scanIntegrator = new IntentIntegrator(this);
        // Limits the scanner to QR codes; its result comes back through onActivityResult.
        scanIntegrator.setDesiredBarcodeFormats("QR_CODE");
        scanIntegrator.initiateScan();
    }

    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        // Cancel has no listener, so it only closes the dialog and the permissions stay ungranted.
        new AlertDialog.Builder(GetIBDIdActivity.this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }


    @Override
    public void onModelResponseReceived() {
        mModelResponse = Purchase_OnBehalf_IBD_Manager.getInstance().getModelResponce();
        toggleProgress(false);
        edtibdID.setText(mModelResponse.getSlHvRiEjEvYpA());
    }

    @Override
    public void onModelResponseFailed() {
        // Unlike the IBD lookup failure, this shows the reason as a toast and keeps the screen
        // open, so the user can type the Id or scan again.
        mModelResponse = Purchase_OnBehalf_IBD_Manager.getInstance().getModelResponce();
        Toast.makeText(getApplicationContext(), mModelResponse.getReason(), Toast.LENGTH_SHORT).show();
        toggleProgress(false);
    }

    @Override
    public void onModelSessionOutResponseReceived() {
        mModelResponse = Purchase_OnBehalf_IBD_Manager.getInstance().getModelResponce();
        toggleProgress(false);
        Utility.LoginRedirect(GetIBDIdActivity.this);
    }

    @Override
    public void onModelErrorresponse() {
        // Uses the same message rule as onGetIBDErrorresponse, and the screen also closes.
        mModelResponse = Purchase_OnBehalf_IBD_Manager.getInstance().getModelResponce();
        toggleProgress(false);
        if (Utility.isInternet(GetIBDIdActivity.this))
            Utility.showMessage(GetIBDIdActivity.this, "please try later");
        else
            Utility.showMessage(GetIBDIdActivity.this, "No Internet Access");
        finish();
    }
}
