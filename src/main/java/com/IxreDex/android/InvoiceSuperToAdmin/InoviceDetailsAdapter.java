/*
 * Turns a list of InvDtl line items into rows of the inovice_list_row layout for a ListView, one
 * row per list entry. getView reuses rows that the ListView hands back, keeping their looked-up
 * views in a ViewHolder stored as the row's tag. It then copies every text field of the item at
 * that position and shows only the tax column groups chosen by the item's Tax_Flag. The
 * constructor keeps the list by reference, and getCount, getItem and getView all read it directly,
 * so its size and order define the rows.
 */
package com.IxreDex.android.InvoiceSuperToAdmin;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.IxreDex.android.DeliveredStatusSuperToSub.OnItemClickKitDetails;
import com.IxreDex.android.R;

import java.util.List;

public class InoviceDetailsAdapter extends BaseAdapter {

    /**
     * Obtained once from the context in the constructor and reused for every inflated row.
     */
    private final LayoutInflater mInflater;
    OnItemClickKitDetails mOnItemClickKitDetails;
    private Context context;
    private SuperToAdminInvoiceResponsePojo inoviceResponsePojo;
    private List<InvDtl> inoviceResponseListObject;
    /**
     * Stores the list reference and the listener as given, with no copy and no null check; a null
     * list makes the first getCount call throw.
     */
    public InoviceDetailsAdapter(Context context, List<InvDtl> inoviceResponseListObject, OnItemClickKitDetails mOnItemClickKitDetails)
    {

        this.context = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.inoviceResponseListObject = inoviceResponseListObject;
        this.mOnItemClickKitDetails = mOnItemClickKitDetails;

    }

    @Override
    public int getCount() {
        // Logs on every call. The list size is the row count, so an empty list gives an empty
        // ListView.
        Log.d("Count", "getCount(), size: " + inoviceResponseListObject.size());
        return inoviceResponseListObject.size();
    }

    @Override
    public Object getItem(int position) {
        Log.d("Count", "getItem(), pos: " + position);
        // Returns the InvDtl itself; a position outside 0 to size-1 throws
        // IndexOutOfBoundsException from the list.
        return inoviceResponseListObject.get(position) ;
    }

    @Override
    public long getItemId(int position) {
        Log.d("Count", "getItemId(), pos: " + position);
        // The id is just the position, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A null convertView means the ListView has no recycled row to offer, so a fresh row is
        // inflated with attachToRoot false, because the ListView adds the row itself.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.inovice_list_row, parent, false);
            // The tag is set before the fields are filled; this works because the tag is the same
            // holder object that is filled next.
            convertView.setTag(holder);

            holder.txtSrNo = (TextView) convertView.findViewById(R.id.txtSrNo);
            holder.txtProductId = (TextView) convertView.findViewById(R.id.txtProductId);
            holder.txtProdName = (TextView) convertView.findViewById(R.id.txtProdName);
            holder.txtMRP = (TextView) convertView.findViewById(R.id.txtMRP);
            holder.txtSalePrice = (TextView) convertView.findViewById(R.id.txtSalePrice);
            holder.txtVatPer = (TextView) convertView.findViewById(R.id.txtVatPer);

            holder.txtVatValue = (TextView) convertView.findViewById(R.id.txtVatValue);
            holder.txtQty = (TextView) convertView.findViewById(R.id.txtQty);
            holder.txtVatAddedValue = (TextView) convertView.findViewById(R.id.txtVatAddedValue);

            holder.txtHSNCode=(TextView)convertView.findViewById(R.id.txtHSN_code);
            holder.txtSGSTValue=(TextView)convertView.findViewById(R.id.txtSGSTValue);
            holder.txtSGSTPer=(TextView)convertView.findViewById(R.id.txtSGSTPer);
            holder.txtCGSTValue=(TextView)convertView.findViewById(R.id.txtCGSTValue);
            holder.txtCGSTPer=(TextView)convertView.findViewById(R.id.txtCGSTPer);
            holder.txtUTGSTValue=(TextView)convertView.findViewById(R.id.txtUTGSTValue);
            holder.txtUTGSTPer=(TextView)convertView.findViewById(R.id.txtUTGSTPer);
            holder.txtIGSTValue=(TextView)convertView.findViewById(R.id.txtIGSTValue);
            holder.txtIGSTPer=(TextView)convertView.findViewById(R.id.txtIGSTPer);

            holder.lay_vat_per=(LinearLayout)convertView.findViewById(R.id.lay_vat_per_id);
            holder.lay_vat=(LinearLayout)convertView.findViewById(R.id.lay_vat_id);
            holder.lay_sgst_per=(LinearLayout)convertView.findViewById(R.id.lay_sgst_per_id);
            holder.lay_sgst=(LinearLayout)convertView.findViewById(R.id.lay_sgst_id);
            holder.lay_cgst_per=(LinearLayout)convertView.findViewById(R.id.lay_cgst_per_id);
            holder.lay_cgst=(LinearLayout)convertView.findViewById(R.id.lay_cgst_id);
            holder.lay_utgst_per=(LinearLayout)convertView.findViewById(R.id.lay_utgst_per_id);
            holder.lay_utgst=(LinearLayout)convertView.findViewById(R.id.lay_utgst__id);
            holder.lay_iggst_per=(LinearLayout)convertView.findViewById(R.id.lay_iggst_per_id);
            holder.lay_iggst=(LinearLayout)convertView.findViewById(R.id.lay_iggst_id);

        } else {
            // A recycled row brings back its holder, so the findViewById lookups do not run again.
            // Its old texts and visibilities remain until they are overwritten below.
            holder = (ViewHolder) convertView.getTag();
        }

