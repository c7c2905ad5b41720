/*
 * Holds a single district name string, read and written through a getter and setter.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

class District1 {
    private String Dist_Name;

    public String getDist_Name() {
        return Dist_Name;
    }

    public void setDist_Name(String Dist_Name) {
        this.Dist_Name = Dist_Name;
    }
}
