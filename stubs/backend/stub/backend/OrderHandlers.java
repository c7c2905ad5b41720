// Part of the stand-in for the app's server (stub.backend.Backend): the ordering endpoints. A
// super franchisee orders for one of its sub franchisees, a franchisee orders from a super
// franchisee, and a franchisee orders from the company. Serves FranStateShow, FranDistrictShow,
// SubFranReq_FranDistrictShow, FranNameShow, SubFranReq_FranNameShow, Fran_RedemptionBalance,
// Fran_OnBehalfSub_Tr_{Req,Chk,Pay,PayMade}, SubFran_Tr_{Req,Chk,Pay,PayMade} and
// Fran_RepProdPur_{Req,Chk,Pay,PayMade}_ToAdmin. Carts are kept in the data under "orderCarts"
// (caller -> counterparty or "ADMIN" -> {Flag, Lines: {ProdSrNo: qty}, Otp}); a payment made
// becomes a "requests" row with Status "PAID". The OTP of a redemption or gift-voucher order is
// made at the payment step and printed on standard output, standing in for the SMS.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

class OrderHandlers {
    private static final String ADMIN = "ADMIN";
    private final Backend b;

    OrderHandlers(Backend b) {
        this.b = b;
        b.handlers.put("FranStateShow", this::states);
        b.handlers.put("FranDistrictShow", this::districts);
        b.handlers.put("SubFranReq_FranDistrictShow", this::districts);
        b.handlers.put("FranNameShow", this::names);
        b.handlers.put("SubFranReq_FranNameShow", this::names);
        b.handlers.put("Fran_RedemptionBalance", this::balance);
        for (String family : new String[] {"Fran_OnBehalfSub_Tr_", "SubFran_Tr_"}) {
            b.handlers.put(family + "Req", this::franchiseeList);
            b.handlers.put(family + "Chk", this::franchiseeCheckout);
            b.handlers.put(family + "Pay", this::franchiseePayment);
            b.handlers.put(family + "PayMade", this::franchiseePaymentMade);
        }
        b.handlers.put("Fran_RepProdPur_Req_ToAdmin", this::adminList);
        b.handlers.put("Fran_RepProdPur_Chk_ToAdmin", this::adminCheckout);
        b.handlers.put("Fran_RepProdPur_Pay_ToAdmin", this::adminPayment);
        b.handlers.put("Fran_RepProdPur_PayMade_ToAdmin", this::adminPaymentMade);
    }

    // ---- counterparts ----

