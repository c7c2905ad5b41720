/*
 * Shows Invoice2 rows in a RecyclerView, each with purchase date, deposited amount and total
 * purchase, and reports taps to an onItemClickNotCnfrm callback. onCreateViewHolder inflates a row
 * and MyViewHolder finds its three TextViews once. onBindViewHolder fills them and sets a click
 * listener on every bind. setFilter swaps in a copy of a new list and rebinds all rows.
 */
package com.IxreDex.android.RequestSuperToAdminStatus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.R;

import java.util.ArrayList;

public class SuperToAdminList_Not_Confirmed_Recycler_Adapter extends RecyclerView.Adapter<SuperToAdminList_Not_Confirmed_Recycler_Adapter.MyViewHolder> {

    private Context context;
    private final LayoutInflater mInflater;
    private ArrayList<Invoice2> mInvoices;
    /**
     * Callback given to the constructor and called on each row tap, so it must be set before any
     * row is clicked.
     */
    onItemClickNotCnfrm monItemClickNotCnfrm;


    public SuperToAdminList_Not_Confirmed_Recycler_Adapter(Context context, ArrayList<Invoice2> modelArrayList, onItemClickNotCnfrm onItemClick) {
        this.context = context;
        this.mInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mInvoices = modelArrayList;
        this.monItemClickNotCnfrm = onItemClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View  v   =   LayoutInflater.from(parent.getContext()).inflate(R.layout.super_to_admin_row_item_id2,parent,false);
        return new MyViewHolder(v);

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.txtSalesDate2.setText(mInvoices.get(position).getPur_Dt2());
        holder.DepositedAmt2.setText(String.valueOf(mInvoices.get(position).getDeposited_Amt2()));
        holder.txtamount2.setText(String.valueOf(mInvoices.get(position).getTot_Pur2()));

        // Reset on every bind so a reused holder reports its current row, not the one it first
        // showed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The invoice is read from the list current at tap time, at the position captured
                // during binding.
                monItemClickNotCnfrm.onClickNotCnfrm(position,mInvoices.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return mInvoices.size();
    }

    public  class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView txtSalesDate2,DepositedAmt2,txtamount2;

        public MyViewHolder(View view) {
            super(view);

            txtSalesDate2 = (TextView) view.findViewById(R.id.txtSalesDate2);
            DepositedAmt2 = (TextView) view.findViewById(R.id.txtDeposited_Amt2);
            txtamount2 = (TextView) view.findViewById(R.id.txtAmount2);
        }
    }

    public void setFilter(ArrayList<Invoice2> repurchase2){
        // A fresh copy replaces the list so the caller's original is not changed;
        // notifyDataSetChanged redraws all rows.
        mInvoices = new ArrayList<>();
        mInvoices.addAll(repurchase2);
        notifyDataSetChanged();
    }

}
