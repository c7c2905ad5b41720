package com.IxreDex.android.Genology;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of ChainA.php: a code's chain, the code itself first and then the members below it.
 */
public class GeneDetailResponsePojo {
    private Integer ReasonCode;
    private String Reason;
    private List<GeneChain> Chain = new ArrayList<>();

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public List<GeneChain> getChain() {
        return Chain;
    }
}
