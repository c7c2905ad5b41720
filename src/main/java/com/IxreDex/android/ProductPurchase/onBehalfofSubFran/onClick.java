/*
 * Callback receiving a product id, its position and whether it is a kit.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

public interface onClick {
    void onItemClick(String Prod_Id,int position,boolean IsKit);

}
