/*
 * Callback for a tap on a product row's kit-details view.
 */
package com.IxreDex.android.DeliverstatusSuperToSub;

public interface OnDeliverKitDetails {
    public abstract void onItemDeliverKitDetails(int position, Prod_Dtls item);

}
