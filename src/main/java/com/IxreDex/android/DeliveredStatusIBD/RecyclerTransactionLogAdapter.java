/*
 * Shows TransLogArr entries in a RecyclerView as rows of delivered_ibd_transaction_log_row_id.
 * onCreateViewHolder inflates each row from the parent's context, and the holder resolves its nine
 * text views once. onBindViewHolder then copies nine string fields of the item at the position
 * into those views. The list is kept by reference from the constructor, so getItemCount follows
 * changes to it.
 */
package com.IxreDex.android.DeliveredStatusIBD;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.R;

import java.util.ArrayList;

class RecyclerTransactionLogAdapter extends RecyclerView.Adapter<RecyclerTransactionLogAdapter.MyHolderView> {
    private ArrayList<TransLogArr> mTransLogArr;
    /**
     * Set from the constructor, but inflation takes its context from the parent view instead.
     */
    Context mContext;
    public RecyclerTransactionLogAdapter(DeliveredIBDStatusTransactionLogActivity deliveredIBDStatusTransactionLogActivity, ArrayList<TransLogArr> transLogArr) {
        this.mContext = deliveredIBDStatusTransactionLogActivity;
        this.mTransLogArr = transLogArr;
    }

    @NonNull
    @Override
    public MyHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself while the row still gets
        // the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.delivered_ibd_transaction_log_row_id, parent, false);
        return new MyHolderView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolderView holder, int position) {
        // Each getter returns a String; a null value leaves its view empty, because TextView shows
        // null text as empty.
        holder.txtSrNoStrans.setText(mTransLogArr.get(position).getSr_No());
        holder.txttransTime.setText(mTransLogArr.get(position).getTran_Date_Result());
        holder.txtProdNametrans.setText(mTransLogArr.get(position).getProd_Name());
        holder.txtProdIdTrans.setText(mTransLogArr.get(position).getProduct_Id_Result());
        holder.txtQuantityTrans.setText(mTransLogArr.get(position).getQty_Result());
        // These field names do not match their ids. txtsuperfranTransId (id txttransfranTransId)
        // gets From_Id_Result, and txtsubfranTransId (id txttransfranTransName) gets Fran_Name.
        // txtsubfranId (id txttransIBDId) gets To_Id_Result, and txtSubFranName (id
        // txttransIBDName) gets Ibd_Name.
        holder.txtsuperfranTransId.setText(mTransLogArr.get(position).getFrom_Id_Result());
        holder.txtsubfranTransId.setText(mTransLogArr.get(position).getFran_Name());
        holder.txtsubfranId.setText(mTransLogArr.get(position).getTo_Id_Result());
        holder.txtSubFranName.setText(mTransLogArr.get(position).getIbd_Name());
    }

    @Override
    public int getItemCount() {
        // Read live from the stored list, so adding entries to the caller's list raises the count
        // after a notify call.
        return mTransLogArr.size();
    }

    /**
     * Looks up each view once per inflated row; the ids, not the field names, decide which view
     * each field refers to.
     */
    public class MyHolderView extends RecyclerView.ViewHolder {
        private TextView txtSrNoStrans;
        private TextView txttransTime;
        private TextView txtProdNametrans;
        private TextView txtProdIdTrans;
        private TextView txtQuantityTrans;
        private TextView txtsuperfranTransId;
        private TextView txtsubfranTransId;
        private TextView txtsubfranId;
        private TextView txtSubFranName;

        public MyHolderView(View itemView) {
            super(itemView);
            txtSrNoStrans=itemView.findViewById(R.id.txtSrNoStrans);
            txttransTime=itemView.findViewById(R.id.txttransTime);
            txtProdNametrans=itemView.findViewById(R.id.txtProdNametrans);
            txtProdIdTrans=itemView.findViewById(R.id.txtProdIdTrans);
            txtQuantityTrans=itemView.findViewById(R.id.txtQuantityTrans);
            txtsuperfranTransId=itemView.findViewById(R.id.txttransfranTransId);
            txtsubfranTransId=itemView.findViewById(R.id.txttransfranTransName);
            txtsubfranId=itemView.findViewById(R.id.txttransIBDId);
            txtSubFranName=itemView.findViewById(R.id.txttransIBDName);
        }
    }
}
