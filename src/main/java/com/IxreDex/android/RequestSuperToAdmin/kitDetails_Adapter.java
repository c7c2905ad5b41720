/*
 * Shows a list of Kit_Dtls items in a RecyclerView, one row per item. onCreateViewHolder inflates
 * kitdetails_row_item_layout, MyHolderView finds its four TextViews once, and onBindViewHolder
 * copies the product id, name, free quantity and paid quantity at that position into them. The
 * adapter keeps the constructor's list by reference, so later changes to the list show only after
 * the caller notifies the adapter.
 */
package com.IxreDex.android.RequestSuperToAdmin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.R;

import java.util.ArrayList;

public class kitDetails_Adapter extends RecyclerView.Adapter<kitDetails_Adapter.MyHolderView> {
    private Context mContext;


    /**
     * The constructor always replaces this empty default; if null is passed in, getItemCount
     * throws NullPointerException.
     */
    ArrayList<Kit_Dtls> mKit_Dtls = new ArrayList<>();

    public kitDetails_Adapter(Context mContext, ArrayList<Kit_Dtls> mKit_Dtls) {
        this.mContext = mContext;
        this.mKit_Dtls = mKit_Dtls;
    }


    @NonNull
    @Override
    public MyHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // applies its layout parameters to the row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.kitdetails_row_item_layout, parent, false);
        return new MyHolderView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolderView holder, int position) {
        holder.kit_ProductID.setText(mKit_Dtls.get(position).getRef_Prod_Id());
        holder.kit_ProductName.setText(mKit_Dtls.get(position).getKitProd_Name());
        holder.kit_Free_qty.setText(mKit_Dtls.get(position).getFree_Qty());
        holder.kit_Paid_qty.setText(mKit_Dtls.get(position).getPaid_Qty());


    }

    @Override
    public int getItemCount() {
        return mKit_Dtls.size();
    }


    public class MyHolderView extends RecyclerView.ViewHolder {

        private TextView kit_ProductID, kit_ProductName, kit_Free_qty, kit_Paid_qty;

        public MyHolderView(View itemView) {
            super(itemView);

            kit_ProductID = itemView.findViewById(R.id.kit_ProductID);
            kit_ProductName = itemView.findViewById(R.id.kit_ProductName);
            kit_Free_qty = itemView.findViewById(R.id.kit_Free_qty);
            kit_Paid_qty = itemView.findViewById(R.id.kit_Paid_qty);

        }
    }


}
