/*
 * Lists Invoice2 entries as tappable rows of purchase date, requesting sub franchisee and total
 * for SupToSubNotCnfrmListActivity. A tap passes the position and that Invoice2 to
 * OnItemClickNotCnfrm. setFilter replaces the shown list with a copy and redraws every row, so
 * filtering never alters the caller's list.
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

class RecyclerviewRepurchaseDetailsNotConfirmedAdapter extends RecyclerView.Adapter<RecyclerviewRepurchaseDetailsNotConfirmedAdapter.MyViewHolder>{
    private Context context;
    private final LayoutInflater mInflater;
    private RepurchaseResponsePojo repurchaseResponsePojo;
    private ArrayList<Invoice2> repurchaseResponseListObject2;
    private OnItemClickNotCnfrm mOnItemClickNotCnfrm;
    /**
     * Keeps the given list by reference until setFilter swaps it for a copy.
     */
    public RecyclerviewRepurchaseDetailsNotConfirmedAdapter(SupToSubNotCnfrmListActivity supToSubNotCnfrmListActivity, ArrayList<Invoice2> salesResponseList2, OnItemClickNotCnfrm mOnItemClickNotCnfrm) {
        this.context = supToSubNotCnfrmListActivity;
        mInflater = (LayoutInflater) supToSubNotCnfrmListActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.repurchaseResponseListObject2=salesResponseList2;
        this.mOnItemClickNotCnfrm=mOnItemClickNotCnfrm;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.repurchased_details_row2, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.txtSalesDate2.setText(repurchaseResponseListObject2.get(position).getPur_Dt2());
        // The view with the invoice-number id shows the sub franchisee request value of the entry.
        holder.txtInvNo2.setText(String.valueOf(repurchaseResponseListObject2.get(position).getReqFromSubFran2()));
        holder.txtamount2.setText(String.valueOf(repurchaseResponseListObject2.get(position).getTot_Pur2()));
        // The listener captures this bind's position and looks up the entry only when tapped, so a
        // rebind after setFilter supplies the matching entry.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickNotCnfrm.onClickItemNotCnfrm(position,repurchaseResponseListObject2.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the current list, whichever setFilter installed last.
        return repurchaseResponseListObject2.size();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView txtSalesDate2,txtInvNo2 , txtamount2;


        public MyViewHolder(final View itemView) {
            super(itemView);
            txtSalesDate2=itemView.findViewById(R.id.txtSalesDate2);
            txtInvNo2= itemView.findViewById(R.id.txtInvNo2);
            txtamount2= itemView.findViewById(R.id.txtAmount2);
        }
    }

    /**
     * A new ArrayList is filled from Invoice2list, so the adapter no longer shares the earlier
     * list. An empty argument yields no rows, and null throws in addAll.
     */
    public void setFilter(ArrayList<Invoice2> Invoice2list) {
        repurchaseResponseListObject2=new ArrayList<>();
        repurchaseResponseListObject2.addAll(Invoice2list);
        notifyDataSetChanged();
    }
}
