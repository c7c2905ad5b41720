/*
 * Callback that receives a tapped row's position and its Req_List record.
 */
package com.IxreDex.android.DistributeSuperToSubFran;

public interface onItemDistClick {

    void onclickItemDisId(int position, Req_List required);
}
