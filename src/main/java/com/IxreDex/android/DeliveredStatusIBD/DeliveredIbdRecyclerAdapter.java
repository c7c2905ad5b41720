/*
 * Binds a list of Invoice rows to a RecyclerView, one inflated row per invoice, showing five of
 * its values. A click on a row passes its position and its Invoice to the onItemDeliveredClick
 * callback given at construction. setFilter swaps in a new copy of a list and redraws every row.
 * Row ids are the positions themselves.
 */
package com.IxreDex.android.DeliveredStatusIBD;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.R;

import java.util.ArrayList;
import java.util.List;

public class DeliveredIbdRecyclerAdapter extends RecyclerView.Adapter<DeliveredIbdRecyclerAdapter.MyViewHolder> {

    private Context context;
    private final LayoutInflater mInflater;
    private DeliveredIBDResponsePojo deliveredIBDResponsePojo;
    private onItemDeliveredClick mOnItemDeliveredClick;
    private List<Invoice> repurchaseResponseListObject;
    /**
     * The screen argument is stored as a Context. The list is kept by reference without a check,
     * so a null list fails at the first getItemCount.
     */
    public DeliveredIbdRecyclerAdapter(DeliveredIBDActivityDetail context, ArrayList<Invoice> repurchaseResponseListObject, onItemDeliveredClick OnItemDeliveredClick) {

        this.context = context;
        mInflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        this.repurchaseResponseListObject = repurchaseResponseListObject;
        mOnItemDeliveredClick = OnItemDeliveredClick;
        // Because getItemId returns the position, an id names a row slot, not an invoice. After
        // setFilter, slot 0 keeps id 0 whatever invoice it now shows.
        setHasStableIds(true);

    }


    @Override
    public DeliveredIbdRecyclerAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        View Row = LayoutInflater.from(context).inflate(R.layout.delivered_status_confirmed_row_id, viewGroup, false);
        DeliveredIbdRecyclerAdapter.MyViewHolder holder = new DeliveredIbdRecyclerAdapter.MyViewHolder(Row);
        return holder;
    }

    @Override
    public void onBindViewHolder(DeliveredIbdRecyclerAdapter.MyViewHolder myViewHolder, int position) {

        myViewHolder.txtSalesDate.setText( repurchaseResponseListObject.get(position).getPur_Dt());
        // String.valueOf on a null getter result gives the text "null". By contrast, setText(null)
        // for the date above shows an empty field.
        myViewHolder.txtInvNo.setText(String.valueOf(repurchaseResponseListObject.get(position).getBill_No()));
        myViewHolder.txtamount.setText(String.valueOf(repurchaseResponseListObject.get(position).getTot_Pur()));
        myViewHolder.txtFranId.setText(String.valueOf(repurchaseResponseListObject.get(position).getIbdId()));
        myViewHolder.txtCodeNo.setText(String.valueOf(repurchaseResponseListObject.get(position).getCodeNo()));

        // A new listener is set on every bind, replacing the previous one. It captures this bind's
        // position and reads the list only when the click happens.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemDeliveredClick.onclickItemDeliveredId(position,repurchaseResponseListObject.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return repurchaseResponseListObject.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setFilter(ArrayList<Invoice> invoices) {
        // Copying into a fresh list keeps later changes to the caller's list from reaching the
        // adapter. A null argument makes addAll throw, and an empty one leaves zero rows.
        repurchaseResponseListObject = new ArrayList<>();
        repurchaseResponseListObject.addAll(invoices);
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView txtSalesDate;
        private TextView txtInvNo;
        private TextView txtamount;
        private TextView txtFranId;
        private TextView txtCodeNo;

        public MyViewHolder(View view) {
            super(view);
            txtSalesDate = (TextView) view.findViewById(R.id.txtSalesDate);
            txtInvNo = (TextView) view.findViewById(R.id.txtInvNo);
            txtamount = (TextView) view.findViewById(R.id.txtAmount);
            txtFranId = (TextView) view.findViewById(R.id.txtFranId);
            txtCodeNo = (TextView) view.findViewById(R.id.txtCodeNo);

        }

    }
}
