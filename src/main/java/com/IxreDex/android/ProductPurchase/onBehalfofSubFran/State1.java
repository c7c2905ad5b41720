/*
 * Holds one State_Name string, read and replaced through a getter and setter.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

class State1 {
    public String getState_Name() {
        return State_Name;
    }

    public void setState_Name(String state_Name) {
        State_Name = state_Name;
    }

    private String State_Name;
}
