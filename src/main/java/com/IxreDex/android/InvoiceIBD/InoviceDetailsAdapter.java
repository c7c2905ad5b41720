/*
 * Binds a list of invoice line items to the rows of an AdapterView such as a ListView, with one
 * inflated inovice_list_row per item. getCount and getItem read the list passed to the
 * constructor. getView reuses recycled rows through a ViewHolder kept in each row's tag, fills
 * every text field from the item's getters, and then uses that item's Tax_Flag to decide which tax
 * layouts are visible. The adapter keeps the caller's list by reference, so the list must stay
 * non-null, and any change to it shows only after the host calls notifyDataSetChanged.
 */
package com.IxreDex.android.InvoiceIBD;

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
     * Fetched once from the context's system service, so each new row is inflated without looking
     * the inflater up again.
     */
    private final LayoutInflater mInflater;
    private Context context;
    private List<InvDtl> inoviceResponseListObject;
    private InoviceResponsePojo inoviceResponsePojo;
    OnItemClickKitDetails mOnItemClickKitDetails;



    /**
     * The context must be non-null because the inflater is taken from it straight away; the list
     * and the listener are only stored here and are not checked.
     */
    public InoviceDetailsAdapter(Context context, List<InvDtl> inoviceResponseList,OnItemClickKitDetails l1) {

        this.context=context;

        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.inoviceResponseListObject = inoviceResponseList;
        this.mOnItemClickKitDetails=l1;
    }

    @Override
    public int getCount() {
        // The AdapterView calls this repeatedly, so this log line fires often; the size it returns
        // bounds the positions later passed to getItem and getView.
        Log.d("Count", "getCount(), size: "+inoviceResponseListObject.size());
        return inoviceResponseListObject.size();
    }

    @Override
    public Object getItem(int i) {
        Log.d("Count", "getItem(), pos: "+i);
        return inoviceResponseListObject.get(i);
    }

    @Override
    public long getItemId(int i) {
        Log.d("Count", "getItemId(), pos: "+i);
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup parent) {
         ViewHolder holder;

        // A null convertView means no recycled row is available, so a new row is inflated and
        // every child lookup is cached in a new holder. attachToRoot is false because the
        // AdapterView adds the row itself.
        if (convertView == null) {
            holder= new ViewHolder();
            convertView = mInflater.inflate(R.layout.inovice_list_row, parent, false);
            // The tag holds a reference to the holder, so setting it before the fields are filled
            // still works; a recycled row later gets this same holder back from getTag.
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
            holder.txtHSNCode = (TextView) convertView.findViewById(R.id.txtHSN_code);
            holder.txtSGSTValue = (TextView) convertView.findViewById(R.id.txtSGSTValue);
            holder.txtSGSTPer = (TextView) convertView.findViewById(R.id.txtSGSTPer);
            holder.txtCGSTValue = (TextView) convertView.findViewById(R.id.txtCGSTValue);
            holder.txtCGSTPer = (TextView) convertView.findViewById(R.id.txtCGSTPer);
            holder.txtUTGSTValue = (TextView) convertView.findViewById(R.id.txtUTGSTValue);
            holder.txtUTGSTPer = (TextView) convertView.findViewById(R.id.txtUTGSTPer);
            holder.txtIGSTValue = (TextView) convertView.findViewById(R.id.txtIGSTValue);
            holder.txtIGSTPer = (TextView) convertView.findViewById(R.id.txtIGSTPer);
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

        }
        else {
            // A recycled row keeps the holder from its first inflation, which skips all the
            // findViewById calls. Every text field below is then overwritten, so no text from the
            // previous item remains.
            holder = (ViewHolder) convertView.getTag();
        }

        // Every getter returns a String, so setText takes the CharSequence overload; a getter that
        // returned an int would instead be read as a string resource id.
        holder.txtSrNo.setText(inoviceResponseListObject.get(i).getSrNo());
        Log.d("SrNo", "getView(), seno: " + inoviceResponseListObject.get(i).getSrNo());
        holder.txtProductId.setText(inoviceResponseListObject.get(i).getProductId());
        holder.txtProdName.setText(inoviceResponseListObject.get(i).getProdName());
        holder.txtMRP.setText(inoviceResponseListObject.get(i).getMRP());
        holder.txtSalePrice.setText(inoviceResponseListObject.get(i).getSalePrice());
        holder.txtVatPer.setText(inoviceResponseListObject.get(i).getVatPer());
        holder.txtVatValue.setText(inoviceResponseListObject.get(i).getVatValue());
        holder.txtQty.setText(inoviceResponseListObject.get(i).getQty());
        holder.txtVatAddedValue.setText(inoviceResponseListObject.get(i).getVatAddedValue());
        holder.txtHSNCode.setText(inoviceResponseListObject.get(i).getHSN_Code());
        holder.txtSGSTValue.setText(inoviceResponseListObject.get(i).getSGSTValue());
        holder.txtSGSTPer.setText(inoviceResponseListObject.get(i).getSGSTPer());
        holder.txtCGSTValue.setText(inoviceResponseListObject.get(i).getCGSTValue());
        holder.txtCGSTPer.setText(inoviceResponseListObject.get(i).getCGSTPer());
        holder.txtUTGSTValue.setText(inoviceResponseListObject.get(i).getUTGSTValue());
        holder.txtUTGSTPer.setText(inoviceResponseListObject.get(i).getUTGSTPer());
        holder.txtIGSTValue.setText(inoviceResponseListObject.get(i).getIGSTValue());
        holder.txtIGSTPer.setText(inoviceResponseListObject.get(i).getIGSTPer());
        // Only the current item's Tax_Flag picks the visible tax layouts, and it is dereferenced
        // directly, so each item needs a non-null flag. Each branch sets all ten layouts because a
        // recycled row may still show another tax kind. Example: a row first used for a flag "4"
        // item shows only the IGST pair; when it is reused for a flag "2" item, this code hides
        // IGST and shows SGST and CGST.
        if (inoviceResponseListObject.get(i).getTax_Flag().equals("1")){
            // Flag "1" shows only the VAT percent and value layouts and hides every GST pair.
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
        else if (inoviceResponseListObject.get(i).getTax_Flag().equals("2")){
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
        else if (inoviceResponseListObject.get(i).getTax_Flag().equals("3")){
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
        else if (inoviceResponseListObject.get(i).getTax_Flag().equals("4")){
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
        // A flag other than "1" to "4" matches no branch and leaves visibility as it was: the
        // layout defaults for a freshly inflated row, or the previous item's choice for a recycled
        // row.
        return convertView;
    }
    /**
     * View item class
     */
    private class ViewHolder{
        private TextView kitProd_invoice;
        /**
         * Each tax kind has two layouts, a percent one and a value one, and getView always toggles
         * them as a pair.
         */
        public LinearLayout lay_vat_per,lay_vat,lay_sgst_per,lay_sgst,lay_utgst_per;
        public LinearLayout lay_utgst,lay_cgst_per,lay_cgst,lay_iggst_per,lay_iggst;
        private TextView txtSrNo,txtProductId,txtProdName,txtMRP,txtSalePrice;
        private TextView txtDiscValue,txtVatPer,txtVatValue,txtQty,txtVatAddedValue,txtHSNCode;
        private TextView txtSGSTValue,txtSGSTPer,txtCGSTValue,txtCGSTPer,txtUTGSTValue,txtUTGSTPer,txtIGSTValue,txtIGSTPer;
    }
}
