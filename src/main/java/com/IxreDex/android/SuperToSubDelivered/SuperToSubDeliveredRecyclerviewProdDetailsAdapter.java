/*
 * Binds each ProductDtls entry to one inflated row showing its serial number, product id and name,
 * MRP, sale price, tax percentages, HSN code, quantity and amount. Which tax views are shown
 * depends on the product's tax flag. A kit-details link appears only for kit products, and tapping
 * it reports the row position back through the click callback. Rows are recycled, so
 * onBindViewHolder first resets every tax view to visible and then hides the ones the flag
 * excludes. The item count comes from the same list the rows read.
 */
package com.IxreDex.android.SuperToSubDelivered;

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

public class SuperToSubDeliveredRecyclerviewProdDetailsAdapter extends RecyclerView.Adapter<SuperToSubDeliveredRecyclerviewProdDetailsAdapter.MyHolderView> {
    Context mContext;
    /**
     * Stored by reference, not copied, so getItemCount and onBindViewHolder both read this exact
     * list. Changes to it show only after the adapter is notified.
     */
    ArrayList<ProductDtls> mProductDtls;
    /**
     * Called with the bound row position when a kit row's details view is tapped.
     */
    OnSuperToSubDeliveredItemClickKitDetails mOnSuperToSubDeliveredItemClickKitDetails;

    public SuperToSubDeliveredRecyclerviewProdDetailsAdapter(SuperToSubDeliveredSubStatusProdDtlsActivity context,
                                                             ArrayList<ProductDtls> allProductDtls, OnSuperToSubDeliveredItemClickKitDetails mOnSuperToSubDeliveredItemClickKitDetails) {
        this.mContext = context;
        this.mProductDtls = allProductDtls;
        this.mOnSuperToSubDeliveredItemClickKitDetails = mOnSuperToSubDeliveredItemClickKitDetails;
    }



