/*
 * Callback that receives only a clicked position, so the implementer must look up the item itself.
 */
package com.IxreDex.android.RequestSuperToAdminStatus;

public interface OnItemClickKitDetails {
    public void kitItemClick(int position);
}
