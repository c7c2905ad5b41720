/*
 * One callback carrying a tapped row index and its InvoiceSold item.
 */
package com.IxreDex.android.SolIBDStatus;

public interface onItemSoldClick{
    void onclickItemSoldId(int position, InvoiceSold invoiceSold);
}
