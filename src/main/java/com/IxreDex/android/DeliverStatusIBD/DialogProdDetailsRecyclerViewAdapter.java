/*
 * Binds a list of Prod_Dtls entries to rows that show product id, name and purchase quantity. A
 * row gets a kit-details link only when its Kit_Flag is "Y". Tapping that link passes the row's
 * position to the OnDeliverKitDetails callback given at construction, and the caller uses that
 * position to look up the product's kit entries.
 */
package com.IxreDex.android.DeliverStatusIBD;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.R;

import java.util.ArrayList;

class DialogProdDetailsRecyclerViewAdapter extends RecyclerView.Adapter<DialogProdDetailsRecyclerViewAdapter.MyHolderView> {

    /**
     * Read on every bind and count, so changes to this list need a notify call before they appear.
     */
    private ArrayList<Prod_Dtls> mProd_dtls;
    OnDeliverKitDetails onDeliverKitDetails;
    private Context mContext;

    public DialogProdDetailsRecyclerViewAdapter(Context mContext, ArrayList<Prod_Dtls> mProd_dtls,
                                                OnDeliverKitDetails onDeliverKitDetails) {
        this.mProd_dtls = mProd_dtls;
        this.mContext = mContext;
        this.onDeliverKitDetails = onDeliverKitDetails;
    }

    @Override
    public MyHolderView onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.deliver_prod_detals_list_dialog_row_id, parent, false);
        return new MyHolderView(view);
    }

    @Override
    public void onBindViewHolder(MyHolderView holder, int position) {
        // The values are Strings, so setText shows them as text rather than reading a number as a
        // resource id.
        holder.txtProdId.setText(mProd_dtls.get(position).getProductId());
        holder.txtProdName.setText(mProd_dtls.get(position).getProductName());
        holder.txtProdQty.setText(mProd_dtls.get(position).getPur_Qty());
        // The match is exact and case-sensitive; any other flag value hides the link.
        if (mProd_dtls.get(position).getKit_Flag().equals("Y")) {
            holder.Deliver_Prod_kitDetails.setVisibility(View.VISIBLE);
            holder.Deliver_Prod_kitDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new listener is set on each bind, so a recycled row always reports the
                    // position it currently shows.
                    onDeliverKitDetails.onItemDeliverKitDetails(position);
                }
            });
        } else {
            // a recycled row may still show an earlier kit row's link
            holder.Deliver_Prod_kitDetails.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return mProd_dtls.size();
    }

    /**
     * Caches the four row views once per inflated row, so binding does no view lookups.
     */
    public class MyHolderView extends RecyclerView.ViewHolder {
        private TextView txtProdId, txtProdName, txtProdQty, Deliver_Prod_kitDetails;

        public MyHolderView(View itemView) {
            super(itemView);
            txtProdId = (TextView) itemView.findViewById(R.id.txtProdId);
            txtProdName = (TextView) itemView.findViewById(R.id.txtProdName);
            txtProdQty = (TextView) itemView.findViewById(R.id.txtProdQty);
            Deliver_Prod_kitDetails = (TextView) itemView.findViewById(R.id.Deliver_Prod_kitDetails_Id);
        }
    }
}
