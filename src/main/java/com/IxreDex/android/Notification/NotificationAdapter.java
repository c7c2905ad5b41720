/*
 * Adapts the reply's notification list to a ListView, filling one inflated row per entry with its
 * date, title and message. Rows are recycled. A new row gets a ViewHolder stored as its tag, and a
 * reused row takes its holder back from the tag, so the three text views are looked up only once
 * per row.
 */
package com.IxreDex.android.Notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.IxreDex.android.R;

import java.util.List;

/**
 * One row per notification: its date, title and message.
 */
public class NotificationAdapter extends BaseAdapter {
    private List<NotificationData> DataList;
    private final LayoutInflater mInflater;

    public NotificationAdapter(Context context, List<NotificationData> myList) {
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The list is kept as passed in, and getCount and getView read it directly, so it must not
        // be null.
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
        // Items have no id of their own, so the position serves as one.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with attachToRoot false lets the ListView add the row itself, while the
            // parent's layout params still apply to it.
            convertView = mInflater.inflate(R.layout.notification_row_item, parent, false);
            convertView.setTag(holder);
            holder.mDateTextView = convertView.findViewById(R.id.notification_date_textview);
            holder.mTitleTextView = convertView.findViewById(R.id.notification_title_textview);
            holder.mMessageTextView = convertView.findViewById(R.id.notification_message_textview);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mDateTextView.setText(DataList.get(position).getDate());
        holder.mTitleTextView.setText(DataList.get(position).getTitle());
        holder.mMessageTextView.setText(DataList.get(position).getMessage());

        return convertView;
    }

    private class ViewHolder {
        private TextView mDateTextView;
        private TextView mTitleTextView;
        private TextView mMessageTextView;
    }
}
