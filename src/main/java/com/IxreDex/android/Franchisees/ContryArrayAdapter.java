/*
 * Array adapter for a spinner that shows each string of the given array in the country_name_text
 * view of spinner_item, for both the closed spinner and its drop-down list.
 */
package com.IxreDex.android.Franchisees;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.IxreDex.android.R;

public class ContryArrayAdapter extends ArrayAdapter<String> {
    private Context mContext;
    private String countryList[];

    public ContryArrayAdapter(Context context, int textViewResourceId, String[] objects) {
        super(context, textViewResourceId, objects);
        mContext = context;
        this.countryList = objects;
    }

    @Override
    public View getDropDownView(int position, View cnvtView, ViewGroup prnt) {
        return getCustomView(position, cnvtView, prnt);
    }

    @Override
    public View getView(int pos, View cnvtView, ViewGroup prnt) {
        return getCustomView(pos, cnvtView, prnt);
    }

    /**
     * Inflates a fresh spinner_item row on every call and never reuses convertView. The label
     * comes from the countryList array by position, not from the adapter's item list, so the array
     * must cover every position the spinner asks for.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mySpinner = inflater.inflate(R.layout.spinner_item, parent,
                false);
        TextView main_text = (TextView) mySpinner
                .findViewById(R.id.country_name_text);
        main_text.setText(countryList[position]);
        return mySpinner;
    }
}
