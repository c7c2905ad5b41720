package com.IxreDex.android.Franchisees;

/**
 * One state of the state reply's State1 list: the name the spinner shows and the shop request
 * sends as States.
 */
public class State1 {
    private String State_Name;

    public String getState_Name() {
        return State_Name;
    }
}
