/*
 * Callback for a kit row tap, given the row position and product id.
 */
package com.IxreDex.android.RequestSuperToAdmin;

public interface OnItemClickKitDetails {
    void kitItemClick(int position ,String p_id);
}
