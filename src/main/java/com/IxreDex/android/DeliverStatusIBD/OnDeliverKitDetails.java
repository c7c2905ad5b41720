/*
 * Callback that reports which product row's kit link was tapped.
 */
package com.IxreDex.android.DeliverStatusIBD;

public interface OnDeliverKitDetails {
    void onItemDeliverKitDetails(int postion);
}
