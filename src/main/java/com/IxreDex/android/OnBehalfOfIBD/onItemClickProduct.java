/*
 * Callback that reports the position of the product whose details were requested.
 */
package com.IxreDex.android.OnBehalfOfIBD;

public interface onItemClickProduct {
    public void onClickProductDetails(int position);
}
