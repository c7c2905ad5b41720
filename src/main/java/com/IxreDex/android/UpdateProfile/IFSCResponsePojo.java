/*
 * Holds an IFSC reply: a ReasonCode and Reason plus bank name, IFSC, MICR, branch, address,
 * contact, city, district and state strings, each with a plain getter and setter.
 */
package com.IxreDex.android.UpdateProfile;

public class IFSCResponsePojo {


    /**
     * Boxed Integer, so a reply without a code leaves it null rather than 0; unboxing it then
     * throws NullPointerException.
     */
    private Integer ReasonCode;
    /**
     * Every detail field starts null and stays null until its setter runs; none is derived from
     * another.
     */
    private String Reason,Bank_Name,Bank_IFSC,StringBank_MICR,Bank_Branch,Bank_Address,Bank_Contact,Bank_City,Bank_District,Bank_State;

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(Integer reasonCode) {
        this.ReasonCode = reasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        this.Reason = reason;
    }

    public String getBank_Name() {
        return Bank_Name;
    }

    public void setBank_Name(String bank_Name) {
        this.Bank_Name = bank_Name;
    }

    public String getBank_IFSC() {
        return Bank_IFSC;
    }

    public void setBank_IFSC(String bank_IFSC) {
        this.Bank_IFSC = bank_IFSC;
    }

    /**
     * The accessor names keep the field's StringBank_MICR spelling, String prefix included, unlike
     * the other Bank_ fields.
     */
    public String getStringBank_MICR() {
        return StringBank_MICR;
    }

    public void setStringBank_MICR(String stringBank_MICR) {
        this.StringBank_MICR = stringBank_MICR;
    }

    public String getBank_Branch() {
        return Bank_Branch;
    }

    public void setBank_Branch(String bank_Branch) {
        this.Bank_Branch = bank_Branch;
    }

    public String getBank_Address() {
        return Bank_Address;
    }

    public void setBank_Address(String bank_Address) {
        this.Bank_Address = bank_Address;
    }

    public String getBank_Contact() {
        return Bank_Contact;
    }

    public void setBank_Contact(String bank_Contact) {
        this.Bank_Contact = bank_Contact;
    }

    public String getBank_City() {
        return Bank_City;
    }

    public void setBank_City(String bank_City) {
        this.Bank_City = bank_City;
    }

    public String getBank_District() {
        return Bank_District;
    }

    public void setBank_District(String bank_District) {
        this.Bank_District = bank_District;
    }

    public String getBank_State() {
        return Bank_State;
    }

    /**
     * Setters store each value as given, with no trimming or validation.
     */
    public void setBank_State(String bank_State) {
        this.Bank_State = bank_State;
    }


}
