/*
 * Binds a list of sold kit details into the rows of the kit details screen. Each holder finds its
 * four text views once. onBindViewHolder then copies the product id, name, free quantity and paid
 * quantity of the item at that position into them.
 */
package com.IxreDex.android.SolIBDStatus;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.R;

import java.util.ArrayList;

public class KitSoldDtlsAdapter extends RecyclerView.Adapter<KitSoldDtlsAdapter.MyHolderView>{

    private Context mContext;
    private ArrayList<SoldKitDetails> mkitDetails;

    /**
     * Keeps the list reference as passed. The list must not be null, because getItemCount calls
     * size on it.
     */
    public KitSoldDtlsAdapter(KitSoldDetailsActivity mContext, ArrayList<SoldKitDetails> mkitDetails) {
        this.mContext = mContext;
        this.mkitDetails = mkitDetails;
    }

    @Override
    public MyHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout parameters from the
        // RecyclerView, which then attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.soldkitdetails_row_item_layout, parent, false);
        return new MyHolderView(view);
    }

    @Override
    public void onBindViewHolder(MyHolderView holder, int position) {
        holder.kit_ProductID .setText(mkitDetails.get(position).getRef_Prod_Id());
        holder.kit_ProductName .setText(mkitDetails.get(position).getKitProd_Name());
        holder.kit_Free_qty.setText(mkitDetails.get(position).getFree_Qty());
        holder.kit_Paid_qty .setText(mkitDetails.get(position).getPaid_Qty());
    }

    @Override
    public int getItemCount()
    {
        // Logs the size at error level on every call; RecyclerView calls this often, so the log
        // line repeats.
        Log.e("kitDetails", "getItemCount: " + mkitDetails.size() );
        return mkitDetails.size();
    }

    public class MyHolderView extends RecyclerView.ViewHolder
    {

        private TextView kit_ProductID;
        private TextView kit_ProductName;
        private TextView kit_Free_qty;
        private TextView kit_Paid_qty;

        public MyHolderView(View itemView) {
            super(itemView);

            kit_ProductID =  (TextView)itemView.findViewById(R.id.kit_ProductID);
            kit_ProductName =  (TextView)itemView.findViewById(R.id.kit_ProductName);
            kit_Free_qty =  (TextView)itemView.findViewById(R.id.kit_Free_qty);
            kit_Paid_qty =  (TextView)itemView.findViewById(R.id.kit_Paid_qty);
        }
    }
}
