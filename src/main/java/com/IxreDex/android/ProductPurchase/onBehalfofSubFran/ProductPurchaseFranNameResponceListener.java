/*
 * The four outcomes of a franchisee-name request; ProdPurFranStateCityActivity implements them to
 * fill its franchisee spinner.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

public interface ProductPurchaseFranNameResponceListener {
    void onProductPurchaseFranNameResponseReceived();
    void onProductPurchaseFranNameResponseFailed();
    void onProductPurchaseFranNameSessionOutResponseReceived();
    void onProductPurchaseFranNameErrorresponse();
}
