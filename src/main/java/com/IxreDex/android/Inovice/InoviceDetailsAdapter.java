/*
 * Shows the line items of one invoice as rows in an Android list, using the InvDtl list passed to
 * the constructor as its only data. The list view calls getCount, then getView for each visible
 * position. getView inflates a row or reuses a recycled one, keeps the row's child views in a
 * ViewHolder stored as the row's tag, and copies each item's text fields into them. It then shows
 * or hides the VAT, SGST, CGST, UTGST and IGST column groups based on the item's Tax_Flag.
 */
package com.IxreDex.android.Inovice;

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

	private Context context;
	/**
	 * Fetched once from the context's system service in the constructor, so getView does not look
	 * up an inflater for every row.
	 */
	private final LayoutInflater mInflater;
	private InoviceResponsePojo inoviceResponsePojo;
    /**
     * Every count, item and row read comes from this reference, so it must be non-null before the
     * list view first calls getCount; changes to it show up only when the list redraws.
     */
    private List<InvDtl> inoviceResponseListObject;
	OnItemClickKitDetails mOnItemClickKitDetails;
	
	/**
	 * The context is kept because the inflater is taken from it; the list is stored as given.
	 */
	public InoviceDetailsAdapter(Context ctx,List<InvDtl> _inoviceResponseListObject,OnItemClickKitDetails mOnItemClickKitDetails) {
		context = ctx;
		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.inoviceResponseListObject = _inoviceResponseListObject;
		this.mOnItemClickKitDetails = mOnItemClickKitDetails;
		
	}

	@Override
	public int getCount() {
		// Row count equals list size; an empty list yields 0, so getView is never called.
		int cnt = inoviceResponseListObject.size();
		Log.d("Count", "getCount(), size: "+cnt);
		return cnt;
	}

	@Override
	public Object getItem(int arg0) {
		Log.d("Count", "getItem(), pos: "+arg0);
		// List.get throws IndexOutOfBoundsException for a position outside 0..size-1, so callers
		// must pass a position below getCount.
		return inoviceResponseListObject.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		Log.d("Count", "getItemId(), pos: "+arg0);
		// The id is just the position, so it does not follow an item if the list is reordered or
		// an earlier item is removed.
		return arg0;
	}

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        View rowView = convertView;

        // A new row is inflated only when the list view has no recycled row to offer; attachToRoot
        // is false because the list view adds the returned row to the parent itself.
        if (convertView == null) {
            holder = new ViewHolder();
            rowView = mInflater.inflate(R.layout.inovice_list_row, parent, false);
            // Storing the holder as the tag lets a recycled row skip the findViewById lookups
            // below.
            rowView.setTag(holder);

            holder.txtSrNo = (TextView) rowView.findViewById(R.id.txtSrNo);
            holder.txtProductId = (TextView) rowView.findViewById(R.id.txtProductId);
            holder.txtProdName = (TextView) rowView.findViewById(R.id.txtProdName);
            holder.txtMRP = (TextView) rowView.findViewById(R.id.txtMRP);
            holder.txtSalePrice = (TextView) rowView.findViewById(R.id.txtSalePrice);
            holder.txtVatPer = (TextView) rowView.findViewById(R.id.txtVatPer);
            holder.txtVatValue = (TextView) rowView.findViewById(R.id.txtVatValue);
            holder.txtQty = (TextView) rowView.findViewById(R.id.txtQty);
            holder.txtVatAddedValue = (TextView) rowView.findViewById(R.id.txtVatAddedValue);

            holder.txtHSNCode = (TextView) rowView.findViewById(R.id.txtHSN_code);
            holder.txtSGSTValue = (TextView) rowView.findViewById(R.id.txtSGSTValue);
            holder.txtSGSTPer = (TextView) rowView.findViewById(R.id.txtSGSTPer);
            holder.txtCGSTValue = (TextView) rowView.findViewById(R.id.txtCGSTValue);
            holder.txtCGSTPer = (TextView) rowView.findViewById(R.id.txtCGSTPer);
            holder.txtUTGSTValue = (TextView)rowView.findViewById(R.id.txtUTGSTValue);
            holder.txtUTGSTPer = (TextView)rowView.findViewById(R.id.txtUTGSTPer);
            holder.txtIGSTValue = (TextView)rowView.findViewById(R.id.txtIGSTValue);
            holder.txtIGSTPer = (TextView)rowView.findViewById(R.id.txtIGSTPer);

            holder.lay_vat_per = (LinearLayout)rowView.findViewById(R.id.lay_vat_per_id);
            holder.lay_vat= (LinearLayout)rowView.findViewById(R.id.lay_vat_id);
            holder.lay_sgst_per= (LinearLayout)rowView.findViewById(R.id.lay_sgst_per_id);
            holder.lay_sgst= (LinearLayout)rowView.findViewById(R.id.lay_sgst_id);
            holder.lay_cgst_per= (LinearLayout)rowView.findViewById(R.id.lay_cgst_per_id);
            holder.lay_cgst= (LinearLayout)rowView.findViewById(R.id.lay_cgst_id);
            holder.lay_utgst_per= (LinearLayout)rowView.findViewById(R.id.lay_utgst_per_id);
            holder.lay_utgst= (LinearLayout)rowView.findViewById(R.id.lay_utgst__id);
            holder.lay_iggst_per= (LinearLayout)rowView.findViewById(R.id.lay_iggst_per_id);
            holder.lay_iggst= (LinearLayout)rowView.findViewById(R.id.lay_iggst_id);

        }
        else{
            // A recycled row still shows the previous item's texts and visibilities, so every
            // field below is overwritten for the new position.
            holder= (ViewHolder) rowView.getTag();
        }

        // The same position is read again for each field, so all texts in one row come from the
        // same InvDtl.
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

        holder.txtHSNCode.setText(inoviceResponseListObject.get(position).getHSN_Code());
        holder.txtSGSTValue.setText(inoviceResponseListObject.get(position).getSGSTValue());
        holder.txtSGSTPer.setText(inoviceResponseListObject.get(position).getSGSTPer());
        holder.txtCGSTValue.setText(inoviceResponseListObject.get(position).getCGSTValue());
        holder.txtCGSTPer.setText(inoviceResponseListObject.get(position).getCGSTPer());
        holder.txtUTGSTValue.setText(inoviceResponseListObject.get(position).getUTGSTValue());
        holder.txtUTGSTPer.setText(inoviceResponseListObject.get(position).getUTGSTPer());
        holder.txtIGSTValue.setText(inoviceResponseListObject.get(position).getIGSTValue());
        holder.txtIGSTPer.setText(inoviceResponseListObject.get(position).getIGSTPer());

        // Tax_Flag picks which tax columns are shown: "1" shows only VAT, "2" shows SGST and CGST,
        // "3" shows CGST and UTGST, and "4" shows only IGST. For example, an item with "3" hides
        // VAT, SGST and IGST and shows the two CGST and two UTGST layouts. Each branch sets all
        // ten layouts because a recycled row keeps whatever the last item left. A flag outside 1–4
        // changes no visibility, and a null flag throws on equals.
        if(inoviceResponseListObject.get(position).getTax_Flag().equals("1"))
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
        else if(inoviceResponseListObject.get(position).getTax_Flag().equals("2"))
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
        else if(inoviceResponseListObject.get(position).getTax_Flag().equals("3"))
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
        else if(inoviceResponseListObject.get(position).getTax_Flag().equals("4"))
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
        // The same row object is returned whether new or recycled, and its tag still holds the
        // holder for the next reuse.
        return rowView;
    }

    /**
     * Caches the row's child views so that rebinding a recycled row sets text and visibility
     * without searching the view tree again.
     */
    private class ViewHolder{
        private TextView txtSrNo;
        private TextView txtProductId;
        private TextView txtProdName;
        private TextView txtMRP;
        private TextView txtSalePrice;
        private TextView txtVatPer;
        private TextView txtVatValue;
        private TextView txtQty;
        private TextView txtVatAddedValue;
        private TextView txtDiscValue;
        private TextView kitProd_invoice;

        private TextView txtHSNCode;
        private TextView txtSGSTValue;
        private TextView txtSGSTPer;
        private TextView txtCGSTValue;
        private TextView txtCGSTPer;

        private TextView txtUTGSTValue;
        private TextView txtUTGSTPer;
        private TextView txtIGSTValue;
        private TextView txtIGSTPer;

        /**
         * These are shown or hidden in pairs, with a percent layout and a value layout for each
         * tax kind.
         */
        public LinearLayout lay_vat_per;
        public LinearLayout lay_vat;
        public LinearLayout lay_sgst_per;
        public LinearLayout lay_sgst;
        public LinearLayout lay_cgst_per;
        public LinearLayout lay_cgst;
        public LinearLayout lay_utgst_per;
        public LinearLayout lay_utgst;
        public LinearLayout lay_iggst_per;
        public LinearLayout lay_iggst;

    }

}
