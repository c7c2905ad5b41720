// Part of the stand-in for the app's server (stub.backend.Backend): a franchisee's product stock
// (Fran_Chk_Prod_Stock), its QR code (QRCode) and the look-up of a scanned QR code
// (QrXMLEncryption), and ordering on behalf of an IBD: the IBD and its code numbers
// (Fran_Ibd_Rep_Prod_Req), its balances (onBehalf_IBDRedemptionBalance), the product list with the
// held cart (Onbehalf_IBD_Prod_List), products by barcode (Onbehalf_IBD_Prod_List_QRCode_Scan),
// checkout (Onbehalf_IBD_Req_Chk), the payment step (Onbehalf_IBD_Req_Pay) and the payment made
// (Onbehalf_IBD_Req_PayMade), which creates the request and lowers the caller's stock.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.LocalDate;
import java.util.TreeSet;
import java.util.UUID;

class IbdOrderHandlers {
    /** The QR text's element and attribute names, as the app's scan reads them. */
    private static final String QR_TAG = "ZmXnCbVvBcNxMz", QR_ID = "SlHvRiEjEvYpA", QR_NAME = "NzIjKsHpIqLa", QR_DATE = "KhAiMgIxNeI";

    private final Backend b;

    IbdOrderHandlers(Backend b) {
        this.b = b;
        b.handlers.put("Fran_Chk_Prod_Stock", this::stock);
        b.handlers.put("QRCode", this::qrCode);
        b.handlers.put("QrXMLEncryption", this::qrLookUp);
        b.handlers.put("Fran_Ibd_Rep_Prod_Req", this::ibd);
        b.handlers.put("onBehalf_IBDRedemptionBalance", this::balance);
        b.handlers.put("Onbehalf_IBD_Prod_List", this::productList);
        b.handlers.put("Onbehalf_IBD_Prod_List_QRCode_Scan", this::scan);
        b.handlers.put("Onbehalf_IBD_Req_Chk", this::checkout);
        b.handlers.put("Onbehalf_IBD_Req_Pay", this::pay);
        b.handlers.put("Onbehalf_IBD_Req_PayMade", this::payMade);
    }

    // ---- helpers ----

    /** The IBD with this id (any case), or null. */
    private JsonObject findIbd(String id) {
        for (JsonElement e : b.list("ibds"))
            if (Backend.str(e.getAsJsonObject(), "IbdId").equalsIgnoreCase(id)) return e.getAsJsonObject();
        return null;
    }

    private static boolean hasCode(JsonObject ibd, String code) {
        for (JsonElement e : ibd.getAsJsonArray("Codes")) if (e.getAsString().equals(code)) return true;
        return false;
    }

    /** The cart held for the caller, IBD and code number, or null; made when create is set. */
    private JsonObject cart(String login, String ibdId, String code, boolean create) {
        JsonObject carts = b.data.getAsJsonObject("ibdCarts");
        if (!carts.has(login)) {
            if (!create) return null;
            carts.add(login, new JsonObject());
        }
        JsonObject byIbd = carts.getAsJsonObject(login);
        if (!byIbd.has(ibdId)) {
            if (!create) return null;
            byIbd.add(ibdId, new JsonObject());
        }
        JsonObject byCode = byIbd.getAsJsonObject(ibdId);
        if (!byCode.has(code) && create) byCode.add(code, new JsonObject());
        return byCode.has(code) ? byCode.getAsJsonObject(code) : null;
    }

    private static double total(JsonObject cart) {
        double sum = 0;
        for (JsonElement e : cart.getAsJsonArray("Lines")) {
            JsonObject l = e.getAsJsonObject();
            sum += l.get("Qty").getAsInt() * l.get("Rate").getAsDouble();
        }
        return sum;
    }

    /** The redemption used: the IBD's balance for the mode, at most half the total. */
    private static double redemption(JsonObject ibd, String flag, double total) {
        if (!flag.equals("R") && !flag.equals("GV")) return 0;
        return Math.min(ibd.get(flag.equals("R") ? "Redemption" : "Gift").getAsDouble(), total / 2);
    }

