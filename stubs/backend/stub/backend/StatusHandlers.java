// Part of the stand-in for the app's server (stub.backend.Backend): the status reports of the
// requests in the data, their details and their invoices. Serves SuperToSub_SuperDisp_TrStatus and
// SuperToSub_SubDisp_RepPurStatus (sold to / bought from the super franchisee), their _Details,
// SuperToSub_RepProd_Delivered (delivered to sub franchisees), FranToAdmin_RepPurStatus1 and
// FranToAdmin_RepPurStatus_Details (requests to the company), and the invoices
// Super_to_Sub_FranVatInv, Fran_to_IBD_FranVatInv and Admin_to_Fran_FranVatInv.
// Confirmed means the seller has distributed the request (Status DISTRIBUTED or DELIVERED, so it
// has an invoice); not confirmed means it is paid and awaits distribution (PAID). In the delivered
// report, confirmed means DELIVERED and not confirmed DISTRIBUTED. REMOVED requests show nowhere.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

class StatusHandlers {
    /** Rows per page of every status list. */
    static final int PAGE_SIZE = 5;
    static final List<String> CONFIRMED = Arrays.asList("DISTRIBUTED", "DELIVERED");

    private final Backend b;

    StatusHandlers(Backend b) {
        this.b = b;
        b.handlers.put("SuperToSub_SuperDisp_TrStatus", req -> sold(req, "Seller"));
        b.handlers.put("SuperToSub_SubDisp_RepPurStatus", req -> sold(req, "Buyer"));
        b.handlers.put("SuperToSub_SuperDisp_TrStatus_Details", req -> details(req, "SUB", "Seller"));
        b.handlers.put("SuperToSub_SubDisp_RepPurStatus_Details", req -> details(req, "SUB", "Buyer"));
        b.handlers.put("SuperToSub_RepProd_Delivered", this::delivered);
        b.handlers.put("FranToAdmin_RepPurStatus1", this::toAdmin);
        b.handlers.put("FranToAdmin_RepPurStatus_Details", req -> details(req, "ADMIN", "Buyer"));
        b.handlers.put("Super_to_Sub_FranVatInv", req -> invoice(req, "SUB"));
        b.handlers.put("Fran_to_IBD_FranVatInv", req -> invoice(req, "IBD"));
        b.handlers.put("Admin_to_Fran_FranVatInv", req -> invoice(req, "ADMIN"));
    }

    // ---- the lists ----

    /** The two lists of a report, each already filtered, newest first. */
    static class Report {
        final List<JsonObject> confirmed = new ArrayList<>(), notConfirmed = new ArrayList<>();
        int page;
        String from, to;
    }

