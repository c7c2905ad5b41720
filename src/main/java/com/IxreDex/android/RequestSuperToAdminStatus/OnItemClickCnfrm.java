/*
 * Callback that receives a clicked row's position together with its Invoice object.
 */
package com.IxreDex.android.RequestSuperToAdminStatus;

public interface OnItemClickCnfrm {
    public void onclickItem(int position, Invoice object1);
}
