/*
 * Binds a list of Prod_Dtls into rows that show product ID, name and purchased quantity. Rows
 * whose kit flag is "Y" also show a kit-details view, and tapping it passes that row's position
 * and item to the OnDeliverKitDetails callback given at construction.
 */
package com.IxreDex.android.DeliverstatusSuperToSub;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.R;

import java.util.ArrayList;

 class DialogProdDetailsRecyclerViewAdapter extends RecyclerView.Adapter<DialogProdDetailsRecyclerViewAdapter.MyHolderView> {
    private ArrayList<Prod_Dtls> mProd_dtls;
    private Context mContext;
    /**
     * Receives kit-detail taps; it is set once in the constructor.
     */
    OnDeliverKitDetails onDeliverKitDetails;


    public DialogProdDetailsRecyclerViewAdapter(Context context, ArrayList<Prod_Dtls> prod_dtls, OnDeliverKitDetails onreplacekitDetails) {

        // Keeps the caller's list reference without copying it, so getItemCount and binding read
        // whatever that list holds.
        this.mProd_dtls=prod_dtls;
        this.mContext=context;
        this.onDeliverKitDetails=onreplacekitDetails;
    }

    public class MyHolderView extends RecyclerView.ViewHolder {
         private TextView txtProdId, txtProdName, txtProdQty,Deliver_Prod_kitDetails;
        public MyHolderView(@NonNull View itemView) {
            super(itemView);
            txtProdId=itemView.findViewById(R.id.txtProdId);
            txtProdName=itemView.findViewById(R.id.txtProdName);
            txtProdQty=itemView.findViewById(R.id.txtProdQty);
            Deliver_Prod_kitDetails=itemView.findViewById(R.id.Deliver_Prod_kitDetails_Id);
        }
    }

    @NonNull
    @Override
    public MyHolderView onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {

        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.deliver_prod_detals_list_dialog_row_id, parent, false);
        return new MyHolderView(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolderView holder, final int position) {
        holder.txtProdId.setText(mProd_dtls.get(position).getProductId());
        holder.txtProdName.setText(mProd_dtls.get(position).getProductName());
        holder.txtProdQty.setText(mProd_dtls.get(position).getPur_Qty());

        // The comparison is exact and case-sensitive, so any value other than "Y" hides the kit
        // view; the flag must not be null.
        if (mProd_dtls.get(position).getKit_Flag().equals("Y")) {
            holder.Deliver_Prod_kitDetails.setVisibility(View.VISIBLE);
            holder.Deliver_Prod_kitDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the position captured when the row was bound.
                    onDeliverKitDetails.onItemDeliverKitDetails(position,mProd_dtls.get(position));
                }
            });
        } else {
            holder.Deliver_Prod_kitDetails.setVisibility(View.GONE);
            // Clearing the listener matters because holders are recycled: a holder last bound to a
            // kit row would otherwise keep firing for a non-kit row.
            holder.Deliver_Prod_kitDetails.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        // The list must be non-null, because its size is read directly.
        return mProd_dtls.size();
    }
}
