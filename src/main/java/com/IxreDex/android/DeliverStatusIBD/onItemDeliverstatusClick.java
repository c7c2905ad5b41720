/*
 * Callback the adapter calls with a tapped row's position and PurRefBill.
 */
package com.IxreDex.android.DeliverStatusIBD;

public interface onItemDeliverstatusClick {
    void onclickItemDeliverstatusId(int position, String purRefBill);
}
