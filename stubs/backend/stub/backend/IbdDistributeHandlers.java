// Part of the stand-in for the app's server: a franchisee's sales to its IBDs (the "requests" rows
// with Flow "IBD" whose Seller is the caller), from paid to distributed to delivered. Serves
// Fran_TempIbdSalesProdList, Fran_MakePmtIbdSalesProdList, Fran_MakePmtIbdSalesProdList_CheckOTP,
// FranToIbd_Ibd_DeliveryList and FranToIbd_Ibd_DeliveryInsert. No SMS can be sent here: the OTP a
// distribute makes is printed on standard output and kept in the request's Otp field.
package stub.backend;

import static stub.backend.Backend.expired;
import static stub.backend.Backend.fail;
import static stub.backend.Backend.find;
import static stub.backend.Backend.ok;
import static stub.backend.Backend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Function;

class IbdDistributeHandlers {
    /** Rows per page of the two lists. */
    static final int PAGE_SIZE = 3;
    private static final DateTimeFormatter COURIER_DATE =
            DateTimeFormatter.ofPattern("MM/dd/uuuu").withResolverStyle(ResolverStyle.STRICT);

    private final Backend b;
    private final Random random = new Random();

    IbdDistributeHandlers(Backend b) {
        this.b = b;
        b.handlers.put("Fran_TempIbdSalesProdList", this::distributeList);
        b.handlers.put("Fran_MakePmtIbdSalesProdList", this::distributeOrRemove);
        b.handlers.put("Fran_MakePmtIbdSalesProdList_CheckOTP", this::checkOtp);
        b.handlers.put("FranToIbd_Ibd_DeliveryList", this::deliveryList);
        b.handlers.put("FranToIbd_Ibd_DeliveryInsert", this::deliveryInsert);
    }

    // ---- handlers ----

    JsonObject distributeList(JsonObject req) {
        JsonObject seller = b.session(req);
        if (seller == null) return expired();
        return page(req, requests(seller, "PAID"), this::distributeRow, "Requests from IBDs");
    }

    /** Request_Flag "D" makes an OTP for the request; "R" removes it. */
    JsonObject distributeOrRemove(JsonObject req) {
        JsonObject seller = b.session(req);
        if (seller == null) return expired();
        String flag = str(req, "Request_Flag"), no = str(req, "PurRefBill");
        JsonObject r = request(req, seller, "PAID");
        if (r == null) return fail("No IBD request " + no + " awaiting distribution");
        JsonObject reply;
        if (flag.equals("D")) {
            String otp = String.format("%06d", random.nextInt(1000000));
            r.addProperty("Otp", otp);
            System.out.println("OTP for IBD request " + no + " of " + str(seller, "LoginName") + ": " + otp);
            reply = ok("OTP sent for request " + no);
        } else if (flag.equals("R")) {
            // The goods leave the franchisee's stock only on distribution, so a removed request's
            // goods stay in that stock.
            r.addProperty("Status", "REMOVED");
            log(r, "Removed", seller);
            reply = ok("Request " + no + " removed");
        } else {
            return fail("Unknown Request_Flag " + flag);
        }
        reply.addProperty("Request_Flag", flag);
        return reply;
    }

