/*
 * Carries the five strings for a product purchase payment request, fixed at construction and
 * editable through setters. Values are stored as given, with no checks, so null or empty input
 * passes straight through to the getters.
 */
package com.IxreDex.android.OnBehalfOfIBD;

public class ProductPurchaseRequestPayment {
    private String LoginName;
    private String CodeNo;
    private String SesId;
    private String IbdId;
    private String RedemptionFlag;


    /**
     * The argument order differs from the field order: session id comes second and code number
     * third, and the last argument, named Flag, lands in RedemptionFlag. Because every parameter
     * is a String, a misordered call compiles and silently stores values in the wrong fields.
     */
    public ProductPurchaseRequestPayment(String LoginName,String SesId,String CodeNo,String IbdId,String Flag){
        this.LoginName=LoginName;
        this.CodeNo=CodeNo;
        this.SesId=SesId;
        this.IbdId=IbdId;
        this.RedemptionFlag=Flag;
    }

    public String getRedemptionFlag() {
        return RedemptionFlag;
    }

    public void setRedemptionFlag(String redemptionFlag) {
        RedemptionFlag = redemptionFlag;
    }

    public String getIbdId() {
        return IbdId;
    }

    public void setIbdId(String ibdId) {
        IbdId = ibdId;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getCodeNo() {
        return CodeNo;
    }

    public void setCodeNo(String codeNo) {
        CodeNo = codeNo;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String sesId) {
        SesId = sesId;
    }
}
