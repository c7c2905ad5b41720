/*
 * Supplies list rows built from Invoice2 items, each row showing a date, a request value and a
 * total. getView inflates the row layout only when no recycled view is offered and caches its
 * three TextViews in a ViewHolder stored as the view's tag, then fills them from the item at that
 * position. setFilter swaps the backing list for a new one holding the given items and asks the
 * list to redraw.
 */
package com.IxreDex.android.DeliveredStatusSuperToSub;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.IxreDex.android.R;

import java.util.ArrayList;
import java.util.List;

class RepurchaseDetailsAdapter2 extends BaseAdapter {
    private Context context;
    private RepurchaseResponsePojo repurchaseResponsePojo;
    private final LayoutInflater mInflater;
    /**
     * Holds the caller's list by reference after construction; setFilter replaces it with a list
     * the adapter builds itself.
     */
    private List<Invoice2> repurchaseResponseListObject;

    public RepurchaseDetailsAdapter2(Context context, List<Invoice2> list) {
        this.context = context;
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.repurchaseResponseListObject = list;
    }

    @Override
    public int getCount() {
        Log.d("Count",
                "getCount(), size: " + repurchaseResponseListObject.size());
        return repurchaseResponseListObject.size();
    }

    @Override
    public Object getItem(int position) {
        Log.d("Count", "getItem(), pos: " + position);
        return repurchaseResponseListObject.get(position);
    }

    @Override
    public long getItemId(int position) {
        Log.d("Count", "getItemId(), pos: " + position);
        // The id is just the position, so it does not follow an item when setFilter reorders or
        // drops rows.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // A null convertView means nothing can be recycled, so the row is inflated and its views
        // are looked up once here rather than on every bind.
        if (convertView == null) {

            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.repurchased_details_row2,
                    parent, false);
            holder.txtSalesDate2 = (TextView) convertView
                    .findViewById(R.id.txtSalesDate2);
            holder.txtInvNo2 = (TextView) convertView.findViewById(R.id.txtInvNo2);
            holder.txtamount2 = (TextView) convertView
                    .findViewById(R.id.txtAmount2);

            // Storing the holder as the tag lets a recycled row skip findViewById in the else
            // branch.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.txtSalesDate2.setText(repurchaseResponseListObject.get(position)
                .getPur_Dt2());
        // String.valueOf renders the value as text before it is handed to setText.
        holder.txtInvNo2.setText(String.valueOf(repurchaseResponseListObject.get(position)
                .getReqFromSubFran2()));

        holder.txtamount2.setText(String.valueOf(repurchaseResponseListObject.get(position)
                .getTot_Pur2()));

        return convertView;
    }

    /**
     * Per-row cache of the three TextViews, so binding a recycled row only sets text.
     */
    private class ViewHolder {
        private TextView txtSalesDate2;
        private TextView txtInvNo2;
        private TextView txtamount2;

    }

    /**
     * Builds a new list and copies the items in, so later changes to the argument list do not
     * alter what the adapter shows; notifyDataSetChanged then makes the list call getCount and
     * getView again.
     */
    public void setFilter(ArrayList<Invoice2> salesDetailsListObjectNew) {
        repurchaseResponseListObject = new ArrayList<Invoice2>();
        repurchaseResponseListObject.addAll(salesDetailsListObjectNew);
        notifyDataSetChanged();
    }

}
