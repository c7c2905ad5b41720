/*
 * Backs a list view with the given Allcode list. Each row is the platform's single-text-line
 * layout, holding that entry's code number. Row views are reused when the list passes one back,
 * and positions double as item ids.
 */
package com.IxreDex.android.Genology;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Shows the code number of each Allcode, one per row, in list order.
 */
public class GeneAdapter extends BaseAdapter {
    /**
     * Held as passed, not copied, so the adapter reads whatever the caller's list contains at the
     * time of each call.
     */
    private final List<Allcode> DataList;
    private final LayoutInflater mInflater;

    public GeneAdapter(Context context, List<Allcode> myList) {
        mInflater = LayoutInflater.from(context);
        DataList = myList;
    }

    @Override
    public int getCount() {
        return DataList.size();
    }

    @Override
    public Object getItem(int position) {
        return DataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated only when there is no view to reuse; the root of simple_list_item_1 is a
            // TextView, which the cast below relies on.
            convertView = mInflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView).setText(DataList.get(position).getCodeNo());
        return convertView;
    }
}
