/*
 * Keeps the user's login and device values in one private SharedPreferences file named by PREFS.
 * Setters commit at once, and getters read the shared file live, so a new instance sees what
 * another wrote. Logging out works by writing "" over the name, server and session keys.
 */
package com.IxreDex.android.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The logged-in user's stored values. Every String getter returns "" when nothing is stored.
 */
public class AppPreference {

    private static final String PREFS = "AppPreference";
    private static final String USER_NAME = "UserName";
    private static final String SESSION_ID = "UserSessionId";
    private static final String SERVER_NAME = "UserServerName";
    private static final String FRAN_TYPE = "FranType";
    private static final String SUGGESTION_USER_NAME = "AutoCompleteSuggestionUserName";
    private static final String SELF_PHOTO_ID = "SelfPhotoId";
    private static final String REGISTRATION_ID = "RegistrationId";
    private static final String APP_VERSION = "AppVersion";

    private final SharedPreferences mPreferences;

    public AppPreference(Context context) {
        mPreferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private String get(String key) {
        // A key that was never set and a key set to "" read the same, which is why writing ""
        // counts as clearing a value.
        return mPreferences.getString(key, "");
    }

    private void set(String key, String value) {
        // commit writes synchronously before returning, and its boolean result is ignored, so a
        // failed write is not reported to callers.
        mPreferences.edit().putString(key, value).commit();
    }

    public String getUserName() {
        return get(USER_NAME);
    }

    public void setUserName(String userName) {
        set(USER_NAME, userName);
    }

    public String getUserSessionId() {
        return get(SESSION_ID);
    }

    public void setUserSessionId(String sessionId) {
        set(SESSION_ID, sessionId);
    }

    public String getUserServerName() {
        return get(SERVER_NAME);
    }

    /**
     * Writes the same key that getUserServerName reads.
     */
    public void setUserSereverName(String serverName) {
        set(SERVER_NAME, serverName);
    }

    public String getFranType() {
        return get(FRAN_TYPE);
    }

    public void setFranType(String franType) {
        set(FRAN_TYPE, franType);
    }

    public String getautoCompleteSuggestionUserName() {
        return get(SUGGESTION_USER_NAME);
    }

    public void setautoCompleteSuggestionUserName(String userNames) {
        set(SUGGESTION_USER_NAME, userNames);
    }

    public void setSelfPhotoId(String photoId) {
        set(SELF_PHOTO_ID, photoId);
    }

    public String getRegistrationId() {
        return get(REGISTRATION_ID);
    }

    public void setRegistrationId(String registrationId) {
        set(REGISTRATION_ID, registrationId);
    }

    /**
     * This value is stored as an int, so reading its key through get, which uses getString, would
     * throw ClassCastException.
     */
    public void setAppVersion(int appVersion) {
        mPreferences.edit().putInt(APP_VERSION, appVersion).commit();
    }
}