    /** The right OTP distributes the request: its goods leave the franchisee's stock for the IBD. */
    JsonObject checkOtp(JsonObject req) {
        JsonObject seller = b.session(req);
        if (seller == null) return expired();
        String no = str(req, "PurRefBill");
        JsonObject r = request(req, seller, "PAID");
        if (r == null) return fail("No IBD request " + no + " awaiting distribution");
        if (!str(req, "Request_Flag").equals("D")) return fail("Unknown Request_Flag " + str(req, "Request_Flag"));
        if (str(r, "Otp").isEmpty() || !str(r, "Otp").equals(str(req, "OTP"))) return fail("Wrong OTP for request " + no);
        JsonObject from = stockOf(str(r, "Seller"));
        for (JsonElement e : r.getAsJsonArray("Lines")) {
            JsonObject line = e.getAsJsonObject();
            if (count(from, str(line, "ProdSrNo")) < line.get("Qty").getAsInt())
                return fail("Insufficient stock of " + str(product(str(line, "ProdSrNo")), "ProdName"));
        }
        for (JsonElement e : r.getAsJsonArray("Lines")) {
            JsonObject line = e.getAsJsonObject();
            String prod = str(line, "ProdSrNo");
            from.addProperty(prod, count(from, prod) - line.get("Qty").getAsInt());
        }
        r.addProperty("Status", "DISTRIBUTED");
        r.addProperty("InvNo", "I-" + no);
        log(r, "Distributed", seller);
        JsonObject reply = ok("Request " + no + " distributed to " + str(r, "Buyer"));
        reply.addProperty("Request_Flag", "D");
        return reply;
    }

    JsonObject deliveryList(JsonObject req) {
        JsonObject seller = b.session(req);
        if (seller == null) return expired();
        return page(req, requests(seller, "DISTRIBUTED"), this::deliveryRow, "Deliveries to IBDs");
    }

    /** Stores the courier details and date (MM/dd/yyyy) and marks the request delivered. */
    JsonObject deliveryInsert(JsonObject req) {
        JsonObject seller = b.session(req);
        if (seller == null) return expired();
        String no = str(req, "PurRefBill"), courier = str(req, "Courier_Dtls");
        JsonObject r = request(req, seller, "DISTRIBUTED");
        if (r == null) return fail("No IBD request " + no + " awaiting delivery");
        if (courier.isEmpty()) return fail("Courier details missing");
        LocalDate date;
        try {
            date = LocalDate.parse(str(req, "Courier_Dt"), COURIER_DATE);
        } catch (DateTimeParseException e) {
            return fail("Unknown courier date " + str(req, "Courier_Dt"));
        }
        JsonObject c = new JsonObject();
        c.addProperty("Name", courier);
        c.addProperty("DocketNo", "");
        c.addProperty("Date", date.toString());
        r.add("Courier", c);
        r.addProperty("Status", "DELIVERED");
        log(r, "Delivered", seller);
        return ok("Request " + no + " delivered");
    }

    // ---- rows ----

    private JsonObject distributeRow(JsonObject r) {
        JsonObject ibd = ibd(str(r, "Buyer")), payment = r.getAsJsonObject("Payment"), row = new JsonObject();
        boolean sameState = str(ibd, "State").equals(str(account(str(r, "Seller")), "State"));
        String taxFlag = sameState ? "2" : "4";
        row.addProperty("PurRefBill", str(r, "ReqNo"));
        row.addProperty("IBD_Id", str(r, "Buyer"));
        row.addProperty("CodeNo", str(r, "Code"));
        row.addProperty("Ibd_Name", str(ibd, "Name"));
        row.addProperty("Tot_Pur", str(r, "Total"));
        row.addProperty("Pur_Dt", str(r, "Date"));
        row.addProperty("MOP", str(payment, "Mode"));
        row.addProperty("Tax_Flag", taxFlag);
        row.addProperty("ChkNo", str(payment, "ChequeNo"));
        row.addProperty("ChkDt", str(payment, "Date"));
        row.addProperty("Bank", str(payment, "Bank"));
        row.addProperty("Act_Redemption_Amt", str(r, "Redemption"));
        row.addProperty("Tot_AmtPd", str(r, "Payable"));
        JsonObject stock = stockOf(str(r, "Seller"));
        JsonArray lines = new JsonArray();
        int srNo = 1;
        for (JsonElement e : r.getAsJsonArray("Lines")) {
            JsonObject line = e.getAsJsonObject(), p = product(str(line, "ProdSrNo")), l = new JsonObject();
            BigDecimal gst = p.get("GST").getAsBigDecimal();
            String amount = line.get("Rate").getAsBigDecimal().multiply(line.get("Qty").getAsBigDecimal()).toPlainString();
            String half = sameState ? gst.divide(BigDecimal.valueOf(2)).toPlainString() : "0";
            l.addProperty("SrNo", String.valueOf(srNo++));
            l.addProperty("Tax_Flag", taxFlag);
            l.addProperty("ProductId", str(p, "ProdSrNo"));
            l.addProperty("ProductName", str(p, "ProdName"));
            l.addProperty("MRP", str(p, "ProdAmt"));
            l.addProperty("Sales_Cost", str(line, "Rate"));
            l.addProperty("Pur_Value", amount);
            l.addProperty("Pur_Qty", str(line, "Qty"));
            l.addProperty("Pur_Amt", amount);
            l.addProperty("Vat", "0");
            l.addProperty("SGST", half);
            l.addProperty("CGST", half);
            l.addProperty("UTGST", "0");
            l.addProperty("IGST", sameState ? "0" : gst.toPlainString());
            l.addProperty("HSN_Code", str(p, "HSN"));
            l.addProperty("Kit_Flag", p.has("Kit") ? "Y" : "N");
            l.addProperty("Fran_Stk", String.valueOf(count(stock, str(p, "ProdSrNo"))));
            l.add("Kit_Dtls", kitRows(p, stock));
            lines.add(l);
        }
        row.add("Prod_Dtls", lines);
        return row;
    }