        // Every getter returns a String, so setText shows it as text rather than treating it as a
        // resource id. All text fields are set on each call, so no text from a recycled row's
        // earlier item remains.
        holder.txtSrNo.setText(inoviceResponseListObject.get(position).getSrNo());
        Log.d("SrNo", "getView(), seno: " + inoviceResponseListObject.get(position).getSrNo());
        holder.txtProductId.setText(inoviceResponseListObject.get(position).getProductId());
        holder.txtProdName.setText(inoviceResponseListObject.get(position).getProdName());
        holder.txtMRP.setText(inoviceResponseListObject.get(position).getMRP());
        holder.txtSalePrice.setText(inoviceResponseListObject.get(position).getSalePrice());
        holder.txtVatPer.setText(inoviceResponseListObject.get(position).getVatPer());
        holder.txtVatValue.setText(inoviceResponseListObject.get(position).getVatValue());
        holder.txtQty.setText(inoviceResponseListObject.get(position).getQty());
        holder.txtVatAddedValue.setText(inoviceResponseListObject.get(position).getVatAddedValue());


        // The tax fields of every tax are filled whatever the flag is; the flag below only decides
        // which of them are visible.
        holder.txtHSNCode.setText(inoviceResponseListObject.get(position).getHSN_Code());
        holder.txtSGSTValue.setText(inoviceResponseListObject.get(position).getSGSTValue());
        holder.txtSGSTPer.setText(inoviceResponseListObject.get(position).getSGSTPer());
        holder.txtCGSTValue.setText(inoviceResponseListObject.get(position).getCGSTValue());
        holder.txtCGSTPer.setText(inoviceResponseListObject.get(position).getCGSTPer());
        holder.txtUTGSTValue.setText(inoviceResponseListObject.get(position).getUTGSTValue());
        holder.txtUTGSTPer.setText(inoviceResponseListObject.get(position).getUTGSTPer());
        holder.txtIGSTValue.setText(inoviceResponseListObject.get(position).getIGSTValue());
        holder.txtIGSTPer.setText(inoviceResponseListObject.get(position).getIGSTPer());

