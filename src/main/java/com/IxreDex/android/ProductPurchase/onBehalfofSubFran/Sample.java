/*
 * Callback passing a clicked item's id, name, code and position.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

public interface Sample {
    void onSampleClick(String id,String name,String code,int Position);


}
