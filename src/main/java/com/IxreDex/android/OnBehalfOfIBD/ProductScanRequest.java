/*
 * Carries the login name, session id and barcode number for a scan request, all set by the
 * constructor and stored as given.
 */
package com.IxreDex.android.OnBehalfOfIBD;

class ProductScanRequest {

    private String LoginName;
    private String BarcodeNo;
    private String SesId;


    /**
     * The argument order is login name, session id, then barcode, unlike the field order, where
     * barcode comes second.
     */
    public ProductScanRequest(String LoginName,String SesId,String BarcodeNo){

        this.LoginName=LoginName;
        this.BarcodeNo=BarcodeNo;
        this.SesId=SesId;

    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String sesId) {
        SesId = sesId;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public void setBarcodeNo(String barcodeNo) {
        BarcodeNo = barcodeNo;
    }
}
