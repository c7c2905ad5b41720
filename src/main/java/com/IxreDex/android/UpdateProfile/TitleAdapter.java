/*
 * Feeds a list of Title entries to a list or spinner view, showing each entry's getTitle text in
 * the title_row_id TextView of an inflated title_row_item row. The list is kept by reference, and
 * recycled rows reuse the ViewHolder tag instead of searching the view tree.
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

public class  TitleAdapter extends BaseAdapter {
    private Context mContext;
    ArrayList<Title> mTitle1;

    public TitleAdapter(Context context, ArrayList<Title> mTitle)
    {
        this.mContext = context;
        this.mTitle1 = mTitle;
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
        return position;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        ViewHolder mHolder = null;
        View row = v;
        // A null v means there is no recycled row to reuse, so a new row is inflated. Passing
        // false keeps the inflater from attaching the row to the parent, which the list view does
        // itself.
        if (v == null) {
            mHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(mContext);
            row = inflater.inflate(R.layout.title_row_item, parent, false);
            row.setTag(mHolder);
            mHolder.title = (TextView) row.findViewById(R.id.title_row_id);
        } else {
            mHolder = (ViewHolder) row.getTag();
        }
        mHolder.title.setText(mTitle1.get(position).getTitle());

        return row;
    }

    private class ViewHolder {
        private TextView title;
    }
}
