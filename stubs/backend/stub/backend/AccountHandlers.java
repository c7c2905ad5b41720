// Part of the stand-in for the app's server (the franchisee web services): the account tab's
// endpoints Fran_Logout, Fran_Self_PhotoDisplay, Fran_EditPro, Fran_Edited, GetKYCDetails,
// UploadKYCDetails, AllBankDetails1, ChangePassword and Fran_Contact_Us. Reads and changes the
// seed's accounts, profiles, kyc, banks, profileStates, accountTypes and contact.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.LocalDate;

/**
 * Each instance registers its handlers in the Backend's map once, at construction, and then serves
 * them from the shared b.data that the Backend locks around every call. Every handler first
 * resolves the caller's account through b.session and answers Backend.expired() when that gives
 * null. The KYC row, keyed by LoginName, is shared by the profile, KYC and photo handlers. It is
 * created lazily by kyc, so any of them may be the first to write it.
 */
class AccountHandlers {

    /**
     * These are copied as they are between the stored profile and the Fran_EditPro reply.
     * Fran_Edited reads the same names from the request, except VatTinNo, which arrives as
     * VATTINNo.
     */
    private static final String[] PROFILE_KEYS = {"OwnerName", "FullName", "Email", "Address", "City", "Dist",
            "Country", "Pin1", "PhRes", "MobNo", "GSTNo", "CSTNo", "VatTinNo"};
    private static final String[] KYC_KEYS = {"PAN", "AcNo", "AcType", "AcBank", "AcBr", "IFSC"};
    /**
     * A value of "0" marks a missing photo. addPhotos turns "Self_Photo" into the reply key
     * "Existing_SelfPhoto", and "Pancard_Photo" into "Existing_PancardPhoto".
     */
    private static final String[] PHOTO_KEYS = {"Self_Photo", "Pancard_Photo", "Address_Photo", "Cheque_Photo"};

    private final Backend b;

    AccountHandlers(Backend b) {
        this.b = b;
        b.handlers.put("Fran_Logout", this::logout);
        b.handlers.put("Fran_Self_PhotoDisplay", this::photo);
        b.handlers.put("Fran_EditPro", this::profile);
        b.handlers.put("Fran_Edited", this::editProfile);
        b.handlers.put("GetKYCDetails", this::kycDetails);
        b.handlers.put("UploadKYCDetails", this::uploadKyc);
        b.handlers.put("AllBankDetails1", this::bank);
        b.handlers.put("ChangePassword", this::changePassword);
        b.handlers.put("Fran_Contact_Us", this::contact);
    }

    /** The franchisee's KYC row, made empty (no photos, not done) when it has none yet. */
    private JsonObject kyc(String loginName) {
        JsonObject all = b.data.getAsJsonObject("kyc");
        // The new row is stored before it is returned, so callers such as savePhotos write into
        // the stored data rather than into a throwaway object.
        if (!all.has(loginName)) {
            JsonObject k = new JsonObject();
            k.addProperty("KYCDone", "N");
            k.addProperty("KYCDate", "");
            for (String key : KYC_KEYS) k.addProperty(key, "");
            for (String key : PHOTO_KEYS) k.addProperty(key, "0");
            all.add(loginName, k);
        }
        return all.getAsJsonObject(loginName);
    }

    /** The names of list as rows {key: name}, the chosen one first (the app selects the first row). */
    private JsonArray rows(String list, String key, String chosen) {
        JsonArray rows = new JsonArray();
        // Pass 0 adds the names equal to chosen and pass 1 adds the rest, both in list order. For
        // example, ["A","B","C"] with chosen "B" gives B, A, C. A chosen name that is not in the
        // list leaves plain list order.
        for (int pass = 0; pass < 2; pass++)
            for (JsonElement e : b.data.getAsJsonArray(list))
                if (e.getAsString().equals(chosen) == (pass == 0)) {
                    JsonObject row = new JsonObject();
                    row.addProperty(key, e.getAsString());
                    rows.add(row);
                }
        return rows;
    }

