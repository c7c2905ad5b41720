/*
 * Feeds a list of AccTypes into an AdapterView, one title_row_item row per entry showing its
 * Ac_Type text in title_row_id. Row views are reused through a ViewHolder stored as the view's
 * tag, which avoids repeating the findViewById lookup.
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

class AcTypeAdapter extends BaseAdapter {


    private Context mContext;
    ArrayList<AccTypes> macType;
    /**
     * Keeps the caller's list by reference, so later changes to that list alter what getCount and
     * getView report; a null list makes getCount throw.
     */
    public AcTypeAdapter(Context context, ArrayList<AccTypes> list) {
        mContext = context;
        macType = list;
    }

    @Override
    public int getCount() {
        return macType.size();
    }

    @Override
    public Object getItem(int position) {
        return macType.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an item if the list is
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View view ;

        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(mContext);
            view = inflater.inflate(R.layout.title_row_item, parent, false);
            view.setTag(viewHolder);
            viewHolder.title = view.findViewById(R.id.title_row_id);

        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.title.setText(macType.get(position).getAc_Type());
        return view;
    }

    private class ViewHolder {
        private TextView title;
    }
}
