package com.IxreDex.android.OnBehalfOfIBD;

/**
 * Declares four no-argument callbacks that report how a product scan request ended.
 */
interface ProductScanResponseListener {
    void onProductScanResponseReceived();
    void onProductScanSessionOutResponseReceived();
    void onProductScanResponseFailed();
    void onProductScanErrorresponse();
}
