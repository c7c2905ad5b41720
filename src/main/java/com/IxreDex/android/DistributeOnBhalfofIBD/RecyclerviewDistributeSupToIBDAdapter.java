/*
 * Shows request entries as rows of date, IBD id and total, and passes a tapped row to the
 * onItemDistClick callback. The adapter keeps the list given to the constructor by reference until
 * setFilter swaps in a copy of a new list and asks the view to rebind every row.
 */
package com.IxreDex.android.DistributeOnBhalfofIBD;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.R;

import java.util.ArrayList;

class RecyclerviewDistributeSupToIBDAdapter  extends RecyclerView.Adapter<RecyclerviewDistributeSupToIBDAdapter.MyHolderView> {
    private static final String TAG = "RecyclerviewDistributeSupToIBDAdapter";
    private Context mContext;
    ArrayList<Req_List> mReq_list;
    onItemDistClick mOnItemDistClick;

    /**
     * req_list must not be null, since getItemCount calls size() on it.
     */
    public RecyclerviewDistributeSupToIBDAdapter(DistributeSupToIBDActivity distributeSupToIBDActivity, ArrayList<Req_List> req_list, onItemDistClick mOnItemDistClick) {
        this.mContext = distributeSupToIBDActivity;
        this.mReq_list = req_list;
        this.mOnItemDistClick = mOnItemDistClick;
    }

    @Override
    public MyHolderView onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //row layout is inflated
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.distribute_ibd_list_row_item_id, viewGroup, false);
        //inflated view is passed to viewHolder
        return new MyHolderView(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyHolderView myHolderView, final int position) {
        //will set the data one by one
        myHolderView.txtReqDate.setText(mReq_list.get(position).getPur_Dt());
        myHolderView.txtFranID.setText(mReq_list.get(position).getIBD_Id());
        myHolderView.txtAmt.setText(mReq_list.get(position).getTot_Pur());
        //click function through interface and inner listener
        myHolderView.mlinear_lay_dis_sup_to_fran_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time. After setFilter,
                // notifyDataSetChanged rebinds the rows, so positions match the filtered list
                // again.
                mOnItemDistClick.onclickItemDisId(position,mReq_list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Logs the size at error level each time it is called.
        Log.e(TAG, "getItemCount: getItemCountgetItemCount"+ mReq_list.size());
        //return number of rows/ elements
        return mReq_list.size();
    }

    //holds the views of one row
    public class MyHolderView extends RecyclerView.ViewHolder {
        private TextView txtReqDate, txtAmt, txtFranID;
        private LinearLayout mlinear_lay_dis_sup_to_fran_id;
        public MyHolderView(View itemView) {
            super(itemView);

            // Looks up the row's views once per holder, so binding does not search the view tree
            // again.
            txtReqDate=(TextView)itemView.findViewById(R.id.txtReqDate);
            txtAmt=(TextView)itemView.findViewById(R.id.txtAmt);
            txtFranID=(TextView)itemView.findViewById(R.id.txtFranID);
            mlinear_lay_dis_sup_to_fran_id=(LinearLayout)itemView.findViewById(R.id.linear_lay_dis_sup_to_fran_id);
        }
    }
    //used to filter purpose
    public void setFilter(ArrayList<Req_List> newList) {
        // A fresh list is built, so later edits to newList do not reach the adapter. A null
        // newList throws in addAll.
        mReq_list=new ArrayList<>();
        mReq_list.addAll(newList);
        // Without this the view would not redraw for the new list.
        notifyDataSetChanged();
    }
}
