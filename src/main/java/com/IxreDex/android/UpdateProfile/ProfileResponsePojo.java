/*
 * Holds a profile or KYC-detail reply that Gson fills from the server JSON by matching each key to
 * the field of the same name. A key with no matching field is ignored, and a field whose key is
 * absent stays null, so renaming a field makes that value arrive as null. Besides the user's own
 * details, it carries option lists of titles, nominee relations and states, whose element types
 * are the ones the adapters in this package display. ProfileManager reads ReasonCode to choose
 * which listener callback fires.
 */
package com.IxreDex.android.UpdateProfile;

import java.util.ArrayList;

public class ProfileResponsePojo {
    private String MobNo;
    private String Passwd;
    private String KYCDone;
    /**
     * List fields take JSON arrays of objects. A missing array leaves the field null rather than
     * an empty list.
     */
    private ArrayList<AccTypes> AcType;
    private String AcNo;
    /**
     * A String, which ProfileManager compares with equals against "1" and "2".
     */
    private String ReasonCode;
    private String AcBr;
    private String Dob;
    /**
     * The field shares the name Title with its element type. Java resolves type names apart from
     * field names, so ArrayList<Title> in the accessors still means the type.
     */
    private ArrayList<Title> Title;
    private String City;
    private String IFSC;
    private ArrayList<AccBanks> AcBank;
    private String Email;
    private String PhRes;
    private String FullName;
    private String Address;
    private String Dist;
    private String Country;
    private String Pin1;
    private String Reason;
    private String OwnerName;
    private String PAN;
    private String KYCDate;
    private String GSTNo;
    private String CSTNo;
    private String VatTinNo;
    /**
     * The four Existing_ photo fields come from the reply. The photos sent with an edit travel on
     * EditProRequestPojo instead.
     */
    private String Existing_SelfPhoto;
    private String Existing_PancardPhoto;
    private String Existing_AddressPhoto;
    private String Existing_ChequePhoto;
    private ArrayList<NomRelations> NomRel;
    /**
     * Like Title, this field has the same name as its element type, and the generic argument still
     * resolves to the type.
     */
    private ArrayList<BloodGp> BloodGp;
    /**
     * Elements are StatearrayList, the type StateAdapter lists by State_Name. NomRel holds the
     * NomRelations type that RelationshipAdapter lists.
     */
    private ArrayList<StatearrayList> State1;
    private String AadharCard;

    public String getVatTinNo() {
        return VatTinNo;
    }