    private void addPhotos(JsonObject reply, JsonObject kyc) {
        for (String key : PHOTO_KEYS) reply.addProperty("Existing_" + key.replace("_Photo", "") + "Photo", Backend.str(kyc, key));
    }

    /** Keeps the photos the request sends, without the line breaks of their Base64 text. */
    private void savePhotos(JsonObject req, JsonObject kyc) {
        for (String key : PHOTO_KEYS)
            if (req.has(key)) kyc.addProperty(key, Backend.str(req, key).replaceAll("\\s", ""));
    }

    JsonObject logout(JsonObject req) {
        JsonObject acc = b.session(req);
        if (acc == null) return Backend.expired();
        // Clearing SesId ends the session, because session() accepts only a non-empty SesId equal
        // to the stored one.
        acc.addProperty("SesId", "");
        return Backend.ok("Logged out successfully");
    }

    JsonObject photo(JsonObject req) {
        JsonObject acc = b.session(req);
        if (acc == null) return Backend.expired();
        JsonObject r = Backend.ok("Profile photo");
        r.addProperty("ProfilePhoto", Backend.str(kyc(Backend.str(acc, "LoginName")), "Self_Photo"));
        return r;
    }

    JsonObject profile(JsonObject req) {
        JsonObject acc = b.session(req);
        if (acc == null) return Backend.expired();
        String name = Backend.str(acc, "LoginName");
        JsonObject p = b.data.getAsJsonObject("profiles").getAsJsonObject(name);
        // These codes are strings ("1" and "0"), unlike ok and fail, which give numbers.
        if (p == null) return Backend.reply("0", "No profile found for " + name);
        JsonObject k = kyc(name), r = Backend.reply("1", "Profile");
        for (String key : PROFILE_KEYS) r.addProperty(key, Backend.str(p, key));
        r.addProperty("Dob", Backend.str(p, "Dob"));
        r.addProperty("Passwd", Backend.str(acc, "Password"));
        r.addProperty("KYCDone", Backend.str(k, "KYCDone"));
        r.addProperty("KYCDate", Backend.str(k, "KYCDate"));
        addPhotos(r, k);
        // Rows come from rows(), so the account's own state comes first and the app preselects it.
        r.add("State1", rows("profileStates", "State_Name", Backend.str(acc, "State")));
        return r;
    }

    JsonObject editProfile(JsonObject req) {
        JsonObject acc = b.session(req);
        if (acc == null) return Backend.expired();
        JsonObject p = b.data.getAsJsonObject("profiles").getAsJsonObject(Backend.str(acc, "LoginName"));
        if (p == null) return Backend.fail("No profile found for " + Backend.str(acc, "LoginName"));
        // All checks run before any write, so a rejected edit changes nothing. A missing State1
        // keeps the account's current state, which must still be in profileStates.
        String state = req.has("State1") ? Backend.str(req, "State1") : Backend.str(acc, "State");
        if (!b.data.getAsJsonArray("profileStates").contains(new JsonPrimitive(state)))
            return Backend.fail("Unknown state " + state);
        String email = Backend.str(req, "Email");
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Backend.fail("Invalid Email " + email);
        // DOB is required. An empty or absent value does not parse and fails the whole edit.
        LocalDate dob = Backend.date(Backend.str(req, "DOB"));
        if (dob == null) return Backend.fail("Invalid date of birth " + Backend.str(req, "DOB"));
        // Every profile key is overwritten, so any key missing from the request becomes "" through
        // Backend.str.
        for (String key : PROFILE_KEYS)
            p.addProperty(key, Backend.str(req, key.equals("VatTinNo") ? "VATTINNo" : key));
        p.addProperty("Dob", dob.toString());
        savePhotos(req, kyc(Backend.str(acc, "LoginName")));
        acc.addProperty("State", state);
        // An empty Passwd keeps the current password.
        if (!Backend.str(req, "Passwd").isEmpty()) acc.addProperty("Password", Backend.str(req, "Passwd"));
        return Backend.ok("Profile updated successfully");
    }

