package com.IxreDex.android.Network;

/**
 * Receives every reply that NetworkManager gets, with the RequestType it was sent under.
 */
public interface NetworkManagerListener {

    void onNetworkResponseReceived(String response, NetworkManager.RequestType requestType);

    void onNetworkResponseFailed(NetworkManager.RequestType requestType);
}
