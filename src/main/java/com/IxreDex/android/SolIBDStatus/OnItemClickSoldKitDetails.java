/*
 * Single callback that receives the position of a clicked sold-kit item.
 */
package com.IxreDex.android.SolIBDStatus;

public interface OnItemClickSoldKitDetails
{
    public void soldkitItemClick(int position);
}
