/*
 * Shows each Req_List as one row with its purchase date, requesting id and total, and passes a tap
 * on a row to the onItemDistClick callback with that row's position and record. Every bind and
 * count reads mReq_list directly, so setFilter replaces that list and then asks the RecyclerView
 * to redraw every row.
 */
package com.IxreDex.android.DistributeSuperToSubFran;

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

class RecyclerviewDistributeSupToSubAdapter extends RecyclerView.Adapter<RecyclerviewDistributeSupToSubAdapter.MyHolderView>
{
    private static final String TAG =RecyclerviewDistributeSupToSubAdapter.class.getSimpleName();
    private Context mContext;
    ArrayList<Req_List> mReq_list;

    /**
     * Keeps the caller's list by reference, so the caller's edits show after the next bind; the
     * list must not be null because getItemCount calls size on it.
     */
    public RecyclerviewDistributeSupToSubAdapter(DistributeSupToSubActivity ctx,
                                                 ArrayList<Req_List> reqList,
                                                 onItemDistClick onItemDistClick)
    {
        mContext            = ctx;
        mReq_list             = reqList;
        this.mOnItemDistClick  = onItemDistClick;

    }

    onItemDistClick mOnItemDistClick ;

    @NonNull
    @Override
    public MyHolderView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.distribute_fran_details_row_item_id,parent,false);
        return new MyHolderView(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolderView holder, final int position) {

        holder.txtReqDate.setText(mReq_list.get(position).getPur_Dt());
        holder.txtFranID.setText(mReq_list.get(position).getReqFromSubFran());
        holder.txtAmt.setText(mReq_list.get(position).getTot_Pur());
        // The listener is replaced on every bind, so a recycled row never keeps the previous
        // item's listener; it uses the position passed to this bind to fetch the record when
        // tapped.
        holder.mlinear_lay_dis_sup_to_fran_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemDistClick.onclickItemDisId(position,mReq_list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // Runs each time RecyclerView asks for the count, which happens many times during layout
        // and scrolling.
        Log.e(TAG, "getItemCount: getItemCountgetItemCount" + mReq_list.size());
        return mReq_list.size();

    }

    public class MyHolderView extends RecyclerView.ViewHolder
    {
        private TextView txtReqDate,txtAmt,txtFranID;
        private LinearLayout mlinear_lay_dis_sup_to_fran_id;

        public MyHolderView(@NonNull View itemView) {
            super(itemView);

            txtReqDate = itemView.findViewById(R.id.txtReqDate);
            txtAmt     = itemView.findViewById(R.id.txtAmt);
            txtFranID  = itemView.findViewById(R.id.txtFranID);
            mlinear_lay_dis_sup_to_fran_id  = itemView.findViewById(R.id.linear_lay_dis_sup_to_fran_id);
        }
    }
    /**
     * Copies mReqListNew into a fresh list, so later changes to the argument do not reach the
     * rows; notifyDataSetChanged rebinds all rows because no single change is reported.
     */
    public void setFilter(ArrayList<Req_List> mReqListNew) {
        mReq_list =new ArrayList<>();
        mReq_list.addAll(mReqListNew);
        notifyDataSetChanged();
    }
}
