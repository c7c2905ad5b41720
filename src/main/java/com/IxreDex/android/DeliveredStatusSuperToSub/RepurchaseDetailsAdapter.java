/*
 * Feeds a list widget with Invoice rows, each showing purchase date, bill number, total purchase
 * and requesting sub-franchisee. Rows are recycled through a ViewHolder stored as the view's tag.
 * setFilter swaps in a new list and asks the widget to redraw.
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

public class RepurchaseDetailsAdapter extends BaseAdapter {
    private Context context;
    private final LayoutInflater mInflater;
    private List<Invoice> repurchaseResponseListObject;
    private RepurchaseResponsePojo repurchaseResponsePojo;



    /**
     * Keeps the caller's list itself, not a copy, so changes the caller makes show after the next
     * notify; a null list makes getCount throw.
     */
    public RepurchaseDetailsAdapter(Context context, List<Invoice> listAllNotes) {
        super();
        this.context = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.repurchaseResponseListObject = listAllNotes;
    }

    @Override
    public int getCount() {
        Log.d("Count", "getCount(), size: " + repurchaseResponseListObject.size());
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
        // The row position doubles as the id, so ids change whenever the list contents shift.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means no recycled row is available, so one is inflated and its four
        // TextViews are looked up once and cached in the holder; recycled rows reuse that holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate( R.layout.repurchased_details_row, parent, false);
            holder.txtSalesDate = (TextView) convertView.findViewById(R.id.txtSalesDate);
            holder.txtInvNo = (TextView) convertView.findViewById(R.id.txtInvNo);
            holder.txtamount = (TextView) convertView.findViewById(R.id.txtAmount);
            holder.txtFranId = (TextView) convertView.findViewById(R.id.txtFranId);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


            holder.txtSalesDate.setText(repurchaseResponseListObject.get(position).getPur_Dt());
            holder.txtInvNo.setText(String.valueOf(repurchaseResponseListObject.get(position).getBill_No()));
            holder.txtamount.setText(String.valueOf(repurchaseResponseListObject.get(position).getTot_Pur()));
            holder.txtFranId.setText(String.valueOf(repurchaseResponseListObject.get(position).getReqFromSubFran()));

        return convertView;
    }

    private class ViewHolder {
        private TextView txtSalesDate;
        private TextView txtInvNo;
        private TextView txtamount;
        private TextView txtFranId;

    }

    /**
     * Copies the given items into a fresh list, so later changes to the argument do not reach the
     * adapter, then notifies observers so rows are rebound; a null argument makes addAll throw.
     */
    public void setFilter(ArrayList<Invoice> repurchaseResponseListObject) {
        this.repurchaseResponseListObject = new ArrayList<>();
        this.repurchaseResponseListObject.addAll(repurchaseResponseListObject);
        notifyDataSetChanged();
    }
}
