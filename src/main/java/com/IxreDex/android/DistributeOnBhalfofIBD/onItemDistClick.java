/*
 * Receives a tapped request row's position and its Req_List entry.
 */
package com.IxreDex.android.DistributeOnBhalfofIBD;

public interface onItemDistClick {
     void onclickItemDisId(int position,Req_List mReq_list);
}