    /**
     * The franchisees the caller orders with: a super franchisee's sub franchisees, a sub
     * franchisee's super franchisee, and every super franchisee for the other types.
     */
    private List<JsonObject> counterparts(JsonObject caller) {
        String login = Backend.str(caller, "LoginName"), type = Backend.str(caller, "FranType");
        JsonObject supers = b.data.getAsJsonObject("superFranchisee");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : b.list("accounts")) {
            JsonObject acc = e.getAsJsonObject();
            String name = Backend.str(acc, "LoginName");
            boolean match;
            if (type.equals("Super-Franchisee")) match = supers.has(name) && supers.get(name).getAsString().equals(login);
            else if (type.equals("Sub-Franchisee")) match = supers.has(login) && supers.get(login).getAsString().equals(name);
            else match = Backend.str(acc, "FranType").equals("Super-Franchisee");
            if (match) found.add(acc);
        }
        return found;
    }

    /** {buyer, seller} of an order between the caller and franId, or null if franId is no counterpart. */
    private String[] parties(JsonObject caller, String franId) {
        for (JsonObject acc : counterparts(caller))
            if (Backend.str(acc, "LoginName").equals(franId))
                return Backend.str(caller, "FranType").equals("Super-Franchisee")
                        ? new String[] {franId, Backend.str(caller, "LoginName")}
                        : new String[] {Backend.str(caller, "LoginName"), franId};
        return null;
    }

    private static JsonObject row(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty(key, value);
        return o;
    }

    JsonObject states(JsonObject req) {
        JsonObject caller = b.session(req);
        if (caller == null) return Backend.expired();
        Set<String> states = new LinkedHashSet<>();
        for (JsonObject acc : counterparts(caller)) states.add(Backend.str(acc, "State"));
        if (states.isEmpty()) return Backend.fail("No franchisee to order with");
        JsonArray rows = new JsonArray();
        rows.add(row("State_Name", "Select State"));
        for (String s : states) rows.add(row("State_Name", s));
        JsonObject r = Backend.ok("States");
        r.add("State1", rows);
        return r;
    }

    JsonObject districts(JsonObject req) {
        JsonObject caller = b.session(req);
        if (caller == null) return Backend.expired();
        String state = Backend.str(req, "state");
        Set<String> districts = new LinkedHashSet<>();
        for (JsonObject acc : counterparts(caller))
            if (Backend.str(acc, "State").equals(state)) districts.add(Backend.str(acc, "District"));
        if (districts.isEmpty()) return Backend.fail("No franchisee in " + state);
        JsonArray rows = new JsonArray();
        rows.add(row("Dist_Name", "Select District"));
        for (String d : districts) rows.add(row("Dist_Name", d));
        JsonObject r = Backend.ok("Districts");
        r.add("District1", rows);
        return r;
    }

    JsonObject names(JsonObject req) {
        JsonObject caller = b.session(req);
        if (caller == null) return Backend.expired();
        String state = Backend.str(req, "state"), district = Backend.str(req, "district");
        JsonArray rows = new JsonArray();
        rows.add(franRow("", "Select Franchisee"));
        for (JsonObject acc : counterparts(caller))
            if (Backend.str(acc, "State").equals(state) && Backend.str(acc, "District").equals(district))
                rows.add(franRow(Backend.str(acc, "LoginName"), Backend.str(acc, "FranName")));
        if (rows.size() == 1) return Backend.fail("No franchisee in " + district + ", " + state);
        JsonObject r = Backend.ok("Franchisees");
        r.add("Fran_Id", rows);
        return r;
    }

    private static JsonObject franRow(String id, String name) {
        JsonObject o = row("FranchiseeId", id);
        o.addProperty("FranchiseeName", name);
        return o;
    }

    JsonObject balance(JsonObject req) {
        JsonObject caller = b.session(req);
        if (caller == null) return Backend.expired();
        String franId = Backend.str(req, "FranId");
        if (!franId.equals(Backend.str(caller, "LoginName")) && parties(caller, franId) == null)
            return Backend.fail("Unknown franchisee " + franId);
        JsonObject r = Backend.ok("Balances");
        r.addProperty("RedemptionAmt", Backend.money(balanceOf(franId, "R")));
        r.addProperty("Gift_RedemptionAmt", Backend.money(balanceOf(franId, "GV")));
        return r;
    }

    /** The buyer's redemption (R) or gift voucher (GV) balance; 0 for WR. */
    private double balanceOf(String login, String flag) {
        JsonObject all = b.data.getAsJsonObject("balances");
        if (flag.equals("WR") || !all.has(login)) return 0;
        return all.getAsJsonObject(login).get(flag.equals("R") ? "Redemption" : "Gift").getAsDouble();
    }

    // ---- orders with a franchisee ----

    JsonObject franchiseeList(JsonObject req) {
        JsonObject caller = b.session(req);
        if (caller == null) return Backend.expired();
        String franId = Backend.str(req, "FranId");
        String[] parties = parties(caller, franId);
        if (parties == null) return Backend.fail("Unknown franchisee " + franId);
        return productList(parties[1], cart(caller, franId));
    }

    JsonObject franchiseeCheckout(JsonObject req) {
        JsonObject caller = b.session(req);
        if (caller == null) return Backend.expired();
        String franId = Backend.str(req, "FranId");
        String[] parties = parties(caller, franId);
        if (parties == null) return Backend.fail("Unknown franchisee " + franId);
        return checkout(caller, franId, parties[1], Backend.str(req, "jsonArray"), Backend.str(req, "Redemptionflag"));
    }

    JsonObject franchiseePayment(JsonObject req) {
        JsonObject caller = b.session(req);
        if (caller == null) return Backend.expired();
        String franId = Backend.str(req, "FranId");
        String[] parties = parties(caller, franId);
        if (parties == null) return Backend.fail("Unknown franchisee " + franId);
        return payment(caller, franId, parties, Backend.str(req, "RedemptionFlag"));
    }

    JsonObject franchiseePaymentMade(JsonObject req) {
        JsonObject caller = b.session(req);
        if (caller == null) return Backend.expired();
        String franId = Backend.str(req, "FranId");
        String[] parties = parties(caller, franId);
        if (parties == null) return Backend.fail("Unknown franchisee " + franId);
        return paymentMade(caller, franId, parties, "SUB", req);
    }

    // ---- orders from the company ----

    JsonObject adminList(JsonObject req) {
        JsonObject caller = b.session(req);
        if (caller == null) return Backend.expired();
        if (flagUnknown(Backend.str(req, "Redemptionflag"))) return Backend.fail("Unknown redemption flag");
        return productList(ADMIN, cart(caller, ADMIN));
    }

    JsonObject adminCheckout(JsonObject req) {
        JsonObject caller = b.session(req);
        if (caller == null) return Backend.expired();
        return checkout(caller, ADMIN, ADMIN, Backend.str(req, "jsonArray"), "");
    }

    JsonObject adminPayment(JsonObject req) {
        JsonObject caller = b.session(req);
        if (caller == null) return Backend.expired();
        String[] parties = {Backend.str(caller, "LoginName"), ADMIN};
        JsonObject r = payment(caller, ADMIN, parties, Backend.str(req, "RedemptionFlag"));
        JsonArray accounts = new JsonArray();
        for (JsonElement e : b.list("companyBankAccounts")) accounts.add(row("CBankAc", e.getAsString()));
        r.add("CompBankAc", accounts);
        return r;
    }

    JsonObject adminPaymentMade(JsonObject req) {
        JsonObject caller = b.session(req);
        if (caller == null) return Backend.expired();
        String account = Backend.str(req, "CompBankAc");
        boolean known = false;
        for (JsonElement e : b.list("companyBankAccounts")) known |= e.getAsString().equals(account);
        if (!known) return Backend.fail("Choose one of the company's bank accounts");
        return paymentMade(caller, ADMIN, new String[] {Backend.str(caller, "LoginName"), ADMIN}, "ADMIN", req);
    }

    // ---- shared steps ----

    private static boolean flagUnknown(String flag) {
        return !flag.equals("R") && !flag.equals("WR") && !flag.equals("GV");
    }

    /** The caller's cart with the counterparty, or null. */
    private JsonObject cart(JsonObject caller, String counterparty) {
        JsonObject carts = b.data.getAsJsonObject("orderCarts").getAsJsonObject(Backend.str(caller, "LoginName"));
        return carts == null ? null : carts.getAsJsonObject(counterparty);
    }

    private JsonObject productList(String seller, JsonObject cart) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : b.list("products")) {
            JsonObject p = e.getAsJsonObject(), row = new JsonObject();
            String no = Backend.str(p, "ProdSrNo");
            row.addProperty("Product_Id", no);
            row.addProperty("Product_Name", Backend.str(p, "ProdName"));
            row.addProperty("Product_Desc", Backend.str(p, "ProdSize"));
            row.add("MRP", p.get("ProdAmt"));
            row.add("Sales_Cost", p.get("SalesCost"));
            row.addProperty("Point_Value", Backend.str(p, "PV"));
            row.add("Business_Value", p.get("BV"));
            row.addProperty("Product_image", Backend.str(p, "ProdImgPath"));
            row.addProperty("Stock_Qty", b.stock(seller, no));
            JsonObject lines = cart == null ? null : cart.getAsJsonObject("Lines");
            row.addProperty("Prod_Ordered_Qty", lines != null && lines.has(no) ? lines.get(no).getAsInt() : 0);
            row.addProperty("Kit_Flag", p.has("Kit") ? "Y" : "N");
            row.add("Kit_Dtls", b.kit(p, seller));
            rows.add(row);
        }
        JsonObject r = Backend.ok("Products of " + seller);
        r.add("ProductDetails", rows);
        return r;
    }

    /** Stores the cart sent as a JSON array text of {prodId, prodCount}. */
    private JsonObject checkout(JsonObject caller, String counterparty, String seller, String jsonArray, String flag) {
        if (!counterparty.equals(ADMIN) && flagUnknown(flag)) return Backend.fail("Unknown redemption flag");
        JsonArray items;
        try {
            items = JsonParser.parseString(jsonArray.isEmpty() ? "[]" : jsonArray).getAsJsonArray();
        } catch (RuntimeException e) {
            return Backend.fail("Unreadable product list");
        }
        if (items.size() == 0) return Backend.fail("Choose at least one product");
        JsonObject lines = new JsonObject();
        for (JsonElement e : items) {
            String no = Backend.str(e.getAsJsonObject(), "prodId");
            JsonObject p = b.product(no);
            if (p == null) return Backend.fail("Unknown product " + no);
            int qty = e.getAsJsonObject().get("prodCount").getAsInt();
            if (qty <= 0) return Backend.fail("Invalid quantity of " + Backend.str(p, "ProdName"));
            if (qty > b.stock(seller, no)) return Backend.fail("Only " + b.stock(seller, no) + " of " + Backend.str(p, "ProdName") + " in stock");
            lines.addProperty(no, qty);
        }
        JsonObject cart = new JsonObject();
        cart.addProperty("Flag", flag);
        cart.add("Lines", lines);
        JsonObject carts = b.data.getAsJsonObject("orderCarts");
        String login = Backend.str(caller, "LoginName");
        if (!carts.has(login)) carts.add(login, new JsonObject());
        carts.getAsJsonObject(login).add(counterparty, cart);
        return Backend.ok("Cart saved");
    }

    /** {total, redemption used, payable} of the cart for the buyer and flag. */
    private double[] amounts(JsonObject cart, String buyer, String flag) {
        double total = 0;
        for (String no : cart.getAsJsonObject("Lines").keySet())
            total += b.product(no).get("SalesCost").getAsDouble()
                    * cart.getAsJsonObject("Lines").get(no).getAsInt();
        double redemption = Math.min(balanceOf(buyer, flag), total);
        return new double[] {total, redemption, total - redemption};
    }

    private JsonObject payment(JsonObject caller, String counterparty, String[] parties, String flag) {
        if (flagUnknown(flag)) return Backend.fail("Unknown redemption flag");
        JsonObject cart = cart(caller, counterparty);
        if (cart == null) return Backend.fail("Nothing checked out for " + counterparty);
        double[] a = amounts(cart, parties[0], flag);
        cart.remove("Otp");
        if (!flag.equals("WR")) cart.addProperty("Otp", b.otp(parties[0] + "'s order from " + parties[1]));
        JsonObject seller = b.account(parties[1]);
        JsonObject r = Backend.ok("Payment details");
        r.addProperty("Amount", Backend.money(a[0]));
        r.addProperty("SupFranName", seller == null ? "Company" : Backend.str(seller, "FranName"));
        r.addProperty("SupFranId", parties[1]);
        r.addProperty("Tot_Redemption_Amt", Backend.money(a[1]));
        r.addProperty("Actual_Paid_Amt", Backend.money(a[2]));
        return r;
    }

    private static boolean differs(String sent, double expected) {
        try {
            return Math.abs(Double.parseDouble(sent) - expected) > 0.005;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /**
     * Checks the payment against the cart and the seller's stock, then records the request and
     * lowers the balance, and the company's stock for a request to the company.
     */
    private JsonObject paymentMade(JsonObject caller, String counterparty, String[] parties, String flow, JsonObject req) {
        String flag = Backend.str(req, "RedemptionFlag");
        if (flagUnknown(flag)) return Backend.fail("Unknown redemption flag");
        JsonObject cart = cart(caller, counterparty);
        if (cart == null) return Backend.fail("Nothing checked out for " + counterparty);
        double[] a = amounts(cart, parties[0], flag);
        if (differs(Backend.str(req, "TotAmt"), a[0]) || differs(Backend.str(req, "Tot_Redemption_Amt"), a[1])
                || differs(Backend.str(req, "Actual_Paid_Amt"), a[2]))
            return Backend.fail("The amounts do not match the cart");
        if (!flag.equals("WR") && !Backend.str(req, "OTP").equals(Backend.str(cart, "Otp"))) return Backend.fail("Wrong OTP");
        JsonObject payment = Backend.payment(req, a[2]);
        if (payment.has("ReasonCode")) return payment;
        JsonObject lines = cart.getAsJsonObject("Lines");
        for (String no : lines.keySet())
            if (lines.get(no).getAsInt() > b.stock(parties[1], no)) return Backend.fail("Only " + b.stock(parties[1], no) + " of product " + no + " in stock");

        JsonArray rows = new JsonArray();
        for (String no : lines.keySet()) {
            int qty = lines.get(no).getAsInt();
            // a franchisee's goods leave its stock when the request is distributed (DistributeHandlers)
            if (flow.equals("ADMIN")) b.addStock(parties[1], no, -qty);
            JsonObject line = new JsonObject();
            line.addProperty("ProdSrNo", Integer.parseInt(no));
            line.addProperty("Qty", qty);
            line.add("Rate", b.product(no).get("SalesCost"));
            rows.add(line);
        }
        if (a[1] > 0) {
            JsonObject balance = b.data.getAsJsonObject("balances").getAsJsonObject(parties[0]);
            String key = flag.equals("R") ? "Redemption" : "Gift";
            balance.addProperty(key, Backend.number(balance.get(key).getAsDouble() - a[1]));
        }
        if (flow.equals("ADMIN")) payment.addProperty("CompBankAc", Backend.str(req, "CompBankAc"));
        String login = Backend.str(caller, "LoginName");
        JsonObject request = b.newRequest(flow, parties[0], parties[1], login, flag, rows, a[0], a[1], payment,
                Backend.str(req, "Delivery_address"));
        b.data.getAsJsonObject("orderCarts").getAsJsonObject(login).remove(counterparty);
        return Backend.ok("Payment received, request no. " + Backend.str(request, "ReqNo"));
    }
}
