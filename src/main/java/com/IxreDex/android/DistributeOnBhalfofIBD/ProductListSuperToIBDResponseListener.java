/*
 * Callbacks for a product-list call: one delivers the parsed response, and three signal failure,
 * an error response or session expiry.
 */
package com.IxreDex.android.DistributeOnBhalfofIBD;

public interface ProductListSuperToIBDResponseListener {

    void onProductListSuperToSubResponseReceived(ProductListSuperToIBDResponsePojo mProductSuperToIBDResponsePojo);

    void onProductListSuperToSubResponseFailed();

    void onProductListSuperToSubErrorresponse();

    void onSessionOutResponse();
}
