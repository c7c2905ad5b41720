/*
 * Second menu page with three cards: the first two go through the shared onClick switch to the
 * franchisees and notification screens, while the third has its own listener that opens the
 * feedback screen. A tap on the page background only writes a log line. No preferences or server
 * calls are involved.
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

import com.IxreDex.android.Feedback.FeedbackActivity;
import com.IxreDex.android.Franchisees.FranchiseesActivity;
import com.IxreDex.android.Notification.NotificationActivity;

public class SecondFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "MainMenuActivity";
    private CardView card_view1,card_view2,card_view3;
    private Intent intent;
    public SecondFragment() {
        // Required empty public constructor
    }
    /**
     * Both parameters are ignored; the new instance carries no arguments bundle.
     */
    public static SecondFragment newInstance(String param1, String param2) {
        SecondFragment fragment = new SecondFragment();
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_second, container, false);
        getFragmentManager().beginTransaction();
        card_view1=view.findViewById(R.id.cardview);
        card_view2=view.findViewById(R.id.cardview2);
        card_view3=view.findViewById(R.id.cardview_3);


        // Catches taps on the page outside the cards; the cards consume their own taps, so this
        // only logs.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, "onClickliiiiiiiiiiiii: " );
            }
        });

        // Uses the activity as the intent context, unlike the switch below, which uses the
        // application.
        card_view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getActivity(), FeedbackActivity.class);
                startActivity(intent);
            }
        });

        // Only these two cards are routed to onClick; the third card never reaches the switch.
        card_view1.setOnClickListener(this);
        card_view2.setOnClickListener(this);

        return view;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
    /**
     * Ids other than cardview and cardview2 fall through the switch with no action; the log line
     * prints the raw view id.
     */
    @Override
    public void onClick(View v) {
        Log.e(TAG, "onClick: ggggggggg"+v.getId());
        switch (v.getId()){
            case R.id.cardview:
                intent = new Intent(getActivity().getApplication(), FranchiseesActivity.class);
                startActivity(intent);
                break;
            case R.id.cardview2:
                intent = new Intent(getActivity().getApplication(), NotificationActivity.class);
                startActivity(intent);
                break;
        }

    }


}
