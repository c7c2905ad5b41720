/*
 * Shows the kit items of one product as a scrolling list, one row per Kit_Dtls entry. The adapter
 * keeps the list it is given and reads it on every bind. For each row it shows the referenced
 * product id, the kit product name, the free quantity and the paid quantity. MyHolderView finds
 * the four TextViews once, when a row is created, so binding only has to set their text.
 */
package com.IxreDex.android.DistributeSuperToSubFran;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.R;

import java.util.ArrayList;

public class Distri_kitDetails_Adapter extends RecyclerView.Adapter<Distri_kitDetails_Adapter.MyHolderView> {
    private Context mContext;
    private ArrayList<Kit_Dtls> mkitDetails;


    /**
     * Keeps the caller's list as it is, so rows reflect whatever that list holds when RecyclerView
     * next binds or counts.
     */
    public Distri_kitDetails_Adapter(DistributeKitDetailsActivity context, ArrayList<Kit_Dtls> kit_details) {
        mContext = context;
        mkitDetails = kit_details;
    }

    @Override
    public Distri_kitDetails_Adapter.MyHolderView onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params,
        // while leaving RecyclerView to attach the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.kitdetails_row_item_layout, viewGroup, false);
        Distri_kitDetails_Adapter.MyHolderView holder = new Distri_kitDetails_Adapter.MyHolderView(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolderView viewHolder, int i) {
        // Each row's four values are read from the entry at the adapter position i.
        viewHolder.kit_ProductID.setText(mkitDetails.get(i).getRef_Prod_Id());
        viewHolder.kit_ProductName.setText(mkitDetails.get(i).getKitProd_Name());
        viewHolder.kit_Free_qty.setText(mkitDetails.get(i).getFree_Qty());
        viewHolder.kit_Paid_qty.setText(mkitDetails.get(i).getPaid_Qty());
    }

    @Override
    public int getItemCount() {
        // Logs the size every time RecyclerView asks for the count, which happens often during
        // layout.
        Log.e("kitDetails", "getItemCount: " + mkitDetails.size());
        return mkitDetails.size();
    }

    public class MyHolderView extends RecyclerView.ViewHolder {
        private TextView kit_ProductID;
        private TextView kit_ProductName;
        private TextView kit_Free_qty;
        private TextView kit_Paid_qty;
        public MyHolderView(View itemView) {
            super(itemView);
            kit_ProductID = (TextView) itemView.findViewById(R.id.kit_ProductID);
            kit_ProductName = (TextView) itemView.findViewById(R.id.kit_ProductName);
            kit_Free_qty = (TextView) itemView.findViewById(R.id.kit_Free_qty);
            kit_Paid_qty = (TextView) itemView.findViewById(R.id.kit_Paid_qty);
        }

    }
}
