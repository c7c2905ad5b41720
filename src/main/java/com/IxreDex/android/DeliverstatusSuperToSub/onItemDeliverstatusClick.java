/*
 * Callback for taps on a delivery-status row or its button.
 */
package com.IxreDex.android.DeliverstatusSuperToSub;

public interface onItemDeliverstatusClick {
    void onclickItemDeliverstatusId(int position, String purRefBill, Req_List mReq_list);
}
