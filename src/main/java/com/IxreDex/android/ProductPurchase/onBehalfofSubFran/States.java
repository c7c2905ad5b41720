/*
 * Same shape as State1: one State_Name string with a getter and setter.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

class States {
    public String getState_Name() {
        return State_Name;
    }

    public void setState_Name(String state_Name) {
        State_Name = state_Name;
    }

    private String State_Name;
}
