/*
 * Holds a single Ac_Type string, which AcTypeAdapter shows as row text.
 */
package com.IxreDex.android.UpdateProfile;

class AccTypes {

    private String Ac_Type;

    public String getAc_Type() {
        return Ac_Type;
    }

    public void setAc_Type(String ac_Type) {
        this.Ac_Type = ac_Type;
    }

}
