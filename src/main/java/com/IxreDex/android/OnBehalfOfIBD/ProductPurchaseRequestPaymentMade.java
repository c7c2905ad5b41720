/*
 * Bundles the sixteen string values of a payment-made request: login and session details, the
 * payment method and instrument fields, delivery details, and the amount and redemption fields.
 * The constructor fills every field in one call; setters then allow single changes. Nothing here
 * parses, checks or combines the values, so amounts stay text and any relation between them must
 * be kept by whoever builds the object.
 */
package com.IxreDex.android.OnBehalfOfIBD;

public class ProductPurchaseRequestPaymentMade {

    private String LoginName;
    private String CodeNo;
    private String SesId;
    private String IbdId;
    private String MOP;
    private String BillName;
    private String DD_Cheque;
    private String Bank_Name;
    private String Delivery_address;
    private String StateName;
    private String DOP;
    /**
     * Stored as text, so no numeric format or range is enforced here; a value that is not a number
     * is kept as it is.
     */
    private String TotAmt;
    private String RedemptionFlag;
    /**
     * Kept with the other fields in memory and returned by the getter exactly as given.
     */
    private String OTP;
    /**
     * Nothing in this class ties this total to TotAmt or Actual_Paid_Amt; each of the three
     * amounts is set and read on its own.
     */
    private String Tot_Redemption_Amt;
    private String Actual_Paid_Amt;


    /**
     * Sixteen String parameters whose order differs from the field order: session id is second,
     * code number third, and IbdId comes last instead of fourth. Since every argument shares one
     * type, a shifted argument compiles and fills the wrong field, so callers should match this
     * signature exactly.
     */
    public ProductPurchaseRequestPaymentMade(String LoginName,String SesId,String CodeNo,String MOP,String BillName,String DD_Cheque,String Bank_Name,String Delivery_address,String StateName,String DOP,String TotAmt,String RedemptionFlag,String OTP,String Tot_Redemption_Amt,String Actual_Paid_Amt,String IbdId){
        this.LoginName=LoginName;
        this.CodeNo=CodeNo;
        this.SesId=SesId;
        this.IbdId=IbdId;
        this.MOP=MOP;
        this.BillName=BillName;
        this.DD_Cheque=DD_Cheque;
        this.Bank_Name=Bank_Name;
        this.Delivery_address=Delivery_address;
        this.StateName=StateName;
        this.DOP=DOP;
        this.TotAmt=TotAmt;
        this.RedemptionFlag=RedemptionFlag;
        this.OTP=OTP;
        this.Tot_Redemption_Amt=Tot_Redemption_Amt;
        this.Actual_Paid_Amt=Actual_Paid_Amt;

    }

    public String getRedemptionFlag() {
        return RedemptionFlag;
    }

    public void setRedemptionFlag(String redemptionFlag) {
        RedemptionFlag = redemptionFlag;
    }

    public String getOTP() {
        return OTP;
    }

    public void setOTP(String OTP) {
        this.OTP = OTP;
    }

    public String getTot_Redemption_Amt() {
        return Tot_Redemption_Amt;
    }

    public void setTot_Redemption_Amt(String tot_Redemption_Amt) {
        Tot_Redemption_Amt = tot_Redemption_Amt;
    }

    public String getActual_Paid_Amt() {
        return Actual_Paid_Amt;
    }

    public void setActual_Paid_Amt(String actual_Paid_Amt) {
        Actual_Paid_Amt = actual_Paid_Amt;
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

    public String getMOP() {
        return MOP;
    }

    public void setMOP(String MOP) {
        this.MOP = MOP;
    }

    public String getBillName() {
        return BillName;
    }

    public void setBillName(String billName) {
        BillName = billName;
    }

    public String getDD_Cheque() {
        return DD_Cheque;
    }

    public void setDD_Cheque(String DD_Cheque) {
        this.DD_Cheque = DD_Cheque;
    }

    public String getBank_Name() {
        return Bank_Name;
    }

    public void setBank_Name(String bank_Name) {
        Bank_Name = bank_Name;
    }

    public String getDelivery_address() {
        return Delivery_address;
    }

    public void setDelivery_address(String delivery_address) {
        Delivery_address = delivery_address;
    }

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String StateName) {
        this.StateName = StateName;
    }

    public String getDOP() {
        return DOP;
    }

    public void setDOP(String DOP) {
        this.DOP = DOP;
    }

    public String getTotAmt() {
        return TotAmt;
    }

    public void setTotAmt(String totAmt) {
        TotAmt = totAmt;
    }


}
