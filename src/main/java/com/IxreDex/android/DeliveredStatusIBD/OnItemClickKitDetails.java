/*
 * Reports the adapter position of a product row whose kit link was tapped.
 */
package com.IxreDex.android.DeliveredStatusIBD;

public interface OnItemClickKitDetails {
    public void kitItemClick(int position);
}
