package com.IxreDex.android.DeliveredStatusSuperToSub;

/**
 * Callback receiving a clicked row's position together with its Invoice2.
 */
public interface OnItemClickNotCnfrm {
    public void onClickItemNotCnfrm(int pos, Invoice2 invoice2_List);
}
