/*
 * Binds a list of Req_List records to RecyclerView rows, each row showing six of the record's text
 * fields. A tap on the row or on its image button is passed to the onItemDeliverstatusClick
 * listener with the row position and that record's PurRefBill. The list is held by reference until
 * setFilter swaps in a copy and redraws every row. Each inflated row gets a holder that looks up
 * its views once, and onBindViewHolder reuses them.
 */
package com.IxreDex.android.DeliverStatusIBD;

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

class RecyclerviewDeliveryIBDAdapter extends RecyclerView.Adapter<RecyclerviewDeliveryIBDAdapter.MyHolderView> {

    private ArrayList<Req_List> mReq_list;
    private Context mContext;

    private onItemDeliverstatusClick mOnItemDeliverstatusClick;
    /**
     * The activity serves as the context, and a separate argument supplies the click listener. The
     * list reference is stored as given, so getItemCount follows the caller's list until setFilter
     * replaces it.
     */
    public RecyclerviewDeliveryIBDAdapter(DeliverStatusIBDActivity orderDeliveredActivity, ArrayList<Req_List>mReq_list, onItemDeliverstatusClick orderDeliveredActivity1) {
        mContext = orderDeliveredActivity;
        mOnItemDeliverstatusClick = orderDeliveredActivity1;
        this.mReq_list = mReq_list;
    }

    @NonNull
    @Override
    public RecyclerviewDeliveryIBDAdapter.MyHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.delivery_status_ibd_row_id, parent, false);
        return new RecyclerviewDeliveryIBDAdapter.MyHolderView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolderView holder, final int position) {

        // Each text field gets the record's string directly. The sales date field shows Pd_Dt, not
        // Pur_Dt.
        holder.txtFranId.setText(mReq_list.get(position).getIbd_Id());
        holder.txtcodeId.setText(mReq_list.get(position).getCodeNo());
        holder.txtFranName.setText(mReq_list.get(position).getIbd_Name());
        holder.txtSalesDate.setText(mReq_list.get(position).getPd_Dt());
        holder.txtBillNo.setText(mReq_list.get(position).getBillNo());
        holder.txtAmount.setText(mReq_list.get(position).getTot_Pur());


        // Both listeners capture the position passed at bind time and send the same two arguments,
        // so a row tap and a button tap reach the callback identically.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemDeliverstatusClick.onclickItemDeliverstatusId(position,mReq_list.get(position).getPurRefBill());
            }
        });

        holder.mImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemDeliverstatusClick.onclickItemDeliverstatusId(position,mReq_list.get(position).getPurRefBill());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mReq_list.size();
    }


    /**
     * The fresh copy means later changes to arrayList don't reach the adapter. A null argument
     * throws in addAll before any redraw, and notifyDataSetChanged rebinds every visible row.
     */
    public void setFilter(ArrayList<Req_List> arrayList){
        mReq_list=new ArrayList<>();
        mReq_list.addAll(arrayList);
        notifyDataSetChanged();
    }

    /**
     * Holds the six text views and the image button of one row, found by id when the row is
     * inflated.
     */
    public class MyHolderView extends RecyclerView.ViewHolder {

        private TextView txtFranId, txtcodeId, txtFranName, txtSalesDate, txtBillNo, txtAmount;
        private ImageButton mImageButton;

        public MyHolderView(View itemView) {
            super(itemView);
            txtFranId = (TextView)itemView.findViewById(R.id.txtFranId);
            txtcodeId = (TextView)itemView.findViewById(R.id.txtcodeId);
            txtFranName = (TextView)itemView.findViewById(R.id.txtFranName);
            txtSalesDate = (TextView)itemView.findViewById(R.id.txtSalesDate);
            txtBillNo = (TextView)itemView.findViewById(R.id.txtBillNo);
            txtAmount = (TextView)itemView.findViewById(R.id.txtAmount);
            mImageButton = (ImageButton)itemView.findViewById(R.id.imgButton);
        }
    }
}
