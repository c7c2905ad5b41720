/*
 * Feeds a ListView with Invoice rows, each showing sales date, bill number, total purchase and
 * deposited amount. getView inflates a row only when no recycled view is supplied, caching its
 * four TextViews in a ViewHolder stored as the view tag so later binds skip the lookups. getCount,
 * getItem and getView all read the current backing list, so it must be non-null before the list is
 * shown. setFilter swaps in a new list and asks the ListView to redraw.
 */
package com.IxreDex.android.RequestSuperToAdminStatus;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.IxreDex.android.DeliveredStatusSuperToSub.RepurchaseResponsePojo;
import com.IxreDex.android.R;

import java.util.ArrayList;
import java.util.List;

public class SuperToAdminList_Confirmed_DetailsAdapter extends BaseAdapter {

    private Context context;
    private final LayoutInflater mInflater;
    private RepurchaseResponsePojo repurchaseResponsePojo;

    /**
     * Holds the caller's list by reference from the constructor, so the caller's later changes
     * show after a notify; setFilter replaces it with a private copy.
     */
    private List<Invoice> repurchaseResponseListObject;



    /**
     * The context must be a SuperToAdminStatusListActivity; it is used here only to obtain the
     * layout inflater.
     */
    public SuperToAdminList_Confirmed_DetailsAdapter(SuperToAdminStatusListActivity context, List<Invoice> repurchaseResponseListObject) {
        this.context = context;
        this.mInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.repurchaseResponseListObject = repurchaseResponseListObject;
    }

    @Override
    public int getCount() {

        // Logs on every call; the ListView calls this often during layout.
        Log.d("Count","getCount(), size: "+this.repurchaseResponseListObject.size());
        return  this.repurchaseResponseListObject.size();
    }

    @Override
    public Object getItem(int i) {
        Log.d("Count","getItem(), pos: "+i);
        return repurchaseResponseListObject.get(i);
    }

    @Override
    public long getItemId(int i) {
        Log.d("Count","getItemId(), pos: "+i);
        // The id is just the position, so after setFilter the same id can point to a different
        // invoice.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        ViewHolder holder;
        // A null view means no row is available for reuse, so one is inflated and its holder
        // attached; otherwise the holder is read back from the tag.
        if (view==null){
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.super_to_admin_row_item_id, parent, false);

            holder.txtSalesDate = (TextView)view.findViewById(R.id.txtSalesDate);
            holder.txtInvNo = (TextView)view.findViewById(R.id.txtInvNo);
            holder.txtamount = (TextView)view.findViewById(R.id.txtAmount);
            holder.Deposited_Amt = (TextView)view.findViewById(R.id.txtDeposited_Amt);
            view.setTag(holder);
        }
        else {
            holder = (ViewHolder)view.getTag();

        }
        holder.txtSalesDate.setText(repurchaseResponseListObject.get(position).getPd_Dt());
        // String.valueOf turns each value into text; passing a raw int to setText would instead be
        // looked up as a string resource id.
        holder.txtInvNo.setText(String.valueOf(repurchaseResponseListObject.get(position).getBill_No()));
        holder.txtamount.setText(String.valueOf(repurchaseResponseListObject.get(position).getTot_Pur()));
        holder.Deposited_Amt.setText(String.valueOf(repurchaseResponseListObject.get(position).getDeposited_Amt()));
        return view;
    }

    private class ViewHolder {
        private TextView txtSalesDate,txtInvNo,txtamount,Deposited_Amt;

    }
    // Replaces the shown items with a copy of the given list
    public void setFilter(ArrayList<Invoice> onlinePurchase){
        // A new list is built instead of clearing the current one, so the list first given to the
        // constructor is not emptied; a null argument throws at addAll.
        repurchaseResponseListObject = new ArrayList<>();
        repurchaseResponseListObject.addAll(onlinePurchase);
        notifyDataSetChanged();
    }

}
