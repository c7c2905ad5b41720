/*
 * Supplies the rows of a list that shows one bank account per row, using the text from getCBankAc
 * of each CompBankAc. Row views are recycled: a ViewHolder is stored in each view's tag, so its
 * TextView is looked up only when the view is first inflated.
 */
package com.IxreDex.android.RequestSuperToAdmin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.IxreDex.android.R;

import java.util.ArrayList;

class PaymentBankDetailsAdapter extends BaseAdapter

{

	private Context mContext;
	private final LayoutInflater mInflater;
	private ArrayList<CompBankAc> bankAccounts;

	public PaymentBankDetailsAdapter(Context context, ArrayList<CompBankAc> bankAccounts) {

		mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.mContext = context;
		// The list is kept by reference, so the adapter always reflects the caller's list. Changes
		// to that list show up only after the adapter is notified.
		this.bankAccounts = bankAccounts;
	}

	@Override
	public int getCount() {

		return bankAccounts.size();
	}

	@Override
	public Object getItem(int position) {

		return bankAccounts.get(position);
	}

	@Override
	public long getItemId(int position) {

		// The row id is just the position, so ids change when items move.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		final ViewHolder holder;

		// A null convertView means there is no recycled row, so a new one is inflated and given
		// its holder. Otherwise the holder saved in the tag is reused.
		if (convertView == null) {
			holder = new ViewHolder();

			convertView = LayoutInflater.from(mContext).inflate(R.layout.title_row_item, parent, false);
			convertView.setTag(holder);
			holder.title = (TextView) convertView.findViewById(R.id.title_row_id);
		} else
			holder = (ViewHolder) convertView.getTag();

		// Only the account text is bound. Every other field of CompBankAc is ignored here.
		holder.title.setText(bankAccounts.get(position).getCBankAc());

		return convertView;
	}

	private class ViewHolder

	{
		private TextView title;
	}
}