    /** A product as a row of the IBD product list and the barcode scan. */
    private JsonObject productRow(JsonObject p, int stock, int ordered) {
        JsonObject row = new JsonObject();
        row.addProperty("Product_Id", Backend.str(p, "ProdSrNo"));
        row.addProperty("Product_Name", Backend.str(p, "ProdName"));
        row.addProperty("Product_Desc", Backend.str(p.getAsJsonObject("texts").getAsJsonObject("ENGLISH"), "Introduction"));
        row.add("MRP", p.get("ProdAmt"));
        row.add("Sales_Cost", p.get("SalesCost"));
        row.addProperty("Point_Value", Backend.str(p, "PV"));
        row.add("Business_Value", p.get("BV"));
        row.addProperty("Prod_Stock", stock);
        row.addProperty("Product_image", Backend.str(p, "ProdImgPath"));
        row.addProperty("Prod_Ordered_Qty", ordered);
        row.addProperty("Kit_Flag", p.has("Kit") ? "Y" : "N");
        if (p.has("Kit")) row.add("KitDetails", b.kit(p, null));
        return row;
    }

    // ---- handlers ----

    JsonObject stock(JsonObject req) {
        JsonObject acc = b.session(req);
        if (acc == null) return Backend.expired();
        JsonObject stock = b.stockOf(Backend.str(acc, "LoginName"));
        JsonObject rates = b.data.getAsJsonObject("commissionRates");
        JsonArray rows = new JsonArray();
        for (JsonElement e : b.list("products")) {
            JsonObject p = e.getAsJsonObject(), row = new JsonObject();
            String no = Backend.str(p, "ProdSrNo");
            if (!stock.has(no)) continue;
            double cost = p.get("SalesCost").getAsDouble();
            row.addProperty("Product_Id", no);
            row.addProperty("Product_Name", Backend.str(p, "ProdName"));
            row.addProperty("Prod_Qty", Backend.str(stock, no));
            for (String k : new String[] {"Fran_Com", "Sup_Fran_Com", "Ref_Income"})
                row.addProperty(k, Backend.money(cost * rates.get(k).getAsDouble() / 100));
            row.addProperty("MRP", Backend.str(p, "ProdAmt"));
            row.addProperty("Sales_Cost", Backend.str(p, "SalesCost"));
            row.addProperty("Point_Value", Backend.str(p, "PV"));
            row.addProperty("Business_Value", Backend.str(p, "BV"));
            row.addProperty("Award_Points", Backend.str(p, "ProdPts"));
            row.addProperty("Product_image", Backend.str(p, "ProdImgPath"));
            rows.add(row);
        }
        JsonObject r = Backend.ok("Product stock");
        r.add("ProductStockDetails", rows);
        return r;
    }

    /** The caller's QR text: the values issued to the caller's IBD id, issued on first asking. */
    JsonObject qrCode(JsonObject req) {
        JsonObject acc = b.session(req);
        if (acc == null) return Backend.reply("2", "Session expired, please login again");
        JsonObject ibd = findIbd(Backend.str(acc, "LoginName"));
        if (ibd == null) return Backend.reply("0", "No IBD id is registered for " + Backend.str(acc, "LoginName"));
        JsonArray issued = b.data.getAsJsonArray("qrIssued");
        JsonObject values = Backend.find(issued, "IbdId", Backend.str(ibd, "IbdId"));
        if (values == null) {
            values = new JsonObject();
            values.addProperty("IbdId", Backend.str(ibd, "IbdId"));
            values.addProperty("Date", LocalDate.now().toString());
            for (String k : new String[] {QR_ID, QR_NAME, QR_DATE})
                values.addProperty(k, UUID.randomUUID().toString().replace("-", ""));
            issued.add(values);
        }
        return Backend.reply("1", "<?xml version=\"1.0\" encoding=\"UTF-8\"?><" + QR_TAG + " " + QR_ID + "=\""
                + Backend.str(values, QR_ID) + "\" " + QR_NAME + "=\"" + Backend.str(values, QR_NAME) + "\" "
                + QR_DATE + "=\"" + Backend.str(values, QR_DATE) + "\"/>");
    }

    /** Looks the three values of a scanned QR code up among those issued. */
    JsonObject qrLookUp(JsonObject req) {
        for (JsonElement e : b.data.getAsJsonArray("qrIssued")) {
            JsonObject values = e.getAsJsonObject();
            if (Backend.str(values, QR_ID).equals(Backend.str(req, QR_ID)) && Backend.str(values, QR_NAME).equals(Backend.str(req, QR_NAME))
                    && Backend.str(values, QR_DATE).equals(Backend.str(req, QR_DATE))) {
                JsonObject r = Backend.ok("IBD found");
                r.addProperty(QR_ID, Backend.str(values, "IbdId"));
                r.addProperty(QR_NAME, Backend.str(findIbd(Backend.str(values, "IbdId")), "Name"));
                r.addProperty(QR_DATE, Backend.str(values, "Date"));
                return r;
            }
        }
        return Backend.fail("This QR code was not issued to any IBD");
    }

