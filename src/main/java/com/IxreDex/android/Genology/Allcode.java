package com.IxreDex.android.Genology;

/**
 * One code number of the franchisee, a row of AllCode.php's AllCodes.
 */
public class Allcode {
    private String CodeNo;

    public String getCodeNo() {
        return CodeNo;
    }
}
