package com.IxreDex.android.Genology;

/**
 * Reply of ChainA.php: a code's chain.
 */
public class GeneDetailResponsePojo {
    private Integer ReasonCode;
    private String Reason;

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public String getReason() {
        return Reason;
    }
}
