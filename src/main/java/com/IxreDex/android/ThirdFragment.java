/*
 * Purchase and distribution menu page with seven cards, each opening one product-purchase,
 * distribution, delivery or request screen. Every card checks the franchise type read from
 * preferences when the view was built: a stored value of exactly "Sub-Franchisee" shows a refusal
 * toast instead of opening anything, and any other value is let through. The check runs at click
 * time but uses the cached value, so a type change in preferences is only seen after the view is
 * created again. One card also passes fixed extras to the request list screen.
 */
package com.IxreDex.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.IxreDex.android.DeliveredStatusSuperToSub.RepurchaseActivity;
import com.IxreDex.android.DeliverstatusSuperToSub.DeliverStatusSuperToSubActivity;
import com.IxreDex.android.DistributeSuperToSubFran.DistributeSupToSubActivity;
import com.IxreDex.android.ProductPurchase.onBehalfofSubFran.ProdPurFranStateCityActivity;
import com.IxreDex.android.RequestSuperToAdmin.SuperToAdminListActivity;
import com.IxreDex.android.RequestSuperToAdminStatus.SuperToAdminStatusActivity;
import com.IxreDex.android.SuperToSubDelivered.SuperToSubDeliveredActivity;
import com.IxreDex.android.Utils.AppPreference;

public class ThirdFragment extends Fragment implements View.OnClickListener {
    private static final String TAG = "MainMenuActivity";
    /**
     * cardview_Delivered is bound to the cardviewDelivered id and handled by the last case of
     * onClick.
     */
    CardView card_view1,card_view2,card_view3,card_view4,card_view5,card_view6,cardview_Delivered;
    Intent intent;
    private String FranId;
    /**
     * Snapshot of stored preferences; of these, only franType is read by the click handler.
     */
    String PreferenceUserName,PreferenceLoginName,PreferenceSessionId,franType;

    public ThirdFragment() {
        // Required empty public constructor
    }
    public static ThirdFragment newInstance(String param1, String param2) {
        ThirdFragment fragment = new ThirdFragment();
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // franType must be set here before any tap, since each onClick case calls equals on it.
        AppPreference pref = new AppPreference(getActivity());
        franType=pref.getFranType();
        PreferenceUserName = pref.getUserServerName();
        PreferenceLoginName=pref.getUserName();
        PreferenceSessionId = pref.getUserSessionId();
        franType=pref.getFranType();
        Log.e(TAG, "onCreateViewfraggg: "+franType );
        // The layout used is fragment_fifth; its seven card ids must match the lookups below, or
        // findViewById returns null and the listener call throws NullPointerException.
        View view =inflater.inflate(R.layout.fragment_fifth, container, false);
        card_view1=view.findViewById(R.id.cardview);
        card_view2=view.findViewById(R.id.cardview2);
        card_view3=view.findViewById(R.id.cardview3);
        card_view4=view.findViewById(R.id.cardview4);
        card_view5=view.findViewById(R.id.cardview5);
        card_view6=view.findViewById(R.id.cardview6);
        cardview_Delivered=view.findViewById(R.id.cardviewDelivered);

        card_view1.setOnClickListener(this);
        card_view2.setOnClickListener(this);
        card_view3.setOnClickListener(this);
        card_view4.setOnClickListener(this);
        card_view5.setOnClickListener(this);
        card_view6.setOnClickListener(this);
        cardview_Delivered.setOnClickListener(this);
        return view;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }
    /**
     * The comparison is exact and case-sensitive: "Sub-Franchisee" is refused on all seven cards,
     * while "sub-franchisee" or any other string opens the screen.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            // With franType "Sub-Franchisee" a tap shows the long toast and breaks out; with any
            // other type the product-purchase state and city screen opens.
            case R.id.cardview:
                if (franType.equals("Sub-Franchisee")){
                    Toast.makeText(getContext(), "Oops! This option is not available for you ", Toast.LENGTH_LONG).show();
                }else{
                    intent = new Intent(getActivity().getApplication(), ProdPurFranStateCityActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.cardview2:
                if (franType.equals("Sub-Franchisee")){
                    Toast.makeText(getContext(), "Oops! This option is not available for you ", Toast.LENGTH_LONG).show();
                }else{
                    intent = new Intent(getActivity().getApplication(), DistributeSupToSubActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.cardview3:
                if (franType.equals("Sub-Franchisee")){
                    Toast.makeText(getContext(), "Oops! This option is not available for you ", Toast.LENGTH_LONG).show();
                }else{
                    intent = new Intent(getActivity().getApplication(), RepurchaseActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.cardview4:
                if (franType.equals("Sub-Franchisee")){
                    Toast.makeText(getContext(), "Oops! This option is not available for you ", Toast.LENGTH_LONG).show();
                }else{
                    intent = new Intent(getActivity().getApplication(), DeliverStatusSuperToSubActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.cardview5:
                if (franType.equals("Sub-Franchisee")){
                    Toast.makeText(getContext(), "Oops! This option is not available for you ", Toast.LENGTH_LONG).show();
                }else{
                    // Declares a local Intent that shadows the field, so the field keeps its
                    // previous value in this branch.
                    Intent intent = new Intent(getActivity().getApplication(), SuperToAdminListActivity.class);
                    // The receiving screen gets value "0", flag "WR" and the current FranId field
                    // under Intent_FranIdKey.
                    intent.putExtra("value", "0");
                    intent.putExtra("flag", "WR");
                    intent.putExtra("Intent_FranIdKey", FranId);
                    startActivity(intent);
                }
                break;
            case R.id.cardview6:
                if (franType.equals("Sub-Franchisee")){
                    Toast.makeText(getContext(), "Oops! This option is not available for you ", Toast.LENGTH_LONG).show();
                }else{
                    intent = new Intent(getActivity().getApplication(), SuperToAdminStatusActivity.class);
                    startActivity(intent);
                }
                break;

            // Same rule as the other cards: a sub-franchisee gets the toast, anyone else reaches
            // the delivered screen.
            case R.id.cardviewDelivered:
                if (franType.equals("Sub-Franchisee")){
                    Toast.makeText(getContext(), "Oops! This option is not available for you ", Toast.LENGTH_LONG).show();
                }else{
                    intent = new Intent(getActivity().getApplication(), SuperToSubDeliveredActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }
}
