/*
 * Tap callback that receives a row position and the Invoices2 item at that position.
 */
package com.IxreDex.android.SuperToSubDelivered;

public interface OnSuperToSubDeliveredItemClickNotCnfrm {
    void onSuperToSubDeliveredClickItemNotCnfrm(int position, Invoices2 invoices2);
}
