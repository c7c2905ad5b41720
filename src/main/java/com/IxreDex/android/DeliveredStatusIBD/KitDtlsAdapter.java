/*
 * Shows a list of KitDetails in a RecyclerView, one kitdetails_row_item_layout row per item. The
 * activity passed to the constructor is the context used for inflating, and the list it passes is
 * the data. onCreateViewHolder inflates a row, and its holder looks up the four text views once.
 * onBindViewHolder then fills them from the item at the given position each time RecyclerView
 * binds or rebinds that row.
 */
package com.IxreDex.android.DeliveredStatusIBD;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.R;

import java.util.ArrayList;

class KitDtlsAdapter  extends RecyclerView.Adapter<KitDtlsAdapter.MyHolderView> {
    /**
     * Stored by reference, not copied, so later changes to the caller's list appear once the
     * adapter is notified; getItemCount reads its size live.
     */
    private ArrayList<KitDetails> mkitDetails;
    private Context mContext;
    public KitDtlsAdapter(KitDetailsActivity kitDetailsActivity, ArrayList<KitDetails> kitDetails) {
        this.mContext = kitDetailsActivity;
        this.mkitDetails = kitDetails;
    }

    @NonNull
    @Override
    public MyHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params
        // while leaving the actual attaching to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.kitdetails_row_item_layout, parent, false);
        return new MyHolderView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull KitDtlsAdapter.MyHolderView holder, int position) {
        holder.kit_ProductID.setText(mkitDetails.get(position).getRef_Prod_Id());
        holder.kit_ProductName.setText(mkitDetails.get(position).getKitProd_Name());
        holder.kit_Free_qty.setText(mkitDetails.get(position).getFree_Qty());
        holder.kit_Paid_qty.setText(mkitDetails.get(position).getPaid_Qty());
    }

    @Override
    public int getItemCount() {
        // Writes the current list size to the error log on every call, then returns that same
        // size.
        Log.e("kitDetails", "getItemCount: "+ mkitDetails.size() );
        return mkitDetails.size();
    }
    /**
     * Caches the four row views when the row is inflated, so binding only sets text and never
     * searches the view tree.
     */
    public class MyHolderView extends RecyclerView.ViewHolder{
        private TextView kit_ProductID;
        private TextView kit_ProductName;
        private TextView kit_Free_qty;
        private TextView kit_Paid_qty;
        public MyHolderView(View itemView) {
            super(itemView);
            kit_ProductID=itemView.findViewById(R.id.kit_ProductID);
            kit_ProductName=itemView.findViewById(R.id.kit_ProductName);
            kit_Free_qty=itemView.findViewById(R.id.kit_Free_qty);
            kit_Paid_qty=itemView.findViewById(R.id.kit_Paid_qty);
        }

    }

}
