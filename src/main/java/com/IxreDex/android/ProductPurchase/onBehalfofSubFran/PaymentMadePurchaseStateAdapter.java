/*
 * Supplies a list of States to an AdapterView, showing each state's name in a title_row_item row.
 * The position doubles as the item id, and views are reused through a holder stored in the view's
 * tag.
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

public class PaymentMadePurchaseStateAdapter extends BaseAdapter {
    private Context mContext;
    private final LayoutInflater mInflater;
    private ArrayList<States> state1;

    public PaymentMadePurchaseStateAdapter(Context context, ArrayList<States> states) {
        // mInflater is obtained here, while getView inflates through
        // LayoutInflater.from(mContext).
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContext = context;
        state1 = states;
    }

    @Override
    public int getCount() {
        return state1.size();
    }

    @Override
    public Object getItem(int i) {
        return state1.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A new row is inflated and tagged with a fresh holder only when no view is offered for
        // reuse; a reused view brings its holder back through getTag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.title_row_item, parent, false);
            convertView.setTag(holder);
            holder.title = convertView.findViewById(R.id.title_row_id);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.title.setText(state1.get(position).getState_Name());
        return convertView;
    }
    private class ViewHolder {
        private TextView title;
    }
}
