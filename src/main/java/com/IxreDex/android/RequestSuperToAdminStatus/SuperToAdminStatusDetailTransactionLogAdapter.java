/*
 * Binds a list of TransLogArr entries to RecyclerView rows, with one inflated
 * rep_status_transaction_log row per element. The holder looks up its nine text views once, and
 * onBindViewHolder copies one entry's strings into them by position.
 */
package com.IxreDex.android.RequestSuperToAdminStatus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.R;

import java.util.ArrayList;

/**
 * The adapter keeps a reference to the caller's list, so later changes to that list are seen on
 * the next bind or count.
 */
class SuperToAdminStatusDetailTransactionLogAdapter extends RecyclerView.Adapter<SuperToAdminStatusDetailTransactionLogAdapter.MyHolderView> {

    Context mContext;
    private ArrayList<TransLogArr> mTransLogArr;

    /**
     * The context parameter is typed to the transaction log activity, so only that screen can
     * construct this adapter.
     */
    public SuperToAdminStatusDetailTransactionLogAdapter(SuperToAdminStatusDetailsTransactionLogActivity context, ArrayList<TransLogArr> transLogArr) {
        mContext = context;
        mTransLogArr = transLogArr;
    }

    @NonNull
    @Override
    public MyHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing the parent
        // still applies its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rep_status_transaction_log, parent, false);
        return new MyHolderView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolderView holder, int position) {

        // The values go in as given. The superfran id view shows the To id, the subfran
        // transaction view shows the super franchise name, and the subfran id view shows the From
        // id.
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
        // The count comes straight from the list's size, so the list must not be null. An empty
        // list produces no rows.
        return mTransLogArr.size();
    }

    /**
     * The nine views are looked up once in the constructor, so binding only sets their text.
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

        public MyHolderView(@NonNull View itemView) {
            super(itemView);

            txtSrNoStrans = (TextView) itemView.findViewById(R.id.txtSrNoStrans);
            txttransTime = (TextView) itemView.findViewById(R.id.txttransTime);
            txtProdNametrans = (TextView) itemView.findViewById(R.id.txtProdNametrans);
            txtProdIdTrans = (TextView) itemView.findViewById(R.id.txtProdIdTrans);
            txtQuantityTrans = (TextView) itemView.findViewById(R.id.txtQuantityTrans);
            txtsuperfranTransId = (TextView) itemView.findViewById(R.id.txtsuperfranTransId);
            txtsubfranTransId = (TextView) itemView.findViewById(R.id.txtsubfranTransId);
            txtsubfranId = (TextView) itemView.findViewById(R.id.txtsubfranId);
            txtSubFranName = (TextView) itemView.findViewById(R.id.txtSubFranName);

        }
    }
}
