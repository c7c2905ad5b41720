/*
 * RecyclerView adapter that shows a list of Invoices, one supertosub_delivered_details_row per
 * item, filled with Pur_Dt, Bill_No, Tot_Pur and Fran_id, and reports taps through
 * OnSuperToSubDeliveredItemClick. It reads the list passed to the constructor until setFilter
 * swaps in a fresh copy of a filtered list and redraws every row.
 */
package com.IxreDex.android.SuperToSubDelivered;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.R;

import java.util.ArrayList;

public class RecyclerviewSuperToSubDeliveredDetailsAdapter extends RecyclerView.Adapter<RecyclerviewSuperToSubDeliveredDetailsAdapter.MyViewHolder>{

    private final LayoutInflater mInflater;
    private Context context;
    private ArrayList<Invoices> mSuperToSubDeliveredResponseListObject;
    private SuperToSubDeliveredResponsePojo mSuperToSubDeliveredResponsePojo;
    private OnSuperToSubDeliveredItemClick mOnItemClick;

    /**
     * Stores the caller's list reference, so changes made to that list show up once the adapter is
     * notified.
     */
    public RecyclerviewSuperToSubDeliveredDetailsAdapter(SuperToSubDeliveredCnfrmListActivity context,
                                                         ArrayList<Invoices> mSuperToSubDeliveredResponseListObject,
                                                         OnSuperToSubDeliveredItemClick mOnItemClick) {

        this.context = context;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mSuperToSubDeliveredResponseListObject = mSuperToSubDeliveredResponseListObject;
        this.mOnItemClick = mOnItemClick;
    }

    @NonNull
    @Override
    public RecyclerviewSuperToSubDeliveredDetailsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false applies the row's layout params while leaving
        // RecyclerView to attach the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.supertosub_delivered_details_row, parent, false);
        return new RecyclerviewSuperToSubDeliveredDetailsAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerviewSuperToSubDeliveredDetailsAdapter.MyViewHolder holder, final int position) {

        holder.txtSalesDate.setText(mSuperToSubDeliveredResponseListObject.get(position).getPur_Dt());
        // String.valueOf turns a null field into the text "null" instead of throwing.
        holder.txtInvNo.setText(String.valueOf(mSuperToSubDeliveredResponseListObject.get(position).getBill_No()));
        holder.txtamount.setText(String.valueOf(mSuperToSubDeliveredResponseListObject.get(position).getTot_Pur()));
        holder.txtFranId.setText(String.valueOf(mSuperToSubDeliveredResponseListObject.get(position).getFran_id()));


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured when the row was bound, and looks the item up in
                // whichever list the field holds when the tap happens.
                mOnItemClick.onClickItem(position, mSuperToSubDeliveredResponseListObject.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        // Follows the current list; for example, after setFilter with three items it returns 3,
        // and with an empty filter list it returns 0.
        return mSuperToSubDeliveredResponseListObject.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView txtSalesDate, txtInvNo, txtamount,txtFranId;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txtSalesDate = itemView.findViewById(R.id.supertosub_delivered_txtSalesDate);
            txtInvNo = itemView.findViewById(R.id.supertosub_delivered_txtInvNo);
            txtamount = itemView.findViewById(R.id.supertosub_delivered_txtAmount);
            txtFranId = itemView.findViewById(R.id.supertosub_delivered_txtFranId);
        }
    }

    /**
     * Copying into a new ArrayList means later changes to tempfilteredlist do not affect the
     * adapter; notifyDataSetChanged then rebinds every row.
     */
    public void setFilter(ArrayList<Invoices> tempfilteredlist) {
        mSuperToSubDeliveredResponseListObject = new ArrayList<>();
        mSuperToSubDeliveredResponseListObject.addAll(tempfilteredlist);
        notifyDataSetChanged();
    }
}
