/*
 * Binds a list of KitDetails to rows of four text views: product id, name, free quantity and paid
 * quantity. The list given to the constructor is kept by reference, so the row count is the size
 * of that list at each call to getItemCount.
 */
package com.IxreDex.android.DeliveredStatusSuperToSub;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.R;

import java.util.ArrayList;

class KitDtlsAdapter extends RecyclerView.Adapter<KitDtlsAdapter.MyHolderView> {

    private Context mContext;
    private ArrayList<KitDetails> mkitDetails;

    /**
     * The list must not be null, because getItemCount calls size() on it.
     */
    public KitDtlsAdapter(KitDetailsActivity dashboardActivity, ArrayList<KitDetails> kitDetails) {
        this.mContext = dashboardActivity;
        this.mkitDetails = kitDetails;
    }

    @Override
    public MyHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.kitdetails_row_item_layout, parent, false);
        MyHolderView myHolder = new MyHolderView(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyHolderView holder, final int position) {
        // Each value is set as the raw string from the model, with no formatting.
        holder.kit_ProductID.setText(mkitDetails.get(position).getRef_Prod_Id());
        holder.kit_ProductName.setText(mkitDetails.get(position).getKitProd_Name());
        holder.kit_Free_qty.setText(mkitDetails.get(position).getFree_Qty());
        holder.kit_Paid_qty.setText(mkitDetails.get(position).getPaid_Qty());
    }


    @Override
    public int getItemCount() {
        // Logs at error level on every call, and RecyclerView calls this often during layout.
        Log.e("kitDetails", "getItemCount: "+mkitDetails.size() );
        return mkitDetails.size();
    }

    /**
     * Looks up the four text views once per row view so that binding does no further view lookups.
     */
    public class MyHolderView extends RecyclerView.ViewHolder
    {
        private TextView kit_ProductID;
        private  TextView kit_ProductName;
        private TextView kit_Free_qty;
        private TextView kit_Paid_qty;



        public MyHolderView(View view){

            super(view);
            kit_ProductID = (TextView) view.findViewById(R.id.kit_ProductID);
            kit_ProductName = (TextView) view.findViewById(R.id.kit_ProductName);
            kit_Free_qty = (TextView) view.findViewById(R.id.kit_Free_qty);
            kit_Paid_qty = (TextView) view.findViewById(R.id.kit_Paid_qty);

        }

    }
}