    /**
     * The caller's requests of the flow, where the caller is the party named by role, dated in
     * the FDate..TDate of the request, split by the statuses that count as confirmed and not.
     * Null (with the reply in error[0]) when the session or a value is wrong.
     */
    Report report(JsonObject req, String flow, String role, List<String> confirmed, List<String> notConfirmed,
                          JsonObject[] error) {
        JsonObject acc = b.session(req);
        if (acc == null) {
            error[0] = Backend.expired();
            return null;
        }
        Report r = new Report();
        LocalDate from = Backend.date(Backend.str(req, "FDate")), to = Backend.date(Backend.str(req, "TDate"));
        r.page = Backend.pageId(req);
        if (from == null || to == null || r.page < 1) {
            error[0] = Backend.fail("Invalid dates or page: " + Backend.str(req, "FDate") + " - "
                    + Backend.str(req, "TDate") + ", page " + Backend.str(req, "PageId"));
            return null;
        }
        r.from = Backend.shown(from.toString());
        r.to = Backend.shown(to.toString());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : b.list("requests")) {
            JsonObject q = e.getAsJsonObject();
            LocalDate date = LocalDate.parse(Backend.str(q, "Date"));
            if (Backend.str(q, "Flow").equals(flow) && Backend.str(q, role).equals(Backend.str(acc, "LoginName"))
                    && !date.isBefore(from) && !date.isAfter(to)) rows.add(q);
        }
        rows.sort(Comparator.comparing((JsonObject q) -> Backend.str(q, "Date"))
                .thenComparing(q -> q.get("ReqNo").getAsInt()).reversed());
        for (JsonObject q : rows) {
            if (confirmed.contains(Backend.str(q, "Status"))) r.confirmed.add(q);
            else if (notConfirmed.contains(Backend.str(q, "Status"))) r.notConfirmed.add(q);
        }
        return r;
    }

    static int pages(List<JsonObject> rows) {
        return Math.max(1, (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
    }

    /** A page of rows; page 1 of an empty list is the one row of zeros the screens take for "no records". */
    static JsonArray rows(List<JsonObject> rows, int page, Function<JsonObject, JsonObject> row,
                                  JsonObject none) {
        JsonArray out = new JsonArray();
        if (rows.isEmpty() && page == 1) out.add(none);
        for (JsonObject q : Backend.page(rows, page, PAGE_SIZE)) out.add(row.apply(q));
        return out;
    }

    /** The "no records" row: each key "0", or 0 where the app types it as a number. */
    static JsonObject none(String[] texts, String... numbers) {
        JsonObject o = new JsonObject();
        for (String k : texts) o.addProperty(k, "0");
        for (String k : numbers) o.addProperty(k, 0);
        return o;
    }

    static JsonObject listReply(Report r, String what) {
        JsonObject reply = Backend.ok(what + " from " + r.from + " to " + r.to);
        reply.addProperty("Head1", r.from);
        reply.addProperty("Head2", r.to);
        return reply;
    }

    JsonObject sold(JsonObject req, String role) {
        JsonObject[] error = new JsonObject[1];
        Report r = report(req, "SUB", role, CONFIRMED, Arrays.asList("PAID"), error);
        if (r == null) return error[0];
        JsonObject reply = listReply(r, "Requests");
        // Both screens page on PageCount, so it covers the longer list.
        reply.addProperty("PageCount", Math.max(pages(r.confirmed), pages(r.notConfirmed)));
        reply.addProperty("PageCount2", pages(r.notConfirmed));
        reply.add("Invoices", rows(r.confirmed, r.page, q -> {
            JsonObject o = new JsonObject();
            o.addProperty("SrNo", Backend.str(q, "ReqNo"));
            o.addProperty("Bill_No", billNo(q));
            o.addProperty("Pur_Dt", Backend.shown(Backend.str(q, "Date")));
            o.addProperty("Tot_Pur", Backend.str(q, "Total"));
            o.addProperty("ReqFromSubFran", Backend.str(q, "Buyer"));
            return o;
        }, none(new String[] {"SrNo", "Bill_No", "Pur_Dt", "Tot_Pur", "ReqFromSubFran"})));
        reply.add("Invoices2", rows(r.notConfirmed, r.page, q -> {
            JsonObject o = new JsonObject();
            o.addProperty("SrNo2", Backend.str(q, "ReqNo"));
            o.addProperty("ReqFromSubFran2", Backend.str(q, "Buyer"));
            o.addProperty("Tot_Pur2", Backend.str(q, "Total"));
            o.addProperty("Pur_Dt2", Backend.shown(Backend.str(q, "Date")));
            return o;
        }, none(new String[] {"SrNo2", "ReqFromSubFran2", "Tot_Pur2", "Pur_Dt2"})));
        return reply;
    }

    /** Delivered (confirmed) and distributed, not yet delivered (not confirmed) to sub franchisees. */
    JsonObject delivered(JsonObject req) {
        JsonObject[] error = new JsonObject[1];
        Report r = report(req, "SUB", "Seller", Arrays.asList("DELIVERED"), Arrays.asList("DISTRIBUTED"), error);
        if (r == null) return error[0];
        JsonObject reply = listReply(r, "Deliveries");
        reply.addProperty("PageId", r.page);
        reply.addProperty("PageCount", Math.max(pages(r.confirmed), pages(r.notConfirmed)));
        reply.addProperty("PageCount2", pages(r.notConfirmed));
        Function<JsonObject, JsonObject> row = q -> {
            JsonObject o = new JsonObject();
            o.addProperty("PageId", r.page);
            o.addProperty("Invoice", q.get("ReqNo").getAsInt());
            o.addProperty("Bill_No", billNo(q));
            o.addProperty("Pur_Dt", Backend.shown(Backend.str(q, "Date")));
            o.addProperty("Fran_id", Backend.str(q, "Buyer"));
            o.addProperty("CodeNo", 0);
            o.addProperty("Tot_Pur", Math.round(q.get("Total").getAsDouble()));
            o.addProperty("Tot_Redemption_Amt", Math.round(q.get("Redemption").getAsDouble()));
            o.addProperty("Actual_Paid_Amt", Math.round(q.get("Payable").getAsDouble()));
            return o;
        };
        JsonObject none = none(new String[] {"Bill_No", "Pur_Dt", "Fran_id"},
                "PageId", "Invoice", "CodeNo", "Tot_Pur", "Tot_Redemption_Amt", "Actual_Paid_Amt");
        reply.add("Invoices", rows(r.confirmed, r.page, row, none));
        reply.add("Invoices2", rows(r.notConfirmed, r.page, row, none));
        return reply;
    }

    /** The caller's requests to the company: Flag "Y" the confirmed ones, "N" the others. */
    JsonObject toAdmin(JsonObject req) {
        String flag = Backend.str(req, "Flag");
        JsonObject[] error = new JsonObject[1];
        Report r = report(req, "ADMIN", "Buyer", CONFIRMED, Arrays.asList("PAID"), error);
        if (r == null) return error[0];
        if (!flag.equals("Y") && !flag.equals("N")) return Backend.fail("Invalid Flag " + flag);
        JsonObject reply = listReply(r, flag.equals("Y") ? "Confirmed requests" : "Requests not confirmed");
        reply.addProperty("PageCount", pages(r.confirmed));
        reply.addProperty("PageCount2", pages(r.notConfirmed));
        reply.add("Invoices", flag.equals("N") ? new JsonArray() : rows(r.confirmed, r.page, q -> {
            JsonObject o = new JsonObject();
            o.addProperty("SrNo", Backend.str(q, "ReqNo"));
            o.addProperty("Bill_No", billNo(q));
            o.addProperty("Tot_Pur", Backend.str(q, "Total"));
            o.addProperty("ReqFromSubFran", Backend.str(q, "Buyer"));
            o.addProperty("Pd_Dt", Backend.shown(Backend.str(q.getAsJsonObject("Payment"), "Date")));
            o.addProperty("Deposited_Amt", Backend.str(q, "Payable"));
            return o;
        }, none(new String[] {"SrNo", "Bill_No", "Tot_Pur", "ReqFromSubFran", "Pd_Dt", "Deposited_Amt"})));
        reply.add("Invoices2", flag.equals("Y") ? new JsonArray() : rows(r.notConfirmed, r.page, q -> {
            JsonObject o = new JsonObject();
            o.addProperty("SrNo2", Backend.str(q, "ReqNo"));
            o.addProperty("ReqFromSubFran2", Backend.str(q, "Buyer"));
            o.addProperty("Tot_Pur2", Backend.str(q, "Total"));
            o.addProperty("Pur_Dt2", Backend.shown(Backend.str(q, "Date")));
            o.addProperty("Deposited_Amt2", Backend.str(q, "Payable"));
            return o;
        }, none(new String[] {"SrNo2", "ReqFromSubFran2", "Tot_Pur2", "Pur_Dt2", "Deposited_Amt2"})));
        return reply;
    }

    // ---- details ----

    /** The details of the request SrNo of the flow, where the caller is the party named by role. */
    JsonObject details(JsonObject req, String flow, String role) {
        JsonObject acc = b.session(req);
        if (acc == null) return Backend.expired();
        String no = Backend.str(req, "SrNo"), flag = Backend.str(req, "Cnfrmflag");
        JsonObject q = b.request(no, flow);
        if (q == null || !Backend.str(q, role).equals(Backend.str(acc, "LoginName")) || Backend.str(q, "Status").equals("REMOVED"))
            return Backend.fail("No request " + no + " of yours");
        if (!flag.equals("Y") && !flag.equals("N")) return Backend.fail("Invalid Cnfrmflag " + flag);
        if (flag.equals("Y") && !CONFIRMED.contains(Backend.str(q, "Status")))
            return Backend.fail("Request " + no + " is not confirmed yet");
        JsonObject r = Backend.ok("Request " + no);
        LocalDate fromDate = Backend.date(Backend.str(req, "FDate")), toDate = Backend.date(Backend.str(req, "TDate"));
        if (fromDate == null || toDate == null)
            return Backend.fail("Invalid dates " + Backend.str(req, "FDate") + " - " + Backend.str(req, "TDate"));
        String from = Backend.shown(fromDate.toString()), to = Backend.shown(toDate.toString());
        JsonObject pay = q.getAsJsonObject("Payment");
        JsonObject buyer = b.party(Backend.str(q, "Buyer")), seller = b.party(Backend.str(q, "Seller"));
        String[][] values = {
            {"Head1", from}, {"Head2", to}, {"PurRefBill", no}, {"SrNo1", no},
            {"Req_From_Fran_Id", Backend.str(q, "Buyer")}, {"Req_From_Fran_Name", Backend.str(buyer, "Name")},
            {"Req_From_Fran_City", Backend.str(buyer, "District")},
            {"Req_To_Fran_Id", Backend.str(q, "Seller")}, {"Req_To_Fran_Name", Backend.str(seller, "Name")},
            {"TotAmt", Backend.str(q, "Total")}, {"Tot_Redemption_Amt", Backend.str(q, "Redemption")},
            {"Actual_Paid_Amt", Backend.str(q, "Payable")}, {"DepoAmt", Backend.str(q, "Payable")},
            {"MOP", Backend.str(pay, "Mode")}, {"ChkNo", Backend.str(pay, "ChequeNo")},
            {"ChkDt", Backend.str(pay, "ChequeNo").isEmpty() ? "" : Backend.shown(Backend.str(pay, "Date"))},
            {"Bank", Backend.str(pay, "Bank")}, {"PaidFlag", "Y"},
            {"Pur_Date", Backend.shown(Backend.str(q, "Date"))}, {"Paid_Dt", billDate(q)},
            {"Delivered", Backend.str(q, "Status").equals("DELIVERED") ? "Yes" : "No"},
            {"Courier", courier(q)}, {"DeliveryDate", courier(q).isEmpty() ? "" : Backend.shown(Backend.str(q.getAsJsonObject("Courier"), "Date"))},
            {"Address_Note", Backend.str(q, "Address")}, {"Bill_No_Disp_Result", billNo(q)}};
        for (String[] v : values) r.addProperty(v[0], v[1]);
        JsonArray products = new JsonArray(), log = new JsonArray();
        int n = 0;
        for (JsonElement e : q.getAsJsonArray("Lines")) {
            JsonObject line = e.getAsJsonObject(), p = b.product(Backend.str(line, "ProdSrNo")), o = new JsonObject();
            BigDecimal amount = amount(line);
            String[] tax = b.tax(q, p);
            String[][] fields = {
                {"SrNo1", String.valueOf(++n)}, {"ProductId", Backend.str(p, "ProdSrNo")}, {"ProductName", Backend.str(p, "ProdName")},
                {"MRP", Backend.str(p, "ProdAmt")}, {"Sales_Cost", Backend.str(line, "Rate")}, {"Pur_Value", amount.toPlainString()},
                {"Pur_Qty", Backend.str(line, "Qty")}, {"Pur_Amt", amount.toPlainString()}, {"Vat", "0"},
                {"SGST", tax[1]}, {"CGST", tax[2]}, {"UTGST", "0"}, {"IGST", tax[3]},
                {"HSN_Code", Backend.str(p, "HSN")}, {"Tax_Flag", tax[0]}, {"Kit_Flag", p.has("Kit") ? "Y" : "N"}};
            for (String[] f : fields) o.addProperty(f[0], f[1]);
            o.add("KitDetails", b.kit(p, null));
            products.add(o);
        }
        n = 0;
        for (JsonElement l : q.getAsJsonArray("Log"))
            for (JsonElement e : q.getAsJsonArray("Lines")) {
                JsonObject line = e.getAsJsonObject(), entry = l.getAsJsonObject(), p = b.product(Backend.str(line, "ProdSrNo")), o = new JsonObject();
                String[][] fields = {
                    {"Sr_No", String.valueOf(++n)}, {"Tran_Date_Result", Backend.shown(Backend.str(entry, "Date")) + " " + Backend.str(entry, "Status")},
                    {"Product_Id_Result", Backend.str(p, "ProdSrNo")}, {"Prod_Name", Backend.str(p, "ProdName")},
                    {"Qty_Result", Backend.str(line, "Qty")}, {"Super_Fran_Name", Backend.str(seller, "Name")},
                    {"From_Id_Result", Backend.str(q, "Seller")}, {"Sub_Fran_Name", Backend.str(buyer, "Name")},
                    {"To_Id_Result", Backend.str(q, "Buyer")}};
                for (String[] f : fields) o.addProperty(f[0], f[1]);
                log.add(o);
            }
        r.add("ProductDtls", products);
        r.add("TransLogArr", log);
        return r;
    }

    // ---- invoices ----

    /** The invoice of the request InvNo (its ReqNo) of the flow, for its seller or its buyer. */
    JsonObject invoice(JsonObject req, String flow) {
        JsonObject acc = b.session(req);
        if (acc == null) return Backend.expired();
        String no = Backend.str(req, "InvNo"), me = Backend.str(acc, "LoginName");
        JsonObject q = b.request(no, flow);
        if (q == null || !(Backend.str(q, "Seller").equals(me) || Backend.str(q, "Buyer").equals(me)))
            return Backend.fail("No invoice " + no + " of yours");
        if (!CONFIRMED.contains(Backend.str(q, "Status"))) return Backend.fail("Request " + no + " has no invoice yet");
        JsonObject buyer = b.party(Backend.str(q, "Buyer")), seller = b.party(Backend.str(q, "Seller"));
        JsonArray lines = new JsonArray();
        BigDecimal total = BigDecimal.ZERO, gst = BigDecimal.ZERO;
        int qty = 0, n = 0;
        for (JsonElement e : q.getAsJsonArray("Lines")) {
            JsonObject line = e.getAsJsonObject(), p = b.product(Backend.str(line, "ProdSrNo")), o = new JsonObject();
            BigDecimal amount = amount(line), rate = new BigDecimal(Backend.str(p, "GST"));
            String[] tax = b.tax(q, p);
            // Rates include the tax: tax = amount * GST / (100 + GST).
            BigDecimal lineTax = amount.multiply(rate).divide(rate.add(BigDecimal.valueOf(100)), 2, BigDecimal.ROUND_HALF_UP);
            BigDecimal half = lineTax.divide(BigDecimal.valueOf(2), 2, BigDecimal.ROUND_HALF_UP);
            boolean same = tax[0].equals("2");
            String[][] fields = {
                {"SrNo", String.valueOf(++n)}, {"ProductId", Backend.str(p, "ProdSrNo")}, {"ProdName", Backend.str(p, "ProdName")},
                {"HSN_Code", Backend.str(p, "HSN")}, {"MRP", Backend.str(p, "ProdAmt")}, {"SalePrice", Backend.str(line, "Rate")},
                {"Qty", Backend.str(line, "Qty")}, {"Tax_Flag", tax[0]}, {"VatPer", "0"}, {"VatValue", "0.00"},
                {"SGSTPer", tax[1]}, {"SGSTValue", same ? half.toPlainString() : "0.00"},
                {"CGSTPer", tax[2]}, {"CGSTValue", same ? lineTax.subtract(half).toPlainString() : "0.00"},
                {"UTGSTPer", "0"}, {"UTGSTValue", "0.00"},
                {"IGSTPer", tax[3]}, {"IGSTValue", same ? "0.00" : lineTax.toPlainString()},
                {"VatAddedValue", Backend.money(amount.doubleValue())}, {"Tot_Amt", Backend.money(amount.doubleValue())}, {"Kit_Flag", p.has("Kit") ? "Y" : "N"},
                {"DiscValue", "0.00"}};
            for (String[] f : fields) o.addProperty(f[0], f[1]);
            lines.add(o);
            total = total.add(amount);
            gst = gst.add(lineTax);
            qty += line.get("Qty").getAsInt();
        }
        JsonObject r = Backend.ok("Invoice " + billNo(q));
        // The seller's tax numbers: the company's, or those of the seller's profile.
        JsonObject numbers = Backend.str(q, "Seller").equals("ADMIN") ? b.data.getAsJsonObject("companyTaxNumbers")
                : b.data.getAsJsonObject("profiles").getAsJsonObject(Backend.str(q, "Seller"));
        if (numbers == null) numbers = new JsonObject();
        String[][] values = {
            {"BillNo", billNo(q)}, {"BillDt", billDate(q)}, {"InvNo", no}, {"SaleDt", Backend.shown(Backend.str(q, "Date"))},
            {"GST_No", Backend.str(numbers, "GSTNo")}, {"VatTin_No", Backend.str(numbers, "VatTinNo")},
            {"CST_No", Backend.str(numbers, "CSTNo")}, {"Tax_Flag", b.taxFlag(q)},
            {"TotSale", Backend.money(total.doubleValue())}, {"TotAmt", Backend.money(total.doubleValue())}, {"TotQty", String.valueOf(qty)}, {"TotGSTAmt", Backend.money(gst.doubleValue())},
            {"FranId", Backend.str(q, flow.equals("ADMIN") ? "Buyer" : "Seller")},
            {"FranName", Backend.str(flow.equals("ADMIN") ? buyer : seller, "Name")},
            {"IbdId", Backend.str(q, "Buyer")}, {"IbdName", Backend.str(buyer, "Name")}, {"Buyer", Backend.str(q, "Buyer")},
            {"CodeNo", Backend.str(q, "Code")}, {"InvType", flow.equals("IBD") ? "I" : "F"},
            {"SupFranId", Backend.str(q, "Buyer")}, {"SubFranName", ""}};
        for (String[] v : values) r.addProperty(v[0], v[1]);
        r.add("InvDtls", lines);
        return r;
    }

    // ---- helpers ----

    private BigDecimal amount(JsonObject line) {
        return new BigDecimal(Backend.str(line, "Rate")).multiply(new BigDecimal(Backend.str(line, "Qty")));
    }

    static String billNo(JsonObject q) {
        return Backend.str(q, "InvNo").isEmpty() ? "N.A." : Backend.str(q, "InvNo");
    }

    /** The date the request was distributed, when its invoice was made. */
    private static String billDate(JsonObject q) {
        for (JsonElement e : q.getAsJsonArray("Log"))
            if (Backend.str(e.getAsJsonObject(), "Status").equals("Distributed")) return Backend.shown(Backend.str(e.getAsJsonObject(), "Date"));
        return "";
    }

    private static String courier(JsonObject q) {
        if (q.get("Courier") == null || q.get("Courier").isJsonNull()) return "";
        JsonObject c = q.getAsJsonObject("Courier");
        return (Backend.str(c, "Name") + " " + Backend.str(c, "DocketNo")).trim();
    }
}
