/*
 * Binds each Prod_Dtls to a product row showing its serial number, id, name, prices, tax rates,
 * HSN code, quantity, amount and stock text. On each bind every tax view is first made visible,
 * and then Tax_Flag picks which tax columns to hide, so a recycled row never keeps the previous
 * product's hidden columns. Kit_Flag decides whether the kit link is shown, and a tap on it passes
 * the position and product to OnItemClickKitDetails. The holder looks each view up once by id, and
 * the caller owns the list that binds read.
 */
package com.IxreDex.android.DistributeSuperToSubFran;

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

class RecyclerviewProdListAdapter extends RecyclerView.Adapter<RecyclerviewProdListAdapter.MyHolderView>
{
    private Context mContext;
    ArrayList<Prod_Dtls> mProd_dtls;

    /**
     * Keeps the caller's list by reference and the activity as context; the list and the callback
     * must be non-null, since getItemCount calls size and a kit tap calls the callback.
     */
    public RecyclerviewProdListAdapter(DistributeSupToSubFranDetailsActivity ctx,
                                     ArrayList<Prod_Dtls> prodDtls,
                                       OnItemClickKitDetails onItemClickKitDetails)
    {
        mContext            = ctx;
        mProd_dtls             = prodDtls;
        this.mOnItemClickKitDetails  = onItemClickKitDetails;

    }
        OnItemClickKitDetails mOnItemClickKitDetails ;
    @NonNull
    @Override
    public MyHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates with the stored context; passing parent with false gives the row the parent's
        // layout params without attaching it, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.distribute_sup_to_sub_prod_details_row_id,parent,false);
        return new MyHolderView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolderView holder, final int position) {

        // Logs at error level on every bind, including each bind of a recycled row during
        // scrolling.
        Log.e("alex adapter s","onBindViewHolder  start: "+position);
        // Values are shown exactly as the getters return them, with no formatting or rounding.
        holder.txtSrNo.setText(mProd_dtls.get(position).getSrNo());
        holder.ProductId.setText(mProd_dtls.get(position).getProductId());
        holder.ProdName.setText(mProd_dtls.get(position).getProductName());
        holder.txtMRPStatus.setText(mProd_dtls.get(position).getMRP());

        holder.txtSalePriceStatus.setText(mProd_dtls.get(position).getSales_Cost());

        // A switch on a String throws NullPointerException when Tax_Flag is null. Values other
        // than "1" to "4" hide no tax views. All tax views are made visible first, so each case
        // only needs to set GONE.
        for (View v : new View[]{holder.txtVatPerStatus, holder.txtVatValueStatus, holder.txtSGSTPerStatus, holder.txtSGSTValueStatus,
                holder.txtCGSTPerStatus, holder.txtCGSTValueStatus, holder.txtUTGSTPerStatus, holder.txtUTGSTValueStatus,
                holder.txtIGSTPerStatus, holder.txtIGSTValueStatus, holder.vatlay_id, holder.vatperlay_id, holder.sgstlay_id,
                holder.sgstperlay_id, holder.cgstlay_id, holder.cgstperlay_id, holder.utgstlay_id, holder.utgstperlay_id,
                holder.igstlay, holder.igstperlay}) {
            v.setVisibility(View.VISIBLE);
        }
        // The four cases each leave a different set visible: VAT alone, SGST with CGST, CGST with
        // UTGST, or IGST alone; a view left out of a case's list stays visible because the loop
        // above showed it.
        switch (mProd_dtls.get(position).getTax_Flag()) {
            // Hides SGST, CGST, UTGST and IGST, leaving only the VAT rate, value and their
            // layouts.
            case "1":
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
                break;

            // Hides VAT, UTGST and IGST, leaving the SGST and CGST columns together.
            case "2":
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
                break;
            // Hides SGST, VAT and IGST, leaving the CGST and UTGST columns together.
            case "3":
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
                break;
            // Hides VAT, SGST, CGST and UTGST, leaving only the IGST columns.
            case "4":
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
                break;
        }
        // equals is called on the flag itself, so a null Kit_Flag throws NullPointerException;
        // only the exact string "N" hides the link, and any other value, including "n" or an empty
        // string, shows it.
        if (mProd_dtls.get(position).getKit_Flag().equals("N")){
            // No listener is cleared here; a recycled row may still hold an earlier item's
            // listener, but a GONE view cannot be tapped.
            holder.kitDetails.setVisibility(View.GONE);
        }else{
            holder.kitDetails.setVisibility(View.VISIBLE);
            // The listener captures the position from this bind and reads the product at that
            // index again when tapped.
            holder.kitDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickKitDetails.kitItemClick(position,mProd_dtls.get(position));
                }
            });
        }


        // Text is set whether or not the view is hidden. Only the rate views get text here; the
        // matching value views are shown or hidden above, but this method never sets their text.
        holder.txtVatPerStatus.setText(mProd_dtls.get(position).getVat());
        holder.txtSGSTPerStatus.setText(mProd_dtls.get(position).getSGST());
        holder.txtCGSTPerStatus.setText(mProd_dtls.get(position).getCGST());

        holder.txtUTGSTPerStatus.setText(mProd_dtls.get(position).getUTGST());
        holder.txtIGSTPerStatus.setText(mProd_dtls.get(position).getIGST());
        holder.txtHSN_codeStatus.setText(mProd_dtls.get(position).getHSN_Code());
        holder.txtQtyStatus.setText(mProd_dtls.get(position).getPur_Qty());
        // The purchase amount goes into the view named for the VAT-added value.
        holder.txtVatAddedValue.setText(mProd_dtls.get(position).getPur_Amt());

        holder.txtfranstock1.setText(mProd_dtls.get(position).getFran_Stk());

        // The stock text comes as a ready string from the product, so this adapter does no stock
        // comparison itself.
        holder.txtStockSufficentId.setText(mProd_dtls.get(position).getTxtStock());

    }

    @Override
    public int getItemCount() {

        // A null list throws here, and an empty list shows no rows.
        return mProd_dtls.size();
    }

    /**
     * Looks each row view up once when the row is created, so binds reuse the references instead
     * of searching the view tree.
     */
    public class MyHolderView extends RecyclerView.ViewHolder
    {
        private TextView txtSrNo,
                ProductId,
                ProdName,
                txtMRPStatus,
                txtSalePriceStatus,
                txtVatPerStatus,
                txtVatValueStatus,
                txtSGSTPerStatus,
                txtSGSTValueStatus ,
                txtCGSTPerStatus,
                txtCGSTValueStatus ,
                txtUTGSTPerStatus,
                txtUTGSTValueStatus,
                txtIGSTPerStatus,
                txtIGSTValueStatus,
                txtHSN_codeStatus,
                txtQtyStatus,
                txtVatAddedValue,
                kitDetails,
                txtfranstock1;

        private LinearLayout    igstlay,
                                igstperlay,
                                utgstlay_id,
                                utgstperlay_id,
                                cgstlay_id,
                                cgstperlay_id,
                                sgstlay_id,
                                sgstperlay_id,
                                vatlay_id,
                                vatperlay_id;
        private LinearLayout    Insufficent_stock_lay;
        private TextView        txtStockSufficentId;

        /**
         * Every id must exist in the row layout; a missing id leaves its field null, and the first
         * bind that sets its text or visibility throws NullPointerException.
         */
        public MyHolderView(@NonNull View itemView) {
            super(itemView);
            txtSrNo =      itemView.findViewById(R.id.txtSrNoStatus1);
            ProductId =    itemView.findViewById(R.id.txtProductIdStatus1);
            ProdName =     itemView.findViewById(R.id.txtProdNameStatus1);
            txtMRPStatus =     itemView.findViewById(R.id.txtMRPStatus1);
            txtSalePriceStatus =   itemView.findViewById(R.id.txtSalePriceStatus1);
            txtVatPerStatus =  itemView.findViewById(R.id.txtVatPerStatus1);
            txtVatValueStatus =    itemView.findViewById(R.id.txtVatValueStatus1);
            txtSGSTPerStatus =     itemView.findViewById(R.id.txtSGSTPerStatus1);
            txtSGSTValueStatus =   itemView.findViewById(R.id.txtSGSTValueStatus1);
            txtCGSTPerStatus =     itemView.findViewById(R.id.txtCGSTPerStatus1);
            txtCGSTValueStatus =   itemView.findViewById(R.id.txtCGSTValueStatus1);
            txtUTGSTPerStatus =    itemView.findViewById(R.id.txtUTGSTPerStatus1);
            txtUTGSTValueStatus =  itemView.findViewById(R.id.txtUTGSTValueStatus1);
            txtIGSTPerStatus =     itemView.findViewById(R.id.txtIGSTPerStatus1);
            txtIGSTValueStatus =   itemView.findViewById(R.id.txtIGSTValueStatus1);
            txtHSN_codeStatus =    itemView.findViewById(R.id.txtHSN_codeStatus1);
            txtQtyStatus =    itemView.findViewById(R.id.txtQtyStatus1);
            txtVatAddedValue =     itemView.findViewById(R.id.txtVatAddedValue1);
            kitDetails =          itemView.findViewById(R.id.kitDetails_Id1);
            txtfranstock1 =          itemView.findViewById(R.id.txtfranstock1);
            igstlay          =     itemView.findViewById(R.id.igstlay_id1);
            igstperlay       =     itemView.findViewById(R.id.igstperlay_id1);
            utgstlay_id      =     itemView.findViewById(R.id.utgstlay_id1);
            utgstperlay_id   =     itemView.findViewById(R.id.utgstperlay_id1);
            cgstlay_id       =     itemView.findViewById(R.id.cgstlay_id1);
            cgstperlay_id    =     itemView.findViewById(R.id.cgstperlay_id1);
            sgstlay_id       =     itemView.findViewById(R.id.sgstlay_id1);
            sgstperlay_id    =     itemView.findViewById(R.id.sgstperlay_id1);
            vatlay_id        =     itemView.findViewById(R.id.vatlay_id1);
            vatperlay_id     =     itemView.findViewById(R.id.vatperlay_id1);
            Insufficent_stock_lay =     itemView.findViewById(R.id.insufficent_stock_id);
            txtStockSufficentId       =     itemView.findViewById(R.id.txtStockSufficentId);
        }
    }

}
