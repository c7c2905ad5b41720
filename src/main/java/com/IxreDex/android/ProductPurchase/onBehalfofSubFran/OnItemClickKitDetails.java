/*
 * Callback for a kit button tap, reporting the row position and product id.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

public interface OnItemClickKitDetails {
    void kitItemClick(int value,String productId);
}
