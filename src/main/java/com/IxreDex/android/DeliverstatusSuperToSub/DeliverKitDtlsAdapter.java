/*
 * Adapts a list of Kit_Dtls items to RecyclerView rows. It inflates kitdetails_row_item_layout for
 * each row holder and fills four TextViews from the item at the bound position. The holder looks
 * its views up once, so each bind only sets text. The list is held by reference, so changes the
 * caller makes show up after the RecyclerView is notified.
 */
package com.IxreDex.android.DeliverstatusSuperToSub;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.R;

import java.util.ArrayList;

public class DeliverKitDtlsAdapter extends RecyclerView.Adapter<DeliverKitDtlsAdapter.MyHolderView> {

    private Context mContext;

    private ArrayList<Kit_Dtls> mkitDetails;


    /**
     * Only Deliver_KitDetails_Activity can build this adapter, although the activity is then kept
     * as a plain Context.
     */
    public DeliverKitDtlsAdapter(Deliver_KitDetails_Activity context, ArrayList<Kit_Dtls> kitDetailsList) {
        mContext = context;
        mkitDetails = kitDetailsList;
    }


    @Override
    public  MyHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.kitdetails_row_item_layout, parent, false);
        return new MyHolderView(view);
    }

    @Override
    public void onBindViewHolder(MyHolderView holder, final int position) {

        // Product id, name, free quantity and paid quantity are each passed straight to setText,
        // which shows whatever text the Kit_Dtls getter returns.
        holder.kit_ProductID.setText(mkitDetails.get(position).getRef_Prod_Id());
        holder.kit_ProductName.setText(mkitDetails.get(position).getKitProd_Name());
        holder.kit_Free_qty.setText(mkitDetails.get(position).getFree_Qty());
        holder.kit_Paid_qty.setText(mkitDetails.get(position).getPaid_Qty());



    }

    @Override
    public int getItemCount() {
        // The RecyclerView calls this often, so the list size is logged at error level on every
        // layout pass.
        Log.e("kitDetails", "getItemCount: " + mkitDetails.size());
        return mkitDetails.size();
    }

    /**
     * Holds the four row TextViews, found once when the row is inflated, so that onBindViewHolder
     * never repeats the findViewById lookups.
     */
    public class MyHolderView extends RecyclerView.ViewHolder {

        private TextView kit_ProductID;
        private TextView kit_ProductName;
        private TextView kit_Free_qty;
        private TextView kit_Paid_qty;



        public MyHolderView(View itemView) {
            super(itemView);

            kit_ProductID = itemView.findViewById(R.id.kit_ProductID);
            kit_ProductName = itemView.findViewById(R.id.kit_ProductName);
            kit_Free_qty = itemView.findViewById(R.id.kit_Free_qty);
            kit_Paid_qty = itemView.findViewById(R.id.kit_Paid_qty);


        }
    }


}
