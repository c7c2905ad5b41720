/*
 * ReqSuperToAdmin_Manager calls one of these for each checkout reply: reason code 1, code 2, any
 * other code, or a network failure.
 */
package com.IxreDex.android.RequestSuperToAdmin;

public interface SuperToAdminCheckoutResponseListener 
{

	public void onSuperToAdminCheckoutResponseReceived();

	public void onSuperToAdminCheckoutResponseFailed();

	public void onSuperToAdminCheckoutSessionOutResponseReceived();

	public void onSuperToAdminCheckoutErrorresponse();
}
