/*
 * Shows the kit items of one product as rows, each with a product id, name, free quantity and paid
 * quantity taken from a Kit_Dtls list. DistributeKitDetailsActivity builds it with its own context
 * and the list, and onBindViewHolder copies the four strings into the row's text views.
 */
package com.IxreDex.android.DistributeOnBhalfofIBD;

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

public class Distri_kitDetails_Adapter extends RecyclerView.Adapter<Distri_kitDetails_Adapter.MyHolderView> {

    private ArrayList<Kit_Dtls> mkitDetails;
    private Context mContext;

    public Distri_kitDetails_Adapter(DistributeKitDetailsActivity mContext, ArrayList<Kit_Dtls> mkitDetails) {
        this.mContext = mContext;
        // The list is kept by reference, so rows follow the caller's list, but the adapter must be
        // notified before any change is redrawn.
        this.mkitDetails = mkitDetails;
    }

    @Override
    public MyHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates from the activity context passed in rather than the parent's, and leaves
        // attaching the row to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.kitdetails_row_item_layout,parent,false);

        return new MyHolderView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolderView holder, int position) {

        holder.kit_ProductID.setText(mkitDetails.get(position).getRef_Prod_Id());
        holder.kit_ProductName.setText(mkitDetails.get(position).getKitProd_Name());
        holder.kit_Free_qty.setText(mkitDetails.get(position).getFree_Qty());
        holder.kit_Paid_qty.setText(mkitDetails.get(position).getPaid_Qty());

    }

    @Override
    public int getItemCount() {

        // Logs the size at error level on every call, and RecyclerView calls this often during
        // layout.
        Log.e("kitDetails", "getItemCount: "+ mkitDetails.size( ) );
        return mkitDetails.size( );
    }

    public class MyHolderView extends RecyclerView.ViewHolder {
        private TextView kit_ProductID;
        private TextView kit_ProductName;
        private TextView kit_Free_qty;
        private TextView kit_Paid_qty;
        public MyHolderView(@NonNull View itemView) {
            super(itemView);
            kit_ProductID=(TextView)itemView.findViewById(R.id.kit_ProductID);
            kit_ProductName=(TextView)itemView.findViewById(R.id.kit_ProductName);
            kit_Free_qty=(TextView)itemView.findViewById(R.id.kit_Free_qty);
            kit_Paid_qty=(TextView)itemView.findViewById(R.id.kit_Paid_qty);
        }
    }
}
