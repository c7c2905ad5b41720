package com.IxreDex.android.Genology;

/**
 * One member of a code's chain, a row of ChainA.php's Chain: its level below the chosen code (0
 * for the code itself), code number, name, leg (L or R) and the code it sits under.
 */
public class GeneChain {
    private String Level;
    private String CodeNo;
    private String Name;
    private String LRPos;
    private String Upline;

    public String getLevel() {
        return Level;
    }

    public String getCodeNo() {
        return CodeNo;
    }

    public String getName() {
        return Name;
    }

    public String getLRPos() {
        return LRPos;
    }

    public String getUpline() {
        return Upline;
    }
}
