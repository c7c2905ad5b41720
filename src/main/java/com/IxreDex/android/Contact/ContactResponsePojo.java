/*
 * Parsed by Gson from the contact reply, matching JSON keys to these field names. ReasonCode picks
 * the callback, Reason is shown on failure, and the other six strings fill the contact screen's
 * text views. Any key absent from the reply leaves its field null.
 */
package com.IxreDex.android.Contact;

/**
 * Contact details reply: the company's name, address, phone numbers, e-mail and web site.
 */
public class ContactResponsePojo {

    private Integer ReasonCode;
    private String Reason;
    private String CompanyName;
    private String Address;
    private String PhoneNo;
    private String MobNo;
    private String Email;
    private String Website;

    public Integer getReasonCode() {
        return ReasonCode;
    }

    public String getReason() {
        return Reason;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getAddress() {
        return Address;
    }

    public String getPhoneNo() {
        return PhoneNo;
    }

    public String getMobNo() {
        return MobNo;
    }

    public String getEmail() {
        return Email;
    }

    public String getWebsite() {
        return Website;
    }
}
