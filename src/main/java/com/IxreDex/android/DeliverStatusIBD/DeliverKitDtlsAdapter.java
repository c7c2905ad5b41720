/*
 * Shows a list of kit items in a RecyclerView, one row per Kit_Dtls entry, with its product id,
 * name, free quantity and paid quantity. onCreateViewHolder inflates the row layout and
 * MyHolderView looks up its four TextViews once. onBindViewHolder copies the entry at the bound
 * position into those views. getItemCount reports the list size, which decides how many rows
 * RecyclerView binds.
 */
package com.IxreDex.android.DeliverStatusIBD;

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

public class DeliverKitDtlsAdapter extends RecyclerView.Adapter<DeliverKitDtlsAdapter.MyHolderView>
{
    private Context mContext;
    private ArrayList<Kit_Dtls> mkitDetails;

    public DeliverKitDtlsAdapter(Deliver_KitDetails_Activity deliver_kitDetails_activity, ArrayList<Kit_Dtls> kitDetails)
    {
        mContext=deliver_kitDetails_activity;
        // The caller's list is held by reference, so rows follow later changes to it once the
        // adapter is notified.
        mkitDetails=kitDetails;
    }

    public class MyHolderView extends RecyclerView.ViewHolder
    {
        private TextView kit_ProductID, kit_ProductName,kit_Free_qty,kit_Paid_qty;
        public MyHolderView(View view)
        {
            super(view);
            kit_ProductID =view.findViewById(R.id.kit_ProductID);
            kit_ProductName=view.findViewById(R.id.kit_ProductName);
            kit_Free_qty=view.findViewById(R.id.kit_Free_qty);
            kit_Paid_qty=view.findViewById(R.id.kit_Paid_qty);
        }
    }
    @NonNull
    @Override
    public MyHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view= LayoutInflater.from(mContext).inflate(R.layout.kitdetails_row_item_layout,parent,false);
        MyHolderView holderView = new MyHolderView(view);
        // A holder marked not recyclable is not reused for another position, so scrolling creates
        // fresh holders instead of rebinding scrolled-off ones.
        holderView.setIsRecyclable(false);
        return holderView;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolderView holder, int position) {
        holder.kit_ProductID.setText(mkitDetails.get(position).getRef_Prod_Id());
        holder.kit_ProductName.setText(mkitDetails.get(position).getKitProd_Name());
        holder.kit_Free_qty.setText(mkitDetails.get(position).getFree_Qty());
        holder.kit_Paid_qty.setText(mkitDetails.get(position).getPaid_Qty());
    }

    @Override
    public int getItemCount()
    {
        // RecyclerView calls this often during layout and scrolling, so this line logs on each of
        // those calls.
        Log.e("kitDetails","getItemCount: "+mkitDetails.size());
        return mkitDetails.size();
    }
}