    public void setVatTinNo(String vatTinNo) {
        VatTinNo = vatTinNo;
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

    public String getKYCDate() {
        return KYCDate;
    }

    public void setKYCDate(String KYCDate) {
        this.KYCDate = KYCDate;
    }

    public String getExisting_SelfPhoto() {
        return Existing_SelfPhoto;
    }

    public void setExisting_SelfPhoto(String existing_SelfPhoto) {
        Existing_SelfPhoto = existing_SelfPhoto;
    }

    public String getExisting_PancardPhoto() {
        return Existing_PancardPhoto;
    }

    public void setExisting_PancardPhoto(String existing_PancardPhoto) {
        Existing_PancardPhoto = existing_PancardPhoto;
    }

    public String getExisting_AddressPhoto() {
        return Existing_AddressPhoto;
    }

    public void setExisting_AddressPhoto(String existing_AddressPhoto) {
        Existing_AddressPhoto = existing_AddressPhoto;
    }

    public String getExisting_ChequePhoto() {
        return Existing_ChequePhoto;
    }

    public void setExisting_ChequePhoto(String existing_ChequePhoto) {
        Existing_ChequePhoto = existing_ChequePhoto;
    }

    public ArrayList<BloodGp> getBloodGp() {
        return BloodGp;
    }

    public void setBloodGp(ArrayList<BloodGp> bloodGp) {
        BloodGp = bloodGp;
    }

    public String getAadharCard() {
        return AadharCard;
    }

    public void setAadharCard(String aadharCard) {
        AadharCard = aadharCard;
    }

    public ArrayList<AccTypes> getAcType() {
        return AcType;
    }

    public void setAcType(ArrayList<AccTypes> acType) {
        AcType = acType;
    }

    public ArrayList<Title> getTitle() {
        return Title;
    }

    public void setTitle(ArrayList<Title> title) {
        Title = title;
    }

    public ArrayList<AccBanks> getAcBank() {
        return AcBank;
    }

    public void setAcBank(ArrayList<AccBanks> acBank) {
        AcBank = acBank;
    }

    public ArrayList<NomRelations> getNomRel() {
        return NomRel;
    }

    public void setNomRel(ArrayList<NomRelations> nomRel) {
        NomRel = nomRel;
    }

    public ArrayList<StatearrayList> getState1() {
        return State1;
    }

    public void setState1(ArrayList<StatearrayList> state1) {
        State1 = state1;
    }

    public String getPAN() {
        return PAN;
    }

    public void setPAN(String PAN) {
        this.PAN = PAN;
    }

    public String getMobNo() {
        return MobNo;
    }

    public void setMobNo(String MobNo) {
        this.MobNo = MobNo;
    }

    public String getKYCDone() {
        return KYCDone;
    }

    public void setKYCDone(String KYCDone) {
        this.KYCDone = KYCDone;
    }

    public String getAcNo() {
        return AcNo;
    }

    public void setAcNo(String AcNo) {
        this.AcNo = AcNo;
    }

    public String getReasonCode() {
        return ReasonCode;
    }

    public void setReasonCode(String ReasonCode) {
        this.ReasonCode = ReasonCode;
    }

    public String getAcBr() {
        return AcBr;
    }

    public void setAcBr(String AcBr) {
        this.AcBr = AcBr;
    }

    public String getPasswd() {
        return Passwd;
    }

    public void setPasswd(String Passwd) {
        this.Passwd = Passwd;
    }

    public String getDob() {
        return Dob;
    }

    public void setDob(String Dob) {
        this.Dob = Dob;
    }

    public String getOwnerName() {
        return OwnerName;
    }
    public void setOwnerName(String OwnerName) {
        this.OwnerName = OwnerName;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public String getIFSC() {
        return IFSC;
    }

    public void setIFSC(String IFSC) {
        this.IFSC = IFSC;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String Email) {
        this.Email = Email;
    }

    public String getPhRes() {
        return PhRes;
    }

    public void setPhRes(String PhRes) {
        this.PhRes = PhRes;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String FullName) {
        this.FullName = FullName;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getDist() {
        return Dist;
    }

    public void setDist(String Dist) {
        this.Dist = Dist;
    }


    /**
     * NomName is declared after the accessors. Gson maps fields by name, so its place in the class
     * has no effect on parsing.
     */
    public String getNomName() {
        return NomName;
    }

    public void setNomName(String NomName) {
        this.NomName = NomName;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String Reason) {
        this.Reason = Reason;
    }

    public String getPin1() {
        return Pin1;
    }

    public void setPin1(String Pin1) {
        this.Pin1 = Pin1;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String Country) {
        this.Country = Country;
    }
    private String NomName;




    /**
     * Prints 21 fields. Country, NomName, Title, NomRel, BloodGp, AadharCard, GSTNo, CSTNo,
     * VatTinNo, KYCDate and the four Existing_ photo fields are left out, and the label reads
     * ClassPojo. List fields print through ArrayList.toString, as bracketed elements joined by
     * commas.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [PAN = "+PAN+", MobNo = "+MobNo+", KYCDone = "+KYCDone+", AcType = "+AcType+", AcNo = "+AcNo+", ReasonCode = "+ReasonCode+", AcBr = "+AcBr+", Passwd = "+Passwd+", Dob = "+Dob+", OwnerName = "+OwnerName+", City = "+City+", IFSC = "+IFSC+", AcBank = "+AcBank+", Email = "+Email+", PhRes = "+PhRes+", FullName = "+FullName+", Address = "+Address+", Dist = "+Dist+", State1 = "+State1+",  Reason = "+Reason+", Pin1 = "+Pin1+"]";
    }
}
