// Part of the stand-in for the app's server (the franchisee web services): the genealogy (AllCode,
// ChainA), new member registration (JoinNowInsert) and the requests received from sub
// franchisees (Fran_OnBehalfSub_Tr_Req called without a FranId).
package stub.backend;

import static stub.backend.Backend.expired;
import static stub.backend.Backend.fail;
import static stub.backend.Backend.ok;
import static stub.backend.Backend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Function;

class MemberHandlers {
    private final Backend b;

    MemberHandlers(Backend b) {
        this.b = b;
        b.handlers.put("AllCode", this::allCode);
        b.handlers.put("ChainA", this::chainA);
        b.handlers.put("JoinNowInsert", this::joinNowInsert);
        // The same endpoint serves the on-behalf product list, which sends a FranId; a call
        // without one asks for the requests received from sub franchisees.
        Function<JsonObject, JsonObject> received = this::requestsReceived;
        b.handlers.merge("Fran_OnBehalfSub_Tr_Req", received,
                (productList, mine) -> req -> req.has("FranId") ? productList.apply(req) : mine.apply(req));
    }

    private JsonObject genealogy() { return b.data.getAsJsonObject("genealogy"); }

    /** The login's code numbers, empty when it has none. */
    private JsonArray codesOf(String login) {
        JsonObject codes = b.data.getAsJsonObject("codes");
        return codes.has(login) ? codes.getAsJsonArray(login) : new JsonArray();
    }

    /** The codes directly under code: the L leg first, then the R leg. */
    private List<String> under(String code) {
        List<String> found = new ArrayList<>();
        for (String leg : new String[] {"L", "R"})
            for (String c : genealogy().keySet()) {
                JsonObject node = genealogy().getAsJsonObject(c);
                if (str(node, "Upline").equals(code) && str(node, "LRPos").equals(leg)) found.add(c);
            }
        return found;
    }

    JsonObject allCode(JsonObject req) {
        JsonObject acc = b.session(req);
        if (acc == null) return expired();
        String login = str(acc, "LoginName");
        if (codesOf(login).size() == 0) return fail("No code numbers for " + login);
        JsonArray rows = new JsonArray();
        for (JsonElement code : codesOf(login)) {
            JsonObject row = new JsonObject();
            row.add("CodeNo", code);
            rows.add(row);
        }
        JsonObject r = ok("Code numbers of " + login);
        r.add("AllCodes", rows);
        return r;
    }

    /** The code and every member below it, level by level. */
    JsonObject chainA(JsonObject req) {
        JsonObject acc = b.session(req);
        if (acc == null) return expired();
        String code = str(req, "CodeNo");
        if (!genealogy().has(code)) return fail("Unknown code number " + code);
        JsonArray own = codesOf(str(acc, "LoginName"));
        String up = code;
        while (!up.isEmpty() && !own.contains(new JsonPrimitive(up)))
            up = str(genealogy().getAsJsonObject(up), "Upline");
        if (up.isEmpty()) return fail("Code number " + code + " is not in your genealogy");
        JsonArray chain = new JsonArray();
        List<String> level = List.of(code);
        for (int depth = 0; !level.isEmpty(); depth++) {
            List<String> next = new ArrayList<>();
            for (String c : level) {
                JsonObject node = genealogy().getAsJsonObject(c), row = new JsonObject();
                row.addProperty("Level", String.valueOf(depth));
                row.addProperty("CodeNo", c);
                row.addProperty("Name", str(node, "Name"));
                row.addProperty("LRPos", str(node, "LRPos"));
                row.addProperty("Upline", str(node, "Upline"));
                chain.add(row);
                next.addAll(under(c));
            }
            level = next;
        }
        JsonObject r = ok("Chain of " + code);
        r.add("Chain", chain);
        return r;
    }

