/*
 * Binds a list of Kit_Dtls to RecyclerView rows, filling each row's four text views with product
 * id, product name, free quantity and paid quantity from the item at that position. The
 * RecyclerView calls onCreateViewHolder to inflate a row and build a holder, then onBindViewHolder
 * to refill it for a position, with getItemCount bounding the positions.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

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
     * The constructor replaces this starting list with the caller's list reference, so the item
     * count and bound values come from that list's current contents.
     */
    ArrayList<Kit_Dtls> mKit_Dtls = new ArrayList<>();

    public kitDetails_Adapter(Context mContext, ArrayList<Kit_Dtls> kit_Dtls) {
        this.mContext = mContext;
        mKit_Dtls = kit_Dtls;
    }

    @NonNull
    @Override
    public MyHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the layout's own params apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.kitdetails_row_item_layout, parent, false);
        MyHolderView myHolderView = new MyHolderView(view);
        return myHolderView;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolderView holder, int position) {

        // position lies between 0 and getItemCount() - 1, so get(position) stays in range.
        holder.kit_ProductID.setText(mKit_Dtls.get(position).getRef_Prod_Id());
        holder.kit_ProductName.setText(mKit_Dtls.get(position).getKitProd_Name());
        holder.kit_Free_qty.setText(mKit_Dtls.get(position).getFree_Qty());
        holder.kit_Paid_qty.setText(mKit_Dtls.get(position).getPaid_Qty());
    }

    @Override
    public int getItemCount() {
        return mKit_Dtls.size();
    }

    /**
     * Looks up the four TextViews once per inflated row, so rebinding on scroll only calls
     * setText.
     */
    public class MyHolderView extends RecyclerView.ViewHolder {
        private TextView kit_ProductID;
        private  TextView kit_ProductName;
        private TextView kit_Free_qty;
        private TextView kit_Paid_qty;

        public MyHolderView(@NonNull View itemView) {
            super(itemView);

            kit_ProductID =  itemView.findViewById(R.id.kit_ProductID);
            kit_ProductName =  itemView.findViewById(R.id.kit_ProductName);
            kit_Free_qty =  itemView.findViewById(R.id.kit_Free_qty);
            kit_Paid_qty = itemView.findViewById(R.id.kit_Paid_qty);
        }
    }
}
