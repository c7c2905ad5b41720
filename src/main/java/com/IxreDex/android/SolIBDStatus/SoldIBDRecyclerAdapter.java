/*
 * RecyclerView adapter behind the main list of SoldIBDDetailActivity. It binds each InvoiceSold to
 * the confirmed-row layout through MyViewHolder and reports row taps back through onItemSoldClick.
 * It starts on the activity's mInvoiceSold list, so pages appended there show after
 * notifyDataSetChanged, and setFilter switches it to a copied subset.
 */
package com.IxreDex.android.SolIBDStatus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.DeliveredStatusIBD.DeliveredIBDResponsePojo;
import com.IxreDex.android.R;

import java.util.ArrayList;

public class SoldIBDRecyclerAdapter extends RecyclerView.Adapter<SoldIBDRecyclerAdapter.MyViewHolder>{

    private Context context;
    private DeliveredIBDResponsePojo deliveredIBDResponsePojo;
    private final LayoutInflater mInflater;
    private ArrayList<InvoiceSold> repurchaseResponseListObject;


    private onItemSoldClick mOnItemSoldClick;

    public SoldIBDRecyclerAdapter(SoldIBDDetailActivity soldibdDetailActivity, ArrayList<InvoiceSold> invoiceList, onItemSoldClick mOnItemSoldClick) {
        this.context = soldibdDetailActivity;
        this.mInflater = (LayoutInflater) soldibdDetailActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.repurchaseResponseListObject = invoiceList;
        this.mOnItemSoldClick = mOnItemSoldClick;

        // Stable ids come from getItemId, which returns the position, so an item's id changes when
        // filtering moves it.
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public SoldIBDRecyclerAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.sold_status_confirmed_row_id,parent,false);
        return new SoldIBDRecyclerAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.txtSalesDate.setText(repurchaseResponseListObject.get(position).getPur_Dt());
        holder.txtInvNo.setText(String.valueOf(repurchaseResponseListObject.get(position).getBill_No()));
        holder.txtamount.setText(String.valueOf(repurchaseResponseListObject.get(position).getTot_Pur()));
        holder.txtFranId.setText(String.valueOf(repurchaseResponseListObject.get(position).getIbdId()));
        holder.txtCodeNo.setText(String.valueOf(repurchaseResponseListObject.get(position).getCodeNo()));

        // The listener captures the position given at bind time and looks the item up in the
        // current list when the row is tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemSoldClick.onclickItemSoldId(position, repurchaseResponseListObject.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        // Size of whichever list is current: the shared full list or the last filtered copy.
        return repurchaseResponseListObject.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Replaces the shared list with a copy of newList, so later appends to the activity's list no
     * longer reach this adapter.
     */
    public void setFilter(ArrayList<InvoiceSold> newList) {
        repurchaseResponseListObject = new ArrayList<>();
        repurchaseResponseListObject.addAll(newList);
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        private TextView txtSalesDate;
        private TextView txtInvNo;
        private TextView txtamount;
        private TextView txtFranId;
        private TextView txtCodeNo;
        /**
         * Looks up the five text views once per created holder, so binding only sets text.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txtSalesDate = (TextView) itemView.findViewById(R.id.sold_txtSalesDate);
            txtInvNo = (TextView) itemView.findViewById(R.id.sold_txtInvNo);
            txtamount =	(TextView) itemView.findViewById(R.id.sold_txtAmount);
            txtFranId = (TextView) itemView.findViewById(R.id.sold_txtFranId);
            txtCodeNo =	(TextView) itemView.findViewById(R.id.sold_txtCodeNo);

        }
    }
}
