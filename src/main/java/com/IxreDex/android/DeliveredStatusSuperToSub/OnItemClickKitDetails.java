package com.IxreDex.android.DeliveredStatusSuperToSub;

/**
 * Callback receiving only the position of a clicked kit row.
 */
public interface OnItemClickKitDetails {
    public void kitItemClick(int pos);
}
