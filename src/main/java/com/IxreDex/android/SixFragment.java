/*
 * Payments menu page: four cards each open one payment screen (received, statement, summary and
 * due) through a single onClick switch. The stored server name, login name, session id and
 * franchise type are read when the view is built, and the franchise type is written to the log. No
 * server calls or franchise-type checks happen here, so every user gets the same four choices.
 * Each target activity is started from the application context.
 */
package com.IxreDex.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.IxreDex.android.PaymentStatement.PayStatementActivity;
import com.IxreDex.android.PaymentSummary.PaymentSumActivity;
import com.IxreDex.android.PaymentsDue.PaymentDueActivity;
import com.IxreDex.android.PaymentsReceived.PayReceivedDateActivity;
import com.IxreDex.android.Utils.AppPreference;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SixFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SixFragment extends Fragment implements View.OnClickListener {
    /**
     * Filled from AppPreference in onCreateView; PreferenceUserName holds the server name rather
     * than the login name.
     */
    String PreferenceUserName,PreferenceLoginName,PreferenceSessionId,franType;
    /**
     * Only the first four cards are looked up and given listeners in onCreateView.
     */
    CardView card_view1,card_view2,card_view3,card_view4,card_view5,card_view6;
    Intent intent;
    private static final String TAG = "MainMenuActivity";


    public SixFragment() {
        // Required empty public constructor
    }
    public static SixFragment newInstance(String param1, String param2) {
        SixFragment fragment = new SixFragment();
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Values are read before inflating, so the log line below reflects what was stored when
        // the view was built.
        AppPreference pref= new AppPreference(getActivity());
        franType=pref.getFranType();
        PreferenceUserName = pref.getUserServerName();
        PreferenceLoginName = pref.getUserName();
        PreferenceSessionId = pref.getUserSessionId();
        franType=pref.getFranType();
        Log.e(TAG, "onCreateViewfraggg: "+franType );
        View view =inflater.inflate(R.layout.fragment_six, container, false);
        card_view1=view.findViewById(R.id.cardview);
        card_view2=view.findViewById(R.id.cardview2);
        card_view3=view.findViewById(R.id.cardview3);
        card_view4=view.findViewById(R.id.cardview4);

        // Registering this fragment means each tap goes through onClick, where the view id alone
        // picks the target screen.
        card_view1.setOnClickListener(this);
        card_view2.setOnClickListener(this);
        card_view3.setOnClickListener(this);
        card_view4.setOnClickListener(this);

        return view;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }
    /**
     * The view id decides the target: cardview opens payments received, cardview2 the statement,
     * cardview3 the summary and cardview4 payments due; any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.cardview:
                intent = new Intent(getActivity().getApplication(), PayReceivedDateActivity.class);
                startActivity(intent);
                break;
            case R.id.cardview2:
                intent = new Intent(getActivity().getApplication(), PayStatementActivity.class);
                startActivity(intent);
                break;

            case R.id.cardview3:
                intent = new Intent(getActivity().getApplication(), PaymentSumActivity.class);
                startActivity(intent);
                break;
            case R.id.cardview4:
                intent = new Intent(getActivity().getApplication(), PaymentDueActivity.class);
                startActivity(intent);
                break;
        }
    }
}
