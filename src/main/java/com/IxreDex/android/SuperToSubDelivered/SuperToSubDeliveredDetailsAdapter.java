/*
 * Binds a list of Invoices to the rows of a BaseAdapter-backed list, showing purchase date, bill
 * number, total and franchise ID for each. getView inflates the row layout only when no recycled
 * view is given and caches its TextViews in a ViewHolder stored as the view's tag. setFilter swaps
 * in a new list and asks the list to redraw.
 */
package com.IxreDex.android.SuperToSubDelivered;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.IxreDex.android.R;

import java.util.ArrayList;

public class SuperToSubDeliveredDetailsAdapter extends BaseAdapter
{
    private final LayoutInflater mInflater;
    /**
     * Rows currently shown; starts as the caller's list and is replaced by a copy on each
     * setFilter call.
     */
    private ArrayList<Invoices> repurchaseResponseListObject;
    private SuperToSubDeliveredResponsePojo mSuperToSubDeliveredResponsePojo;
    private Context context;


    public SuperToSubDeliveredDetailsAdapter(Context context,ArrayList<Invoices> repurchaseResponseListObject )
    {
        this.context = context;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.repurchaseResponseListObject = repurchaseResponseListObject;

    }

    @Override
    public int getCount()
    {
      Log.d("Count","getCount(), size: "+ repurchaseResponseListObject.size());
        return  repurchaseResponseListObject.size();
    }

    @Override
    public Object getItem(int position)
    {
        Log.d("Count","getItem(), pos: "+position);
        return  repurchaseResponseListObject.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        Log.d("Count","getItemId(), pos: "+position);
        // Positions double as IDs, so an ID stays stable only until the list changes.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder = null;
        // A null convertView means no recycled row is available, so one is inflated and its
        // TextViews looked up once; otherwise the holder saved in the tag is reused.
        if (convertView == null) {
            holder = new ViewHolder();
           convertView = mInflater.inflate(R.layout.supertosub_delivered_details_row, parent, false);
            holder.txtSalesDate=(TextView)convertView.findViewById(R.id.supertosub_delivered_txtSalesDate);
            holder.txtInvNo=(TextView)convertView.findViewById(R.id.supertosub_delivered_txtInvNo);
            holder.txtamount=(TextView)convertView.findViewById(R.id.supertosub_delivered_txtAmount);
            holder.txtFranId=(TextView)convertView.findViewById(R.id.supertosub_delivered_txtFranId);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder)convertView.getTag();
        }
        holder.txtSalesDate.setText(repurchaseResponseListObject.get(position).getPur_Dt());
        // Bill_No, Tot_Pur and Fran_id are converted with String.valueOf before display, while
        // Pur_Dt is set directly.
        holder.txtInvNo.setText(String.valueOf(repurchaseResponseListObject.get(position).getBill_No()));
        holder.txtamount.setText(String.valueOf(repurchaseResponseListObject.get(position).getTot_Pur()));
        holder.txtFranId.setText(String.valueOf(repurchaseResponseListObject.get(position).getFran_id()));
        return convertView;
    }

    /**
     * Copies the given items into a fresh ArrayList, so later changes to the caller's list do not
     * reach this adapter, then triggers a redraw.
     */
    public void setFilter(ArrayList<Invoices> countryModels) {
        repurchaseResponseListObject=new ArrayList<>();
        repurchaseResponseListObject.addAll(countryModels);
        notifyDataSetChanged();

    }
    private class ViewHolder
    {
        private TextView txtSalesDate,txtInvNo,txtamount,txtFranId;
    }

}
