/*
 * Shows the signed-in user's QR code. onCreate reads the user name, session id and display name
 * from AppPreference, registers this activity with QRCodeManager, then sends the request with a
 * spinner showing and the six ID and name labels hidden. QRCodeManager answers through one of the
 * four listener methods. On success the response's Reason string is drawn as a 600 by 600 QR
 * bitmap and the labels appear. On a refused request, a network error or an expired session, the
 * spinner is hidden, the user is told or sent to login, and the activity finishes.
 */
package com.IxreDex.android.QRCode;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;
import com.IxreDex.android.Utils.Utility;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

public class QRActivity extends AppCompatActivity implements QRCodeResponseListener {
    private static final String TAG = QRActivity.class.getSimpleName();
    private Toolbar toolbar;
    private TextView AppTitleTextView;
    private ImageView BackButton;
    private ImageView mImgviewQRCode;

    private String username;
    private String sesId;
    private String PreferenceUserName;
    private String qrText;

    private QRCodeResponsePojo mQRCodeResponsePojo;
    private ProgressBar mProgressBar;

    private TextView IBD_ID;
    private TextView IBD_Name;
    private TextView IBD_Scan;
    private TextView IBD_Related;
    private TextView TXT_IBD_ID;
    private TextView TXT_IBD_Name;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_qrcode_generate);
        // Slide-in animation on entry; the back button and onBackPressed use the matching
        // right-side pair on exit.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        mProgressBar = findViewById(R.id.qrcode_progressBar);

        toolbar = findViewById(R.id.toolbarqr);
        mImgviewQRCode = findViewById(R.id.QRCodegenerateId);

        BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        AppTitleTextView = toolbar.findViewById(R.id.App_Title);

        IBD_ID = findViewById(R.id.txt_IBD_ID);
        IBD_Name = findViewById(R.id.txt_IBD_Name);
        IBD_Scan = findViewById(R.id.txt_Scan_id);
        IBD_Related = findViewById(R.id.txt_Related_id);
        TXT_IBD_ID = findViewById(R.id.IBD_ID);
        TXT_IBD_Name = findViewById(R.id.IBD_Name);

        AppTitleTextView.setText("My QR code");
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QRActivity.this.finish();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        });

        // Must run before networkCall and the setText calls below, because they read username,
        // sesId and PreferenceUserName.
        getValues_from_apppreference();

        // Registered before the request goes out so the reply reaches this activity; QRCodeManager
        // holds a single listener field, so this replaces any earlier one.
        QRCodeManager.getInstance().registerQRCodeListener(this);

        networkCall();

        // The text is filled in now, but the labels stay GONE until onQRCodeResponseReceived makes
        // them visible.
        IBD_ID.setText(username);
        IBD_Name.setText(PreferenceUserName);
        IBD_ID.setVisibility(View.GONE);
        IBD_Name.setVisibility(View.GONE);
        IBD_Scan.setVisibility(View.GONE);
        IBD_Related.setVisibility(View.GONE);
        TXT_IBD_ID.setVisibility(View.GONE);
        TXT_IBD_Name.setVisibility(View.GONE);

    }

    /**
     * Sends the request first, then shows and tints the spinner, which stays up until one of the
     * callbacks hides it.
     */
    private void networkCall() {
        QRCodeManager.getInstance().sendQRCodeRequest(this, username, sesId);
        mProgressBar.setVisibility(View.VISIBLE);
        toggleProgress(true);
    }

    private void getValues_from_apppreference() {
        AppPreference mAppPreference = new AppPreference(QRActivity.this);
        username = mAppPreference.getUserName();
        sesId = mAppPreference.getUserSessionId();
        PreferenceUserName = mAppPreference.getUserServerName();
        Log.i("TAG", "" + mAppPreference.getUserName());
    }

    private void toggleProgress(boolean isShow) {
        if (isShow) {
            // MULTIPLY tints the indeterminate drawable with progressbarcolor each time the
            // spinner is shown.
            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor), PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        } else {
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onQRCodeResponseReceived() {
        Log.i(TAG, "onQRCodeResponseReceived");
        toggleProgress(false);

        // QRCodeManager stores the parsed reply before calling back, so getQRCode returns the
        // response that triggered this call.
        mQRCodeResponsePojo = QRCodeManager.getInstance().getQRCode();
        qrText = mQRCodeResponsePojo.getReason();

        Log.d(TAG, "onQRCodeResponseReceived: " + qrText);

        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            // The Reason text is encoded as a 600 by 600 QR bit matrix, and BarcodeEncoder turns
            // that matrix into a Bitmap; on WriterException the image is left as it was, but the
            // labels below are still shown.
            BitMatrix bitMatrix = multiFormatWriter.encode(qrText, BarcodeFormat.QR_CODE, 600, 600);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
            mImgviewQRCode.setImageBitmap(bitmap);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        IBD_ID.setVisibility(View.VISIBLE);
        IBD_Name.setVisibility(View.VISIBLE);
        IBD_Scan.setVisibility(View.VISIBLE);
        IBD_Related.setVisibility(View.VISIBLE);
        TXT_IBD_ID.setVisibility(View.VISIBLE);
        TXT_IBD_Name.setVisibility(View.VISIBLE);
    }

    @Override
    public void onQRCodeResponseFailed() {
        Log.i(TAG, "onQRCodeResponseFailed");
        toggleProgress(false);
        // The placeholder image is set and a message shown, then the activity closes.
        mImgviewQRCode.setImageResource(R.drawable.no_image_available);
        mQRCodeResponsePojo = QRCodeManager.getInstance().getQRCode();
        // Shows the server's Reason when it is non-null and non-empty, otherwise a generic retry
        // message.
        if ((mQRCodeResponsePojo.getReason() != null) && (!mQRCodeResponsePojo.getReason().isEmpty())) {
            Toast.makeText(QRActivity.this, mQRCodeResponsePojo.getReason(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(QRActivity.this, "please try later!!", Toast.LENGTH_LONG).show();
        }
        finish();
    }

    @Override
    public void onQRCodeErrorresponse() {
        Log.i(TAG, " onQRCodeErrorresponse");
        toggleProgress(false);
        // The message depends on Utility.isInternet, which separates a failed request while
        // connected from having no connection at all.
        if (Utility.isInternet(this)) {
            Utility.showMessage(QRActivity.this,"please try later");
        } else {
            Utility.showMessage(QRActivity.this,"No Internet Access");
        }
        finish();

    }

    @Override
    public void onSessionOutResponseReceived() {
        Log.i(TAG, "onSessionOutResponseReceived");
        toggleProgress(false);
        // Sends the user to login through Utility.LoginRedirect, then closes this screen.
        Utility.LoginRedirect(QRActivity.this);
        finish();
    }
}
