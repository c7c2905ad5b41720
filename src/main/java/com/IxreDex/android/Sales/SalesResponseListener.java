/*
 * SalesManager calls one of these for each handled sales reply or transport failure.
 */
package com.IxreDex.android.Sales;

public interface SalesResponseListener {
    public void onSalesResponseReceived();
    public void onSalesResponseFailed();
    public void onSalesSessionOutResponseReceived();
    public void onSalesErrorresponse();
}
