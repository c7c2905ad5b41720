/*
 * Feeds a list of KitDetails into a RecyclerView, one row per kit item showing product ID, name,
 * free quantity and paid quantity. onCreateViewHolder inflates kitdetails_row_item_layout and
 * MyHolderView looks up the four TextViews once. onBindViewHolder then only sets the text for the
 * item at that position.
 */
package com.IxreDex.android.SuperToSubDelivered;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.R;

import java.util.ArrayList;

public class SuperToSubDeliveredKitDtlsAdapter extends RecyclerView.Adapter<SuperToSubDeliveredKitDtlsAdapter.MyHolderView> {


    /**
     * Held by reference rather than copied, so changes to the caller's list show once the
     * RecyclerView is notified.
     */
    private ArrayList<KitDetails> mkitDetails;
    private Context mContext;

    public class MyHolderView extends RecyclerView.ViewHolder {

        // init the item view's
        private TextView kit_ProductID, kit_ProductName, kit_Free_qty, kit_Paid_qty;

        /**
         * Each TextView is found once per holder, so binding does not repeat the lookups.
         */
        public MyHolderView(View v) {
            super(v);
            kit_ProductID = (TextView)v.findViewById(R.id.kit_ProductID);
            kit_ProductName = (TextView)v.findViewById(R.id.kit_ProductName);
            kit_Free_qty = (TextView)v.findViewById(R.id.kit_Free_qty);
            kit_Paid_qty = (TextView)v.findViewById(R.id.kit_Paid_qty);
        }
    }

    /**
     * Takes SuperToSubKitDetailsActivity specifically and keeps it as the Context used for
     * inflation.
     */
    public SuperToSubDeliveredKitDtlsAdapter(SuperToSubKitDetailsActivity context, ArrayList<KitDetails> kitDetails) {
        mContext = context;
        mkitDetails = kitDetails;
    }


    @Override
    public MyHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate the item Layout
        View v = LayoutInflater.from(mContext).inflate(R.layout.kitdetails_row_item_layout, parent, false);
        MyHolderView vh = new MyHolderView(v);
        return vh;


    }

    @Override
    public void onBindViewHolder(MyHolderView holder, final int position) {

        //get the data according to position
        holder.kit_ProductID.setText(mkitDetails.get(position).getRef_Prod_Id());
        holder.kit_ProductName.setText(mkitDetails.get(position).getKitProd_Name());
        holder.kit_Free_qty.setText(mkitDetails.get(position).getFree_Qty());
        holder.kit_Paid_qty.setText(mkitDetails.get(position).getPaid_Qty());

    }

    @Override
    public int getItemCount() {
        // The count is the list size, so an empty list shows no rows.
        Log.e("kitDetails", "getItemCount: "+mkitDetails.size() );
        return mkitDetails.size();

    }
}
