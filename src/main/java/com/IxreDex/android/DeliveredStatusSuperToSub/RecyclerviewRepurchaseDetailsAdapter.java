/*
 * Lists Invoice entries as tappable rows of purchase date, bill number, total and requesting sub
 * franchisee for SupToSubCnfrmListActivity. A tap hands both the position and that Invoice to
 * OnItemClick. setFilter swaps in a fresh copy of the given entries and redraws all rows, so the
 * displayed list can be narrowed or restored without touching the caller's list.
 */
package com.IxreDex.android.DeliveredStatusSuperToSub;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.R;

import java.util.ArrayList;

class RecyclerviewRepurchaseDetailsAdapter extends RecyclerView.Adapter<RecyclerviewRepurchaseDetailsAdapter.MyViewHolder>{
    private Context context;
    private final LayoutInflater mInflater;
    private RepurchaseResponsePojo repurchaseResponsePojo;
    private ArrayList<Invoice>  repurchaseResponseListObject;
    private OnItemClick mOnItemClick;
    /**
     * Stores the caller's list by reference until setFilter replaces it with a private copy.
     */
    public RecyclerviewRepurchaseDetailsAdapter(SupToSubCnfrmListActivity supToSubCnfrmListActivity, ArrayList<Invoice> salesResponseList, OnItemClick mOnItemClick) {
        this.context = supToSubCnfrmListActivity;
        mInflater = (LayoutInflater) supToSubCnfrmListActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.repurchaseResponseListObject=salesResponseList;
        this.mOnItemClick=mOnItemClick;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows inflate from the parent's context; the mInflater made in the constructor is not
        // what creates them.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.repurchased_details_row, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.txtSalesDate.setText(repurchaseResponseListObject.get(position).getPur_Dt());
        // String.valueOf turns whatever each getter returns into text, so setText receives a
        // CharSequence and never an int that it would read as a resource id.
        holder.txtInvNo.setText(String.valueOf(repurchaseResponseListObject.get(position).getBill_No()));
        holder.txtamount.setText(String.valueOf(repurchaseResponseListObject.get(position).getTot_Pur()));
        holder.txtFranId.setText(String.valueOf(repurchaseResponseListObject.get(position).getReqFromSubFran()));

        // The click reads the list at click time with the position captured at bind time;
        // notifyDataSetChanged in setFilter rebinds rows, so the pair stays in step after
        // filtering.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClick.onClickItem(position,repurchaseResponseListObject.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return repurchaseResponseListObject.size();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView txtSalesDate,txtInvNo , txtamount,txtFranId;


        public MyViewHolder(final View itemView) {
            super(itemView);
            txtSalesDate=itemView.findViewById(R.id.txtSalesDate);
            txtInvNo= itemView.findViewById(R.id.txtInvNo);
            txtamount= itemView.findViewById(R.id.txtAmount);
            txtFranId= itemView.findViewById(R.id.txtFranId);
        }
    }

    /**
     * Copies the entries into a new ArrayList, so later edits to Invoicelist do not change the
     * rows. An empty list gives zero rows, and a null argument throws in addAll.
     */
    public void setFilter(ArrayList<Invoice> Invoicelist) {
    repurchaseResponseListObject=new ArrayList<>();
        repurchaseResponseListObject.addAll(Invoicelist);
        notifyDataSetChanged();
    }
}
