/*
 * Builds district rows for a spinner by inflating title_row_item and setting its text to each
 * District1's Dist_Name. Count and items are read from the constructor's list on every call, so
 * entries must not be null.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.IxreDex.android.R;

import java.util.ArrayList;

/**
 * Spinner adapter over the district list, with each row showing Dist_Name. Rows map one to one to
 * the list, which is kept by reference.
 */
class ProdPurDistrictAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<District1> district1;

    public ProdPurDistrictAdapter(Context context, ArrayList<District1> list) {
        mContext = context;
        district1 = list;
    }

    @Override
    public int getCount() {
        return district1.size();
    }

    @Override
    public Object getItem(int i) {
        return district1.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is just the position, so it identifies a row only while the list order holds.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View viewToUse = convertView;
        // A recycled row is reused and only its text is reset; a new one is inflated with
        // attachToRoot false because the spinner attaches it itself.
        if (viewToUse == null) {
            viewToUse = LayoutInflater.from(mContext).inflate(R.layout.title_row_item, parent, false);
        }
        ((TextView) viewToUse.findViewById(R.id.title_row_id)).setText(district1.get(position).getDist_Name());
        return viewToUse;
    }
}
