/*
 * Tap callback that receives an adapter position and the Invoices item at that position.
 */
package com.IxreDex.android.SuperToSubDelivered;

public interface OnSuperToSubDeliveredItemClick {
    void onClickItem(int position,Invoices invoices);
}
