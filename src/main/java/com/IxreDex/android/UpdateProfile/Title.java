/*
 * Holds one title string, filled by Gson from each Title array entry.
 */
package com.IxreDex.android.UpdateProfile;

class Title {
    private String Title;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }
}
