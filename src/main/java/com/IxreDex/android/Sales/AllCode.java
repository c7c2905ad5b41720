package com.IxreDex.android.Sales;

/**
 * One code number of the user, a row of DurCodeRatio.php's AllCodes.
 */
public class AllCode {
    private String CodeNo;
}
