/*
 * The same single State_Name holder as State1, with a getter and setter.
 */
package com.IxreDex.android.OnBehalfOfIBD;

class States {

    private  String State_Name;


    public  String getState_Name() {
        return State_Name;
    }

    public void setState_Name( String state_Name) {
        State_Name = state_Name;
    }
}
