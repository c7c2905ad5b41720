/*
 * Feeds Invoice2 rows to the activity's listView2 using the repurchased_details_row2 layout. A
 * ViewHolder kept in each row's tag lets recycled rows skip findViewById. The constructor keeps
 * the caller's list, which the activity appends to on each page and then notifies. setFilter
 * replaces that list with a copy of the filtered rows.
 */
package com.IxreDex.android.DeliveredStatusIBD;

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

class DeliveredIBDDetailsAdapter2 extends BaseAdapter {

    private Context context;
    private final LayoutInflater mInflater;
    private List<Invoice2> repurchaseResponseListObject;
    private DeliveredIBDResponsePojo deliveredIBDResponsePojo;

    /**
     * The list must be non-null because getCount reads its size.
     */
    public DeliveredIBDDetailsAdapter2 (Context context, List<Invoice2> repurchaseResponseListObject) {
        this.context = context;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.repurchaseResponseListObject = repurchaseResponseListObject;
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
        return position;
    }

    /**
     * Binds the date, the requested-from value and the total. The txtInvNo2 view shows
     * getReqFromSubFran2, the same value the activity's search matches.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView;
        ViewHolder holder;

        if (convertView == null) {

            holder = new ViewHolder ();

            rowView = mInflater.inflate(R.layout.repurchased_details_row2, parent, false);
            holder.txtSalesDate2 = rowView.findViewById(R.id.txtSalesDate2);
            holder.txtInvNo2 = rowView.findViewById(R.id.txtInvNo2);
            holder.txtamount2 = rowView.findViewById(R.id.txtAmount2);
            rowView.setTag(holder);
        } else {

            rowView = convertView;
            holder = (ViewHolder) rowView.getTag();

        }
        holder.txtSalesDate2.setText(repurchaseResponseListObject.get(position).getPur_Dt2());
        holder.txtInvNo2.setText(String.valueOf(repurchaseResponseListObject.get(position).getReqFromSubFran2()));
        holder.txtamount2.setText(String.valueOf(repurchaseResponseListObject.get(position).getTot_Pur2()));

        return rowView;
    }

    private class ViewHolder {
        private TextView txtSalesDate2;
        private TextView txtInvNo2;
        private TextView txtamount2;

    }

    /**
     * Works on a copy, so the activity's mDeliveredInvoice2 stays whole. Once this is called,
     * pages the activity appends to that list and notifies are not shown by this adapter.
     */
    public void setFilter(ArrayList<Invoice2> newList) {
        this.repurchaseResponseListObject= new ArrayList<>();
        this.repurchaseResponseListObject.addAll(newList);
        notifyDataSetChanged();
    }

}
