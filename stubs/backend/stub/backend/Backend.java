// Stand-in for the app's server (the franchisee web services), used by the tests and the start
// command. Serves POST /App/Franchisee/Fran_WebServices/<Name>.php on 127.0.0.1 and a free port;
// every reply is computed from the request and the data, which starts from /seed.json.
package stub.backend;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

public class Backend {
    static final String PREFIX = "/App/Franchisee/Fran_WebServices/";

    /** The data, loaded fresh from /seed.json at each start; handlers read and change it. */
    public final JsonObject data;
    /** Endpoint name (without ".php") to handler: request body in, reply object out. */
    final Map<String, Function<JsonObject, JsonObject>> handlers = new HashMap<>();
    private final HttpServer server;
    /** Makes the OTPs. */
    private final SecureRandom random = new SecureRandom();
    /** The modes of payment the payment screens offer. */
    private static final List<String> PAY_MODES = Arrays.asList("Cash", "D.D. / Cheque", "Credit Card", "NEFT / RTGS");
    /** Dates as the app sends them (MM/dd/yyyy) and as the screens show them. */
    private static final DateTimeFormatter SENT = DateTimeFormatter.ofPattern("M/d/uuuu").withResolverStyle(ResolverStyle.STRICT);
    private static final DateTimeFormatter SHOWN = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    public static void main(String[] args) throws IOException {
        System.out.println(start().base());
    }

    public static Backend start() throws IOException {
        return new Backend();
    }

    private Backend() throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IOException("/seed.json not on the class path");
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        handlers.put("Fran_login", this::login);
        handlers.put("Fran_LoggedInCheck", this::loggedInCheck);
        handlers.put("ProdCat", this::prodCat);
        handlers.put("ProdSubCat", this::prodSubCat);
        handlers.put("Product", this::product);
        handlers.put("ProductDisplay", this::productDisplay);
        handlers.put("Fran_ProductShowCase", this::showcase);
        new OrderHandlers(this);
        new PaymentHandlers(this);
        new MemberHandlers(this);
        new InfoHandlers(this);
        new IbdOrderHandlers(this);
        new DistributeHandlers(this, "SUB");
        new DistributeHandlers(this, "IBD");
        new IbdStatusHandlers(this, new StatusHandlers(this));
        new AccountHandlers(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(PREFIX, this::serve);
        server.start();
    }

    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(PREFIX.length()).replaceFirst("\\.php$", "");
        Function<JsonObject, JsonObject> h = handlers.get(name);
        int status = h == null ? 404 : 200;
        byte[] out = new byte[0];
        if (h != null) {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            try {
                JsonObject reply;
                synchronized (this) {
                    reply = h.apply(body.isBlank() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject());
                }
                out = new GsonBuilder().disableHtmlEscaping().create().toJson(reply).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            } catch (RuntimeException e) { // a slip in a handler or the data: say so, don't hang the caller
                status = 500;
                out = e.toString().getBytes(StandardCharsets.UTF_8);
            }
        }
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    // ---- helpers for handlers ----

    /** The request's value for key as a string, "" when absent or null. */
    static String str(JsonObject req, String key) {
        JsonElement e = req.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }

    static JsonObject reply(Object code, String reason) {
        JsonObject o = new JsonObject();
        if (code instanceof String) o.addProperty("ReasonCode", (String) code);
        else o.addProperty("ReasonCode", (Number) code);
        o.addProperty("Reason", reason);
        return o;
    }

    static JsonObject ok(String reason) { return reply(1, reason); }

    static JsonObject fail(String reason) { return reply(0, reason); }

    static JsonObject expired() { return reply(2, "Session expired, please login again"); }

