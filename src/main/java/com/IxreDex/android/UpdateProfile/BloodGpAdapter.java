/*
 * Adapts a list of BloodGp items for an AdapterView, rendering each BloodGp string into a
 * title_row_item row. Rows are recycled through a ViewHolder kept as the view tag.
 */
package com.IxreDex.android.UpdateProfile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.IxreDex.android.R;

import java.util.ArrayList;

public class BloodGpAdapter extends BaseAdapter {

    private Context mContext;
    ArrayList<BloodGp> mTitle1;

    /**
     * Holds the given list itself rather than a copy, so edits to that list reach the adapter.
     */
    public BloodGpAdapter(Context context, ArrayList<BloodGp> list) {
        mContext = context;
        mTitle1 = list;
    }

    @Override
    public int getCount() {
        return mTitle1.size();
    }

    @Override
    public Object getItem(int position) {
        return mTitle1.get(position);
    }

    @Override
    public long getItemId(int position) {
        // For a three-item list, positions 0 to 2 map to ids 0 to 2.
        return position;
    }

    @Override
    public View getView ( int position, View convertView, ViewGroup parent){
        ViewHolder viewHolder;
        View view;

        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(mContext);
            view = inflater.inflate(R.layout.title_row_item, parent, false);
            view.setTag(viewHolder);
            viewHolder.title = (TextView) view.findViewById(R.id.title_row_id);
        } else {
            view = convertView;
            // The cast holds because every row this adapter inflates gets a ViewHolder tag before
            // it is returned.
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.title.setText(mTitle1.get(position).getBloodGp());
        return view;
    }

    private class ViewHolder {
        private TextView title;
    }
}
