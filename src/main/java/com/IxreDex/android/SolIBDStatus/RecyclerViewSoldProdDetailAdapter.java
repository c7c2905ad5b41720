/*
 * Lists the products of a sold record, one row per SoldProductDtls. Each bind fills the product,
 * price, quantity and tax-percentage texts. It shows only the tax columns selected by the item's
 * Tax_Flag, and shows a kit-details link only for kits; tapping the link reports the row position
 * to an OnItemClickSoldKitDetails callback. Because holders are recycled, every bind first makes
 * all tax views visible and then hides the ones that do not apply. The flag checks must therefore
 * stay after that reset.
 */
package com.IxreDex.android.SolIBDStatus;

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

public class RecyclerViewSoldProdDetailAdapter extends RecyclerView.Adapter<RecyclerViewSoldProdDetailAdapter.MyHolderView> {

    Context mContext;
    ArrayList<SoldProductDtls> mProductDtls;
    OnItemClickSoldKitDetails mOnItemClickSoldKitDetails;

    /**
     * Takes the product list by reference and the click callback that the kit link invokes.
     * Neither is checked here, so a null list fails in getItemCount and a null callback fails on
     * the first kit tap.
     */
    public RecyclerViewSoldProdDetailAdapter(SoldIBDStatusProdDtlsActivity ctx, ArrayList<SoldProductDtls> productDtls, OnItemClickSoldKitDetails onItemClickSoldKitDetails){
        mContext =ctx;
        mProductDtls = productDtls;
        mOnItemClickSoldKitDetails = onItemClickSoldKitDetails;
    }