    /** The first element of list whose key equals value (compared as strings), or null. */
    static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && o.get(key).getAsString().equals(value)) return o;
        }
        return null;
    }

    JsonArray list(String name) { return data.getAsJsonArray(name); }

    /** The account whose LoginName and current SesId match the request, or null (reply expired()). */
    JsonObject session(JsonObject req) {
        JsonObject acc = account(str(req, "LoginName"));
        String ses = str(req, "SesId");
        return acc != null && !ses.isEmpty() && ses.equals(str(acc, "SesId")) ? acc : null;
    }

    /** The franchisee account with this LoginName, or null. */
    JsonObject account(String login) { return find(list("accounts"), "LoginName", login); }

    /** The product with this ProdSrNo, or null. */
    JsonObject product(String prodSrNo) { return find(list("products"), "ProdSrNo", prodSrNo); }

    /** The request ReqNo of the flow ("SUB", "ADMIN" or "IBD"), or null. */
    JsonObject request(String reqNo, String flow) {
        JsonObject q = find(list("requests"), "ReqNo", reqNo);
        return q != null && str(q, "Flow").equals(flow) ? q : null;
    }

    /** The stock of a LoginName or "ADMIN": ProdSrNo (as text) to quantity; made empty when it has none yet. */
    JsonObject stockOf(String holder) {
        JsonObject all = data.getAsJsonObject("stock");
        if (!all.has(holder)) all.add(holder, new JsonObject());
        return all.getAsJsonObject(holder);
    }

    /** How many of the product the holder has in stock. */
    int stock(String holder, String prodSrNo) {
        JsonObject s = stockOf(holder);
        return s.has(prodSrNo) ? s.get(prodSrNo).getAsInt() : 0;
    }

    /** Adds qty (less when negative) of the product to the holder's stock. */
    void addStock(String holder, String prodSrNo, int qty) {
        stockOf(holder).addProperty(prodSrNo, stock(holder, prodSrNo) + qty);
    }

    /**
     * A kit product's items as rows {Ref_Prod_Id, kitProd_Name, Free_Qty, Paid_Qty}, each with the
     * holder's stock of it as Kit_ProdStk unless holder is null; empty for other products.
     */
    JsonArray kit(JsonObject p, String holder) {
        JsonArray rows = new JsonArray();
        if (!p.has("Kit")) return rows;
        for (JsonElement e : p.getAsJsonArray("Kit")) {
            JsonObject k = e.getAsJsonObject(), row = new JsonObject();
            row.addProperty("Ref_Prod_Id", str(k, "ProdSrNo"));
            row.addProperty("kitProd_Name", str(product(str(k, "ProdSrNo")), "ProdName"));
            row.addProperty("Free_Qty", str(k, "FreeQty"));
            row.addProperty("Paid_Qty", str(k, "PaidQty"));
            if (holder != null) row.addProperty("Kit_ProdStk", String.valueOf(stock(holder, str(k, "ProdSrNo"))));
            rows.add(row);
        }
        return rows;
    }

    /** A franchisee, an IBD or the company as {Name, State, District}. */
    JsonObject party(String id) {
        JsonObject o = new JsonObject();
        JsonObject acc = account(id), ibd = find(list("ibds"), "IbdId", id);
        o.addProperty("Name", acc != null ? str(acc, "FranName") : ibd != null ? str(ibd, "Name") : "Company");
        o.addProperty("State", acc != null ? str(acc, "State") : ibd != null ? str(ibd, "State") : str(data, "companyState"));
        o.addProperty("District", acc != null ? str(acc, "District") : ibd != null ? str(ibd, "District") : "");
        return o;
    }

    /** The request's Tax_Flag: "2" when its seller and buyer are in one state, else "4". */
    String taxFlag(JsonObject q) {
        return str(party(str(q, "Seller")), "State").equals(str(party(str(q, "Buyer")), "State")) ? "2" : "4";
    }

    /**
     * The tax of a request's line of product p, {Tax_Flag, SGST %, CGST %, IGST %}: "2" with CGST
     * and SGST at half the product's GST rate when seller and buyer are in one state, else "4"
     * with IGST at the full rate.
     */
    String[] tax(JsonObject q, JsonObject p) {
        String flag = taxFlag(q);
        boolean same = flag.equals("2");
        BigDecimal rate = new BigDecimal(str(p, "GST"));
        String half = rate.divide(BigDecimal.valueOf(2)).stripTrailingZeros().toPlainString();
        return new String[] {flag, same ? half : "0", same ? half : "0", same ? "0" : rate.toPlainString()};
    }

    /** A new request of the flow, PAID, numbered by nextRequestNo and added to "requests". */
    JsonObject newRequest(String flow, String buyer, String seller, String placedBy, String mode, JsonArray lines,
                          double total, double redemption, JsonObject payment, String address) {
        int no = data.get("nextRequestNo").getAsInt();
        data.addProperty("nextRequestNo", no + 1);
        JsonObject q = new JsonObject();
        q.addProperty("ReqNo", no);
        q.addProperty("Flow", flow);
        q.addProperty("Buyer", buyer);
        q.addProperty("Seller", seller);
        q.addProperty("PlacedBy", placedBy);
        q.addProperty("Mode", mode);
        q.addProperty("Date", LocalDate.now().toString());
        q.add("Lines", lines);
        q.addProperty("Total", number(total));
        q.addProperty("Redemption", number(redemption));
        q.addProperty("Payable", number(total - redemption));
        q.add("Payment", payment);
        q.addProperty("Address", address);
        q.addProperty("Status", "PAID");
        q.addProperty("Otp", "");
        q.add("Courier", JsonNull.INSTANCE);
        q.addProperty("InvNo", "");
        q.add("Log", new JsonArray());
        log(q, "Paid", placedBy);
        list("requests").add(q);
        return q;
    }

    /** Adds today's entry of the status, by the login, to the request's Log. */
    static void log(JsonObject q, String status, String by) {
        JsonObject entry = new JsonObject();
        entry.addProperty("Date", LocalDate.now().toString());
        entry.addProperty("Status", status);
        entry.addProperty("By", by);
        q.getAsJsonArray("Log").add(entry);
    }

    /**
     * The payment of a request as the data keeps it, {Mode, ChequeNo, Bank, Date}, or a failure
     * (ReasonCode 0) when the mode of payment (MOP) is unknown or a cheque/DD number or bank is
     * missing while something is payable, or the date of payment (DOP) is not a date.
     */
    static JsonObject payment(JsonObject req, double payable) {
        String mode = str(req, "MOP");
        if (payable >= 1) {
            if (!PAY_MODES.contains(mode)) return fail("Unknown mode of payment " + mode);
            if (!mode.equals("Cash") && (str(req, "DD_Cheque").isEmpty() || str(req, "Bank_Name").isEmpty()))
                return fail("Cheque/DD number and bank are needed for " + mode);
        }
        LocalDate paid = date(str(req, "DOP"));
        if (paid == null) return fail("Invalid payment date " + str(req, "DOP"));
        JsonObject payment = new JsonObject();
        payment.addProperty("Mode", payable < 1 ? "-" : mode);
        payment.addProperty("ChequeNo", str(req, "DD_Cheque"));
        payment.addProperty("Bank", str(req, "Bank_Name"));
        payment.addProperty("Date", paid.toString());
        return payment;
    }

    /** A new six-digit OTP, printed on standard output for whoever runs the stand-in (no SMS can be sent here). */
    String otp(String what) {
        String otp = String.format("%06d", random.nextInt(1000000));
        System.out.println("OTP for " + what + ": " + otp);
        return otp;
    }

    /** A date as the app sends it, MM/dd/yyyy (one-digit month and day taken too), or null when it is not one. */
    static LocalDate date(String sent) {
        try {
            return LocalDate.parse(sent, SENT);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** A stored yyyy-MM-dd date as the screens show dates, dd/MM/yyyy; other text as it is. */
    static String shown(String date) {
        try {
            return LocalDate.parse(date).format(SHOWN);
        } catch (DateTimeParseException e) {
            return date;
        }
    }

    /** An amount with two decimals, as the replies give amounts. */
    static String money(double amount) { return String.format(Locale.US, "%.2f", amount); }

    /** A whole amount as an integer, as the seed writes amounts; else as it is. */
    static Number number(double amount) { return amount == Math.rint(amount) ? (Number) (long) amount : (Number) amount; }

    /** The request's PageId, 0 when it is not a number. */
    static int pageId(JsonObject req) {
        try {
            return Integer.parseInt(str(req, "PageId"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Page page (from 1) of rows, size rows a page; empty past the end. */
    static <T> List<T> page(List<T> rows, int page, int size) {
        int start = Math.min(rows.size(), Math.max(0, (page - 1) * size));
        return rows.subList(start, Math.min(rows.size(), start + size));
    }

    // ---- handlers ----

    JsonObject login(JsonObject req) {
        String name = str(req, "LoginName");
        JsonObject acc = name.isEmpty() ? null : account(name);
        if (acc == null || !str(acc, "Password").equals(str(req, "Password")))
            return fail("Invalid Login Name or Password");
        acc.addProperty("SesId", UUID.randomUUID().toString().replace("-", ""));
        JsonObject r = ok("Login successful");
        for (String k : new String[] {"LoginName", "FranName", "SesId", "FranType"}) r.add(k, acc.get(k));
        return r;
    }

    JsonObject loggedInCheck(JsonObject req) {
        JsonObject acc = session(req);
        if (acc == null) return reply("2", "Session expired, please login again");
        JsonObject r = reply("1", "Valid");
        r.add("FranType", acc.get("FranType"));
        return r;
    }

    JsonObject prodCat(JsonObject req) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : list("categories")) {
            JsonObject c = e.getAsJsonObject(), row = new JsonObject();
            row.add("CatSrNo", c.get("CatSrNo"));
            row.add("ProdCatName", c.get("ProdCatName"));
            rows.add(row);
        }
        JsonObject r = ok("Product categories");
        r.add("ProdCatData", rows);
        return r;
    }

    JsonObject prodSubCat(JsonObject req) {
        String cat = str(req, "CatSrNo");
        JsonObject c = find(list("categories"), "CatSrNo", cat);
        if (c == null) return fail("Unknown category " + cat);
        JsonObject r = ok("Sub categories of " + c.get("ProdCatName").getAsString());
        r.add("ProdSubCatData", c.getAsJsonArray("subCategories").deepCopy());
        return r;
    }

    /** A product as a row of Product.php and Fran_ProductShowCase.php. */
    static JsonObject productRow(JsonObject p) {
        JsonObject row = new JsonObject();
        for (String k : new String[] {"ProdSrNo", "ProdName", "ProdImgPath"}) row.add(k, p.get(k));
        return row;
    }

    JsonObject product(JsonObject req) {
        String no = str(req, "CatSrNo");
        boolean known = false;
        for (JsonElement e : list("categories")) {
            JsonObject c = e.getAsJsonObject();
            known |= str(c, "CatSrNo").equals(no) || find(c.getAsJsonArray("subCategories"), "SubCatSrNo", no) != null;
        }
        if (!known) return fail("Unknown category " + no);
        JsonArray rows = new JsonArray();
        for (JsonElement e : list("products")) {
            JsonObject p = e.getAsJsonObject();
            if (str(p, "CatSrNo").equals(no) || str(p, "SubCatSrNo").equals(no)) rows.add(productRow(p));
        }
        JsonObject r = ok("Products");
        r.add("ProductData", rows);
        return r;
    }

    JsonObject productDisplay(JsonObject req) {
        String no = str(req, "ProdSrNo"), lang = str(req, "Language").toUpperCase();
        JsonObject p = product(no);
        if (p == null) return fail("Unknown product " + no);
        JsonObject texts = p.getAsJsonObject("texts");
        if (!texts.has(lang)) return fail("No " + lang + " text for this product");
        JsonObject d = new JsonObject();
        for (String k : new String[] {"ProdName", "ProdAmt", "ProdSize", "ProdPts", "ProdImgPath"}) d.addProperty(k, str(p, k));
        d.addProperty("Introduction", str(texts.getAsJsonObject(lang), "Introduction"));
        d.addProperty("MoreInfo", str(texts.getAsJsonObject(lang), "MoreInfo"));
        JsonArray display = new JsonArray(), langs = new JsonArray();
        display.add(d);
        for (int pass = 0; pass < 2; pass++) // ENGLISH first, then the others in seed order
            for (String l : texts.keySet())
                if (l.equals("ENGLISH") == (pass == 0)) {
                    JsonObject o = new JsonObject();
                    o.addProperty("Language", l);
                    langs.add(o);
                }
        JsonObject r = ok("Product details");
        r.add("ProductDisplay", display);
        r.add("ProductLanguages", langs);
        return r;
    }

    JsonObject showcase(JsonObject req) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : list("products")) {
            JsonObject p = e.getAsJsonObject();
            if (p.has("showcase") && p.get("showcase").getAsBoolean()) rows.add(productRow(p));
        }
        JsonObject r = ok("Product showcase");
        r.add("ProductData", rows);
        return r;
    }
}
