package com.IxreDex.android.DeliveredStatusSuperToSub;

/**
 * Callback receiving a clicked row's position together with its Invoice.
 */
public interface OnItemClick {
    public void onClickItem(int pos, Invoice invoice_List);
}