    private JsonObject deliveryRow(JsonObject r) {
        String ibdId = str(r, "Buyer");
        JsonObject ibd = ibd(ibdId), payment = r.getAsJsonObject("Payment"), row = new JsonObject();
        JsonObject contact = b.data.getAsJsonObject("ibdContacts").has(ibdId)
                ? b.data.getAsJsonObject("ibdContacts").getAsJsonObject(ibdId) : new JsonObject();
        String distributed = str(r, "Date");
        for (JsonElement e : r.getAsJsonArray("Log"))
            if (str(e.getAsJsonObject(), "Status").equals("Distributed")) distributed = str(e.getAsJsonObject(), "Date");
        row.addProperty("PurRefBill", str(r, "ReqNo"));
        row.addProperty("Ibd_Id", ibdId);
        row.addProperty("CodeNo", str(r, "Code"));
        row.addProperty("Ibd_Name", str(ibd, "Name"));
        row.addProperty("Tot_Pur", str(r, "Total"));
        row.addProperty("Pur_Dt", str(r, "Date"));
        row.addProperty("MOP", str(payment, "Mode"));
        row.addProperty("Pd_Dt", distributed);
        row.addProperty("BillNo", str(r, "InvNo"));
        row.addProperty("Actual_Paid_Amt", str(r, "Payable"));
        row.addProperty("Tot_Redemption_Amt", str(r, "Redemption"));
        row.addProperty("ChkNo", str(payment, "ChequeNo"));
        row.addProperty("ChkDt", str(payment, "Date"));
        row.addProperty("Bank", str(payment, "Bank"));
        row.addProperty("DelAddr", str(r, "Address"));
        row.addProperty("City", str(contact, "City"));
        row.addProperty("District", str(ibd, "District"));
        row.addProperty("Pin", str(contact, "Pin"));
        row.addProperty("State", str(ibd, "State"));
        row.addProperty("Country", str(contact, "Country"));
        row.addProperty("Mob_No", str(ibd, "Mobile"));
        row.addProperty("Ph_No", str(contact, "Phone"));
        row.addProperty("Spl_DelAddr", str(r, "Note"));
        JsonObject stock = stockOf(str(r, "Seller"));
        JsonArray lines = new JsonArray();
        for (JsonElement e : r.getAsJsonArray("Lines")) {
            JsonObject line = e.getAsJsonObject(), p = product(str(line, "ProdSrNo")), l = new JsonObject();
            l.addProperty("ProductId", str(p, "ProdSrNo"));
            l.addProperty("ProductName", str(p, "ProdName"));
            l.addProperty("Pur_Qty", str(line, "Qty"));
            l.addProperty("Kit_Flag", p.has("Kit") ? "Y" : "N");
            l.add("Kit_Dtls", kitRows(p, stock));
            lines.add(l);
        }
        row.add("Prod_Dtls", lines);
        return row;
    }

