/*
 * Callback for a tap on an Invoice2 row, with its position.
 */
package com.IxreDex.android.RequestSuperToAdminStatus;

public interface onItemClickNotCnfrm {

    public void onClickNotCnfrm(int position, Invoice2 onItemInvoice);

}
