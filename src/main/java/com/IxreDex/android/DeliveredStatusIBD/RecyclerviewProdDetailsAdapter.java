/*
 * Shows ProductDtls rows in a RecyclerView and lets a row open its kit details through the
 * OnItemClickKitDetails callback. onBindViewHolder first makes every tax view visible, then hides
 * the groups that Tax_Flag does not use. It then shows the kit link only when Kit_Flag is "Y" and
 * fills the text views from the item. The holder resolves all text views and tax layouts once per
 * inflated row, so binding only changes visibility and text. The list and the callback come from
 * the constructor and are kept by reference.
 */
package com.IxreDex.android.DeliveredStatusIBD;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.R;

import java.util.ArrayList;

class RecyclerviewProdDetailsAdapter extends RecyclerView.Adapter<RecyclerviewProdDetailsAdapter.MyHolderView> {
    /**
     * Stored from the constructor; inflation uses the parent's context instead.
     */
    Context mContext;
    /**
     * The caller's list itself; getItemCount and every bind read it directly, so changes appear
     * after a notify call.
     */
    ArrayList<ProductDtls> mProductDtls;
    /**
     * Receives the bind-time position when a row's kit link is tapped.
     */
    OnItemClickKitDetails mOnItemClickKitDetails;
    public RecyclerviewProdDetailsAdapter(DeliveredIBDStatusProdDtlsActivty deliveredIBDStatusProdDtlsActivty, ArrayList<ProductDtls> productDtls, OnItemClickKitDetails onItemClickKitDetails) {
        this.mContext = deliveredIBDStatusProdDtlsActivty;
        this.mProductDtls = productDtls;
        this.mOnItemClickKitDetails = onItemClickKitDetails;
    }

