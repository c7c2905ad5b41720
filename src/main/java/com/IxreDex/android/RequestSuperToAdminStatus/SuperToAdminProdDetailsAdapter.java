/*
 * Binds a list of ProductDtls rows into RecyclerView items inflated from
 * rep_sup_status_prod_details_row_item_id, writing each product's serial number, id, name, prices,
 * tax percentages, HSN code, quantity and amount into text views. For each row, the tax-related
 * views are first all made visible. One group of them is then hidden according to the row's
 * Tax_Flag, so recycled items never carry visibility over from an earlier row. Rows whose Kit_Flag
 * is anything other than "N" show a kit-details view, and a tap on it reports the row's position
 * to the OnItemClickKitDetails callback given by SuperToAdminDetailsStatusProdDtlsActivty.
 */
package com.IxreDex.android.RequestSuperToAdminStatus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.DeliveredStatusSuperToSub.OnItemClickKitDetails;
import com.IxreDex.android.R;

import java.util.ArrayList;

class SuperToAdminProdDetailsAdapter extends RecyclerView.Adapter<SuperToAdminProdDetailsAdapter.MyHolderView> {
    Context mContext;
    /**
     * Backing list, read by position in onBindViewHolder and sized in getItemCount. The
     * constructor keeps the caller's reference, so the adapter shows whatever that list holds when
     * the rows are bound.
     */
    ArrayList<ProductDtls> mProductDtls;
    /**
     * Receives the adapter position when a row's kit-details view is tapped.
     */
    OnItemClickKitDetails mOnItemClickKitDetails;

    /**
     * Takes the concrete details activity rather than any Context, so this adapter can only be
     * built from that screen. The list and the listener are stored as given.
     */
    public SuperToAdminProdDetailsAdapter(SuperToAdminDetailsStatusProdDtlsActivty context, ArrayList<ProductDtls> productDtls, OnItemClickKitDetails onItemClickKitDetails) {
        this.mContext = context;
        this.mProductDtls = productDtls;
        this.mOnItemClickKitDetails=onItemClickKitDetails;

    }

