/*
 * Shows a full-screen splash, then, after a four-second delay on a background thread, decides
 * where to go based on the stored login name and session id. If either value is empty it opens
 * LoginORProductActivity; otherwise it asks SplashManager to validate the session and waits for a
 * SplashResponseListener callback. A success callback opens MainMenuActivity with FranType from
 * the response that SplashManager keeps. A failure callback wipes the stored credentials and opens
 * the login screen. The listener is registered in onCreate before the thread starts and cleared in
 * onDestroy.
 */
package com.IxreDex.android.Splash;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.IxreDex.android.MainMenuActivity;
import com.IxreDex.android.OutsideProductGalleryShowcase.LoginORProductActivity;
import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

public class SplashActivity extends AppCompatActivity implements SplashResponseListener{

    private static final String TAG = SplashActivity.class.getSimpleName();
    private ImageView mImageview;
    private Animation animZoomIn;
    private String regId;
    AppPreference preference;
    private SplashResponseObject mSplashResponseObject;
    /**
     * Written on the timer thread, not the main thread, and read only there.
     */
    private String PreferenceSessionId, PreferenceLoginName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_activity);
        SplashActivity.this.overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        mImageview = (ImageView) findViewById(R.id.splash_image);

        // Asynchronous: the token request completes later on its own listener and does not hold up
        // the timer below.
        registerFCM();

        // Registered before the timer thread starts, so a session reply triggered from that thread
        // has a listener to call back into.
        SplashManager.getInstance().registerSplashListener(this);

        // The routing code sits in finally, so it still runs if sleep(4000) is interrupted and the
        // wait ends early.
        Thread timerThread = new Thread(){
            public void run(){
                try{
                    sleep(4000);
                }catch(InterruptedException e){
                    e.printStackTrace();
                }finally{
                    // A splash that was closed or recreated during the delay routes nowhere.
                    if (isFinishing() || isDestroyed()) return;

                    // Preferences are read only after the delay, so values saved during the splash
                    // are still picked up.
                    preference = new AppPreference(SplashActivity.this);
                    PreferenceLoginName = preference.getUserName();
                    PreferenceSessionId = preference.getUserSessionId();
                    Log.e(TAG, "run: "+PreferenceLoginName);


                    // Either empty value is enough: a stored login name with an empty session id
                    // still goes to the login screen without any network call.
                    if (PreferenceLoginName.isEmpty() || PreferenceSessionId.isEmpty()){
                        Intent intent = new Intent(SplashActivity.this, LoginORProductActivity.class);
                        startActivity(intent);
                        finish();
                    }else {
                        // No navigation happens here; the next screen is chosen later, in
                        // onSessionResponseReceived or onSessionResponseFailed.
                        SplashManager.getInstance().sendSessionRequest(SplashActivity.this
                                ,PreferenceLoginName,PreferenceSessionId);
                    }


                }
            }
        };
        timerThread.start();

    }


    private void getAnimation(){
        //Load the animation
        animZoomIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        //start the animation
        mImageview.startAnimation(animZoomIn);
    }



    /**
     * Requests the current FCM registration token. A task that failed returns early.
     */
    private void registerFCM() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(@NonNull Task<String> task) {
                        if (!task.isSuccessful()){
                            return;
                        }

                        // Get new FCM registration token
                        String token = task.getResult();

                    }
                });

    }


    /**
     * Reads the versionCode of the app's own package; the checked NameNotFoundException is
     * rethrown wrapped in a RuntimeException.
     */
    private static int getAppVersion(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Called after SplashManager sees ReasonCode "1". The response is read from the singleton
     * rather than passed in, so this relies on SplashManager storing it before calling back.
     */
    @Override
    public void onSessionResponseReceived() {

        mSplashResponseObject = SplashManager.getInstance().getSplashobject();

        Intent intent = new Intent(SplashActivity.this, MainMenuActivity.class);
        // MainMenuActivity receives FranType under the extra key "FranType".
        intent.putExtra("FranType",mSplashResponseObject.getFranType());
        startActivity(intent);
        finish();
    }

    @Override
    public void onSessionResponseFailed() {

        // Blanking all three stored values means the next launch takes the empty-credentials
        // branch and goes straight to the login screen.
        AppPreference preference = new AppPreference(SplashActivity.this);
        preference.setUserName("");
        preference.setUserSereverName("");
        preference.setUserSessionId("");


        startActivity(new Intent(SplashActivity.this, LoginORProductActivity.class));
        finish();
    }

    /**
     * Stores the registration id together with the versionCode returned by getAppVersion, then
     * logs both the id passed in and the id read back.
     */
    private void storeRegistrationId(Context context, String regId) {
        AppPreference preference = new AppPreference(SplashActivity.this);
        int appVersion = getAppVersion(context);
        preference.setAppVersion(appVersion);
        preference.setRegistrationId(regId);
        Log.i("TAG", "Reg Id : "+ regId);
        Log.i("TAG", "Preference Id : "+ preference.getRegistrationId());
    }

    @Override
    protected void onDestroy() {
        // Clears the listener and unsubscribes SplashManager from NetworkManager before the
        // activity is torn down.
        SplashManager.getInstance().deregisterSplashListener();
        super.onDestroy();
    }
}
