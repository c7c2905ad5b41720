// Stand-in for the app's server (the franchisee web services), used by the tests and the start
// command. Serves POST /App/Franchisee/Fran_WebServices/<Name>.php on 127.0.0.1 and a free port;
// every reply is computed from the request and the data, which starts from /seed.json.
package stub.backend;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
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
        JsonObject acc = find(list("accounts"), "LoginName", str(req, "LoginName"));
        String ses = str(req, "SesId");
        return acc != null && !ses.isEmpty() && ses.equals(str(acc, "SesId")) ? acc : null;
    }

    // ---- handlers ----

    JsonObject login(JsonObject req) {
        String name = str(req, "LoginName");
        JsonObject acc = name.isEmpty() ? null : find(list("accounts"), "LoginName", name);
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
        JsonObject p = find(list("products"), "ProdSrNo", no);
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