    /** A kit product's items with the seller's stock of each; empty for other products. */
    private JsonArray kitRows(JsonObject p, JsonObject stock) {
        JsonArray rows = new JsonArray();
        if (!p.has("Kit")) return rows;
        for (JsonElement e : p.getAsJsonArray("Kit")) {
            JsonObject k = e.getAsJsonObject(), row = new JsonObject();
            row.addProperty("Ref_Prod_Id", str(k, "ProdSrNo"));
            row.addProperty("kitProd_Name", str(product(str(k, "ProdSrNo")), "ProdName"));
            row.addProperty("Free_Qty", str(k, "FreeQty"));
            row.addProperty("Paid_Qty", str(k, "PaidQty"));
            row.addProperty("Kit_ProdStk", String.valueOf(count(stock, str(k, "ProdSrNo"))));
            rows.add(row);
        }
        return rows;
    }

    // ---- helpers ----

    /** Page PageId (from 1) of the rows, as PageCount and Req_List; a failure for a page that isn't there. */
    private JsonObject page(JsonObject req, List<JsonObject> rows, Function<JsonObject, JsonObject> toRow, String reason) {
        int pages = (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE, pageId;
        try {
            pageId = Integer.parseInt(str(req, "PageId"));
        } catch (NumberFormatException e) {
            pageId = 0;
        }
        if (pageId < 1 || pageId > Math.max(pages, 1)) return fail("No page " + str(req, "PageId"));
        JsonArray list = new JsonArray();
        for (JsonObject r : rows.subList(Math.min((pageId - 1) * PAGE_SIZE, rows.size()), Math.min(pageId * PAGE_SIZE, rows.size())))
            list.add(toRow.apply(r));
        JsonObject reply = ok(reason);
        reply.addProperty("PageCount", pages);
        reply.add("Req_List", list);
        return reply;
    }

    /** The seller's sales to IBDs in the given status, in the data's order. */
    private List<JsonObject> requests(JsonObject seller, String status) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : b.list("requests")) {
            JsonObject r = e.getAsJsonObject();
            if (str(r, "Flow").equals("IBD") && str(r, "Seller").equals(str(seller, "LoginName")) && str(r, "Status").equals(status))
                rows.add(r);
        }
        return rows;
    }

    /** The seller's IBD request PurRefBill in the given status, or null. */
    private JsonObject request(JsonObject req, JsonObject seller, String status) {
        for (JsonObject r : requests(seller, status))
            if (str(r, "ReqNo").equals(str(req, "PurRefBill"))) return r;
        return null;
    }

    private JsonObject ibd(String ibdId) {
        JsonObject ibd = find(b.list("ibds"), "IbdId", ibdId);
        return ibd == null ? new JsonObject() : ibd;
    }

    private JsonObject account(String login) {
        JsonObject acc = find(b.list("accounts"), "LoginName", login);
        return acc == null ? new JsonObject() : acc;
    }

    private JsonObject product(String prodSrNo) {
        return find(b.list("products"), "ProdSrNo", prodSrNo);
    }

    private JsonObject stockOf(String login) {
        JsonObject all = b.data.getAsJsonObject("stock");
        if (!all.has(login)) all.add(login, new JsonObject());
        return all.getAsJsonObject(login);
    }

    private static int count(JsonObject stock, String prodSrNo) {
        return stock.has(prodSrNo) ? stock.get(prodSrNo).getAsInt() : 0;
    }

    private static void log(JsonObject r, String status, JsonObject by) {
        JsonObject entry = new JsonObject();
        entry.addProperty("Date", LocalDate.now().toString());
        entry.addProperty("Status", status);
        entry.addProperty("By", str(by, "LoginName"));
        r.getAsJsonArray("Log").add(entry);
    }
}
