/*
 * Passes the clicked position together with the Invoice at that position.
 */
package com.IxreDex.android.DeliveredStatusIBD;

public interface onItemDeliveredClick {
    public void onclickItemDeliveredId(int position, Invoice pending);
}
