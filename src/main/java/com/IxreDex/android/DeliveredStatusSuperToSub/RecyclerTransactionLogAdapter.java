/*
 * Binds a list of TransLogArr entries to rows of nine text views: serial number, transaction time,
 * product name and id, quantity, and the ids and names of the two parties. The constructor keeps
 * the given list by reference, and each bind copies the entry's string values into the row as they
 * are.
 */
package com.IxreDex.android.DeliveredStatusSuperToSub;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.R;

import java.util.ArrayList;

class RecyclerTransactionLogAdapter extends RecyclerView.Adapter<RecyclerTransactionLogAdapter.MyHolderView> {

    private ArrayList<TransLogArr> mTransLogArr;
    /**
     * Kept from the constructor, but row inflation below uses the parent's context instead.
     */
    Context mContext;

    public RecyclerTransactionLogAdapter(RepStatusTransactionLogActivity dashboardActivity, ArrayList<TransLogArr> transLogArr) {
        mContext = dashboardActivity;
        this.mTransLogArr = transLogArr;
    }

    @Override
    public MyHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent's context gives rows the RecyclerView's theme; attachToRoot is
        // false because the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rep_status_transaction_log, parent, false);
        MyHolderView myHolder = new MyHolderView(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyHolderView holder, final int position) {

        // Values go in as raw strings; none is formatted or converted.
        holder.txtSrNoStrans.setText(mTransLogArr.get(position).getSr_No());
        holder.txttransTime.setText(mTransLogArr.get(position).getTran_Date_Result());
        holder.txtProdNametrans.setText(mTransLogArr.get(position).getProd_Name());
        holder.txtProdIdTrans.setText(mTransLogArr.get(position).getProduct_Id_Result());
        holder.txtQuantityTrans.setText(mTransLogArr.get(position).getQty_Result());
        // The view ids and the getters do not line up by name: txtsuperfranTransId shows
        // To_Id_Result, txtsubfranTransId shows Super_Fran_Name, and txtsubfranId shows
        // From_Id_Result. Keep this mapping when changing the layout or the model.
        holder.txtsuperfranTransId.setText(mTransLogArr.get(position).getTo_Id_Result());
        holder.txtsubfranTransId.setText(mTransLogArr.get(position).getSuper_Fran_Name());
        holder.txtsubfranId.setText(mTransLogArr.get(position).getFrom_Id_Result());
        holder.txtSubFranName.setText(mTransLogArr.get(position).getSub_Fran_Name());
    }


    @Override
    public int getItemCount() {

        // The list must not be null, because size() is called on it directly.
        return mTransLogArr.size();
    }

    /**
     * Looks up the nine text views once per row view so that binding does no repeated view
     * lookups.
     */
    public class MyHolderView extends RecyclerView.ViewHolder
    {
        private TextView txtSrNoStrans;
        private TextView txttransTime;
        private TextView txtProdNametrans;
        private TextView txtProdIdTrans;
        private TextView txtQuantityTrans;
        private TextView txtsuperfranTransId;
        private TextView txtsubfranTransId;
        private TextView txtsubfranId;
        private TextView txtSubFranName;

        public MyHolderView(View view){

            super(view);
            txtSrNoStrans = (TextView) view.findViewById(R.id.txtSrNoStrans);
            txttransTime = (TextView) view.findViewById(R.id.txttransTime);
            txtProdNametrans = (TextView) view.findViewById(R.id.txtProdNametrans);
            txtProdIdTrans = (TextView) view.findViewById(R.id.txtProdIdTrans);
            txtQuantityTrans = (TextView) view.findViewById(R.id.txtQuantityTrans);
            txtsuperfranTransId = (TextView) view.findViewById(R.id.txtsuperfranTransId);
            txtsubfranTransId = (TextView) view.findViewById(R.id.txtsubfranTransId);
            txtsubfranId = (TextView) view.findViewById(R.id.txtsubfranId);
            txtSubFranName = (TextView) view.findViewById(R.id.txtSubFranName);

        }

    }
}
