/*
 * Callback reporting only the position of a clicked product item.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

public interface onItemClickProduct {
    void onClickProductDetails(int position);
}