    @NonNull
    @Override
    public MyHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // lets the row's layout params resolve against it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.supertosub_delivered_status_prod_details_row_item_id, parent, false);
        return new MyHolderView(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolderView holder, final int position) {

        holder.txtSrNo.setText(mProductDtls.get(position).getSrNo1());
        holder.ProductId.setText(mProductDtls.get(position).getProductId());
        holder.ProdName.setText(mProductDtls.get(position).getProductName());
        holder.txtMRPStatus.setText(mProductDtls.get(position).getMRP());
        holder.txtSalePriceStatus.setText(mProductDtls.get(position).getSales_Cost());

        // A recycled holder may carry GONE views from its previous product. Without this reset, a
        // row that once hid its IGST views would keep them hidden after being rebound to an IGST
        // product.
        for (View v : new View[]{holder.txtVatPerStatus, holder.txtVatValueStatus, holder.txtSGSTPerStatus, holder.txtSGSTValueStatus,
                holder.txtCGSTPerStatus, holder.txtCGSTValueStatus, holder.txtUTGSTPerStatus, holder.txtUTGSTValueStatus,
                holder.txtIGSTPerStatus, holder.txtIGSTValueStatus, holder.vatlay_id, holder.vatperlay_id,
                holder.sgstlay_id, holder.sgstperlay_id, holder.cgstlay_id, holder.cgstperlay_id,
                holder.utgstlay_id, holder.utgstperlay_id, holder.igstlay, holder.igstperlay}) {
            v.setVisibility(View.VISIBLE);
        }

        // Flag "1" keeps only the VAT views. String.equals is called on the flag, so a null tax
        // flag throws NullPointerException.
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

        // The match is exact and case-sensitive, so "y" hides the link. A null kit flag throws as
        // with the tax flag.
        if (mProductDtls.get(position).getKit_Flag().equals("Y")) {
            holder.kitDetails.setVisibility(View.VISIBLE);
            // A new listener is set on every bind so it captures this bind's position. If it were
            // set only once, a recycled row would report the position it was first bound to.
            holder.kitDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnSuperToSubDeliveredItemClickKitDetails.supertosubdeliveredkitItemClick(position);
                }
            });

        } else {
            // The old listener stays attached, but the view is GONE, so it cannot be tapped.
            holder.kitDetails.setVisibility(View.GONE);
        }

        // Text is set even on views hidden above. They hold it but are not drawn.
        holder.txtVatPerStatus.setText(mProductDtls.get(position).getVat());
        holder.txtSGSTPerStatus.setText(mProductDtls.get(position).getSGST());
        holder.txtCGSTPerStatus.setText(mProductDtls.get(position).getCGST());
        holder.txtUTGSTPerStatus.setText(mProductDtls.get(position).getUTGST());
        holder.txtIGSTPerStatus.setText(mProductDtls.get(position).getIGST());
        holder.txtHSN_codeStatus.setText(mProductDtls.get(position).getHSN_Code());
        holder.txtQtyStatus.setText(mProductDtls.get(position).getPur_Qty());
        // The purchase amount goes into the field named txtVatAddedValue.
        holder.txtVatAddedValue.setText(mProductDtls.get(position).getPur_Amt());




    }

    @Override
    public int getItemCount() {
        // A null list here throws NullPointerException.
        return mProductDtls.size();
    }

    /**
     * Looks up each row's views once at inflation so every later bind reuses them instead of
     * searching the view tree.
     */
    public class MyHolderView extends RecyclerView.ViewHolder {

        private TextView txtSrNo;
        private TextView ProductId;
        private TextView ProdName;
        private TextView txtMRPStatus;
        private TextView txtSalePriceStatus;
        private TextView txtVatPerStatus;
        private TextView txtVatValueStatus;
        private TextView txtSGSTPerStatus;
        private TextView txtSGSTValueStatus;
        private TextView txtCGSTPerStatus;
        private TextView txtCGSTValueStatus;
        private TextView txtUTGSTPerStatus;
        private TextView txtUTGSTValueStatus;
        private TextView txtIGSTPerStatus;
        private TextView txtIGSTValueStatus;
        private TextView txtQtyStatus;
        private TextView txtVatAddedValue;
        private TextView txtHSN_codeStatus;
        private TextView kitDetails;

        private LinearLayout igstlay;  //IGST & Value
        private LinearLayout igstperlay; //IGST & %
        private LinearLayout utgstlay_id;  //UTGST & Value
        private LinearLayout utgstperlay_id; //UTGST & %
        private LinearLayout cgstlay_id;  //CGST & Value
        private LinearLayout cgstperlay_id; //CGST & %
        private LinearLayout sgstlay_id;  //SGST & Value
        private LinearLayout sgstperlay_id; //SGST & %

        private LinearLayout vatlay_id;  //VAT & Value
        private LinearLayout vatperlay_id; //VAT & %



        public MyHolderView(View view) {
            super(view);

            // Each id must exist in the row layout with a matching view type. Otherwise
            // findViewById returns null and binding throws NullPointerException, or the cast
            // throws ClassCastException.
            txtSrNo = (TextView) view.findViewById(R.id.supertosub_delivered_txtSrNoStatus);
            ProductId = (TextView) view.findViewById(R.id.supertosub_delivered_txtProductIdStatus);
            ProdName = (TextView) view.findViewById(R.id.supertosub_delivered_txtProdNameStatus);
            txtMRPStatus = (TextView) view.findViewById(R.id.supertosub_delivered_txtMRPStatus);
            txtSalePriceStatus = (TextView) view.findViewById(R.id.supertosub_delivered_txtSalePriceStatus);
            txtVatPerStatus = (TextView) view.findViewById(R.id.supertosub_delivered_txtVatPerStatus);
            txtVatValueStatus = (TextView) view.findViewById(R.id.supertosub_delivered_txtVatValueStatus);
            txtSGSTPerStatus = (TextView) view.findViewById(R.id.supertosub_delivered_txtSGSTPerStatus);
            txtSGSTValueStatus = (TextView) view.findViewById(R.id.supertosub_delivered_txtSGSTValueStatus);
            txtCGSTPerStatus = (TextView) view.findViewById(R.id.supertosub_delivered_txtCGSTPerStatus);
            txtCGSTValueStatus = (TextView) view.findViewById(R.id.supertosub_delivered_txtCGSTValueStatus);
            txtUTGSTPerStatus = (TextView) view.findViewById(R.id.supertosub_delivered_txtUTGSTPerStatus);
            txtUTGSTValueStatus = (TextView) view.findViewById(R.id.supertosub_delivered_txtUTGSTValueStatus);
            txtIGSTPerStatus = (TextView) view.findViewById(R.id.supertosub_delivered_txtIGSTPerStatus);
            txtIGSTValueStatus = (TextView) view.findViewById(R.id.supertosub_delivered_txtIGSTValueStatus);
            txtHSN_codeStatus = (TextView) view.findViewById(R.id.supertosub_delivered_txtHSN_codeStatus);
            txtQtyStatus = (TextView) view.findViewById(R.id.supertosub_delivered_txtQtyStatus);
            txtVatAddedValue = (TextView) view.findViewById(R.id.supertosub_delivered_txtVatAddedValue);
            kitDetails = (TextView) view.findViewById(R.id.supertosub_delivered_kitDetails_Id);

            igstlay = (LinearLayout) view.findViewById(R.id.supertosub_delivered_igstlay_id);
            igstperlay = (LinearLayout) view.findViewById(R.id.supertosub_delivered_igstperlay_id);
            utgstlay_id = (LinearLayout) view.findViewById(R.id.supertosub_delivered_utgstlay_id);
            utgstperlay_id = (LinearLayout) view.findViewById(R.id.supertosub_delivered_utgstperlay_id);
            cgstlay_id = (LinearLayout) view.findViewById(R.id.supertosub_delivered_cgstlay_id);
            cgstperlay_id = (LinearLayout) view.findViewById(R.id.supertosub_delivered_cgstperlay_id);
            sgstlay_id = (LinearLayout) view.findViewById(R.id.supertosub_delivered_sgstlay_id);
            sgstperlay_id = (LinearLayout) view.findViewById(R.id.supertosub_delivered_sgstperlay_id);

            vatlay_id = (LinearLayout) view.findViewById(R.id.supertosub_delivered_vatlay_id);
            vatperlay_id = (LinearLayout) view.findViewById(R.id.supertosub_delivered_vatperlay_id);


        } //MyHolderView

    } //MyHolderView
}
