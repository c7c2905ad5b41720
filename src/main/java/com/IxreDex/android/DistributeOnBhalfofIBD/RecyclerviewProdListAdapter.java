/*
 * Binds the product-detail rows of one request: ids, names, prices, tax columns, HSN code,
 * quantity, amount and stock. For each row, Tax_Flag decides which tax columns stay visible.
 * Kit_Flag decides whether a kit-details link shows and forwards taps to OnItemClickKitDetails.
 * Stock is compared with quantity to show an insufficient-stock warning. Every visibility is set
 * again on each bind because holders are reused across rows.
 */
package com.IxreDex.android.DistributeOnBhalfofIBD;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.R;

import java.util.ArrayList;

class RecyclerviewProdListAdapter extends RecyclerView.Adapter<RecyclerviewProdListAdapter.MyHolderView> {
    private Context mContext;
    ArrayList<Prod_Dtls> mProd_dtls;
    OnItemClickKitDetails mOnItemClickKitDetails;

    /**
     * The activity serves as the inflation context. prod_dtls is held by reference, so edits to
     * that list show only after the adapter is told to rebind.
     */
    public RecyclerviewProdListAdapter(DistributeSupToIBDDetailsActivity mContext, ArrayList<Prod_Dtls> prod_dtls, OnItemClickKitDetails mOnItemClickKitDetails) {
        this.mContext = mContext;
        this.mProd_dtls = prod_dtls;
        this.mOnItemClickKitDetails = mOnItemClickKitDetails;
    }


