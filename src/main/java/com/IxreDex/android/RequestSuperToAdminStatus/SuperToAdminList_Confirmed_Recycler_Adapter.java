/*
 * Shows Invoice rows in a RecyclerView, each with sales date, bill number, total purchase and
 * deposited amount, and reports taps to an OnItemClickCnfrm callback. onCreateViewHolder inflates
 * a row and MyViewHolder finds its four TextViews once. onBindViewHolder fills those views and
 * installs a click listener on each bind. setFilter replaces the backing list with a copy and
 * triggers a full rebind.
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

public class SuperToAdminList_Confirmed_Recycler_Adapter extends RecyclerView.Adapter<SuperToAdminList_Confirmed_Recycler_Adapter.MyViewHolder> {

    private Context context;
    private final LayoutInflater mInflater;
    private ArrayList<Invoice> mInvoices;
    /**
     * Callback supplied by the constructor and invoked on every row tap, so it must be non-null
     * before a row is clicked.
     */
    OnItemClickCnfrm mOnItemClickCnfrm;


    public SuperToAdminList_Confirmed_Recycler_Adapter(Context  context, ArrayList<Invoice> modelArrayList,OnItemClickCnfrm mOnItemClick) {
        this.context = context;
        this.mInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.mInvoices = modelArrayList;
        this.mOnItemClickCnfrm = mOnItemClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToRoot false, since the RecyclerView
        // attaches the row itself.
        View  v   =   LayoutInflater.from(parent.getContext()).inflate(R.layout.super_to_admin_row_item_id,parent,false);
        return new MyViewHolder(v);

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {


        holder.txtSalesDate.setText(mInvoices.get(position).getPd_Dt());
        holder.txtInvNo.setText(String.valueOf(mInvoices.get(position).getBill_No()));
        holder.txtamount.setText(String.valueOf(mInvoices.get(position).getTot_Pur()));
        holder.Deposited_Amt.setText(String.valueOf(mInvoices.get(position).getDeposited_Amt()));



        // The listener is set again on each bind so a recycled holder reports the row it currently
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The invoice is fetched from the current list at tap time, using the position
                // captured when the row was bound.
                mOnItemClickCnfrm.onclickItem(position,mInvoices.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts the current list, so after setFilter the count follows the copied list.
        return mInvoices.size();
    }

    public  class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView txtSalesDate,txtInvNo,txtamount,Deposited_Amt;

        public MyViewHolder(View view) {
            super(view);

            txtSalesDate     = (TextView) view.findViewById(R.id.txtSalesDate);
            txtInvNo     = (TextView) view.findViewById(R.id.txtInvNo);
            txtamount = (TextView) view.findViewById(R.id.txtAmount);
            Deposited_Amt = (TextView) view.findViewById(R.id.txtDeposited_Amt);
        }
    }

    public void setFilter(ArrayList<Invoice> repurchase){
        // A fresh copy is used so the list passed to the constructor is left untouched;
        // notifyDataSetChanged then rebinds every visible row.
        mInvoices = new ArrayList<>();
        mInvoices.addAll(repurchase);
        notifyDataSetChanged();
    }

}
