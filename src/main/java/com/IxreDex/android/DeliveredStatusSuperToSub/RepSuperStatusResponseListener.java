/*
 * Callbacks for the status request's outcome: received, failed, error response and session out.
 */
package com.IxreDex.android.DeliveredStatusSuperToSub;

public interface RepSuperStatusResponseListener {

     void onRepSuperStatusResponseReceived();
     void onRepSuperStatusResponseFailed();
     void onRepSuperStatusErrorresponse();
     void onRepSuperStatusSessionOutResponse();

}
