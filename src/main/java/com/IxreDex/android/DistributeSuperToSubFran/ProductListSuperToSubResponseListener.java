/*
 * Callbacks for one request: the success method gets the parsed reply, while the other three carry
 * no data.
 */
package com.IxreDex.android.DistributeSuperToSubFran;

public interface ProductListSuperToSubResponseListener {
	public void onProductListSuperToSubResponseReceived(ProductListSuperToSubResponsePojo response);
	public void onProductListSuperToSubResponseFailed();

	public void onProductListSuperToSubErrorresponse();
	public void onSessionOutResponse();

}