    JsonObject ibd(JsonObject req) {
        if (b.session(req) == null) return Backend.expired();
        JsonObject ibd = findIbd(Backend.str(req, "IbdId"));
        if (ibd == null) return Backend.fail("Unknown IBD Id " + Backend.str(req, "IbdId"));
        JsonArray codes = new JsonArray();
        for (JsonElement e : ibd.getAsJsonArray("Codes")) {
            JsonObject c = new JsonObject();
            c.add("codeNo", e);
            codes.add(c);
        }
        JsonObject r = Backend.ok("IBD found");
        r.addProperty("IBDName", Backend.str(ibd, "Name"));
        r.add("CodeNo", codes);
        return r;
    }

    JsonObject balance(JsonObject req) {
        if (b.session(req) == null) return Backend.expired();
        JsonObject ibd = findIbd(Backend.str(req, "IbdId"));
        if (ibd == null || !hasCode(ibd, Backend.str(req, "codeNo")))
            return Backend.fail("Unknown IBD Id or code number " + Backend.str(req, "IbdId") + " " + Backend.str(req, "codeNo"));
        JsonObject r = Backend.ok("Balances");
        r.addProperty("RedemptionAmt", Backend.money(ibd.get("Redemption").getAsDouble()));
        r.addProperty("Gift_RedemptionAmt", Backend.money(ibd.get("Gift").getAsDouble()));
        return r;
    }

    JsonObject productList(JsonObject req) {
        JsonObject acc = b.session(req);
        if (acc == null) return Backend.expired();
        JsonObject ibd = findIbd(Backend.str(req, "IBDId"));
        String code = Backend.str(req, "codeNo");
        if (ibd == null || !hasCode(ibd, code))
            return Backend.fail("Unknown IBD Id or code number " + Backend.str(req, "IBDId") + " " + code);
        String login = Backend.str(acc, "LoginName");
        JsonObject stock = b.stockOf(login), cart = cart(login, Backend.str(ibd, "IbdId"), code, false);
        JsonArray rows = new JsonArray();
        for (JsonElement e : b.list("products")) {
            JsonObject p = e.getAsJsonObject();
            String no = Backend.str(p, "ProdSrNo");
            if (!stock.has(no)) continue;
            JsonObject line = cart == null ? null : Backend.find(cart.getAsJsonArray("Lines"), "ProdSrNo", no);
            rows.add(productRow(p, stock.get(no).getAsInt(), line == null ? 0 : line.get("Qty").getAsInt()));
        }
        JsonObject r = Backend.ok("Products");
        r.add("ProductDetails", rows);
        return r;
    }

    /** The products whose barcode is the one scanned; SrNo is how many, so "1" names one product. */
    JsonObject scan(JsonObject req) {
        JsonObject acc = b.session(req);
        if (acc == null) return Backend.expired();
        JsonArray rows = new JsonArray();
        for (JsonElement e : b.list("products")) {
            JsonObject p = e.getAsJsonObject();
            if (Backend.str(p, "Barcode").equals(Backend.str(req, "BarcodeNo")))
                rows.add(productRow(p, b.stock(Backend.str(acc, "LoginName"), Backend.str(p, "ProdSrNo")), 0));
        }
        if (rows.size() == 0) return Backend.fail("No product has the barcode " + Backend.str(req, "BarcodeNo"));
        JsonObject r = Backend.ok("Products found");
        r.addProperty("SrNo", String.valueOf(rows.size()));
        r.add("ProductDetails", rows);
        return r;
    }

