/*
 * Callbacks the invoice manager uses to report success, failure, session expiry or a network
 * error.
 */
package com.IxreDex.android.InvoiceSuperToAdmin;

public interface SuperToAdminInvoiceResponseListener {


    void onSuperToAdminInvoiceResponseReceived(SuperToAdminInvoiceResponsePojo inoviceResponsePojo);

    void onSuperToAdminInvoiceResponseFailed();

    void onSuperToAdminInvoiceSessionOutResponse();

    void onSuperToAdminInvoiceErrorresponse();

}
