/*
 * Feeds a ListView with Invoice2 rows, each showing purchase date, deposited amount and total
 * purchase, using a second row layout. getView inflates a row only when no recycled view is
 * supplied and keeps its three TextViews in a ViewHolder stored as the view tag. The count, the
 * items and the bound rows all come from one backing list that starts as the caller's list.
 * setFilter replaces that list with a copy and asks the ListView to redraw. The class has package
 * access, so only code in this package can create it.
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

class SuperToAdminList_Not_Confirmed_Adapter2 extends BaseAdapter {

    private Context context;
    private final LayoutInflater mInflater;
    private RepurchaseResponsePojo repurchaseResponsePojo;

    /**
     * Starts as the caller's list by reference; setFilter later swaps in a private copy.
     */
    private List<Invoice2> repurchaseResponseListObject;



    /**
     * The context must be a SuperToAdminStatusListActivity; it is used only to obtain the layout
     * inflater.
     */
    public SuperToAdminList_Not_Confirmed_Adapter2(SuperToAdminStatusListActivity context, List<Invoice2> repurchaseResponseListObject) {
        this.context = context;
        this.mInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.repurchaseResponseListObject = repurchaseResponseListObject;
    }

    @Override
    public int getCount() {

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
        // The id equals the position, so it identifies a slot rather than a particular invoice.
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        ViewHolder holder;
        // With no recycled view, a row is inflated and its holder cached in the tag; otherwise the
        // cached holder is reused and only the texts change.
        if (view==null){
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.super_to_admin_row_item_id2, parent, false);

            holder.txtSalesDate2 = (TextView)view.findViewById(R.id.txtSalesDate2);
            holder.DepositedAmt2 = (TextView)view.findViewById(R.id.txtDeposited_Amt2);
            holder.txtamount2 = (TextView)view.findViewById(R.id.txtAmount2);
            view.setTag(holder);
        }
        else {
            holder = (ViewHolder)view.getTag();

        }
        holder.txtSalesDate2.setText(repurchaseResponseListObject.get(position).getPur_Dt2());
        // Amounts go through String.valueOf so setText receives text rather than an int that it
        // would treat as a resource id.
        holder.DepositedAmt2.setText(String.valueOf(repurchaseResponseListObject.get(position).getDeposited_Amt2()));
        holder.txtamount2.setText(String.valueOf(repurchaseResponseListObject.get(position).getTot_Pur2()));
        return view;
    }

    private class ViewHolder {
        private TextView txtSalesDate2,DepositedAmt2,txtamount2;

    }
    // Replaces the shown items with a copy of the given list
    public void setFilter(ArrayList<Invoice2> onlinePurchase){
        // Building a new list keeps the constructor's list intact; a null argument throws at
        // addAll.
        repurchaseResponseListObject = new ArrayList<>();
        repurchaseResponseListObject.addAll(onlinePurchase);
        notifyDataSetChanged();
    }

}
