package com.IxreDex.android.DrawerPhotoImage;

/**
 * Result of the profile photo request, delivered by DisplayImageManager.
 */
public interface DisplayImageResponseListener {

    void onDisplayImageResponseReceived();
    void onDisplayImageResponseFailed();
    void onDisplayImageErrorresponse();
}
