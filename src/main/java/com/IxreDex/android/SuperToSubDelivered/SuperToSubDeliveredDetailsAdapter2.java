/*
 * Follows the same BaseAdapter pattern as SuperToSubDeliveredDetailsAdapter, but for Invoices2
 * rows and the repurchased_details_row2 layout. On first use getView inflates the row and caches
 * its TextViews in a ViewHolder held in the view's tag, then fills the date and amount from the
 * item at that position. setFilter replaces the shown list with a copy and redraws.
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

public class SuperToSubDeliveredDetailsAdapter2 extends BaseAdapter
{
    private final LayoutInflater mInflater;
    /**
     * List behind getCount, getItem and getView; replaced as a whole by setFilter.
     */
    private ArrayList<Invoices2> repurchaseResponseListObject;
    private SuperToSubDeliveredResponsePojo mSuperToSubDeliveredResponsePojo;
    private Context context;


    public SuperToSubDeliveredDetailsAdapter2(Context context, ArrayList<Invoices2> repurchaseResponseListObject )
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
        // The position itself is returned as the ID, so IDs shift whenever the list is filtered.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder = null;
        // Inflation and findViewById happen only for new rows; recycled rows take their holder
        // from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
           convertView = mInflater.inflate(R.layout.repurchased_details_row2, parent, false);
            holder.txtSalesDate2=(TextView)convertView.findViewById(R.id.txtSalesDate2);
            holder.txtInvNo2=(TextView)convertView.findViewById(R.id.txtInvNo2);
            holder.txtamount2=(TextView)convertView.findViewById(R.id.txtAmount2);
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder)convertView.getTag();
        }
        // Each bind writes the purchase date directly and the total through String.valueOf.
        holder.txtSalesDate2.setText(repurchaseResponseListObject.get(position).getPur_Dt());
        holder.txtamount2.setText(String.valueOf(repurchaseResponseListObject.get(position).getTot_Pur()));
        return convertView;
    }

    /**
     * Builds a new list from the given items instead of keeping the caller's reference, then
     * notifies the list view so it redraws.
     */
    public void setFilter(ArrayList<Invoices2> countryModels) {
        repurchaseResponseListObject=new ArrayList<>();
        repurchaseResponseListObject.addAll(countryModels);
        notifyDataSetChanged();

    }
    private class ViewHolder
    {
        private TextView txtSalesDate2,txtInvNo2,txtamount2;
    }

}
