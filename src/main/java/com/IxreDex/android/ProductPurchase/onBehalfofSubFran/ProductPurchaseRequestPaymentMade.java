/*
 * Carries thirteen string values for one payment record, among them several amounts, a flag and an
 * OTP. The constructor fills every field, and each field has its own getter and setter. Amounts
 * are kept as text, so this class does no arithmetic, rounding or format checking, and nothing
 * here ties TotAmt, Tot_Redemption_Amt and Actual_Paid_Amt to each other.
 */
package com.IxreDex.android.ProductPurchase.onBehalfofSubFran;

public class ProductPurchaseRequestPaymentMade {
    private String LoginName;
    private String SesId;
    private String FranId;
    /**
     * MOP, DD_Cheque and Bank_Name are independent strings. Nothing here requires DD_Cheque or
     * Bank_Name to be set for any MOP value, so either may be null.
     */
    private String MOP;
    private String DD_Cheque;
    private String Bank_Name;
    private String Delivery_address;
    private String DOP;
    private String TotAmt;
    private String RedemptionFlag;
    private String Tot_Redemption_Amt;
    private String Actual_Paid_Amt;
    private String OTP;

    /**
     * Parameter order differs from field order: OTP is the eleventh parameter, before
     * Tot_Redemption_Amt and Actual_Paid_Amt, while the field is declared last. All thirteen
     * parameters are String, so a call written in field order still compiles and puts the OTP into
     * Tot_Redemption_Amt and each amount one place later.
     */
    public ProductPurchaseRequestPaymentMade(String LoginName, String SesId, String FranId, String MOP,
                                             String DD_Cheque, String Bank_Name, String Delivery_address, String DOP, String TotAmt, String RedemptionFlag,
                                             String OTP, String Tot_Redemption_Amt, String Actual_Paid_Amt) {
        this.LoginName = LoginName;
        this.SesId = SesId;
        this.FranId = FranId;
        this.MOP = MOP;
        this.DD_Cheque = DD_Cheque;
        this.Bank_Name = Bank_Name;
        this.Delivery_address = Delivery_address;
        this.DOP = DOP;
        this.TotAmt = TotAmt;
        this.RedemptionFlag = RedemptionFlag;
        this.Tot_Redemption_Amt = Tot_Redemption_Amt;
        this.Actual_Paid_Amt = Actual_Paid_Amt;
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

    public String getOTP() {
        return OTP;
    }

    public void setOTP(String OTP) {
        this.OTP = OTP;
    }

    public String getRedemptionFlag() {
        return RedemptionFlag;
    }

    public void setRedemptionFlag(String redemptionFlag) {
        RedemptionFlag = redemptionFlag;
    }

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String sesId) {
        SesId = sesId;
    }

    public String getFranId() {
        return FranId;
    }

    public void setFranId(String franId) {
        FranId = franId;
    }

    public String getMOP() {
        return MOP;
    }

    public void setMOP(String MOP) {
        this.MOP = MOP;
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
