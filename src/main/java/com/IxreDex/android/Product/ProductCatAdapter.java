/*
 * Turns each category into a row: getView inflates product_cat_item_row only when there is no row
 * to reuse, stores the row's TextView in a ViewHolder tag, and for every row sets that text from
 * the list entry at its position.
 */
package com.IxreDex.android.Product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.IxreDex.android.R;

import java.util.List;

/**
 * Adapter that shows only the category name of each ProdCatData, one per row.
 */
public class ProductCatAdapter extends BaseAdapter {
    private List<ProdCatData> DataList;
    private final LayoutInflater mInflater;

    public ProductCatAdapter(Context context, List<ProdCatData> myList) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The caller's list is kept by reference, not copied.
        DataList = myList;
    }

    @Override
    public int getCount() {
        return DataList.size();
    }

    @Override
    public Object getItem(int position) {
        return DataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids follow the list order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.product_cat_item_row, parent, false);
            convertView.setTag(holder);
            holder.mProductCatName_TextView = convertView.findViewById(R.id.product_cat_name);

        } else {
            // A recycled row already carries its holder, so findViewById runs once per inflated
            // row.
            holder = (ViewHolder) convertView.getTag();
        }

        holder.mProductCatName_TextView.setText(DataList.get(position).getProdCatName());

        return convertView;
    }

    private class ViewHolder {
        private TextView mProductCatName_TextView;
    }
}
