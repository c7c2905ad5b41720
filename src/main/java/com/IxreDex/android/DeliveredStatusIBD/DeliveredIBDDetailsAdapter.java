/*
 * Feeds Invoice rows to an AdapterView using the delivered_status_confirmed_row_id layout. Each
 * row keeps a ViewHolder in its tag, so findViewById runs only when a row is first inflated and
 * recycled rows reuse their holder. The constructor keeps the caller's list itself, so entries
 * added to that list show after notifyDataSetChanged. setFilter instead swaps in a private copy of
 * the filtered list.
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

public class DeliveredIBDDetailsAdapter extends BaseAdapter {

    private Context context;
    private final LayoutInflater mInflater;
    private List<Invoice> repurchaseResponseListObject;
    private DeliveredIBDResponsePojo deliveredIBDResponsePojo;

    /**
     * Keeps the given list by reference. The list must be non-null because getCount reads its
     * size.
     */
    public DeliveredIBDDetailsAdapter(Context context, List<Invoice> repurchaseResponseListObject) {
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

    /**
     * Ids are just positions, so they change whenever filtering reorders or drops rows.
     */
    @Override
    public long getItemId(int position) {
        Log.d("Count", "getItemId(), pos: " + position);
        return position;
    }

    /**
     * Binds the sales date, bill number, total, IBD id and code number of the invoice at this
     * position.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView;
        ViewHolder holder;

        if (convertView == null) {

            holder = new ViewHolder();

            rowView = mInflater.inflate(R.layout.delivered_status_confirmed_row_id, parent, false);
            holder.txtSalesDate = rowView.findViewById(R.id.txtSalesDate);
            holder.txtInvNo = rowView.findViewById(R.id.txtInvNo);
            holder.txtamount = rowView.findViewById(R.id.txtAmount);
            holder.txtFranId = (TextView) rowView.findViewById(R.id.txtFranId);
            holder.txtCodeNo = rowView.findViewById(R.id.txtCodeNo);
            rowView.setTag(holder);
        } else {

            rowView = convertView;
            holder = (ViewHolder) rowView.getTag();

        }
        holder.txtSalesDate.setText(repurchaseResponseListObject.get(position).getPur_Dt());
        holder.txtInvNo.setText(String.valueOf(repurchaseResponseListObject.get(position).getBill_No()));
        holder.txtamount.setText(String.valueOf(repurchaseResponseListObject.get(position).getTot_Pur()));
        holder.txtFranId.setText(String.valueOf(repurchaseResponseListObject.get(position).getIbdId()));
        holder.txtCodeNo.setText(String.valueOf(repurchaseResponseListObject.get(position).getCodeNo()));

        return rowView;
    }

    class ViewHolder {
        public TextView txtSalesDate;
        public TextView txtInvNo;
        public TextView txtamount;
        public TextView txtCodeNo;
        public TextView txtFranId;
    }

    /**
     * After this call the adapter no longer reads the original list, so entries added to that list
     * later are not shown by this adapter.
     */
    public void setFilter(ArrayList<Invoice> newList) {
        this.repurchaseResponseListObject= new ArrayList<>();
        this.repurchaseResponseListObject.addAll(newList);
        notifyDataSetChanged();
    }
}