    /** Holds the cart for the payment step, each line at the product's franchisee price. */
    JsonObject checkout(JsonObject req) {
        JsonObject acc = b.session(req);
        if (acc == null) return Backend.expired();
        JsonObject ibd = findIbd(Backend.str(req, "IBDId"));
        String code = Backend.str(req, "CodeNo"), login = Backend.str(acc, "LoginName");
        if (ibd == null || !hasCode(ibd, code))
            return Backend.fail("Unknown IBD Id or code number " + Backend.str(req, "IBDId") + " " + code);
        JsonArray items = JsonParser.parseString(Backend.str(req, "jsonArray").isEmpty() ? "[]" : Backend.str(req, "jsonArray")).getAsJsonArray();
        if (items.size() == 0) return Backend.fail("The cart is empty");
        JsonArray lines = new JsonArray();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject p = b.product(Backend.str(item, "prodId"));
            if (p == null) return Backend.fail("Unknown product " + Backend.str(item, "prodId"));
            int qty = item.get("prodCount").getAsInt();
            String no = Backend.str(p, "ProdSrNo");
            if (qty < 1 || qty > b.stock(login, no))
                return Backend.fail("Not enough stock of " + Backend.str(p, "ProdName") + " for " + qty);
            JsonObject line = new JsonObject();
            line.add("ProdSrNo", p.get("ProdSrNo"));
            line.addProperty("Qty", qty);
            line.add("Rate", p.get("SalesCost"));
            lines.add(line);
        }
        JsonObject cart = cart(login, Backend.str(ibd, "IbdId"), code, true);
        cart.add("Lines", lines);
        cart.addProperty("Otp", "");
        return Backend.ok("Cart saved");
    }

    /** The amounts of the held cart; with a redemption mode an OTP goes to the IBD's mobile. */
    JsonObject pay(JsonObject req) {
        JsonObject acc = b.session(req);
        if (acc == null) return Backend.expired();
        JsonObject ibd = findIbd(Backend.str(req, "IbdId"));
        String code = Backend.str(req, "CodeNo"), flag = Backend.str(req, "RedemptionFlag");
        JsonObject cart = ibd == null ? null : cart(Backend.str(acc, "LoginName"), Backend.str(ibd, "IbdId"), code, false);
        if (cart == null) return Backend.fail("No cart is held for IBD " + Backend.str(req, "IbdId") + " and code " + code);
        double total = total(cart), used = redemption(ibd, flag, total);
        cart.addProperty("Otp", flag.equals("R") || flag.equals("GV")
                ? b.otp("IBD " + Backend.str(ibd, "IbdId") + " (" + Backend.str(ibd, "Mobile") + ")") : "");
        TreeSet<String> states = new TreeSet<>();
        for (String list : new String[] {"accounts", "ibds"})
            for (JsonElement e : b.list(list)) states.add(Backend.str(e.getAsJsonObject(), "State"));
        JsonArray stateRows = new JsonArray();
        for (String s : states) {
            JsonObject o = new JsonObject();
            o.addProperty("State_Name", s);
            stateRows.add(o);
        }
        JsonObject r = Backend.ok("Payment details");
        r.addProperty("IBDName", Backend.str(ibd, "Name"));
        r.addProperty("Amount", Backend.money(total));
        r.addProperty("Tot_Redemption_Amt", Backend.money(used));
        r.addProperty("Actual_Paid_Amt", Backend.money(total - used));
        r.add("States", stateRows);
        return r;
    }

    /** Records the payment: the request for the IBD (checked against the caller's stock) and the IBD's balance. */
    JsonObject payMade(JsonObject req) {
        JsonObject acc = b.session(req);
        if (acc == null) return Backend.expired();
        String login = Backend.str(acc, "LoginName"), code = Backend.str(req, "CodeNo"), flag = Backend.str(req, "RedemptionFlag");
        JsonObject ibd = findIbd(Backend.str(req, "IbdId"));
        JsonObject cart = ibd == null ? null : cart(login, Backend.str(ibd, "IbdId"), code, false);
        if (cart == null) return Backend.fail("No cart is held for IBD " + Backend.str(req, "IbdId") + " and code " + code);
        double total = total(cart), used = redemption(ibd, flag, total);
        if (!Backend.str(cart, "Otp").isEmpty() && !Backend.str(cart, "Otp").equals(Backend.str(req, "OTP")))
            return Backend.fail("Wrong OTP");
        JsonObject payment = Backend.payment(req, total - used);
        if (payment.has("ReasonCode")) return payment;
        for (JsonElement e : cart.getAsJsonArray("Lines")) {
            JsonObject l = e.getAsJsonObject();
            if (b.stock(login, Backend.str(l, "ProdSrNo")) < l.get("Qty").getAsInt())
                return Backend.fail("Not enough stock of product " + Backend.str(l, "ProdSrNo"));
        }
        if (used > 0) {
            String wallet = flag.equals("R") ? "Redemption" : "Gift";
            ibd.addProperty(wallet, Backend.number(ibd.get(wallet).getAsDouble() - used));
        }
        JsonObject row = b.newRequest("IBD", Backend.str(ibd, "IbdId"), login, login, flag, cart.getAsJsonArray("Lines"),
                total, used, payment, Backend.str(req, "Delivery_address"));
        row.addProperty("Code", code);
        b.data.getAsJsonObject("ibdCarts").getAsJsonObject(login).getAsJsonObject(Backend.str(ibd, "IbdId")).remove(code);
        return Backend.ok("Request " + Backend.str(row, "ReqNo") + " placed for IBD " + Backend.str(ibd, "IbdId"));
    }
}
