/*
 * Callback for a kit details click, given the row position and that row's product id.
 */
package com.IxreDex.android.OnBehalfOfIBD;

public interface OnItemClickKitDetails {
    public void kitItemClick(int pos,String productID);
}
