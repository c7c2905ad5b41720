/*
 * Spinner adapter over the State1 list from the state reply. Each row is a training_state_row_item
 * showing the state name. BaseAdapter's default drop-down view calls getView, so the same row
 * serves both the closed spinner and the open list.
 */
package com.IxreDex.android.Franchisees;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.IxreDex.android.R;

import java.util.ArrayList;

class FranchiseeStateAdapter extends BaseAdapter {

    private final String TAG = FranchiseeStateAdapter.class.getSimpleName();
    private LayoutInflater mInflater;
    private Context mContext;
    private ArrayList<State1> mState1;


    /**
     * Takes the activity as its context and keeps the list by reference, so positions match the
     * response object's list.
     */
    public FranchiseeStateAdapter( FranchiseesActivity context, ArrayList<State1> State) {
        mContext = context;
        mState1 = State;
    }

    @Override
    public int getCount() {
        return mState1.size();
    }

    @Override
    public Object getItem(int position) {
        return mState1.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        FranchiseeStateAdapter.ViewHolder viewHolder;
        // Inflates and caches the TextView in a holder only for new rows; recycled rows read the
        // holder from the tag.
        if (convertView == null) {
            viewHolder = new FranchiseeStateAdapter.ViewHolder();
            LayoutInflater mInflater = LayoutInflater.from(mContext);
            convertView = mInflater.inflate(R.layout.training_state_row_item, parent, false);
            convertView.setTag(viewHolder);
            viewHolder.training_state_item = (TextView) convertView.findViewById(R.id.training_state_row_item_id);

        } else {
            viewHolder = (FranchiseeStateAdapter.ViewHolder) convertView.getTag();
        }
        // The state name must be non-null here, since toString is called on it.
        viewHolder.training_state_item.setText(mState1.get(position).getState_Name().toString());

        return convertView;

    }
    private class ViewHolder {

        private TextView training_state_item;
    }
}
