/*
 * ReqSuperToAdmin_Manager calls exactly one of these per list request, chosen by the reply's
 * reason code or by a network failure.
 */
package com.IxreDex.android.RequestSuperToAdmin;

public interface SuperToAdminListResponseListener 
{
	public void onSuperToAdminListResponseReceived();

    public void onSuperToAdminListResponseFailed();

    public void onSuperToAdminListSessionOutResponseReceived();
    
    // Network error
    public void onSuperToAdminListErrorresponse();

}
