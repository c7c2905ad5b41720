/*
 * Holds the element name and the three attribute names that processScannedData matches in scanned
 * QR XML.
 */
package com.IxreDex.android.OnBehalfOfIBD;

class DataAttributes {

    public static final String AADHAAR_DATA_TAG = "ZmXnCbVvBcNxMz";
    public static final String AADHAR_UID_ATTR = "SlHvRiEjEvYpA";
    public static final String AADHAR_NAME_ATTR = "NzIjKsHpIqLa";
    public static final String AADHAR_DATE_ATTR = "KhAiMgIxNeI";
}
