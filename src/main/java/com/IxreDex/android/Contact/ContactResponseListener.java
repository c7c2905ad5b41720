package com.IxreDex.android.Contact;

/**
 * Result of the contact details request, delivered by ContactManager.
 */
public interface ContactResponseListener {

    void onContactResponseReceived();
    void onContactResponseFailed();
    void onContactSessionOutResponseReceived();
    void onContactErrorresponse();
}
