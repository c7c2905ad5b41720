package com.IxreDex.android.DeliverstatusSuperToSub;

/**
 * Holds a response's numeric ReasonCode and its text Reason. ReasonCode is a boxed Integer, so it
 * stays null until set, and unboxing it while null throws NullPointerException.
 */
public class DeliverStatusDetailsSuperToSubResponsePojo {

    private Integer ReasonCode;

    private String Reason;



    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer reasonCode) {
        this.ReasonCode = reasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        this.Reason = reason;
    }




}