    /**
     * A new member under the reference id's first code, at the foot of the chosen leg; it gets a
     * code number, a login and a password, and can log in.
     */
    JsonObject joinNowInsert(JsonObject req) {
        if (b.session(req) == null) return expired();
        String sponsor = str(req, "ASponId"), leg = str(req, "LRPos"), name = str(req, "FullName");
        String title = str(req, "Title"), cell = str(req, "CellNo"), dob = str(req, "DOB");
        JsonObject ref = sponsor.isEmpty() ? null : b.account(sponsor);
        if (ref == null) return fail("Unknown reference id " + sponsor);
        if (codesOf(sponsor).size() == 0) return fail("Reference id " + sponsor + " has no code number to place a member under");
        if (!leg.equals("L") && !leg.equals("R")) return fail("Choose the team");
        if (name.isEmpty()) return fail("Enter the full name");
        if (!cell.matches("[0-9]{10}")) return fail("Enter a 10 digit mobile number");
        if (!dob.isEmpty() && Backend.date(dob) == null) return fail("Invalid date of birth " + dob);
        int no = b.data.get("nextMemberNo").getAsInt();
        b.data.addProperty("nextMemberNo", no + 1);
        String login = "MB" + no, code = no + "A", password = UUID.randomUUID().toString().substring(0, 8);
        String fullName = (title + " " + name).trim();

        String upline = codesOf(sponsor).get(0).getAsString();
        for (List<String> below = under(upline); ; below = under(upline)) {
            String onLeg = null;
            for (String c : below) if (str(genealogy().getAsJsonObject(c), "LRPos").equals(leg)) onLeg = c;
            if (onLeg == null) break;
            upline = onLeg;
        }
        JsonObject node = new JsonObject();
        node.addProperty("Name", fullName);
        node.addProperty("Upline", upline);
        node.addProperty("LRPos", leg);
        genealogy().add(code, node);
        JsonArray codes = new JsonArray();
        codes.add(code);
        b.data.getAsJsonObject("codes").add(login, codes);

        JsonObject account = new JsonObject();
        account.addProperty("LoginName", login);
        account.addProperty("Password", password);
        account.addProperty("FranName", fullName);
        account.addProperty("FranType", "Member");
        account.add("State", ref.get("State"));
        account.add("District", ref.get("District"));
        account.addProperty("SesId", "");
        b.list("accounts").add(account);

        JsonObject r = ok("Registered under " + sponsor + " in the " + (leg.equals("L") ? "A" : "B") + " Team, code number " + code);
        r.addProperty("NewName", fullName);
        r.addProperty("NewLoginId", login);
        r.addProperty("NewPassword", password);
        return r;
    }

    /**
     * The sub franchisees' requests to the caller that await distribution: a row per line, a
     * payment row per request; the franchisee and date are those of the latest request.
     */
    JsonObject requestsReceived(JsonObject req) {
        JsonObject acc = b.session(req);
        if (acc == null) return expired();
        String login = str(acc, "LoginName");
        JsonArray lines = new JsonArray(), payments = new JsonArray();
        JsonObject latest = null;
        for (JsonElement e : b.list("requests")) {
            JsonObject request = e.getAsJsonObject();
            if (!str(request, "Flow").equals("SUB") || !str(request, "Seller").equals(login)
                    || !str(request, "Status").equals("PAID")) continue;
            if (latest == null || str(request, "Date").compareTo(str(latest, "Date")) > 0) latest = request;
            for (JsonElement l : request.getAsJsonArray("Lines")) {
                JsonObject line = l.getAsJsonObject(), p = b.product(str(line, "ProdSrNo"));
                String[] tax = b.tax(request, p);
                int qty = line.get("Qty").getAsInt();
                JsonObject row = new JsonObject();
                row.addProperty("ProductId", str(p, "ProdSrNo"));
                row.addProperty("ProductName", str(p, "ProdName"));
                row.addProperty("Mrp", str(p, "ProdAmt"));
                row.addProperty("SalesPrice", str(line, "Rate"));
                row.addProperty("HSNCode", str(p, "HSN"));
                row.addProperty("IGST", tax[3]);
                row.addProperty("CGST", tax[2]);
                row.addProperty("SGST", tax[1]);
                row.addProperty("ProductQty", String.valueOf(qty));
                row.addProperty("ProductAmount", Backend.number(qty * line.get("Rate").getAsDouble()).toString());
                row.addProperty("ProductFranQty", String.valueOf(b.stock(str(request, "Buyer"), str(p, "ProdSrNo"))));
                row.addProperty("Product_image", str(p, "ProdImgPath"));
                row.addProperty("Stock_Qty", b.stock(login, str(p, "ProdSrNo")));
                row.add("Kit_Dtls", b.kit(p, login));
                lines.add(row);
            }
            JsonObject payment = request.getAsJsonObject("Payment"), pay = new JsonObject();
            pay.addProperty("TotAmount", str(request, "Payable"));
            pay.addProperty("MOP", str(payment, "Mode"));
            pay.addProperty("ChequeNo", str(payment, "ChequeNo"));
            pay.addProperty("Date", str(request, "Date"));
            pay.addProperty("BankDate", str(payment, "Date"));
            payments.add(pay);
        }
        if (latest == null) return fail("No requests from sub franchisees");
        JsonObject r = ok("Requests from sub franchisees");
        r.addProperty("FranId", str(latest, "Buyer"));
        r.addProperty("FranName", str(b.account(str(latest, "Buyer")), "FranName"));
        r.addProperty("RequestDate", str(latest, "Date"));
        r.add("ProductDetails", lines);
        r.add("PaymentDetails", payments);
        return r;
    }
}