    JsonObject kycDetails(JsonObject req) {
        JsonObject acc = b.session(req);
        if (acc == null) return Backend.expired();
        JsonObject k = kyc(Backend.str(acc, "LoginName")), r = Backend.reply("1", "KYC details");
        for (String key : new String[] {"KYCDone", "KYCDate", "PAN", "AcNo", "AcBr", "IFSC"}) r.addProperty(key, Backend.str(k, key));
        addPhotos(r, k);
        r.add("AcType", rows("accountTypes", "Ac_Type", Backend.str(k, "AcType")));
        return r;
    }

    JsonObject uploadKyc(JsonObject req) {
        JsonObject acc = b.session(req);
        if (acc == null) return Backend.expired();
        JsonObject k = kyc(Backend.str(acc, "LoginName"));
        // Once KYC is done, the row is frozen and no upload changes it.
        if (Backend.str(k, "KYCDone").equals("Y")) return Backend.fail("KYC is already done");
        // PAN and IFSC are upper-cased before they are checked and stored. For example,
        // "abcde1234f" passes as ABCDE1234F.
        String pan = Backend.str(req, "PAN").toUpperCase(), ifsc = Backend.str(req, "IFSC").toUpperCase();
        if (!pan.isEmpty() && !pan.matches("[A-Z]{5}[0-9]{4}[A-Z]")) return Backend.fail("Invalid PAN " + pan);
        // A non-empty IFSC must belong to one of the seed's banks.
        if (!ifsc.isEmpty() && Backend.find(b.list("banks"), "Bank_IFSC", ifsc) == null) return Backend.fail("Invalid IFSC Code " + ifsc);
        for (String key : KYC_KEYS)
            if (req.has(key)) k.addProperty(key, key.equals("PAN") ? pan : key.equals("IFSC") ? ifsc : Backend.str(req, key));
        savePhotos(req, k);
        // KYC is done only when PAN and AcNo are non-empty and none of the four photos is still
        // "0". Until then each upload just saves what was sent.
        boolean done = !Backend.str(k, "PAN").isEmpty() && !Backend.str(k, "AcNo").isEmpty();
        for (String key : PHOTO_KEYS) done &= !Backend.str(k, key).equals("0");
        if (!done) return Backend.ok("KYC details saved; KYC is done once PAN, account and all four photos are in");
        k.addProperty("KYCDone", "Y");
        k.addProperty("KYCDate", LocalDate.now().toString());
        return Backend.ok("KYC details submitted, KYC is done");
    }

    JsonObject bank(JsonObject req) {
        if (b.session(req) == null) return Backend.expired();
        String ifsc = Backend.str(req, "IFSC_Code").toUpperCase();
        JsonObject bank = Backend.find(b.list("banks"), "Bank_IFSC", ifsc);
        if (bank == null) return Backend.fail("Invalid IFSC Code " + ifsc);
        JsonObject r = Backend.ok("Bank details");
        // Every field of the bank row is passed on as it is, except Bank_MICR, which the reply
        // names StringBank_MICR.
        for (String key : bank.keySet()) r.add(key.equals("Bank_MICR") ? "StringBank_MICR" : key, bank.get(key));
        return r;
    }

    JsonObject changePassword(JsonObject req) {
        JsonObject acc = b.session(req);
        if (acc == null) return Backend.expired();
        // Both sides are trimmed by Backend.str before the exact comparison.
        if (!Backend.str(acc, "Password").equals(Backend.str(req, "OldPasswd"))) return Backend.fail("Old Password is wrong");
        if (Backend.str(req, "NewPasswd").isEmpty()) return Backend.fail("New Password is empty");
        acc.addProperty("Password", Backend.str(req, "NewPasswd"));
        return Backend.ok("Password changed successfully");
    }

    JsonObject contact(JsonObject req) {
        if (b.session(req) == null) return Backend.expired();
        JsonObject r = Backend.ok("Contact details");
        JsonObject c = b.data.getAsJsonObject("contact");
        // The seed's contact object is copied key by key into the reply, beside ReasonCode and
        // Reason. A contact key with either of those names would replace that field.
        for (String key : c.keySet()) r.add(key, c.get(key));
        return r;
    }
}
