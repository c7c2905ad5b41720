/*
 * The four outcomes of a district request; ProdPurFranStateCityActivity implements them to fill or
 * clear its district spinner.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

interface ProductPurchaseDistrictResponseListener {
    void onProductPurchaseDistrictResponseReceived();
    void onProductPurchaseDistrictResponseFailed();
    void onProductPurchaseDistrictSessionOutResponseReceived();
    void onProductPurchaseDistrictErrorresponse();
}