    @NonNull
    @Override
    public MyHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the item itself. The
        // parent is still passed so the row's layout params are resolved against it.
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.rep_sup_status_prod_details_row_item_id, parent, false);
        return new MyHolderView(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolderView holder, int position) {
        // Final copy of position so the anonymous click listener below can capture it. The
        // listener therefore reports the position the row had when it was bound.
        final int pos = position;
        holder.txtSrNo.setText(mProductDtls.get(position).getSrNo1());
        holder.ProductId.setText(mProductDtls.get(position).getProductId());
        holder.ProdName.setText(mProductDtls.get(position).getProductName());
        holder.txtMRPStatus.setText(mProductDtls.get(position).getMRP());
        holder.txtSalePriceStatus.setText(mProductDtls.get(position).getSales_Cost());

        // Resets every tax text view and its container to VISIBLE before the flag is applied.
        // Holders are recycled, so a view hidden for a previous row would otherwise stay hidden
        // here. A Tax_Flag other than "1" to "4" leaves all of them shown.
        for (View v : new View[]{holder.txtVatPerStatus, holder.txtVatValueStatus, holder.txtSGSTPerStatus, holder.txtSGSTValueStatus,
                holder.txtCGSTPerStatus, holder.txtCGSTValueStatus, holder.txtUTGSTPerStatus, holder.txtUTGSTValueStatus,
                holder.txtIGSTPerStatus, holder.txtIGSTValueStatus, holder.vatlay_id, holder.vatperlay_id, holder.sgstlay_id,
                holder.sgstperlay_id, holder.cgstlay_id, holder.cgstperlay_id, holder.utgstlay_id, holder.utgstperlay_id,
                holder.igstlay, holder.igstperlay}) {
            v.setVisibility(View.VISIBLE);
        }
        // Flag "1" keeps only the Vat views and hides every SGST, CGST, UTGST and IGST view and
        // container.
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
        }
        else if (mProductDtls.get(position).getTax_Flag().equals("2")){
            // Flag "2" keeps the SGST and CGST views and hides the Vat, UTGST and IGST ones.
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
        }
        else if (mProductDtls.get(position).getTax_Flag().equals("3")){
            // Flag "3" keeps the CGST and UTGST views and hides the SGST, Vat and IGST ones.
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
        }
        else if (mProductDtls.get(position).getTax_Flag().equals("4")){
            // Flag "4" keeps only the IGST views and hides every other view in the tax group.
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

        // Only the exact value "N" hides the kit link. Any other value shows it and sets a new
        // click listener, which replaces the one a recycled holder carried from its earlier row.
        if (mProductDtls.get(position).getKit_Flag().equals("N")){
            holder.kitDetails.setVisibility(View.GONE);
        }
        else {
            holder.kitDetails.setVisibility(View.VISIBLE);
            holder.kitDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickKitDetails.kitItemClick(pos);
                }
            });
        }


        // The text is written after the visibility pass and whether or not the flag hid the view,
        // so hidden views still hold this row's values.
        holder.txtVatPerStatus.setText(mProductDtls.get(position).getVat());
        holder.txtSGSTPerStatus.setText(mProductDtls.get(position).getSGST());
        holder.txtCGSTPerStatus.setText(mProductDtls.get(position).getCGST());
        holder.txtUTGSTPerStatus.setText(mProductDtls.get(position).getUTGST());
        holder.txtIGSTPerStatus.setText(mProductDtls.get(position).getIGST());
        holder.txtHSN_codeStatus.setText(mProductDtls.get(position).getHSN_Code());
        holder.txtQtyStatus.setText(mProductDtls.get(position).getPur_Qty());
        // txtVatAddedValue displays the Pur_Amt string directly. No arithmetic is done on any
        // value in this adapter, and every field is shown as delivered.
        holder.txtVatAddedValue.setText(mProductDtls.get(position).getPur_Amt());

    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the backing list, so a null list passed to the
        // constructor fails here.
        return mProductDtls.size();
    }

    /**
     * Looks up every row view once per inflated item, so binding only sets text and visibility.
     * Each id must exist in the row layout, because the bind code uses these views without null
     * checks.
     */
    public class MyHolderView extends RecyclerView.ViewHolder {
        private final TextView ProductId;
        private final TextView ProdName;
        private final TextView txtSalePriceStatus;
        private final TextView txtVatPerStatus;
        private final TextView txtVatValueStatus;
        private final TextView txtUTGSTPerStatus;
        private final TextView txtUTGSTValueStatus;
        private final TextView txtIGSTPerStatus;
        private final TextView txtIGSTValueStatus;
        private final TextView txtHSN_codeStatus;
        private final TextView txtMRPStatus;
        private final TextView kitDetails;
        private TextView txtSrNo ;
        private TextView txtSGSTPerStatus ;
        private TextView txtSGSTValueStatus ;
        private TextView txtCGSTPerStatus ;
        private final TextView txtCGSTValueStatus ;
        private TextView txtQtyStatus ;
        private TextView txtVatAddedValue ;
        private LinearLayout igstlay ;
        private LinearLayout igstperlay ;
        private  LinearLayout utgstlay_id ;
        private  LinearLayout utgstperlay_id ;
        private  LinearLayout cgstlay_id ;
        private  LinearLayout cgstperlay_id ;
        private  LinearLayout sgstlay_id ;
        private  LinearLayout sgstperlay_id ;
        private  LinearLayout vatlay_id ;
        private  LinearLayout vatperlay_id ;

        public MyHolderView(@NonNull View itemView) {
            super(itemView);
            txtSrNo =itemView.findViewById(R.id.txtSrNoStatus);
            ProductId =itemView.findViewById(R.id.txtProductIdStatus);
            ProdName =itemView.findViewById(R.id.txtProdNameStatus);
            txtMRPStatus =itemView.findViewById(R.id.txtMRPStatus);
            txtSalePriceStatus =itemView.findViewById(R.id.txtSalePriceStatus);
            txtVatPerStatus =itemView.findViewById(R.id.txtVatPerStatus);
            txtVatValueStatus =itemView.findViewById(R.id.txtVatValueStatus);
            txtSGSTPerStatus =itemView.findViewById(R.id.txtSGSTPerStatus);
            txtSGSTValueStatus =itemView.findViewById(R.id.txtSGSTValueStatus);
            txtCGSTPerStatus =itemView.findViewById(R.id.txtCGSTPerStatus);
            txtCGSTValueStatus =itemView.findViewById(R.id.txtCGSTValueStatus);
            txtUTGSTPerStatus =itemView.findViewById(R.id.txtUTGSTPerStatus);
            txtUTGSTValueStatus =itemView.findViewById(R.id.txtUTGSTValueStatus);
            txtIGSTPerStatus =itemView.findViewById(R.id.txtIGSTPerStatus);
            txtIGSTValueStatus =itemView.findViewById(R.id.txtIGSTValueStatus);
            txtHSN_codeStatus =itemView.findViewById(R.id.txtHSN_codeStatus);
            txtQtyStatus =itemView.findViewById(R.id.txtQtyStatus);
            txtVatAddedValue =itemView.findViewById(R.id.txtVatAddedValue);
            kitDetails =itemView.findViewById(R.id.kitDetails_Id);
            igstlay =itemView.findViewById(R.id.igstlay_id);
            igstperlay =itemView.findViewById(R.id.igstperlay_id);
            utgstlay_id =itemView.findViewById(R.id.utgstlay_id);
            utgstperlay_id =itemView.findViewById(R.id.utgstperlay_id);
            cgstlay_id =itemView.findViewById(R.id.cgstlay_id);
            cgstperlay_id =itemView.findViewById(R.id.cgstperlay_id);
            sgstlay_id =itemView.findViewById(R.id.sgstlay_id);
            sgstperlay_id =itemView.findViewById(R.id.sgstperlay_id);
            vatlay_id =itemView.findViewById(R.id.vatlay_id);
            vatperlay_id =itemView.findViewById(R.id.vatperlay_id);

        }
    }
}
