/*
 * Holds one state name, filled by Gson from the State_Name key of each State1 array entry.
 */
package com.IxreDex.android.UpdateProfile;

class StatearrayList {
    private String State_Name;

    public String getState_Name() {
        return State_Name;
    }

    public void setState_Name(String State_Name) {
        this.State_Name = State_Name;
    }
}
