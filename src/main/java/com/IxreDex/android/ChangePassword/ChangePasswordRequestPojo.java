/*
 * Holds the four values posted to change the password; Gson serialises the fields under their own
 * names, so these names are the JSON keys sent.
 */
package com.IxreDex.android.ChangePassword;

/**
 * Change-password request body.
 */
public class ChangePasswordRequestPojo {

    private String LoginName;
    private String SesId;
    private String OldPasswd;
    private String NewPasswd;

    public ChangePasswordRequestPojo(String loginName, String sesId, String oldPasswd, String newPasswd) {
        LoginName = loginName;
        SesId = sesId;
        OldPasswd = oldPasswd;
        NewPasswd = newPasswd;
    }
}
