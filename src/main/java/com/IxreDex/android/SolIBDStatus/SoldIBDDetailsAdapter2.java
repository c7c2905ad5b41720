/*
 * ListView adapter for SoldInvoice2 rows, showing date, IbdId and total in a three-field layout,
 * with the same tag-held ViewHolder reuse. SoldIBDDetailActivity sets it on its second list,
 * notifies it when later pages arrive and narrows it by IbdId through setFilter.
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

public class SoldIBDDetailsAdapter2 extends BaseAdapter {
	private SoldIBDResponsePojo soldIBDResponsePojo;

	private Context context;

	private final LayoutInflater mInflater;

	/**
	 * Same list object as the activity's mSoldInvoice2 until setFilter replaces it with a copy.
	 */
	private List<SoldInvoice2> repurchaseResponseListObject;

	public SoldIBDDetailsAdapter2(Context c, List<SoldInvoice2> invoiceList) {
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
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		View row = convertView;

		final ViewHolder holder;

		// A recycled row reuses its holder from the tag, so lookups run once per inflated row.
		if (row == null) {
			holder = new ViewHolder();
			row = mInflater.inflate(R.layout.repurchased_details_row2, parent, false);
			holder.txtSalesDate2 = (TextView) row.findViewById(R.id.txtSalesDate2);
			holder.txtInvNo2 = (TextView) row.findViewById(R.id.txtInvNo2);
			holder.txtamount2 = (TextView) row.findViewById(R.id.txtAmount2);

			/* Store holder in tag for later use */
			row.setTag(holder);

		} else {
			holder = (ViewHolder) row.getTag();
		}
		holder.txtSalesDate2.setText(repurchaseResponseListObject.get(position).getPur_Dt());
		// The second field shows the IbdId, which is also the value searches match.
		holder.txtInvNo2.setText(repurchaseResponseListObject.get(position).getIbdId());
		holder.txtamount2.setText(repurchaseResponseListObject.get(position).getTot_Pur());

		return row;
	}

	/**
	 * Works on a copy, so the activity's full list stays intact for the next search.
	 */
	public void setFilter(ArrayList<SoldInvoice2> newList) {
		repurchaseResponseListObject = new ArrayList<>();
		repurchaseResponseListObject.addAll(newList);
		notifyDataSetChanged();
	}

	private class ViewHolder {
		private TextView txtSalesDate2;
		private TextView txtInvNo2;
		private TextView txtamount2;
	}
}
