/*
 * Renders a list of KitDetails as rows showing product id, name, free quantity and paid quantity.
 * The activity passes itself as the context plus the list; onCreateViewHolder inflates
 * kitdetails_row_item_layout with that context, and onBindViewHolder fills the four TextViews from
 * the item at the bound position.
 */
package com.IxreDex.android.OnBehalfOfIBD;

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

/**
 * Binds the kit details list to a recycler view.
 */
class KitDtlsAdapter extends RecyclerView.Adapter<KitDtlsAdapter.MyHolderView> {

    private Context mContext;
    /**
     * Stored by reference, not copied, in the constructor; a null list makes getItemCount throw.
     */
    private ArrayList<KitDetails> mkitDetails;

    @NonNull
    @Override
    public MyHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.kitdetails_row_item_layout, parent, false);
        return new MyHolderView(view);
    }

    public class MyHolderView extends RecyclerView.ViewHolder{

        private TextView kit_ProductID,kit_ProductName, kit_Paid_qty, kit_Free_qty;
        public MyHolderView(@NonNull View itemView) {
            super(itemView);
            kit_ProductID = (TextView) itemView.findViewById(R.id.kit_ProductID);
            kit_ProductName = (TextView) itemView.findViewById(R.id.kit_ProductName);
            kit_Free_qty = (TextView) itemView.findViewById(R.id.kit_Free_qty);
            kit_Paid_qty = (TextView) itemView.findViewById(R.id.kit_Paid_qty);
        }
    }

    public KitDtlsAdapter(KitDetailsActivity kitDetailsActivity, ArrayList<KitDetails> kitDetails) {
        mContext = kitDetailsActivity;
        mkitDetails = kitDetails;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolderView holder, int position) {

        // Each field is read by position from the same list whose size getItemCount reports.
        holder.kit_ProductID.setText(mkitDetails.get(position).getRef_Prod_Id());
        holder.kit_ProductName.setText(mkitDetails.get(position).getKitProd_Name());
        holder.kit_Free_qty.setText(mkitDetails.get(position).getFree_Qty());
        holder.kit_Paid_qty.setText(mkitDetails.get(position).getPaid_Qty());
    }

    @Override
    public int getItemCount() {
        // Logged at error level on every call, and RecyclerView calls this often.
        Log.e("kitDetails", "getItemCount: "+mkitDetails.size() );
        return mkitDetails.size();
    }
}
