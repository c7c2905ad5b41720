/*
 * Callback for a click on a list row, given its position and product.
 */
package com.IxreDex.android.DistributeSuperToSubFran;

public interface OnItemClickKitDetails {
    void kitItemClick(int position,Prod_Dtls object);
}
