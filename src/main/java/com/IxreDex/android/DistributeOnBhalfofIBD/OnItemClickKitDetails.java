/*
 * Reports a clicked position together with its Prod_Dtls row.
 */
package com.IxreDex.android.DistributeOnBhalfofIBD;

public interface OnItemClickKitDetails {
    void kitItemClick(int pos, Prod_Dtls prod_dtls);

}
