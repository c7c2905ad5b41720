/*
 * Plain data holder with three string fields, a reason text and a boxed Integer reason code, each
 * with a getter and setter that copy the reference with no checks. The three string fields share
 * their names with ModelRequest's.
 */
package com.IxreDex.android.OnBehalfOfIBD;

public class Model {
    private String SlHvRiEjEvYpA;
    private String NzIjKsHpIqLa;
    private String KhAiMgIxNeI;
    private String Reason;
    /**
     * Boxed, so it can stay null; unboxing a null value into an int throws NullPointerException.
     */
    private Integer ReasonCode;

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

    public String getSlHvRiEjEvYpA() {
        return SlHvRiEjEvYpA;
    }

    public void setSlHvRiEjEvYpA(String slHvRiEjEvYpA) {
        this.SlHvRiEjEvYpA = slHvRiEjEvYpA;
    }

    public String getNzIjKsHpIqLa() {
        return NzIjKsHpIqLa;
    }

    public void setNzIjKsHpIqLa(String nzIjKsHpIqLa) {
        this.NzIjKsHpIqLa = nzIjKsHpIqLa;
    }

    public String getKhAiMgIxNeI() {
        return KhAiMgIxNeI;
    }

    public void setKhAiMgIxNeI(String khAiMgIxNeI) {
        this.KhAiMgIxNeI = khAiMgIxNeI;
    }
}
