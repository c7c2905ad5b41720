/*
 * Expandable-list adapter over a list of ShopData in which every shop is one group with exactly
 * one child. The group row shows the serial number, shop name and shop id, and the child row shows
 * city and mobile number. Both row types reuse recycled views through a holder stored in the view
 * tag, so findViewById runs only when a row is first inflated. The list is held by reference, so
 * changes to it show up on the next bind.
 */
package com.IxreDex.android.Franchisees;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.IxreDex.android.R;

import java.util.List;

public class FranchieesAdapter extends BaseExpandableListAdapter {

    private final String TAG = FranchieesAdapter.class.getSimpleName();
    private final LayoutInflater mInflater;
    private Context mContext;
    /**
     * Shared with the caller, not copied; group positions index straight into it.
     */
    private List<ShopData> DataList;


   public FranchieesAdapter(Context context, List<ShopData> ShopList){
       mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
       mContext = context;
       DataList = ShopList;
   }


    @Override
    public boolean hasStableIds() {
        return true;
    }

    // Each shop has exactly one child row, backed by the same shop entry
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return DataList.get(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // A group has only one child, so this id is always 0.
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
       return  1;
    }


    @Override
    public Object getGroup(int groupPosition) {
        return DataList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return DataList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means a new row: inflate it, attach a holder, and look up its three
        // TextViews once; recycled rows just read the holder back from the tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();

            convertView = mInflater.inflate(R.layout.franchiess_list_item, parent, false);
            // The tag is set before the holder is filled, which works because the same holder
            // object is filled just after.
            convertView.setTag(viewHolder);
            viewHolder.mNewsTextView = (TextView) convertView.findViewById(R.id.franchiees_news_textview);
            viewHolder.mHeadingTextView = (TextView) convertView.findViewById(R.id.franchiees_heading_textview);
            viewHolder.mserialTextView = (TextView) convertView.findViewById(R.id.franchiees_serial_textview);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.mHeadingTextView.setText(DataList.get(groupPosition).getShopName());
        // Appends a dot to the serial number, so SrNo 3 is shown as "3."; a missing SrNo is
        // concatenated as the text "null.".
        viewHolder.mserialTextView.setText(DataList.get(groupPosition).getSrNo() + ".");
        // The news TextView shows the shop id.
        viewHolder.mNewsTextView.setText(DataList.get(groupPosition).getShopId());

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
       ChildViewHolder childViewHolder;

       if(convertView == null){
           childViewHolder = new ChildViewHolder();
           convertView = mInflater.inflate(R.layout.franchisee_child_row, parent, false);
           convertView.setTag(childViewHolder);
           childViewHolder.address = (TextView) convertView.findViewById(R.id.franchiees_address_textview);
           childViewHolder.mob_number = (TextView) convertView.findViewById(R.id.franchiees_mobile_textview);
       }else{
           childViewHolder = (ChildViewHolder) convertView.getTag();
       }
       // The address TextView is filled with the shop's city, read from the same ShopData as the
       // group row.
       childViewHolder.address.setText(DataList.get(groupPosition).getCity());
       childViewHolder.mob_number.setText(DataList.get(groupPosition).getMobNo());

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows accept clicks.
        return true;
    }

    private class ViewHolder {
        private TextView mNewsTextView;
        private TextView mHeadingTextView;
        private TextView mserialTextView;
    }

    private class ChildViewHolder {
        private TextView address;
        private TextView mob_number;
    }

}
