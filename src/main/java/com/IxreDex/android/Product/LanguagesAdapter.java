/*
 * Shows product languages as single-line rows. Each row inflates title_row_item, keeps its one
 * TextView in a ViewHolder stored as the view's tag, and sets it to the language of the
 * ProductLanguages entry at that position.
 */
package com.IxreDex.android.Product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.IxreDex.android.R;

import java.util.ArrayList;

/**
 * Adapter to render product language list items
 */
public class LanguagesAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Held by reference, so getCount always reports this list's current size.
     */
    ArrayList<ProductLanguages> mTitle1;

    public LanguagesAdapter(Context context, ArrayList<ProductLanguages> List) {
        mContext = context;
        mTitle1 = List;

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
        // The item id is the position itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
       ViewHolder holder = null;
        // Inflates a row only when none is offered for reuse. Recycled rows take their holder back
        // from the tag and skip the findViewById lookup.
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.title_row_item, parent, false);
            convertView.setTag(holder);
            holder.title = (TextView) convertView.findViewById(R.id.title_row_id);


        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.title.setText(mTitle1.get(position).getLanguage());
        return convertView;
    }

    private class ViewHolder {
        private TextView title;
    }
}
