/*
 * Supplies the state spinner with one row per State1 entry, each showing its state name in the
 * title_row_item layout. Rows are recycled through a ViewHolder kept as the view's tag, so
 * findViewById runs only when a new row is inflated.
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

class ProdPurStateAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<State1> state1;
    private final LayoutInflater mInflater;

    public ProdPurStateAdapter(Context context, ArrayList<State1> list) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContext = context;
        // The list is used as passed, not copied.
        state1 = list;
    }


    @Override
    public int getCount() {
        // Row count equals the list size, and rows map by index to list entries.
        return state1.size();
    }

    @Override
    public Object getItem(int i) {
        return state1.get(i);
    }

    @Override
    public long getItemId(int i) {
        // IDs are plain positions, so they do not stay stable if the list changes.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View viewToUse;
        // New row: inflate without attaching to the parent, store the holder as the tag, then
        // cache the TextView in it.
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(mContext);
            viewToUse = inflater.inflate(R.layout.title_row_item, parent, false);
            viewToUse.setTag(holder);
            holder.title = viewToUse.findViewById(R.id.title_row_id);
        } else {
            // Recycled row: reuse the holder already cached on the view.
            holder = (ViewHolder) convertView.getTag();
            viewToUse = convertView;
        }
        holder.title.setText(state1.get(position).getState_Name());
        return viewToUse;
    }

    private class ViewHolder {
        private TextView title;
    }
}