    @NonNull
    @Override
    public MyHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself while the row keeps the
        // parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rep_sup_status_prod_details_row_item_id, parent, false);
        return new MyHolderView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolderView holder, int position) {
        // Each getter returns a String from ProductDtls, which goes straight to setText without
        // formatting.
        holder.txtSrNo.setText(mProductDtls.get(position).getSrNo1());
        holder.ProductId.setText(mProductDtls.get(position).getProductId());
        holder.ProdName.setText(mProductDtls.get(position).getProductName());
        holder.txtMRPStatus.setText(mProductDtls.get(position).getMRP());
        holder.txtSalePriceStatus.setText(mProductDtls.get(position).getSales_Cost());
        // All twenty tax views are reset to VISIBLE first because holders are recycled. Without
        // this, a row last bound with flag "4" would keep its VAT views hidden when reused for a
        // flag "1" item.
        for (View v : new View[]{holder.txtVatPerStatus, holder.txtVatValueStatus, holder.txtSGSTPerStatus,
                holder.txtSGSTValueStatus, holder.txtCGSTPerStatus, holder.txtCGSTValueStatus,
                holder.txtUTGSTPerStatus, holder.txtUTGSTValueStatus, holder.txtIGSTPerStatus,
                holder.txtIGSTValueStatus, holder.vatlay_id, holder.vatperlay_id, holder.sgstlay_id,
                holder.sgstperlay_id, holder.cgstlay_id, holder.cgstperlay_id, holder.utgstlay_id,
                holder.utgstperlay_id, holder.igstlay, holder.igstperlay}) {
            v.setVisibility(View.VISIBLE);
        }
        // Tax_Flag keeps one tax set and hides the others, and getTax_Flag() must not be null or
        // equals throws NullPointerException. "1" leaves only VAT, "2" SGST and CGST, "3" CGST and
        // UTGST, and "4" IGST. Any other value keeps every group visible from the reset above.
        if (mProductDtls.get(position).getTax_Flag().equals("1")) {
            holder.txtSGSTPerStatus.setVisibility(View.GONE);
            holder.txtSGSTValueStatus.setVisibility(View.GONE);
            holder.txtCGSTPerStatus.setVisibility(View.GONE);
            holder.txtCGSTValueStatus.setVisibility(View.GONE);
            holder.txtUTGSTPerStatus.setVisibility(View.GONE);
            holder.txtUTGSTValueStatus.setVisibility(View.GONE);
            holder.txtIGSTPerStatus.setVisibility(View.GONE);
            holder.txtIGSTValueStatus.setVisibility(View.GONE);
            holder.sgstlay_id.setVisibility(View.GONE);
            holder.sgstperlay_id.setVisibility(View.GONE);
            holder.igstlay.setVisibility(View.GONE);
            holder.igstperlay.setVisibility(View.GONE);
            holder.utgstlay_id.setVisibility(View.GONE);
            holder.utgstperlay_id.setVisibility(View.GONE);
            holder.cgstlay_id.setVisibility(View.GONE);
            holder.cgstperlay_id.setVisibility(View.GONE);
        } else if (mProductDtls.get(position).getTax_Flag().equals("2")) {
            holder.txtVatPerStatus.setVisibility(View.GONE);
            holder.txtVatValueStatus.setVisibility(View.GONE);
            holder.txtUTGSTPerStatus.setVisibility(View.GONE);
            holder.txtUTGSTValueStatus.setVisibility(View.GONE);
            holder.txtIGSTPerStatus.setVisibility(View.GONE);
            holder.txtIGSTValueStatus.setVisibility(View.GONE);
            holder.vatlay_id.setVisibility(View.GONE);
            holder.vatperlay_id.setVisibility(View.GONE);
            holder.igstlay.setVisibility(View.GONE);
            holder.igstperlay.setVisibility(View.GONE);
            holder.utgstlay_id.setVisibility(View.GONE);
            holder.utgstperlay_id.setVisibility(View.GONE);
        } else if (mProductDtls.get(position).getTax_Flag().equals("3")) {
            holder.txtSGSTPerStatus.setVisibility(View.GONE);
            holder.txtSGSTValueStatus.setVisibility(View.GONE);
            holder.txtVatPerStatus.setVisibility(View.GONE);
            holder.txtVatValueStatus.setVisibility(View.GONE);
            holder.txtIGSTPerStatus.setVisibility(View.GONE);
            holder.txtIGSTValueStatus.setVisibility(View.GONE);
            holder.vatlay_id.setVisibility(View.GONE);
            holder.vatperlay_id.setVisibility(View.GONE);
            holder.sgstlay_id.setVisibility(View.GONE);
            holder.sgstperlay_id.setVisibility(View.GONE);
            holder.igstlay.setVisibility(View.GONE);
            holder.igstperlay.setVisibility(View.GONE);
        } else if (mProductDtls.get(position).getTax_Flag().equals("4")) {
            holder.txtVatPerStatus.setVisibility(View.GONE);
            holder.txtVatValueStatus.setVisibility(View.GONE);
            holder.txtSGSTPerStatus.setVisibility(View.GONE);
            holder.txtSGSTValueStatus.setVisibility(View.GONE);
            holder.txtCGSTPerStatus.setVisibility(View.GONE);
            holder.txtCGSTValueStatus.setVisibility(View.GONE);
            holder.txtUTGSTPerStatus.setVisibility(View.GONE);
            holder.txtUTGSTValueStatus.setVisibility(View.GONE);
            holder.vatlay_id.setVisibility(View.GONE);
            holder.vatperlay_id.setVisibility(View.GONE);
            holder.sgstlay_id.setVisibility(View.GONE);
            holder.sgstperlay_id.setVisibility(View.GONE);
            holder.utgstlay_id.setVisibility(View.GONE);
            holder.utgstperlay_id.setVisibility(View.GONE);
            holder.cgstlay_id.setVisibility(View.GONE);
            holder.cgstperlay_id.setVisibility(View.GONE);
        }
        // getKit_Flag() must not be null. Only "Y" makes the link visible and sets its listener;
        // other values hide the link and clear its listener.
        if (mProductDtls.get(position).getKit_Flag().equals("Y")) {
            holder.kitDetails.setVisibility(View.VISIBLE);
            // A new listener is set on each bind and replaces the one left by the holder's
            // previous item, so a tap reports the position of the item bound most recently.
            holder.kitDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickKitDetails.kitItemClick(position);
                }
            });
        } else {
            holder.kitDetails.setVisibility(View.GONE);
            holder.kitDetails.setOnClickListener(null);
        }
        // Text is set whatever the visibility, so a hidden view still holds this item's value if a
        // later bind shows it.
        holder.txtVatPerStatus.setText(mProductDtls.get(position).getVat());
        holder.txtSGSTPerStatus.setText(mProductDtls.get(position).getSGST());
        holder.txtCGSTPerStatus.setText(mProductDtls.get(position).getCGST());
        holder.txtUTGSTPerStatus.setText(mProductDtls.get(position).getUTGST());
        holder.txtIGSTPerStatus.setText(mProductDtls.get(position).getIGST());
        holder.txtHSN_codeStatus.setText(mProductDtls.get(position).getHSN_Code());
        // Pur_Qty fills the quantity view, and Pur_Amt fills the view with id txtVatAddedValue.
        holder.txtQtyStatus.setText(mProductDtls.get(position).getPur_Qty());
        holder.txtVatAddedValue.setText(mProductDtls.get(position).getPur_Amt());
    }
    @Override
    public int getItemCount() {
        // Read live from the stored list, so the count follows whatever the caller's list holds.
        return mProductDtls.size();
    }

    /**
     * Looks up every view once when a row is inflated; onBindViewHolder only reads these fields.
     * Each tax group pairs two LinearLayouts, such as sgstlay_id and sgstperlay_id, with its two
     * text views, and binding shows or hides all four together.
     */
    public class MyHolderView extends RecyclerView.ViewHolder {
        private TextView txtSrNo;
        private final TextView ProductId;
        private final TextView ProdName;
        private final TextView txtMRPStatus;
        private final TextView txtSalePriceStatus;
        private final TextView txtVatPerStatus;
        private final TextView txtVatValueStatus;
        private TextView txtSGSTPerStatus;
        private TextView txtSGSTValueStatus;
        private TextView txtCGSTPerStatus;
        private final TextView txtCGSTValueStatus;
        private final TextView txtUTGSTPerStatus;
        private final TextView txtUTGSTValueStatus;
        private final TextView txtIGSTPerStatus;
        private final TextView txtIGSTValueStatus;
        private final TextView txtHSN_codeStatus;
        private TextView txtQtyStatus;
        private TextView txtVatAddedValue;
        private final TextView kitDetails;
        private LinearLayout igstlay;
        private LinearLayout igstperlay;
        private LinearLayout utgstlay_id;
        private LinearLayout utgstperlay_id;
        private LinearLayout cgstlay_id;
        private LinearLayout cgstperlay_id;
        private LinearLayout sgstlay_id;
        private LinearLayout sgstperlay_id;
        private LinearLayout vatlay_id;
        private LinearLayout vatperlay_id;

        public MyHolderView(View itemView) {
            super(itemView);
            // Some field names differ from their ids: txtSrNo is txtSrNoStatus, ProductId is
            // txtProductIdStatus, ProdName is txtProdNameStatus, kitDetails is kitDetails_Id, and
            // igstlay and igstperlay are igstlay_id and igstperlay_id.
            txtSrNo=itemView.findViewById(R.id.txtSrNoStatus);
            ProductId=itemView.findViewById(R.id.txtProductIdStatus);
            ProdName=itemView.findViewById(R.id.txtProdNameStatus);
            txtMRPStatus=itemView.findViewById(R.id.txtMRPStatus);
            txtSalePriceStatus=itemView.findViewById(R.id.txtSalePriceStatus);
            txtVatPerStatus=itemView.findViewById(R.id.txtVatPerStatus);
            txtVatValueStatus=itemView.findViewById(R.id.txtVatValueStatus);
            txtSGSTPerStatus=itemView.findViewById(R.id.txtSGSTPerStatus);
            txtSGSTValueStatus=itemView.findViewById(R.id.txtSGSTValueStatus);
            txtCGSTPerStatus=itemView.findViewById(R.id.txtCGSTPerStatus);
            txtCGSTValueStatus=itemView.findViewById(R.id.txtCGSTValueStatus);
            txtUTGSTPerStatus=itemView.findViewById(R.id.txtUTGSTPerStatus);
            txtUTGSTValueStatus=itemView.findViewById(R.id.txtUTGSTValueStatus);
            txtIGSTPerStatus=itemView.findViewById(R.id.txtIGSTPerStatus);
            txtIGSTValueStatus=itemView.findViewById(R.id.txtIGSTValueStatus);
            txtHSN_codeStatus=itemView.findViewById(R.id.txtHSN_codeStatus);
            txtQtyStatus=itemView.findViewById(R.id.txtQtyStatus);
            txtVatAddedValue=itemView.findViewById(R.id.txtVatAddedValue);
            kitDetails=itemView.findViewById(R.id.kitDetails_Id);
            igstlay=itemView.findViewById(R.id.igstlay_id);
            igstperlay=itemView.findViewById(R.id.igstperlay_id);
            utgstlay_id=itemView.findViewById(R.id.utgstlay_id);
            utgstperlay_id=itemView.findViewById(R.id.utgstperlay_id);
            cgstlay_id=itemView.findViewById(R.id.cgstlay_id);
            cgstperlay_id=itemView.findViewById(R.id.cgstperlay_id);
            sgstlay_id=itemView.findViewById(R.id.sgstlay_id);
            sgstperlay_id=itemView.findViewById(R.id.sgstperlay_id);
            vatlay_id=itemView.findViewById(R.id.vatlay_id);
            vatperlay_id=itemView.findViewById(R.id.vatperlay_id);
        }
    }
}
