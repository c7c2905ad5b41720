/*
 * Shows a list of Req_List records as rows, one per item, with the sender id, name, a date, the
 * bill number and the total, and passes taps to an onItemDeliverstatusClick callback. The activity
 * supplies the list and the callback. onBindViewHolder fills each row and wires both the row and
 * its image button to that same callback. setFilter swaps the shown list for a copy of another one
 * and redraws every row.
 */
package com.IxreDex.android.DeliverstatusSuperToSub;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.R;

import java.util.ArrayList;

class RecyclerviewDeliveryStatusSupToSubAdapter extends RecyclerView.Adapter<RecyclerviewDeliveryStatusSupToSubAdapter.MyHolderView> {
    private Context mContext;
    /**
     * Kept by reference from the constructor, so the caller's list and this one are the same
     * object until setFilter replaces it.
     */
    private ArrayList<Req_List> mReq_list;
    private onItemDeliverstatusClick mOnItemDeliverstatusClick;

    public RecyclerviewDeliveryStatusSupToSubAdapter(DeliverStatusSuperToSubActivity mContext, ArrayList<Req_List> mReq_list, onItemDeliverstatusClick mOnItemDeliverstatusClick) {
        this.mContext = mContext;
        this.mOnItemDeliverstatusClick = mOnItemDeliverstatusClick;
        this.mReq_list = mReq_list;
    }

    @Override
    public MyHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // RecyclerView adds the row to the parent itself, so the inflater must not attach it here.
        View view = LayoutInflater.from(parent.getContext( )).inflate(R.layout.delivery_status_row_item_id,parent,false);


        return new MyHolderView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolderView holder, final int position) {

        holder.txtFranId.setText(mReq_list.get(position).getReqFromSubFran());
        holder.txtFranName.setText(mReq_list.get(position).getSubFran_Name());
        holder.txtSalesDate.setText(mReq_list.get(position).getPd_Dt());
        holder.txtBillNo.setText(mReq_list.get(position).getBillNo());
        holder.txtAmount.setText(mReq_list.get(position).getTot_Pur());

        // The listener keeps the position this row was bound at and reports it together with that
        // item's PurRefBill and the whole record.
        holder.itemView.setOnClickListener(new View.OnClickListener( ) {
            @Override
            public void onClick(View view) {

                mOnItemDeliverstatusClick.onclickItemDeliverstatusId(position,mReq_list.get(position).getPurRefBill(),mReq_list.get(position));
            }
        });

        // The image button fires the same callback with the same arguments as a tap on the row.
        holder.mImageButton.setOnClickListener(new View.OnClickListener( ) {
            @Override
            public void onClick(View view) {

                mOnItemDeliverstatusClick.onclickItemDeliverstatusId(position,mReq_list.get(position).getPurRefBill(),mReq_list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mReq_list.size( );
    }

    /**
     * Builds a new list from newlist instead of keeping it, so later edits to newlist do not show
     * until setFilter is called again; an empty newlist leaves no rows.
     */
    public void setFilter(ArrayList<Req_List> newlist) {
        mReq_list = new ArrayList<>( );
        mReq_list.addAll(newlist);
        // Redraws every row, because the old and new contents are never compared.
        notifyDataSetChanged( );
    }

    public class MyHolderView extends RecyclerView.ViewHolder {
        private TextView txtFranId;
        private TextView txtFranName;
        private TextView txtSalesDate;
        private TextView txtBillNo;
        private TextView txtAmount;
        private ImageButton mImageButton;

        public MyHolderView(@NonNull View itemView) {
            super(itemView);
            txtFranId=(TextView)itemView.findViewById(R.id.txtFranId);
            txtFranName=(TextView)itemView.findViewById(R.id.txtFranName);
            txtSalesDate=(TextView)itemView.findViewById(R.id.txtSalesDate);
            txtBillNo=(TextView)itemView.findViewById(R.id.txtBillNo);
            txtAmount=(TextView)itemView.findViewById(R.id.txtAmount);
            mImageButton=(ImageButton) itemView.findViewById(R.id.imgButton);

        }
    }


}
