/*
 * Builds franchisee rows for a spinner from title_row_item, each showing one Fran_Id's
 * FranchiseeName. Size and items come straight from the constructor's list at each call, so
 * entries must not be null.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.IxreDex.android.R;

import java.util.ArrayList;

/**
 * Spinner adapter over the franchisee list, with each row showing FranchiseeName. Rows map one to
 * one to the list, which is kept by reference.
 */
class ProdPurFranNameAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<Fran_Id> franIds;

    public ProdPurFranNameAdapter(Context context, ArrayList<Fran_Id> list) {
        mContext = context;
        franIds = list;
    }

    @Override
    public int getCount() {
        return franIds.size();
    }

    @Override
    public Object getItem(int i) {
        return franIds.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids carry nothing from Fran_Id itself.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View viewToUse = convertView;
        // A recycled row keeps its inflated layout and only gets new text; a fresh row is inflated
        // without attaching because the spinner adds it.
        if (viewToUse == null) {
            viewToUse = LayoutInflater.from(mContext).inflate(R.layout.title_row_item, parent, false);
        }
        ((TextView) viewToUse.findViewById(R.id.title_row_id)).setText(franIds.get(position).getFranchiseeName());
        return viewToUse;
    }
}
