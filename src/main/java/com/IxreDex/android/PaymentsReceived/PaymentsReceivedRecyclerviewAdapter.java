/*
 * Binds a list of received-payment records to RecyclerView rows. Each row inflates
 * payment_received_row_item, its ViewHolder looks up the nine text views once, and
 * onBindViewHolder copies the record at that position into them. The list is kept by reference, so
 * the row count follows its current size.
 */
package com.IxreDex.android.PaymentsReceived;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.IxreDex.android.R;

import java.util.ArrayList;

class PaymentsReceivedRecyclerviewAdapter extends RecyclerView.Adapter<PaymentsReceivedRecyclerviewAdapter.ViewHolder> {


    Context mContext;
    /**
     * Used directly as the data source with no copy. Changes to this list reach the screen only
     * after the adapter is notified.
     */
    ArrayList<PaymentReceived> mPaymentReceivedDetails;


    public PaymentsReceivedRecyclerviewAdapter(Context context, ArrayList<PaymentReceived> paymentReceivedDetails) {
        this.mContext = context;
        this.mPaymentReceivedDetails = paymentReceivedDetails;

    }

    /**
     * Finds each row's text views once when the row is created, so binding only sets text and
     * never searches the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView prSrNo, prDate, prAmt, prTds, prSC, prChequeAmount, prCheque_No, prBankName, prBankBranch;


        public ViewHolder(View view) {
            super(view);


            prSrNo = (TextView) view.findViewById(R.id.txt_srno_value_id);
            prDate = (TextView) view.findViewById(R.id.txt_Payment_Received_Date_value_ID);
            prAmt = (TextView) view.findViewById(R.id.txt_Payment_Received_Amount_value_id);
            prTds = (TextView) view.findViewById(R.id.txt_Payment_Received_Tds_value_id);
            prSC = (TextView) view.findViewById(R.id.txt_Payment_Received_SC_value_id);
            prChequeAmount = (TextView) view.findViewById(R.id.txt_Payment_Received_Cheque_Amt_value_id);
            prCheque_No = (TextView) view.findViewById(R.id.txt_Payment_Received_Cheque_No_value_id);
            prBankName = (TextView) view.findViewById(R.id.txt_Payment_Received_Bank_Name_value_id);
            prBankBranch = (TextView) view.findViewById(R.id.txt_bank_branch_value_id);


        }
    }

    @Override
    public PaymentsReceivedRecyclerviewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing false for attachToRoot lets RecyclerView attach the row itself, while parent
        // still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.payment_received_row_item, parent, false);

        return new PaymentsReceivedRecyclerviewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final PaymentsReceivedRecyclerviewAdapter.ViewHolder holder, final int position) {

        holder.prSrNo.setText(mPaymentReceivedDetails.get(position).getSrNo());
        // The date column shows the cheque date (getChkDt), and the branch column further down
        // shows getPlace.
        holder.prDate.setText(mPaymentReceivedDetails.get(position).getChkDt());
        holder.prAmt.setText(mPaymentReceivedDetails.get(position).getAmount());
        holder.prTds.setText(mPaymentReceivedDetails.get(position).getTDS());
        holder.prSC.setText(mPaymentReceivedDetails.get(position).getSC());
        holder.prChequeAmount.setText(mPaymentReceivedDetails.get(position).getChkAmt());
        holder.prCheque_No.setText(mPaymentReceivedDetails.get(position).getChkNo());
        holder.prBankName.setText(mPaymentReceivedDetails.get(position).getBankName());
        holder.prBankBranch.setText(mPaymentReceivedDetails.get(position).getPlace());


    }

    @Override
    public int getItemCount() {

        // Throws NullPointerException if the adapter was built with a null list.
        return mPaymentReceivedDetails.size();
    }


}