    @Override
    public MyHolderView onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        //row layout is inflated
        View view = LayoutInflater.from(mContext).inflate(R.layout.distribute_sup_to_sub_prod_details_row_id, viewGroup, false);
        //inflated view is passed to viewHolder
        return new MyHolderView(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyHolderView holder, @SuppressLint("RecyclerView") final int position) {
        // Logs each bind at error level with its position.
        Log.e("darshan adapter s", "onBindViewHolder  start: "+position );
        //will set the data one by one
        holder.txtSrNo.setText(mProd_dtls.get(position).getSrNo());
        holder.ProductId.setText(mProd_dtls.get(position).getProductId());
        holder.ProdName.setText(mProd_dtls.get(position).getProductName());
        holder.txtMRPStatus.setText(mProd_dtls.get(position).getMRP());
        holder.txtSalePriceStatus.setText(mProd_dtls.get(position).getSales_Cost());
        // Tax_Flag picks which tax columns remain. "1" hides all GST columns and leaves VAT. "2"
        // leaves SGST and CGST. "3" leaves CGST and UTGST. "4" leaves IGST only. Every column is
        // shown first, so any other value leaves every column visible. A null
        // Tax_Flag throws here.
        for (View taxView : new View[]{holder.txtVatPerStatus, holder.txtVatValueStatus,
                holder.txtSGSTPerStatus, holder.txtSGSTValueStatus, holder.txtCGSTPerStatus,
                holder.txtCGSTValueStatus, holder.txtUTGSTPerStatus, holder.txtUTGSTValueStatus,
                holder.txtIGSTPerStatus, holder.txtIGSTValueStatus, holder.igstlay, holder.igstperlay,
                holder.utgstlay_id, holder.utgstperlay_id, holder.cgstlay_id, holder.cgstperlay_id,
                holder.sgstlay_id, holder.sgstperlay_id, holder.vatlay_id, holder.vatperlay_id}) {
            // Holders are reused, so without this reset a holder last bound to a flag "4" row
            // would keep VAT, SGST, CGST and UTGST hidden when rebound to a flag "2" row.
            taxView.setVisibility(View.VISIBLE);
        }
        // Each branch hides both the per and value TextViews of a dropped tax and its two wrapper
        // layouts, so the row collapses and leaves no blank gaps. Flag "1" drops SGST, CGST, UTGST
        // and IGST: eight text views and eight layouts.
        if (mProd_dtls.get(position).getTax_Flag().equals("1")) {
            //sgst and cgst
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

        } else if (mProd_dtls.get(position).getTax_Flag().equals("2")) {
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


        } else if (mProd_dtls.get(position).getTax_Flag().equals("3")) {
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


        } else if (mProd_dtls.get(position).getTax_Flag().equals("4")) {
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
        // Only the exact string "N" counts as non-kit. Any other value, even lowercase "n" or
        // empty, shows the kit link, and a null flag throws.
        if (mProd_dtls.get(position).getKit_Flag().equals("N")) {
            //non kit
            holder.kitDetails.setVisibility(View.GONE);
        } else {
            holder.kitDetails.setVisibility(View.VISIBLE);
            // The listener is set on every kit bind, so it carries this row's position and
            // replaces the one from the holder's previous row.
            holder.kitDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the position captured at bind time together with the item then stored
                    // at that index.
                    mOnItemClickKitDetails.kitItemClick(position,mProd_dtls.get(position));
                }
            });
        }
        // Percentages are written for all five taxes whatever the flag; the hidden ones are simply
        // not seen.
        holder.txtVatPerStatus.setText(mProd_dtls.get(position).getVat());
        holder.txtSGSTPerStatus.setText(mProd_dtls.get(position).getSGST());
        holder.txtCGSTPerStatus.setText(mProd_dtls.get(position).getCGST());
        holder.txtUTGSTPerStatus.setText(mProd_dtls.get(position).getUTGST());
        holder.txtIGSTPerStatus.setText(mProd_dtls.get(position).getIGST());
        holder.txtHSN_codeStatus.setText(mProd_dtls.get(position).getHSN_Code());
        holder.txtQtyStatus.setText(mProd_dtls.get(position).getPur_Qty());
        // txtVatAddedValue shows the line's Pur_Amt.
        holder.txtVatAddedValue.setText(mProd_dtls.get(position).getPur_Amt());
        holder.txtfranstock1.setText(mProd_dtls.get(position).getFran_Stk());
        // Both strings are parsed as base-10 ints before Kit_Flag is checked, so a null, empty or
        // non-numeric stock or quantity throws NumberFormatException even for a kit row. Example:
        // stock "3" and quantity "5" on a Kit_Flag "N" row give 3 < 5, which shows the warning.
        // The same numbers with Kit_Flag "Y" hide it, and stock "5" with quantity "5" hides it
        // too.
        if (Integer.parseInt(mProd_dtls.get(position).getFran_Stk()) < Integer.parseInt(mProd_dtls.get(position).getPur_Qty()) &&
                mProd_dtls.get(position).getKit_Flag().equals("N")) {
            holder.Insufficent_stock_lay.setVisibility(View.VISIBLE);
        } else {
            // This branch matters for recycled holders, which may still show the warning from a
            // previous row.
            holder.Insufficent_stock_lay.setVisibility(View.GONE);
        }
    }

    /**
     * The row count is the size of the list held by reference, so a null list throws here.
     */
    @Override
    public int getItemCount() {
        //return number of rows/ elements
        return mProd_dtls.size();
    }

    //holds the views of one row
    public class MyHolderView extends RecyclerView.ViewHolder {
        /**
         * Text views of one row. kitDetails acts as the tappable kit link, and txtfranstock1 shows
         * the stock.
         */
        private TextView   txtSrNo, ProductId, ProdName, txtMRPStatus,
                txtSalePriceStatus, txtVatPerStatus, txtVatValueStatus,
                txtSGSTPerStatus, txtSGSTValueStatus, txtCGSTPerStatus,
                txtCGSTValueStatus, txtUTGSTPerStatus,
                txtUTGSTValueStatus, txtIGSTPerStatus, txtIGSTValueStatus,
                txtHSN_codeStatus, txtQtyStatus, txtVatAddedValue, kitDetails,txtfranstock1;
        /**
         * Wrapper layouts of the tax columns, with a value wrapper and a percentage wrapper for
         * each tax, plus the insufficient-stock warning.
         */
        private LinearLayout igstlay, igstperlay, utgstlay_id, utgstperlay_id,
                cgstlay_id, cgstperlay_id, sgstlay_id, sgstperlay_id,
                vatlay_id, vatperlay_id,Insufficent_stock_lay ;

        public MyHolderView(View itemView) {
            super(itemView);

            // Every lookup uses an id ending in 1 except insufficent_stock_id. A missing id yields
            // null, and the first setText or setVisibility on it throws.
            txtSrNo = (TextView) itemView.findViewById(R.id.txtSrNoStatus1);
            ProductId = (TextView) itemView.findViewById(R.id.txtProductIdStatus1);
            ProdName = (TextView) itemView.findViewById(R.id.txtProdNameStatus1);
            txtMRPStatus = (TextView) itemView.findViewById(R.id.txtMRPStatus1);
            txtSalePriceStatus = (TextView) itemView.findViewById(R.id.txtSalePriceStatus1);
            txtVatPerStatus = (TextView) itemView.findViewById(R.id.txtVatPerStatus1);
            txtVatValueStatus = (TextView) itemView.findViewById(R.id.txtVatValueStatus1);
            txtSGSTPerStatus = (TextView) itemView.findViewById(R.id.txtSGSTPerStatus1);
            txtSGSTValueStatus = (TextView) itemView.findViewById(R.id.txtSGSTValueStatus1);
            txtCGSTPerStatus = (TextView) itemView.findViewById(R.id.txtCGSTPerStatus1);
            txtCGSTValueStatus = (TextView) itemView.findViewById(R.id.txtCGSTValueStatus1);
            txtUTGSTPerStatus = (TextView) itemView.findViewById(R.id.txtUTGSTPerStatus1);
            txtUTGSTValueStatus = (TextView) itemView.findViewById(R.id.txtUTGSTValueStatus1);
            txtIGSTPerStatus = (TextView) itemView.findViewById(R.id.txtIGSTPerStatus1);
            txtIGSTValueStatus = (TextView) itemView.findViewById(R.id.txtIGSTValueStatus1);
            txtHSN_codeStatus = (TextView) itemView.findViewById(R.id.txtHSN_codeStatus1);
            txtQtyStatus = (TextView) itemView.findViewById(R.id.txtQtyStatus1);
            txtVatAddedValue = (TextView) itemView.findViewById(R.id.txtVatAddedValue1);
            kitDetails = (TextView) itemView.findViewById(R.id.kitDetails_Id1);
            txtfranstock1 = (TextView) itemView.findViewById(R.id.txtfranstock1);
            igstlay = (LinearLayout) itemView.findViewById(R.id.igstlay_id1);
            igstperlay = (LinearLayout) itemView.findViewById(R.id.igstperlay_id1);
            utgstlay_id = (LinearLayout) itemView.findViewById(R.id.utgstlay_id1);
            utgstperlay_id = (LinearLayout) itemView.findViewById(R.id.utgstperlay_id1);
            cgstlay_id = (LinearLayout) itemView.findViewById(R.id.cgstlay_id1);
            cgstperlay_id = (LinearLayout) itemView.findViewById(R.id.cgstperlay_id1);
            sgstlay_id = (LinearLayout) itemView.findViewById(R.id.sgstlay_id1);
            sgstperlay_id = (LinearLayout) itemView.findViewById(R.id.sgstperlay_id1);
            vatlay_id = (LinearLayout) itemView.findViewById(R.id.vatlay_id1);
            vatperlay_id = (LinearLayout) itemView.findViewById(R.id.vatperlay_id1);
            Insufficent_stock_lay = (LinearLayout) itemView.findViewById(R.id.insufficent_stock_id);
        }
    }
}
