/*
 * Wraps one BloodGp string, which BloodGpAdapter shows as each row's text.
 */
package com.IxreDex.android.UpdateProfile;

public class BloodGp {

    private String BloodGp;

    public String getBloodGp() {
        return BloodGp;
    }

    public void setBloodGp(String bloodGrp) {
        this.BloodGp = bloodGrp;
    }
}
