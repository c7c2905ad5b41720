/*
 * Gson target for the state-list reply: reason code, reason message, and the states in the State1
 * list.
 */
package com.IxreDex.android.Franchisees;

import java.util.ArrayList;

public class Franchisee_State_Response_Object {

    private Integer ReasonCode;
    private String Reason;
    /**
     * Starts empty, so it is non-null when the reply lacks the State1 key.
     */
    private ArrayList<State1> State1 = new ArrayList<>();

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer reasonCode) {
        ReasonCode = reasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    public ArrayList<State1> getState1() {
        return State1;
    }

    public void setState1(ArrayList<State1> state1) {
        State1 = state1;
    }
}
