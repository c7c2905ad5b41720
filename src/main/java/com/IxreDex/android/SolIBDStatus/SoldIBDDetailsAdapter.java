/*
 * ListView adapter that renders each InvoiceSold as a row of sales date, bill number, amount,
 * IbdId and code number, reusing recycled row views through a ViewHolder kept in the view tag. It
 * reads from the list given to its constructor until setFilter swaps in a copy of a filtered list.
 */
package com.IxreDex.android.SolIBDStatus;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.IxreDex.android.R;

import java.util.ArrayList;
import java.util.List;

public class SoldIBDDetailsAdapter extends BaseAdapter {

	private Context context;
	private final LayoutInflater mInflater;
	/**
	 * At first this is the caller's own list, so items added there appear after
	 * notifyDataSetChanged; after setFilter it is a private copy.
	 */
	private List<InvoiceSold> repurchaseResponseListObject;
	private SoldIBDResponsePojo soldIBDResponsePojo;
	public SoldIBDDetailsAdapter(Context c, List<InvoiceSold> invoiceList) {
		this.context = c;
		this.mInflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.repurchaseResponseListObject = invoiceList;
	}

	@Override
	public int getCount() {
		Log.d("Count", "getCount(), size: " + repurchaseResponseListObject.size());
		return repurchaseResponseListObject.size();
	}

	@Override
	public Object getItem(final int position) {
		Log.d("Count", "getItem(), pos: " + position);
		return repurchaseResponseListObject.get(position);
	}

	@Override
	public long getItemId(int position) {
		Log.d("Count", "getItemId(), pos: " + position);
		// Row ids are positions, so an item's id changes when filtering moves it.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		View row = convertView;

		final ViewHolder holder;

		// Inflation and view lookups happen only for a new row; a recycled row gets its holder
		// back from the tag stored below.
		if (row == null) {
			holder = new ViewHolder();
			row = mInflater.inflate(R.layout.sold_status_confirmed_row_id, parent, false);
			holder.txtSalesDate = (TextView) row.findViewById(R.id.sold_txtSalesDate);
			holder.txtInvNo = (TextView) row.findViewById(R.id.sold_txtInvNo);
			holder.txtamount =	(TextView) row.findViewById(R.id.sold_txtAmount);
			holder.txtFranId = (TextView) row.findViewById(R.id.sold_txtFranId);
			holder.txtCodeNo =	(TextView) row.findViewById(R.id.sold_txtCodeNo);

			/* Store holder in tag for later use */
			row.setTag(holder);

		} else {
			holder = (ViewHolder) row.getTag();
		}

		/*
		 * Bind View
		 */

		holder.txtSalesDate.setText(repurchaseResponseListObject.get(position).getPur_Dt());
		// String.valueOf lets these fields hold non-text values; a null value is shown as the text
		// "null".
		holder.txtInvNo.setText(String.valueOf(repurchaseResponseListObject.get(position).getBill_No()));
		holder.txtamount.setText(String.valueOf(repurchaseResponseListObject.get(position).getTot_Pur()));
		holder.txtFranId.setText(String.valueOf(repurchaseResponseListObject.get(position).getIbdId()));
		holder.txtCodeNo.setText(String.valueOf(repurchaseResponseListObject.get(position).getCodeNo()));

		return row;
	}
	class ViewHolder {
		public TextView txtSalesDate;
		public TextView txtInvNo;
		public TextView txtamount;
		public TextView txtFranId;
		public TextView txtCodeNo;
	}

	/**
	 * Copies newList so later changes to the caller's list do not alter the shown rows, then
	 * redraws.
	 */
	public void setFilter(ArrayList<InvoiceSold> newList) {
		repurchaseResponseListObject = new ArrayList<>();
		repurchaseResponseListObject.addAll(newList);
		notifyDataSetChanged();
	}
}