        //Tax_flag
        if (inoviceResponseListObject.get(position).getTax_Flag().equals("1")) //VAT
        {
            holder.lay_vat_per.setVisibility(View.VISIBLE);
            holder.lay_vat.setVisibility(View.VISIBLE);

            holder.lay_sgst_per.setVisibility(View.GONE);
            holder.lay_sgst.setVisibility(View.GONE);

            holder.lay_cgst_per.setVisibility(View.GONE);
            holder.lay_cgst.setVisibility(View.GONE);

            holder.lay_utgst_per.setVisibility(View.GONE);
            holder.lay_utgst.setVisibility(View.GONE);

            holder.lay_iggst_per.setVisibility(View.GONE);
            holder.lay_iggst.setVisibility(View.GONE);
        }
        else if (inoviceResponseListObject.get(position).getTax_Flag().equals("2")) //SGST and CGST
        {
            holder.lay_vat_per.setVisibility(View.GONE);
            holder.lay_vat.setVisibility(View.GONE);

            holder.lay_sgst_per.setVisibility(View.VISIBLE);
            holder.lay_sgst.setVisibility(View.VISIBLE);

            holder.lay_cgst_per.setVisibility(View.VISIBLE);
            holder.lay_cgst.setVisibility(View.VISIBLE);

            holder.lay_utgst_per.setVisibility(View.GONE);
            holder.lay_utgst.setVisibility(View.GONE);

            holder.lay_iggst_per.setVisibility(View.GONE);
            holder.lay_iggst.setVisibility(View.GONE);
        }

        else if (inoviceResponseListObject.get(position).getTax_Flag().equals("3")) //CGST and utgst
        {
            holder.lay_vat_per.setVisibility(View.GONE);
            holder.lay_vat.setVisibility(View.GONE);

            holder.lay_sgst_per.setVisibility(View.GONE);
            holder.lay_sgst.setVisibility(View.GONE);

            holder.lay_cgst_per.setVisibility(View.VISIBLE);
            holder.lay_cgst.setVisibility(View.VISIBLE);

            holder.lay_utgst_per.setVisibility(View.VISIBLE);
            holder.lay_utgst.setVisibility(View.VISIBLE);

            holder.lay_iggst_per.setVisibility(View.GONE);
            holder.lay_iggst.setVisibility(View.GONE);
        }

        else if (inoviceResponseListObject.get(position).getTax_Flag().equals("4")) // IGST
        {
            holder.lay_vat_per.setVisibility(View.GONE);
            holder.lay_vat.setVisibility(View.GONE);

            holder.lay_sgst_per.setVisibility(View.GONE);
            holder.lay_sgst.setVisibility(View.GONE);

            holder.lay_cgst_per.setVisibility(View.GONE);
            holder.lay_cgst.setVisibility(View.GONE);

            holder.lay_utgst_per.setVisibility(View.GONE);
            holder.lay_utgst.setVisibility(View.GONE);

            holder.lay_iggst_per.setVisibility(View.VISIBLE);
            holder.lay_iggst.setVisibility(View.VISIBLE);
        }

        // Returns either the newly inflated row or the recycled one, which the ListView may later
        // hand back as convertView.
        return convertView;
    }

    /**
     * Caches the row's views, found once at inflation. Each tax has a _per layout and a plain
     * layout, and the branches above always toggle both layouts of a pair together.
     */
    private class ViewHolder {
        private TextView txtSrNo, txtProductId, txtProdName, txtMRP, txtSalePrice, txtVatPer, txtQty, txtVatValue, txtDiscValue, txtVatAddedValue,txtHSNCode,txtSGSTValue,txtSGSTPer,txtCGSTValue,txtCGSTPer,txtUTGSTValue,txtUTGSTPer,txtIGSTValue,txtIGSTPer;
        private TextView kitProd_invoice;
        public LinearLayout lay_vat_per,lay_vat,lay_sgst_per,lay_sgst,lay_cgst_per,lay_cgst,lay_utgst_per,lay_utgst,lay_iggst_per,lay_iggst;
    }
}
