/*
 * Tap callback that reports only the position of the tapped row.
 */
package com.IxreDex.android.SuperToSubDelivered;

public interface OnSuperToSubDeliveredItemClickKitDetails {
    void supertosubdeliveredkitItemClick (int position);
}
