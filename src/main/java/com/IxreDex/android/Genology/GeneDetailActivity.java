/*
 * Reads the code passed as "genecode", shows it in the title, and asks GeneManager for that code's
 * chain using the stored login name and session id. When the reply arrives, each GeneChain becomes
 * a map keyed by the five KEYS, and a SimpleAdapter binds those keys to the row's text views in
 * the same order. A failed code shows the server's Reason, or a fallback, and closes. The
 * session-out callback hands off to Utility.LoginRedirect, and a network failure shows a
 * connectivity message and closes.
 */
package com.IxreDex.android.Genology;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.IxreDex.android.R;
import com.IxreDex.android.Utils.AppPreference;
import com.IxreDex.android.Utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows the chain of the code passed as "genecode": the code itself and the members below it,
 * each with its level, name, leg and the code it sits under.
 */
public class GeneDetailActivity extends AppCompatActivity implements View.OnClickListener, GeneDetailResponseListener {
    /**
     * KEYS and VIEWS are paired by index, e.g. KEYS[0] "Level" fills R.id.gene_level_text, so both
     * arrays must keep the same length and order.
     */
    private static final String[] KEYS = {"Level", "CodeNo", "Name", "LRPos", "Upline"};
    private static final int[] VIEWS = {R.id.gene_level_text, R.id.gene_code_text, R.id.gene_name_text,
            R.id.gene_lrpos_text, R.id.gene_upline_text};

    private ProgressBar mProgressBar;
    private ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gene_detail);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);

        Toolbar toolbar = findViewById(R.id.toolbar_genedetail);
        mListView = findViewById(R.id.gene_detail_list);
        mProgressBar = findViewById(R.id.gene_detail_progressBar);
        ImageView BackButton = toolbar.findViewById(R.id.action_bar_back_button);
        BackButton.setVisibility(View.VISIBLE);
        BackButton.setImageResource(R.drawable.ic_action_bar_back_arrow);
        BackButton.setOnClickListener(this);
        // The same code string is used for the title and sent in the request.
        String geneCode = getIntent().getStringExtra("genecode");
        ((TextView) toolbar.findViewById(R.id.App_Title)).setText("Genealogy: " + geneCode);

        // Tints the spinner's indeterminate drawable with the app colour in MULTIPLY mode.
        mProgressBar.getIndeterminateDrawable().setColorFilter(getResources().getColor(R.color.progressbarcolor),
                PorterDuff.Mode.MULTIPLY);
        AppPreference appPreference = new AppPreference(this);
        // Registration comes before the request is sent.
        GeneManager.getInstance().registerGeneDetailListener(this);
        GeneManager.getInstance().sendGeneDetailRequest(this, appPreference.getUserName(),
                appPreference.getUserSessionId(), geneCode);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.action_bar_back_button) {
            finish();
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
    }

    @Override
    public void onBackPressed() {
        // System back plays the same slide-out animation as the toolbar back button.
        super.onBackPressed();
        overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
    }

    @Override
    public void onGeneDetailResponseReceived() {
        mProgressBar.setVisibility(View.GONE);
        List<Map<String, String>> rows = new ArrayList<>();
        // Each chain entry becomes one row, in reply order, with its five strings stored under the
        // same names as KEYS so that SimpleAdapter can find them.
        for (GeneChain chain : GeneManager.getInstance().getGenologyDetailObject().getChain()) {
            Map<String, String> row = new HashMap<>();
            row.put("Level", chain.getLevel());
            row.put("CodeNo", chain.getCodeNo());
            row.put("Name", chain.getName());
            row.put("LRPos", chain.getLRPos());
            row.put("Upline", chain.getUpline());
            rows.add(row);
        }
        // SimpleAdapter looks up each KEYS name in the row map and sets that text on the matching
        // VIEWS id inside gene_detail_row.
        mListView.setAdapter(new SimpleAdapter(this, rows, R.layout.gene_detail_row, KEYS, VIEWS));
        mListView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGeneDetailResponseFailed() {
        mProgressBar.setVisibility(View.GONE);
        String reason = GeneManager.getInstance().getGenologyDetailObject().getReason();
        // Uses a fixed message when the reply carries no Reason, then closes.
        Toast.makeText(this, reason != null ? reason : "please try later!!", Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onGeneDetailSessionOutResponseReceived() {
        mProgressBar.setVisibility(View.GONE);
        Utility.LoginRedirect(this);
    }

    @Override
    public void onGeneDetailErrorresponse() {
        mProgressBar.setVisibility(View.GONE);
        // Connectivity picks the message, and the screen closes either way.
        if (Utility.isInternet(this)) {
            Utility.showMessage(this, "please try later");
        } else {
            Utility.showMessage(this, "No Internet Access");
        }
        finish();
    }
}
