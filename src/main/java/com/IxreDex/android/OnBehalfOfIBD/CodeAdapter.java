package com.IxreDex.android.OnBehalfOfIBD;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.IxreDex.android.R;

import java.util.ArrayList;

// to populate spinnerview by the corresponding codes during getIBD
class CodeAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Keeps the caller's list itself, so later changes to it show only after notifyDataSetChanged.
     * An empty list gives an empty spinner.
     */
    private ArrayList<CodeNo> allCodes;

    // Constructors
    public CodeAdapter(Context c, ArrayList<CodeNo> array) {
        mContext = c;
        allCodes = array;
    }

    public int getCount() {
        return allCodes.size();
    }

    public Object getItem(int position) {
        return allCodes.get(position);
    }

    public long getItemId(int position) {
        // The row position doubles as the id, since CodeNo carries no id of its own.
        return position;
    }

    // Get a View that displays the data at the specified position in the data set
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if(convertView==null) {
            // if it's not recycled, initialize some attributes
            viewHolder = new ViewHolder();

            LayoutInflater li = LayoutInflater.from(mContext);
            convertView = li.inflate(R.layout.title_row_item, parent, false);

        // The holder is tagged on each new row so a recycled row hands it back below without
        // another findViewById.
        convertView.setTag(viewHolder);
            viewHolder.title = (TextView) convertView.findViewById(R.id.title_row_id);
        }else{

            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.title.setText(allCodes.get(position).getCodeNo().toString());

        return convertView;
    }

    private class ViewHolder {
        private TextView title;

    }
}
