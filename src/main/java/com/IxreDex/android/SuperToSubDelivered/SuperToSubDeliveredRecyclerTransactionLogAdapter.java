/*
 * Binds a list of TransLogArr entries to rows of the rep_status_transaction_log layout, one row
 * per list element, filling nine text fields per row. The item count follows the list size.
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

public class SuperToSubDeliveredRecyclerTransactionLogAdapter extends RecyclerView.Adapter<SuperToSubDeliveredRecyclerTransactionLogAdapter.MyHolderView> {
    private ArrayList<TransLogArr> mTransLogArr;
    Context mContext;


    /**
     * The list is kept by reference, so changes made to it by the caller appear after a notify
     * call.
     */
    public SuperToSubDeliveredRecyclerTransactionLogAdapter(SuperToSubDeliveredStatusTransactionLogActivity context, ArrayList<TransLogArr> transLog) {
        mContext = context;
        mTransLogArr = transLog;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolderView holder, int position) {
        // The row is filled from the entry at position. Super_Fran_Name goes to txtsubfranTransId,
        // To_Id_Result goes to txtsuperfranTransId and From_Id_Result goes to txtsubfranId.
        holder.txtSrNoStrans.setText(mTransLogArr.get(position).getSr_No());
        holder.txttransTime.setText(mTransLogArr.get(position).getTran_Date_Result());
        holder.txtProdNametrans.setText(mTransLogArr.get(position).getProd_Name());
        holder.txtProdIdTrans.setText(mTransLogArr.get(position).getProduct_Id_Result());
        holder.txtQuantityTrans.setText(mTransLogArr.get(position).getQty_Result());
        holder.txtsuperfranTransId.setText(mTransLogArr.get(position).getTo_Id_Result());
        holder.txtsubfranTransId.setText(mTransLogArr.get(position).getSuper_Fran_Name());
        holder.txtsubfranId.setText(mTransLogArr.get(position).getFrom_Id_Result());
        holder.txtSubFranName.setText(mTransLogArr.get(position).getSub_Fran_Name());
    }

    @Override
    public int getItemCount() {
        return mTransLogArr.size();
    }

    @NonNull
    @Override
    public MyHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rep_status_transaction_log, parent, false);
        return new MyHolderView(view);
    }


    /**
     * Caches the nine TextViews once per inflated row, so rebinding a recycled row does no view
     * lookups.
     */
    public class MyHolderView extends RecyclerView.ViewHolder {
        private TextView txtSrNoStrans, txttransTime, txtProdNametrans, txtProdIdTrans, txtQuantityTrans, txtsuperfranTransId, txtsubfranTransId, txtsubfranId, txtSubFranName;

        public MyHolderView(@NonNull View itemView) {
            super(itemView);
            txtSrNoStrans = itemView.findViewById(R.id.txtSrNoStrans);
            txttransTime = itemView.findViewById(R.id.txttransTime);
            txtProdNametrans = itemView.findViewById(R.id.txtProdNametrans);
            txtProdIdTrans = itemView.findViewById(R.id.txtProdIdTrans);
            txtQuantityTrans = itemView.findViewById(R.id.txtQuantityTrans);
            txtsuperfranTransId = itemView.findViewById(R.id.txtsuperfranTransId);
            txtsubfranTransId = itemView.findViewById(R.id.txtsubfranTransId);
            txtsubfranId = itemView.findViewById(R.id.txtsubfranId);
            txtSubFranName = itemView.findViewById(R.id.txtSubFranName);
        }
    }
}
