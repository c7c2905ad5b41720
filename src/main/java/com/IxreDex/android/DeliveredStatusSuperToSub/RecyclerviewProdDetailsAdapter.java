/*
 * Binds each ProductDtls entry to one row of product facts (serial number, id, name, MRP, sale
 * price, HSN code, quantity, amount) plus a set of tax groups. On every bind, all twenty tax views
 * are first made visible, and then the tax flag picks which groups to hide, so a recycled row
 * never keeps an earlier row's hidden state. Rows whose kit flag is "Y" show a kit details link.
 * That link reports the bound position back through OnItemClickKitDetails to the creating
 * activity. The list is stored by reference, so the activity and the adapter share the same
 * ArrayList.
 */
package com.IxreDex.android.DeliveredStatusSuperToSub;

import android.annotation.SuppressLint;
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

/**
 * Package-private, so it is built only from this package; the constructor takes
 * RepSubStatusProdDtlsActivty itself rather than any Context.
 */
class RecyclerviewProdDetailsAdapter  extends RecyclerView.Adapter<RecyclerviewProdDetailsAdapter.MyHolderView> {
    /**
     * Kept from the constructor; rows inflate from the parent's context instead.
     */
    Context mContext;
    /**
     * Shared with the caller; getItemCount and every bind read it directly, so changes made by the
     * caller appear only after a notify call.
     */
    ArrayList<ProductDtls>  mProductDtls;
    /**
     * Receives the row position when a kit details link is tapped.
     */
    OnItemClickKitDetails mOnItemClickKitDetails;
    public RecyclerviewProdDetailsAdapter(RepSubStatusProdDtlsActivty repSubStatusProdDtlsActivty, ArrayList<ProductDtls> mProductDtls, OnItemClickKitDetails mOnItemClickKitDetails) {
        this.mContext = repSubStatusProdDtlsActivty;
        this.mProductDtls=mProductDtls;
        this.mOnItemClickKitDetails=mOnItemClickKitDetails;
    }
    @NonNull
    @Override
    public MyHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still lets the row's layout params resolve against it.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rep_sup_status_prod_details_row_item_id, parent, false);
        return new MyHolderView(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolderView holder, @SuppressLint("RecyclerView") final int position) {
        // Each bind reads the entry at the given position again, so the position must be valid for
        // mProductDtls at bind time.
        holder.txtSrNo.setText(mProductDtls.get(position).getSrNo1());
        holder.ProductId.setText(mProductDtls.get(position).getProductId());
        holder.ProdName.setText(mProductDtls.get(position).getProductName());
        holder.txtMRPStatus.setText(mProductDtls.get(position).getMRP());
        holder.txtSalePriceStatus.setText(mProductDtls.get(position).getSales_Cost());
        // Tax flag: 1 VAT, 2 SGST & CGST, 3 CGST & UTGST, 4 IGST
        for (View v : new View[]{holder.txtVatPerStatus, holder.txtVatValueStatus, holder.txtSGSTPerStatus, holder.txtSGSTValueStatus,
                holder.txtCGSTPerStatus, holder.txtCGSTValueStatus, holder.txtUTGSTPerStatus, holder.txtUTGSTValueStatus,
                holder.txtIGSTPerStatus, holder.txtIGSTValueStatus, holder.vatlay_id, holder.vatperlay_id, holder.sgstlay_id,
                holder.sgstperlay_id, holder.cgstlay_id, holder.cgstperlay_id, holder.utgstlay_id, holder.utgstperlay_id,
                holder.igstlay, holder.igstperlay}) {
            // Reset step needed because holders are reused: a row last bound with flag "4" has its
            // VAT views GONE, and without this loop a flag "1" product bound into it would show no
            // tax group at all.
            v.setVisibility(View.VISIBLE);
        }
        // A null tax flag throws NullPointerException here; any flag other than exactly "1" to "4"
        // (for example "01" or "") matches no branch and leaves every tax group visible. Flag "1"
        // keeps only the VAT views.
        if(mProductDtls.get(position).getTax_Flag().equals("1")){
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
        }else
            if(mProductDtls.get(position).getTax_Flag().equals("2")){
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
            }else if(mProductDtls.get(position).getTax_Flag().equals("3")){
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
            }else if(mProductDtls.get(position).getTax_Flag().equals("4")){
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
        // A null kit flag throws NullPointerException. The comparison is case sensitive, so "y"
        // hides the link.
        if(mProductDtls.get(position).getKit_Flag().equals("Y")){
            holder.kitDetails.setVisibility(View.VISIBLE);
            // A new listener is set on each bind and captures this bind's position. The activity
            // uses that number as an index into the same product list.
            holder.kitDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickKitDetails.kitItemClick(position);
                }
            });
        }else{
            // A listener from an earlier bind may remain on the view, but a GONE view cannot be
            // tapped.
            holder.kitDetails.setVisibility(View.GONE);
        }
         // Percentage texts are filled for all five groups, hidden ones included, so the
         // visibility branches above decide only what shows, not what is stored.
         holder.txtVatPerStatus.setText(mProductDtls.get(position).getVat());
        holder.txtSGSTPerStatus.setText(mProductDtls.get(position).getSGST());
        holder.txtCGSTPerStatus.setText(mProductDtls.get(position).getCGST());
        holder.txtUTGSTPerStatus.setText(mProductDtls.get(position).getUTGST());
        holder.txtIGSTPerStatus.setText(mProductDtls.get(position).getIGST());
        holder.txtHSN_codeStatus.setText(mProductDtls.get(position).getHSN_Code());
        holder.txtQtyStatus.setText(mProductDtls.get(position).getPur_Qty());
        // The amount view named for VAT shows the purchase amount of the entry.
        holder.txtVatAddedValue.setText(mProductDtls.get(position).getPur_Amt());
    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list; a null list would throw here.
        return mProductDtls.size();
    }

    /**
     * Looks up every view once per inflated row, so binding does no findViewById calls.
     */
    public class MyHolderView extends RecyclerView.ViewHolder {
        private TextView txtSrNo,txtSGSTPerStatus,txtSGSTValueStatus ,txtCGSTPerStatus;
        private final TextView ProductId;
        private TextView txtVatPerStatus;
        private TextView txtVatAddedValue;
        private final TextView kitDetails;
        private final TextView ProdName;
        private final TextView txtMRPStatus;
        private final TextView txtSalePriceStatus;
        private final TextView txtVatValueStatus;
        private final TextView txtCGSTValueStatus;
        private final TextView txtUTGSTPerStatus;
        private final TextView txtUTGSTValueStatus;
        private final TextView txtIGSTPerStatus;
        private final TextView txtIGSTValueStatus;
        private final TextView txtHSN_codeStatus;
        private TextView txtQtyStatus;
        private LinearLayout igstlay,igstperlay,utgstlay_id,utgstperlay_id,cgstlay_id,cgstperlay_id,sgstlay_id,sgstperlay_id,vatlay_id,vatperlay_id;

        /**
         * Each id must exist in rep_sup_status_prod_details_row_item_id. A missing id leaves a
         * null field that fails on first bind, and a view of another type fails the cast with
         * ClassCastException.
         */
        public MyHolderView(@NonNull View itemView) {
            super(itemView);
            txtSrNo=(TextView) itemView.findViewById(R.id.txtSrNoStatus);
            ProductId=(TextView) itemView.findViewById(R.id.txtProductIdStatus);
            ProdName=(TextView) itemView.findViewById(R.id.txtProdNameStatus);
            txtMRPStatus=(TextView) itemView.findViewById(R.id.txtMRPStatus);
            txtSalePriceStatus=(TextView) itemView.findViewById(R.id.txtSalePriceStatus);
            txtVatPerStatus=(TextView) itemView.findViewById(R.id.txtVatPerStatus);
            txtVatValueStatus=(TextView) itemView.findViewById(R.id.txtVatValueStatus);
            txtSGSTPerStatus=(TextView) itemView.findViewById(R.id.txtSGSTPerStatus);
            txtSGSTValueStatus=(TextView) itemView.findViewById(R.id.txtSGSTValueStatus);
            txtCGSTPerStatus=(TextView) itemView.findViewById(R.id.txtCGSTPerStatus);
            txtCGSTValueStatus=(TextView) itemView.findViewById(R.id.txtCGSTValueStatus);
            txtUTGSTPerStatus=(TextView) itemView.findViewById(R.id.txtUTGSTPerStatus);
            txtUTGSTValueStatus=(TextView) itemView.findViewById(R.id.txtUTGSTValueStatus);
            txtIGSTPerStatus=(TextView) itemView.findViewById(R.id.txtIGSTPerStatus);
            txtIGSTValueStatus=(TextView) itemView.findViewById(R.id.txtIGSTValueStatus);
            txtHSN_codeStatus=(TextView) itemView.findViewById(R.id.txtHSN_codeStatus);
            txtQtyStatus=(TextView) itemView.findViewById(R.id.txtQtyStatus);
            txtVatAddedValue=(TextView) itemView.findViewById(R.id.txtVatAddedValue);
            kitDetails=(TextView) itemView.findViewById(R.id.kitDetails_Id);
            igstlay=(LinearLayout) itemView.findViewById(R.id.igstlay_id);
            igstperlay=(LinearLayout) itemView.findViewById(R.id.igstperlay_id);
            utgstlay_id=(LinearLayout) itemView.findViewById(R.id.utgstlay_id);
            utgstperlay_id=(LinearLayout) itemView.findViewById(R.id.utgstperlay_id);
            cgstlay_id=(LinearLayout) itemView.findViewById(R.id.cgstlay_id);
            cgstperlay_id=(LinearLayout) itemView.findViewById(R.id.cgstperlay_id);
            sgstlay_id=(LinearLayout) itemView.findViewById(R.id.sgstlay_id);
            sgstperlay_id=(LinearLayout) itemView.findViewById(R.id.sgstperlay_id);
            vatlay_id=(LinearLayout) itemView.findViewById(R.id.vatlay_id);
            vatperlay_id=(LinearLayout) itemView.findViewById(R.id.vatperlay_id);
        }
    }
}
