/*
 * Supplies AccBanks entries to an AdapterView, showing each one's Bank_Names in the title_row_id
 * text of a title_row_item row. Recycled rows are reused through a tagged ViewHolder.
 */
package com.IxreDex.android.UpdateProfile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.IxreDex.android.R;

import java.util.ArrayList;

public class AccBankAdapter extends BaseAdapter {
    private Context mContext;
    ArrayList<AccBanks> mTitle1;

    public AccBankAdapter(Context context, ArrayList<AccBanks> list) {
        mContext = context;
        mTitle1 = list;
    }

    @Override
    public int getCount() {
        return mTitle1.size();
    }

    @Override
    public Object getItem(int position) {
        return mTitle1.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView ( int position, View convertView, ViewGroup parent){
        ViewHolder viewHolder;
        View view;

        // A null convertView means there is no row to recycle, so a new row is inflated with
        // attachToRoot false and its holder is stored as the tag. Otherwise the tag set by the
        // earlier inflate is reused.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(mContext);
            view = inflater.inflate(R.layout.title_row_item, parent, false);
            view.setTag(viewHolder);
            viewHolder.title = (TextView) view.findViewById(R.id.title_row_id);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }

        // The row text is set again on every call, because a recycled row still shows its previous
        // entry.
        viewHolder.title.setText(mTitle1.get(position).getBank_Names());
        return view;
    }

    private class ViewHolder {
        private TextView title;
    }
}
