package com.IxreDex.android.DrawerPhotoImage;

/**
 * Profile photo reply: ProfilePhoto is "0" when there is none, else the picture in Base64.
 */
public class DisplayImageResponsePojo {

    private Integer ReasonCode;
    private String ProfilePhoto;

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public String getProfilePhoto() {
        return ProfilePhoto;
    }
}