    @NonNull
    @Override
    public RecyclerViewSoldProdDetailAdapter.MyHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates a new row for each holder RecyclerView needs. attachToRoot is false because
        // RecyclerView attaches the row itself.
        View lView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sold_sup_status_prod_details_row_item_id, parent, false);
        MyHolderView myHolderView = new MyHolderView(lView);
        return myHolderView;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewSoldProdDetailAdapter.MyHolderView holder, final int position) {
        holder.txtSrNo.setText(mProductDtls.get(position).getSrNo1());
        holder.ProductId.setText(mProductDtls.get(position).getProductId());
        holder.ProdName.setText(mProductDtls.get(position).getProductName());
        holder.txtMRPStatus.setText(mProductDtls.get(position).getMRP());
        holder.txtSalePriceStatus.setText(mProductDtls.get(position).getSales_Cost());
        // Resets every tax text and tax layout to VISIBLE before the flag checks hide some of
        // them. Without this, a holder that last showed a flag-"1" row would keep its GST columns
        // hidden when rebound to a flag-"4" row.
        for (View taxView : new View[]{holder.txtVatPerStatus, holder.txtVatValueStatus, holder.txtSGSTPerStatus,
                holder.txtSGSTValueStatus, holder.txtCGSTPerStatus, holder.txtCGSTValueStatus, holder.txtUTGSTPerStatus,
                holder.txtUTGSTValueStatus, holder.txtIGSTPerStatus, holder.txtIGSTValueStatus, holder.vatlay_id,
                holder.vatperlay_id, holder.sgstlay_id, holder.sgstperlay_id, holder.cgstlay_id, holder.cgstperlay_id,
                holder.utgstlay_id, holder.utgstperlay_id, holder.igstlay, holder.igstperlay}) {
            taxView.setVisibility(View.VISIBLE);
        }
        // Flag "1" hides the SGST, CGST, UTGST and IGST texts and layouts, so only the VAT pair
        // remains. Any flag other than "1" to "4" leaves all columns visible. A null Tax_Flag
        // throws NullPointerException here, before the kit link is handled.
        if (mProductDtls.get(position).getTax_Flag().equals("1")){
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


        }else if (mProductDtls.get(position).getTax_Flag().equals("2")){
            // Flag "2" hides VAT, UTGST and IGST, leaving the SGST and CGST columns side by side.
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
        }else if (mProductDtls.get(position).getTax_Flag().equals("3")){
            // Flag "3" hides SGST, VAT and IGST, leaving CGST together with UTGST.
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
        }else if (mProductDtls.get(position).getTax_Flag().equals("4")) {
            // Flag "4" hides VAT, SGST, CGST and UTGST, so only the IGST text and its two layouts
            // stay visible.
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

        // Only "Y" makes the kit link visible and attaches a listener. Other values hide it and
        // clear its listener. A null Kit_Flag throws NullPointerException here.
        if (mProductDtls.get(position).getKit_Flag().equals("Y")){
            holder.kitDetails.setVisibility(View.VISIBLE);
            // The listener captures the position this row was bound with, not the holder's current
            // adapter position. A tap reports the index the row had at its last bind, and the
            // callback uses that index to pick the element.
            holder.kitDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickSoldKitDetails.soldkitItemClick(position);
                }
            });
        } else {
            holder.kitDetails.setVisibility(View.GONE);
            holder.kitDetails.setOnClickListener(null);
        }
        // Only the percentage texts are filled here; the value texts are not set in this method.
        // The percentages are set whether or not the flag hid their views, so a hidden column
        // still holds the current item's text.
        holder.txtVatPerStatus.setText(mProductDtls.get(position).getVat());
        holder.txtSGSTPerStatus.setText(mProductDtls.get(position).getSGST());
        holder.txtCGSTPerStatus.setText(mProductDtls.get(position).getCGST());
        holder.txtUTGSTPerStatus.setText(mProductDtls.get(position).getUTGST());
        holder.txtIGSTPerStatus.setText(mProductDtls.get(position).getIGST());

        // The quantity and amount views take the purchase fields Pur_Qty and Pur_Amt. Pur_Amt goes
        // into the view named for the VAT-added value.
        holder.txtHSN_codeStatus.setText(mProductDtls.get(position).getHSN_Code());
        holder.txtQtyStatus.setText(mProductDtls.get(position).getPur_Qty());
        holder.txtVatAddedValue.setText(mProductDtls.get(position).getPur_Amt());
    }

    @Override
    public int getItemCount() {
        // Row count is the live size of the shared list. If the list is empty, RecyclerView
        // creates no holders and never calls the binding code.
        return mProductDtls.size();
    }

    /**
     * Holds every view the binding touches: the TextViews, plus ten LinearLayouts that wrap the
     * tax columns. The layouts are hidden together with their texts so that no empty column space
     * is left behind.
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

        /**
         * Each field is resolved from the inflated row by its sold_ id. A mistyped id leaves the
         * field null, and the next bind then fails with NullPointerException.
         */
        public MyHolderView(@NonNull View itemView) {
            super(itemView);
            txtSrNo = (TextView)itemView.findViewById(R.id.sold_txtSrNoStatus);
            ProductId = (TextView)itemView.findViewById(R.id.sold_txtProductIdStatus);
            ProdName = (TextView)itemView.findViewById(R.id.sold_txtProdNameStatus);
            txtMRPStatus = (TextView)itemView.findViewById(R.id.sold_txtMRPStatus);
            txtSalePriceStatus = (TextView)itemView.findViewById(R.id.sold_txtSalePriceStatus);
            txtVatPerStatus = (TextView)itemView.findViewById(R.id.sold_txtVatPerStatus);
            txtVatValueStatus = (TextView)itemView.findViewById(R.id.sold_txtVatValueStatus);
            txtSGSTPerStatus = (TextView)itemView.findViewById(R.id.sold_txtSGSTPerStatus);
            txtSGSTValueStatus = (TextView)itemView.findViewById(R.id.sold_txtSGSTValueStatus);
            txtCGSTPerStatus = (TextView)itemView.findViewById(R.id.sold_txtCGSTPerStatus);
            txtCGSTValueStatus = (TextView)itemView.findViewById(R.id.sold_txtCGSTValueStatus);
            txtUTGSTPerStatus = (TextView)itemView.findViewById(R.id.sold_txtUTGSTPerStatus);
            txtUTGSTValueStatus = (TextView)itemView.findViewById(R.id.sold_txtUTGSTValueStatus);
            txtIGSTPerStatus = (TextView)itemView.findViewById(R.id.sold_txtIGSTPerStatus);
            txtIGSTValueStatus = (TextView)itemView.findViewById(R.id.sold_txtIGSTValueStatus);

            txtHSN_codeStatus = (TextView)itemView.findViewById(R.id.sold_txtHSN_codeStatus);
            txtQtyStatus = (TextView)itemView.findViewById(R.id.sold_txtQtyStatus);
            txtVatAddedValue = (TextView)itemView.findViewById(R.id.sold_txtVatAddedValue);
            kitDetails = (TextView)itemView.findViewById(R.id.sold_kitDetails_Id);
            igstlay = (LinearLayout)itemView.findViewById(R.id.sold_igstlay_id);
            igstperlay = (LinearLayout)itemView.findViewById(R.id.sold_igstperlay_id);
            utgstlay_id = (LinearLayout)itemView.findViewById(R.id.sold_utgstlay_id);
            utgstperlay_id = (LinearLayout)itemView.findViewById(R.id.sold_utgstperlay_id);
            cgstlay_id = (LinearLayout)itemView.findViewById(R.id.sold_cgstlay_id);
            cgstperlay_id = (LinearLayout)itemView.findViewById(R.id.sold_cgstperlay_id);
            sgstlay_id = (LinearLayout)itemView.findViewById(R.id.sold_sgstlay_id);
            sgstperlay_id = (LinearLayout)itemView.findViewById(R.id.sold_sgstperlay_id);
            vatlay_id = (LinearLayout)itemView.findViewById(R.id.sold_vatlay_id);
            vatperlay_id = (LinearLayout)itemView.findViewById(R.id.sold_vatperlay_id);

        }
    }
}
