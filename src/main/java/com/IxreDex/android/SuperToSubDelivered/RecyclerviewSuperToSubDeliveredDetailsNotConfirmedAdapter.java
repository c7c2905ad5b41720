/*
 * Binds a list of Invoices2 entries into rows that show each entry's purchase date and total, and
 * passes row taps to a callback supplied by the owning screen. The constructor keeps the given
 * list as it is. setFilter later replaces it with a fresh copy of another list and redraws every
 * row. getItemCount, binding and the click handler all read from that same current list, so they
 * stay in step.
 */
package com.IxreDex.android.SuperToSubDelivered;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.R;

import java.util.ArrayList;

// Show List for Super To Sub - Delivered
public class RecyclerviewSuperToSubDeliveredDetailsNotConfirmedAdapter extends RecyclerView.Adapter<RecyclerviewSuperToSubDeliveredDetailsNotConfirmedAdapter.MyViewHolder> {
    private final LayoutInflater mInflater;
    private ArrayList<Invoices2> repurchaseResponseListObject2;
    private SuperToSubDeliveredResponsePojo mSuperToSubDeliveredResponsePojo;
    private Context context;
    private OnSuperToSubDeliveredItemClickNotCnfrm mOnSuperToSubDeliveredItemClickNotCnfrm;

    public RecyclerviewSuperToSubDeliveredDetailsNotConfirmedAdapter(SuperToSubDeliveredNotCnfrmdActivity superToSubDeliveredNotCnfrmdActivity, ArrayList<Invoices2> repurchaseResponseListObject2, OnSuperToSubDeliveredItemClickNotCnfrm mSuperToSubDeliveredNotCnfrmdActivity) {
        this.context = superToSubDeliveredNotCnfrmdActivity;
        mInflater = (LayoutInflater) superToSubDeliveredNotCnfrmdActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.repurchaseResponseListObject2 = repurchaseResponseListObject2;
        this.mOnSuperToSubDeliveredItemClickNotCnfrm = mSuperToSubDeliveredNotCnfrmdActivity;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attach set to false gives the row the parent's layout
        // params and leaves the attaching to RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.supertosub_delivered_details_row2, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.txtSalesDate2.setText(repurchaseResponseListObject2.get(position).getPur_Dt());
        holder.txtamount2.setText(String.valueOf(repurchaseResponseListObject2.get(position).getTot_Pur()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position and entry come from the moment the row was bound, so the callback
                // receives the entry that row was showing.
                mOnSuperToSubDeliveredItemClickNotCnfrm.onSuperToSubDeliveredClickItemNotCnfrm(position,repurchaseResponseListObject2.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return repurchaseResponseListObject2.size();
    }

    public void setFilter(ArrayList <Invoices2> superToSubDeliveredNotCnfrmdlist) {
        // Building a new list instead of refilling the old one means later changes to the argument
        // list do not alter what the adapter shows until setFilter is called again.
        repurchaseResponseListObject2 = new ArrayList<>();
        repurchaseResponseListObject2.addAll(superToSubDeliveredNotCnfrmdlist);
        notifyDataSetChanged();
    }

    /**
     * Each inflated row looks up its three text views once, so binding only has to set text.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView txtSalesDate2;
        private TextView txtInvNo2;
        private TextView txtamount2;

        public MyViewHolder(View itemView) {
            super(itemView);
            txtSalesDate2 = (TextView) itemView.findViewById(R.id.supertosub_delivered_txtSalesDate2);
            txtInvNo2 = (TextView) itemView.findViewById(R.id.supertosub_delivered_txtInvNo2);
            txtamount2 = (TextView) itemView.findViewById(R.id.supertosub_delivered_txtAmount2);
        }
    }
}
