/*
 * Feeds a list of States to an AdapterView, one title_row_item row per state, showing its state
 * name. Row views are recycled through a ViewHolder kept in each view's tag, and each row's id is
 * simply its position.
 */
package com.IxreDex.android.OnBehalfOfIBD;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.IxreDex.android.R;

import java.util.ArrayList;

public class PaymentMadePurchaseStateAdapter extends BaseAdapter {
    private ArrayList<States> state1;
    private final LayoutInflater mInflater;
    private Context mContext;

    public PaymentMadePurchaseStateAdapter(Context context, ArrayList<States> states) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContext = context;
        state1=states;
    }

    @Override
    public int getCount() {
        return state1.size();
    }

    @Override
    public Object getItem(int position) {
        return state1.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the row's title TextView so a recycled view needs no new lookup.
     */
    private class ViewHolder {
        private TextView title;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;

        // A row is inflated only when no recycled view is offered, and the new holder is stored as
        // its tag.
        if (convertView == null) {
            holder = new ViewHolder();

            convertView = LayoutInflater.from(mContext).inflate(R.layout.title_row_item, parent, false);
            convertView.setTag(holder);
            holder.title = (TextView) convertView.findViewById(R.id.title_row_id);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The text is set on every call because a recycled row still shows the previous state's
        // name.
        holder.title.setText(state1.get(position).getState_Name());

        return convertView;
    }
}
