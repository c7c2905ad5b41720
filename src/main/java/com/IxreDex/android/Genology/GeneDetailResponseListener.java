package com.IxreDex.android.Genology;

/**
 * Callbacks reporting the outcome of a code's chain request (GENOLOGYDISPLAY) sent through GeneManager.
 */
public interface GeneDetailResponseListener {
    void onGeneDetailResponseReceived();
    void onGeneDetailResponseFailed();
    void onGeneDetailSessionOutResponseReceived();
    void onGeneDetailErrorresponse();
}
