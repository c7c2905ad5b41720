/*
 * Shows the genealogy list for the stored user. onCreate reads the user name and session id from
 * AppPreference, registers this activity with the GeneManager singleton, and sends the gene
 * request while the progress bar shows and the list stays hidden. GeneManager answers through
 * GenelResponseListener. On success, the reply object it holds feeds a GeneAdapter and the list
 * appears. Failure and error show a message and close the screen, and session expiry goes to
 * login. Tapping a row opens GeneDetailActivity with that row's code number.
 */
package com.IxreDex.android.Genology;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;
import com.IxreDex.android.Utils.Utility;

public class GenologyActivity extends AppCompatActivity implements View.OnClickListener,GenelResponseListener {
    private final String TAG = GenologyActivity.class.getSimpleName();
    //Toolbar Variable
    private Toolbar toolbar;
    private ImageView BackButton;
    private TextView AppTitleTextView;

    private ProgressBar mProgressBar;
    private ListView mListView;
    /**
     * Both values are read once in onCreate from AppPreference and passed unchanged to
     * sendGeneRequest.
     */
    private String username,SesId;
    /**
     * Null until a GeneManager callback assigns it; the row click handler and the adapter both
     * depend on it.
     */
    private GeneResponsePojo mGeneResponsePojo;
    private GeneAdapter mGeneAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_genology);
        // Entry uses the left transitions, while the back button and onBackPressed use the right
        // ones, so the screen slides back the way it came.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        toolbar = (Toolbar)findViewById(R.id.toolbar);
        mListView=(ListView)findViewById(R.id.gene_list);

        mProgressBar=(ProgressBar)findViewById(R.id.gene_progressBar);
        BackButton=(ImageView)toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);

        AppTitleTextView=(TextView)toolbar.findViewById(R.id.App_Title);
        AppTitleTextView.setText("Genealogy");

        // Must run before sendGeneRequest below, which takes username and SesId.
        getValues_from_apppreference();

        mProgressBar.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);


        // The bar is already visible from the line above; this call adds the progressbarcolor
        // tint.
        toggleProgress(true);

        // Registering before sending means any callback the request triggers already finds this
        // activity as the listener.
        GeneManager.getInstance().registerGeneListener(this);
        GeneManager.getInstance().sendGeneRequest(GenologyActivity.this,username,SesId);

        BackButton.setOnClickListener(this);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row position i indexes AllCodes directly, so the adapter must show that same
                // list in the same order. The list stays hidden until onGeneResponseReceived
                // has assigned mGeneResponsePojo.
                String getPosition=mGeneResponsePojo.getAllCodes().get(i).getCodeNo().toString();
                Log.i(TAG,getPosition);
                Intent intent=new Intent(GenologyActivity.this, GeneDetailActivity.class);
                // The code number is passed as a String under the key genecode.
                intent.putExtra("genecode",getPosition);
                startActivity(intent);
            }
        });
    }

    private void getValues_from_apppreference(){
        AppPreference appPreference=new AppPreference(this);
        username=appPreference.getUserName();
        SesId=appPreference.getUserSessionId();
        Log.i("TAG", "" + appPreference.getUserName());
    }

    private void toggleProgress(boolean show) {
        // Showing tints the indeterminate drawable with progressbarcolor using MULTIPLY each time;
        // hiding only sets GONE.
        if (show) {

            mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor),
                    PorterDuff.Mode.MULTIPLY);
            mProgressBar.setVisibility(View.VISIBLE);
        }
        else {
            mProgressBar.setVisibility(View.GONE);

        }
    }

    @Override
    public void onClick(View view) {
        // Only the back button id is handled; any other clicked view falls through with no effect.
        switch (view.getId()) {
            case R.id.action_bar_back_button:
                finish();


                // This is called right after finish so that the right-slide animation applies to
                // this closing activity.
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
                break;


        }

    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onGeneResponseReceived() {
        Log.i(TAG,"onProdStockResponseReceived");
        toggleProgress(false);
        // The reply is read from the GeneManager singleton rather than passed into the callback.
        // The adapter is given AllCodes from this same object, so row i matches AllCodes index i.
        mGeneResponsePojo=GeneManager.getInstance().getGenologyObject();
            mGeneAdapter = new GeneAdapter(GenologyActivity.this, mGeneResponsePojo.getAllCodes());
            mListView.setAdapter(mGeneAdapter);
            // The list becomes visible only here, after the adapter is attached, so a row can't be
            // tapped before mGeneResponsePojo is set.
            mListView.setVisibility(View.VISIBLE);


    }

    @Override
    public void onGeneResponseFailed() {
        Log.i(TAG,"onProdStockResponseFailed");
        toggleProgress(false);
        // The failed reply is taken from GeneManager; a null object or an empty Reason falls back
        // to the generic message.
        mGeneResponsePojo=GeneManager.getInstance().getGenologyObject();
        if (mGeneResponsePojo!=null && mGeneResponsePojo.getReason()!=null
                && !mGeneResponsePojo.getReason().isEmpty()){
            Toast.makeText(GenologyActivity.this,mGeneResponsePojo.getReason(),Toast.LENGTH_LONG).show();

        }
        else{
            Toast.makeText(GenologyActivity.this,"please try later!!",Toast.LENGTH_LONG).show();

        }
        // The screen closes after the toast in both branches.
        finish();
    }

    @Override
    public void onGeneSessionOutResponseReceived() {
        toggleProgress(false);
        Log.i(TAG,"onProdStockSessionOutResponseReceived");
        // Progress is hidden, then control passes to Utility.LoginRedirect; this activity is not
        // finished here.
        Utility.LoginRedirect(GenologyActivity.this);

    }

    @Override
    public void onGeneErrorresponse() {
        toggleProgress(false);
        Log.i(TAG," onProdStockErrorresponse");
        // The message follows Utility.isInternet: true shows a retry message, and false reports no
        // internet access. The screen closes either way.
        if (Utility.isInternet(GenologyActivity.this)) {
            Utility.showMessage(GenologyActivity.this, "please try later");
        } else {
            Utility.showMessage(GenologyActivity.this, "No Internet Access");
        }
        finish();
    }
}
