/*
 * Four callbacks that report how a product stock request ended: success, rejection, session
 * timeout or network error.
 */
package com.IxreDex.android.ProductsStockDetails;

public interface ProdStockResponseListener {

    void onProdStockResponseReceived();

    void onProdStockResponseFailed();

    void onProdStockSessionOutResponseReceived();

    void onProdStockErrorresponse();
}
