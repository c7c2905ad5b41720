package com.IxreDex.android.Sales;

/**
 * Outcomes of the sales detail request: success, session out, a rejected reply and no usable reply.
 */
public interface SalesDetailResponseListener {
    void onSalesDetailResponseReceived();
    void onSalesDetailSessionOutResponseReceived();
    void onSalesDetailResponseFailed();
    void onSalesDetailErrorresponse();
}
