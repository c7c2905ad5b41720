/*
 * Shows payment summary rows in a RecyclerView using two layouts. Rows whose flag is a non-empty
 * string get the clickable layout with an arrow button, and rows with an empty flag get a plain
 * layout. getItemViewType picks the layout, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder fills the name, due and paid texts from the same Summary_Arr. Tapping a
 * clickable row, or its arrow, passes the row position to the onArrowbuttonclick callback.
 */
package com.IxreDex.android.PaymentSummary;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.R;

import java.util.ArrayList;

public class PaymentSumRecyclerviewAdapter extends RecyclerView.Adapter {

    Context mContext;
    String positionid;
    /**
     * The row count is taken once from the list size in the constructor. Items added to or removed
     * from the list later are not counted unless a new adapter is built.
     */
    int total_types;
    private ArrayList<Summary_Arr> dataSet;
    private onArrowbuttonclick mOnarrowclick;


    /**
     * These view type codes are returned by getItemViewType and switched on when holders are
     * created and bound.
     */
    private static final int VIEW_WITHOUT_CLICK = 1;
    private static final int VIEW_WITH_CLICK = 2;

    public PaymentSumRecyclerviewAdapter(Context context, ArrayList<Summary_Arr> data,onArrowbuttonclick onArrowbuttonclick) {
        this.dataSet = data;
        this.mContext = context;
        mOnarrowclick = onArrowbuttonclick;

        total_types = dataSet.size();
    }


    @Override
    public int getItemViewType(int position) {


        // An empty flag selects the plain layout. A null flag throws a NullPointerException here,
        // so every item needs a non-null flag.
        if (dataSet.get(position).getSummary_Inc_Flag().equals("")) {
            return VIEW_WITHOUT_CLICK;
        } else {

            return VIEW_WITH_CLICK;
        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        // create a new view
        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {
            case VIEW_WITH_CLICK:
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_summary_first_layout, parent, false);
                viewHolder = new FirstTypeViewHolder(v1);
                // Marking the holder non-recyclable keeps RecyclerView from reusing it for another
                // row, so each row keeps its own inflated view and click listeners.
                viewHolder.setIsRecyclable(false);
                break;
            case VIEW_WITHOUT_CLICK:
                v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_summary_second_layout, parent, false);
                viewHolder = new SecondTypeViewHolder(v1);
                viewHolder.setIsRecyclable(false);
                break;
            default:
                // getItemViewType only produces the two codes above, so this branch is not
                // reached.
                return null;
        }
        return viewHolder;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The type is recomputed from the same item, so the casts below match the holder that
        // onCreateViewHolder built for that type.
        final int viewType=getItemViewType(position);

        switch (viewType) {
            case VIEW_WITH_CLICK:
                final FirstTypeViewHolder firstTypeViewHolder = (FirstTypeViewHolder) holder;
                firstTypeViewHolder.FirstIncentive_text.setText(dataSet.get(position).getSummary_Inc_Name());

                firstTypeViewHolder.DueText.setText(dataSet.get(position).getSummary_Inc_Due());
                firstTypeViewHolder.ReceiveText.setText(dataSet.get(position).getSummary_Inc_Paid());

                // Both the whole row and the arrow button report the position captured at bind
                // time to the same callback, so either tap gives the same result.
                firstTypeViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("TAG"," Arrow Button clicked");
                        mOnarrowclick.onArrowbuttonclick(position);
                    }
                });

                firstTypeViewHolder.ArrowButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        mOnarrowclick.onArrowbuttonclick(position);
                    }
                });
                break;

            case VIEW_WITHOUT_CLICK:
                final SecondTypeViewHolder secondTypeViewHolder = (SecondTypeViewHolder) holder;
                secondTypeViewHolder.Secondtincentive_text.setText(dataSet.get(position).getSummary_Inc_Name());

                secondTypeViewHolder.Secondtincentive_DueText.setText(dataSet.get(position).getSummary_Inc_Due());
                secondTypeViewHolder.Secondtincentive_ReceiveText.setText(dataSet.get(position).getSummary_Inc_Paid());
                break;
        }
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return total_types;
    }

    /**
     * Holds the views of the clickable layout; only this layout has the arrow button.
     */
    public static class FirstTypeViewHolder extends RecyclerView.ViewHolder {

        TextView FirstIncentive_text, DueText, ReceiveText;
         ImageButton ArrowButton;

        public FirstTypeViewHolder(View itemView) {
            super(itemView);

            this.FirstIncentive_text = (TextView) itemView.findViewById(R.id.firstincentive_text);
            this.DueText = (TextView) itemView.findViewById(R.id.firstincentive_due_text);
            this.ReceiveText = (TextView) itemView.findViewById(R.id.firstincentive_received_text);
            this.ArrowButton=(ImageButton) itemView.findViewById(R.id.firstIncentives_arrow);
        }
    }

    /**
     * Holds the views of the plain layout: the same three texts, but no button.
     */
    public static class SecondTypeViewHolder extends RecyclerView.ViewHolder {
        TextView Secondtincentive_text, Secondtincentive_DueText, Secondtincentive_ReceiveText;

        public SecondTypeViewHolder(View itemView) {
            super(itemView);

            this.Secondtincentive_text = (TextView) itemView.findViewById(R.id.secondtincentive_text);
            this.Secondtincentive_DueText = (TextView) itemView.findViewById(R.id.secondtincentive_due_text);
            this.Secondtincentive_ReceiveText = (TextView) itemView.findViewById(R.id.secondtincentive_received_text);
        }
    }
}
