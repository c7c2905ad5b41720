/*
 * Bundles the fields of a profile-edit request as plain strings. The first constructor fills
 * login, session, password, personal and contact details. The second fills login, session, PAN,
 * bank fields and four photo strings. Each constructor leaves the other group's fields null, and
 * AadharCard is filled only through its setter, so one object is built as one kind of request.
 */
package com.IxreDex.android.UpdateProfile;

public class EditProRequestPojo
{

    /**
     * Personal and contact fields, set by the profile constructor; State1 and Pin1 receive its
     * state and pin arguments, and Dist receives its district argument.
     */
    String LoginName,SesId,Passwd,OwnerName,FullName,DOB,Email,Address,City,Dist,State1,Pin1,PhRes,MobNo,VATTINNo,CSTNo,GSTNo,AadharCard,Country;
    /**
     * Bank fields, set only by the bank constructor.
     */
    String PAN,AcNo,AcType,AcBank,AcBr,IFSC;
    /**
     * Photo fields, also set only by the bank constructor; they hold whatever strings the caller
     * passes, with no format check.
     */
    String Self_Photo,Pancard_Photo,Address_Photo,Cheque_Photo;

    //Profile details
    public EditProRequestPojo(String loginName, String sesId, String passwd, String ownerName, String fullName, String DOB, String email, String address,
                              String city, String district, String state, String pin, String phRes, String mobNo,
                              String VattinNo, String cstNo, String GstNo,String country
                              ) {
        // Profile constructor: LoginName and SesId are set here just as in the bank constructor,
        // but the PAN, account, IFSC, photo and AadharCard fields stay null.
        LoginName = loginName;
        SesId= sesId;
        Passwd = passwd;
        OwnerName = ownerName;
        FullName = fullName;
        this.DOB = DOB;
        Email = email;
        Address = address;
        City = city;
        Dist = district;
        State1 = state;
        Pin1 =pin ;
        PhRes = phRes;
        MobNo = mobNo;
        VATTINNo = VattinNo;
        CSTNo = cstNo;
        GSTNo = GstNo;
        Country = country;
    }
    //Bank
    public EditProRequestPojo(String loginName, String sesId, String pan, String acno, String acType, String acBank, String acBr, String ifsc, String selfPhoto, String panCardPhoto,
                              String drivingLicensePhoto, String kycFormPhoto) {
        // Bank constructor: Passwd, the name fields, DOB, contact, address, tax-number, Country
        // and AadharCard fields stay null.
        LoginName = loginName;
        SesId= sesId;
        PAN = pan;
        AcNo = acno;
        AcType = acType;
        AcBank = acBank;
        AcBr = acBr;
        IFSC = ifsc;
        Self_Photo = selfPhoto;
        Pancard_Photo = panCardPhoto;
        // The drivingLicensePhoto argument is stored in Address_Photo and kycFormPhoto in
        // Cheque_Photo, so read them back through getAddress_Photo and getCheque_Photo.
        Address_Photo = drivingLicensePhoto;
        Cheque_Photo = kycFormPhoto;
    }




    /**
     * The accessors below each read or overwrite one field with no checks. Null or empty strings
     * pass through unchanged, and calling setters can mix both request kinds in one object.
     */
    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        this.LoginName = loginName;
    }

    public String getSesId() {
        return SesId;
    }

    public void setSesId(String sesId) {
        this.SesId = sesId;
    }

    public String getPasswd() {
        return Passwd;
    }

    public void setPasswd(String passwd) {
        this.Passwd = passwd;
    }

    public String getOwnerName() {
        return OwnerName;
    }

    public void setOwnerName(String ownerName) {
        this.OwnerName = ownerName;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        this.FullName = fullName;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        this.Email = email;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        this.Address = address;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        this.City = city;
    }

    public String getDist() {
        return Dist;
    }

    public void setDist(String dist) {
        this.Dist = dist;
    }

    public String getState1() {
        return State1;
    }

    public void setState1(String state1) {
        this.State1 = state1;
    }

    public String getPin1() {
        return Pin1;
    }

    public void setPin1(String pin1) {
        this.Pin1 = pin1;
    }

    public String getPhRes() {
        return PhRes;
    }

    public void setPhRes(String phRes) {
        this.PhRes = phRes;
    }

    public String getMobNo() {
        return MobNo;
    }

    public void setMobNo(String mobNo) {
        this.MobNo = mobNo;
    }

    public String getVATTINNo() {
        return VATTINNo;
    }

    public void setVATTINNo(String VATTINNo) {
        this.VATTINNo = VATTINNo;
    }

    public String getCSTNo() {
        return CSTNo;
    }

    public void setCSTNo(String CSTNo) {
        this.CSTNo = CSTNo;
    }

    public String getGSTNo() {
        return GSTNo;
    }

    public void setGSTNo(String GSTNo) {
        this.GSTNo = GSTNo;
    }



    public String getPAN() {
        return PAN;
    }

    public void setPAN(String PAN) {
        this.PAN = PAN;
    }

    public String getAcNo() {
        return AcNo;
    }

    public void setAcNo(String acNo) {
        this.AcNo = acNo;
    }

    public String getAcType() {
        return AcType;
    }

    public void setAcType(String acType) {
        this.AcType = acType;
    }

    public String getAcBank() {
        return AcBank;
    }

    public void setAcBank(String acBank) {
        this.AcBank = acBank;
    }

    public String getAcBr() {
        return AcBr;
    }

    public void setAcBr(String acBr) {
        this.AcBr = acBr;
    }

    public String getIFSC() {
        return IFSC;
    }

    public void setIFSC(String IFSC) {
        this.IFSC = IFSC;
    }

    public String getSelf_Photo() {
        return Self_Photo;
    }

    public void setSelf_Photo(String self_Photo) {
        this.Self_Photo = self_Photo;
    }

    public String getPancard_Photo() {
        return Pancard_Photo;
    }

    public void setPancard_Photo(String pancard_Photo) {
        this.Pancard_Photo = pancard_Photo;
    }

    public String getAddress_Photo() {
        return Address_Photo;
    }

    public void setAddress_Photo(String address_Photo) {
        this.Address_Photo = address_Photo;
    }

    public String getCheque_Photo() {
        return Cheque_Photo;
    }

    public void setCheque_Photo(String cheque_Photo) {
        this.Cheque_Photo = cheque_Photo;
    }

    /**
     * No constructor sets AadharCard, so this returns null unless setAadharCard was called.
     */
    public String getAadharCard() {
        return AadharCard;
    }

    public void setAadharCard(String aadharCard) {
        AadharCard = aadharCard;
    }

    /**
     * Country is null on objects built with the bank constructor until setCountry is called.
     */
    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }
}
