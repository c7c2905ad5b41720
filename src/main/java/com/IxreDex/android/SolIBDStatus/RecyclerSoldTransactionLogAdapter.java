/*
 * Shows a list of sold-transaction log entries, one row per SoldTansLogArr element.
 * onCreateViewHolder inflates a row layout and wraps it in MyHolderView, which looks up the nine
 * TextViews once. onBindViewHolder then copies one element's getter values into those views. The
 * adapter reads the caller's list directly, so the row count and contents follow whatever that
 * list holds at the time RecyclerView asks.
 */
package com.IxreDex.android.SolIBDStatus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.R;

import java.util.ArrayList;

public class RecyclerSoldTransactionLogAdapter extends RecyclerView.Adapter<RecyclerSoldTransactionLogAdapter.MyHolderView> {

    Context mContext;
    private ArrayList<SoldTansLogArr> mSoldTransLogArr;

    /**
     * Stores the caller's list reference rather than a copy. Changes the activity makes to that
     * list later are what getItemCount and onBindViewHolder see.
     */
    public RecyclerSoldTransactionLogAdapter(SoldIBDStatusTransactionLogActivity ctx, ArrayList<SoldTansLogArr> soldTansLogArr){
        mContext = ctx;
        mSoldTransLogArr = soldTansLogArr;
    }

    @NonNull
    @Override
    public RecyclerSoldTransactionLogAdapter.MyHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row's layout params resolve against it.
        View lView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sold_ibd_transaction_log_row_id, parent, false);
        MyHolderView mHolderViewObj = new MyHolderView(lView);
        return mHolderViewObj;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerSoldTransactionLogAdapter.MyHolderView holder, int position) {
        holder.txtSrNoStrans.setText(mSoldTransLogArr.get(position).getSr_No());
        holder.txttransTime.setText(mSoldTransLogArr.get(position).getTran_Date_Result());
        holder.txtProdNametrans.setText(mSoldTransLogArr.get(position).getProd_Name());
        holder.txtProdIdTrans.setText(mSoldTransLogArr.get(position).getProduct_Id_Result());
        holder.txtQuantityTrans.setText(mSoldTransLogArr.get(position).getQty_Result());
        // The holder field names do not match the layout ids. The ids decide where a value lands:
        // the From_Id result goes into the txttransfranTransId view, and Fran_Name goes into
        // txttransfranTransName.
        holder.txtsuperfranTransId.setText(mSoldTransLogArr.get(position).getFrom_Id_Result());
        holder.txtsubfranTransId.setText(mSoldTransLogArr.get(position).getFran_Name());
        holder.txtsubfranId.setText(mSoldTransLogArr.get(position).getTo_Id_Result());
        holder.txtSubFranName.setText(mSoldTransLogArr.get(position).getIbd_Name());
    }

    @Override
    public int getItemCount() {
        return mSoldTransLogArr.size();
    }

    /**
     * Caches the row's views so binding does not search the view tree on every scroll. Each field
     * is assigned once in the constructor, from the ids of the inflated row.
     */
    public class MyHolderView extends RecyclerView.ViewHolder {
        private TextView txtSrNoStrans;
        private TextView txttransTime;
        private TextView txtProdNametrans;
        private TextView txtProdIdTrans;
        private TextView txtQuantityTrans;
        private TextView txtSubFranName;
        private TextView txtsuperfranTransId;
        private TextView txtsubfranTransId;
        private TextView txtsubfranId;
        public MyHolderView(@NonNull View itemView) {
            super(itemView);

            txtSrNoStrans = (TextView)itemView.findViewById(R.id.txtSrNoStrans);
            txttransTime = (TextView)itemView.findViewById(R.id.txttransTime);
            txtProdNametrans = (TextView)itemView.findViewById(R.id.txtProdNametrans);
            txtProdIdTrans = (TextView)itemView.findViewById(R.id.txtProdIdTrans);
            txtQuantityTrans = (TextView)itemView.findViewById(R.id.txtQuantityTrans);
            txtsuperfranTransId = (TextView)itemView.findViewById(R.id.txttransfranTransId);
            txtsubfranTransId = (TextView)itemView.findViewById(R.id.txttransfranTransName);
            txtsubfranId = (TextView)itemView.findViewById(R.id.txttransIBDId);
            txtSubFranName = (TextView)itemView.findViewById(R.id.txttransIBDName);


        }
    }


}
