package com.IxreDex.android.Sales;

/**
 * One row of DurCodeRatio.php's AllCodes, the element type of SalesResponsePojo's list. Nothing
 * reads its fields.
 */
public class AllCode {
}
