/*
 * Binds a list of Features_Data rows into a RecyclerView using two row layouts. A row whose
 * View_Flag is "I" gets the payment layout, with cheque, bank, amount and deduction fields. Any
 * other row gets the shorter layout, with serial, date, bill, transfer target and amount.
 * getItemViewType decides the type both when holders are created and when they are bound, so the
 * two steps agree on the holder class. Values are shown as given, with no formatting.
 */
package com.IxreDex.android.PaymentStatement;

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

public class FeatureDataRecyclerviewAdapter extends RecyclerView.Adapter {

    Context mContext;
    /**
     * View type codes returned by getItemViewType and switched on when creating and binding
     * holders.
     */
    private static final int PAYMENT_VIEW = 1;
    private static final int BINARY_VIEW = 2;

    private ArrayList<Features_Data> features_data;
    /**
     * Copied from the list size at construction, so the count stays fixed even if the list changes
     * later.
     */
    int total_types;



    public FeatureDataRecyclerviewAdapter(Context mContext, ArrayList<Features_Data> features_data) {

        this.features_data = features_data;
        this.mContext = mContext;
        total_types = features_data.size();
    }


    @Override
    public int getItemViewType(int position) {

        // equals is called on View_Flag, so it must be non-null. The comparison is case-sensitive,
        // so "i" gets the binary layout.
        if (features_data.get(position).getView_Flag().equals("I")) {
            return PAYMENT_VIEW;
        } else {
            return BINARY_VIEW;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // here we are building the viewholder depending upon the view type
        View view;

        switch (viewType) {
            case PAYMENT_VIEW:
                // Inflated with attachToRoot false because RecyclerView attaches the row view
                // itself.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.first_sale_child, parent, false);
                PaymentView paymentView = new PaymentView(view);
                Log.e("", "oncreate holder : " + viewType);
                // Marked not recyclable, so this holder is not reused for other positions once its
                // row scrolls away.
                paymentView.setIsRecyclable(false);
                return paymentView;

            case BINARY_VIEW:

                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.next_sale_child, parent, false);
                BinaryView binaryView = new BinaryView(view);
                binaryView.setIsRecyclable(false);
                return binaryView;
        }

        // getItemViewType only returns the two codes above, so this path is not reached.
        return null;

    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int Type;
        // The type is recomputed from the row rather than taken from the holder. It matches the
        // type used when the holder was created, so the casts below hold.
        Type = getItemViewType(position);
        switch (Type) {

            case PAYMENT_VIEW:

                PaymentView paymentView = (PaymentView) holder;
                paymentView.SrNo1.setText(features_data.get(position).getSrNo1());
                paymentView.chkno.setText(features_data.get(position).getChkno());
                paymentView.bank.setText(features_data.get(position).getBank());
                paymentView.chkDate.setText(features_data.get(position).getChkDate());
                paymentView.Amount.setText(features_data.get(position).getAmount());
                paymentView.TDS.setText(features_data.get(position).getTDS());
                paymentView.Sc.setText(features_data.get(position).getSc());
                paymentView.ProdDed.setText(features_data.get(position).getProdDed());
                paymentView.chkamt.setText(features_data.get(position).getChkamt());
                break;


            case BINARY_VIEW:
                BinaryView binaryView = (BinaryView) holder;
                binaryView.SrNo2.setText(features_data.get(position).getSrNo2());
                binaryView.CalDate.setText(features_data.get(position).getCalDate());
                binaryView.BillNo.setText(features_data.get(position).getBillNo());
                // The TransTo view is filled from getTranTo; the holder and the model spell the
                // name differently.
                binaryView.TransTo.setText(features_data.get(position).getTranTo());
                binaryView.Amt.setText(features_data.get(position).getAmt());
                break;

            default:
                return;
        }

    }


    @Override
    public int getItemCount() {
        // Returns the size captured in the constructor; for example, 5 rows at construction means
        // 5 items even after the list grows.
        return total_types;
    }

    /**
     * Holds the nine TextViews of first_sale_child, each looked up once when the holder is built.
     */
    public static class PaymentView extends RecyclerView.ViewHolder {
        private TextView chkamt ,SrNo1,chkno,bank,chkDate,Amount,TDS,Sc,ProdDed;

        public PaymentView(View itemView) {
            super(itemView);
            SrNo1 = itemView.findViewById(R.id.icd_SrNo1);
            chkno = itemView.findViewById(R.id.icd_checkno);
            bank = itemView.findViewById(R.id.icd_bank);
            chkDate = itemView.findViewById(R.id.icd_chadate);
            Amount = itemView.findViewById(R.id.icd_amount);
            TDS = itemView.findViewById(R.id.icd_tds);
            Sc = itemView.findViewById(R.id.icd_sc);
            ProdDed = itemView.findViewById(R.id.icd_prodad);
            chkamt = itemView.findViewById(R.id.icd_chqamt);

        }
    }

    /**
     * Holds the five TextViews of next_sale_child; ArrowButton is not looked up here and stays
     * null.
     */
    public static class BinaryView extends RecyclerView.ViewHolder {
        private TextView SrNo2, CalDate, BillNo, TransTo, Amt;
        ImageButton ArrowButton;


        public BinaryView(View itemView) {
            super(itemView);
            SrNo2 = itemView.findViewById(R.id.binary_SrNo2);
            CalDate = itemView.findViewById(R.id.binary_CalDate);
            BillNo = itemView.findViewById(R.id.binary_ibdid);
            TransTo = itemView.findViewById(R.id.binary_codeno);
            Amt  = itemView.findViewById(R.id.binary_paidlpt);


        }
    }
}
