// Part of the stand-in for the app's server: a franchisee's requests from its sub franchisees
// (Flow "SUB": Fran_TempRepProdList, Fran_MakePmtRepProdList, Fran_MakePmtRepProdList_CheckOTP,
// SupToSub_Fran_DeliveryList, SupToSub_Fran_DeliveryInsert) and its sales to its IBDs (Flow "IBD":
// Fran_TempIbdSalesProdList, Fran_MakePmtIbdSalesProdList, Fran_MakePmtIbdSalesProdList_CheckOTP,
// FranToIbd_Ibd_DeliveryList, FranToIbd_Ibd_DeliveryInsert), the "requests" rows whose Seller is
// the caller, from paid to distributed to delivered. The goods stay in the seller's stock until
// the request is distributed. No SMS can be sent here: the OTP a distribute makes is printed on
// standard output and kept in the request's Otp field.
package stub.backend;

import static stub.backend.Backend.expired;
import static stub.backend.Backend.fail;
import static stub.backend.Backend.find;
import static stub.backend.Backend.ok;
import static stub.backend.Backend.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

class DistributeHandlers {
    /** Rows per page of the two lists. */
    static final int PAGE_SIZE = 3;

    private final Backend b;
    /** "SUB" or "IBD": the requests this instance serves. */
    private final String flow;
    private final boolean sub;

    DistributeHandlers(Backend b, String flow) {
        this.b = b;
        this.flow = flow;
        sub = flow.equals("SUB");
        b.handlers.put(sub ? "Fran_TempRepProdList" : "Fran_TempIbdSalesProdList", this::distributeList);
        b.handlers.put(sub ? "Fran_MakePmtRepProdList" : "Fran_MakePmtIbdSalesProdList", this::distributeOrRemove);
        b.handlers.put(sub ? "Fran_MakePmtRepProdList_CheckOTP" : "Fran_MakePmtIbdSalesProdList_CheckOTP", this::checkOtp);
        b.handlers.put(sub ? "SupToSub_Fran_DeliveryList" : "FranToIbd_Ibd_DeliveryList", this::deliveryList);
        b.handlers.put(sub ? "SupToSub_Fran_DeliveryInsert" : "FranToIbd_Ibd_DeliveryInsert", this::deliveryInsert);
    }

    // ---- handlers ----

    JsonObject distributeList(JsonObject req) {
        JsonObject seller = b.session(req);
        if (seller == null) return expired();
        return page(req, requests(seller, "PAID"), this::distributeRow, sub ? "Requests from sub franchisees" : "Requests from IBDs");
    }

    /** Request_Flag "D" makes an OTP for the request; "R" removes it. */
    JsonObject distributeOrRemove(JsonObject req) {
        JsonObject seller = b.session(req);
        if (seller == null) return expired();
        String flag = str(req, "Request_Flag"), no = str(req, "PurRefBill");
        JsonObject r = request(req, seller, "PAID");
        if (r == null) return fail("No request " + no + " awaiting distribution");
        JsonObject reply;
        if (flag.equals("D")) {
            r.addProperty("Otp", b.otp(flow + " request " + no + " of " + str(seller, "LoginName")));
            reply = ok("OTP sent for request " + no);
        } else if (flag.equals("R")) {
            r.addProperty("Status", "REMOVED");
            Backend.log(r, "Removed", str(seller, "LoginName"));
            reply = ok("Request " + no + " removed");
        } else {
            return fail("Unknown Request_Flag " + flag);
        }
        reply.addProperty("Request_Flag", flag);
        return reply;
    }

    /** The right OTP distributes the request: its goods leave the seller's stock for the sub franchisee's (an IBD keeps none here). */
    JsonObject checkOtp(JsonObject req) {
        JsonObject seller = b.session(req);
        if (seller == null) return expired();
        String no = str(req, "PurRefBill");
        JsonObject r = request(req, seller, "PAID");
        if (r == null) return fail("No request " + no + " awaiting distribution");
        if (!str(req, "Request_Flag").equals("D")) return fail("Unknown Request_Flag " + str(req, "Request_Flag"));
        if (str(r, "Otp").isEmpty() || !str(r, "Otp").equals(str(req, "OTP"))) return fail("Wrong OTP for request " + no);
        for (JsonElement e : r.getAsJsonArray("Lines")) {
            JsonObject line = e.getAsJsonObject();
            b.addStock(str(r, "Seller"), str(line, "ProdSrNo"), -line.get("Qty").getAsInt());
            if (sub) b.addStock(str(r, "Buyer"), str(line, "ProdSrNo"), line.get("Qty").getAsInt());
        }
        r.addProperty("Status", "DISTRIBUTED");
        r.addProperty("InvNo", (sub ? "F-" : "I-") + no);
        Backend.log(r, "Distributed", str(seller, "LoginName"));
        JsonObject reply = ok("Request " + no + " distributed to " + str(r, "Buyer"));
        reply.addProperty("Request_Flag", "D");
        return reply;
    }

    JsonObject deliveryList(JsonObject req) {
        JsonObject seller = b.session(req);
        if (seller == null) return expired();
        return page(req, requests(seller, "DISTRIBUTED"), this::deliveryRow, sub ? "Deliveries to sub franchisees" : "Deliveries to IBDs");
    }

    /** Stores the courier details and date (MM/dd/yyyy) and marks the request delivered. */
    JsonObject deliveryInsert(JsonObject req) {
        JsonObject seller = b.session(req);
        if (seller == null) return expired();
        String no = str(req, "PurRefBill"), courier = str(req, "Courier_Dtls");
        JsonObject r = request(req, seller, "DISTRIBUTED");
        if (r == null) return fail("No request " + no + " awaiting delivery");
        if (courier.isEmpty()) return fail("Courier details missing");
        LocalDate date = Backend.date(str(req, "Courier_Dt"));
        if (date == null) return fail("Unknown courier date " + str(req, "Courier_Dt"));
        JsonObject c = new JsonObject();
        c.addProperty("Name", courier);
        c.addProperty("DocketNo", "");
        c.addProperty("Date", date.toString());
        r.add("Courier", c);
        r.addProperty("Status", "DELIVERED");
        Backend.log(r, "Delivered", str(seller, "LoginName"));
        return ok("Request " + no + " delivered");
    }

    // ---- rows ----

    private JsonObject distributeRow(JsonObject r) {
        JsonObject buyer = buyer(r), payment = r.getAsJsonObject("Payment"), row = new JsonObject();
        String taxFlag = b.taxFlag(r);
        row.addProperty("PurRefBill", str(r, "ReqNo"));
        party(row, r, buyer, sub ? "ReqFromSubFran" : "IBD_Id");
        row.addProperty("Tot_Pur", str(r, "Total"));
        row.addProperty("Pur_Dt", str(r, "Date"));
        row.addProperty("MOP", str(payment, "Mode"));
        row.addProperty("Tax_Flag", taxFlag);
        row.addProperty("ChkNo", str(payment, "ChequeNo"));
        row.addProperty("ChkDt", str(payment, "Date"));
        row.addProperty("Bank", str(payment, "Bank"));
        row.addProperty("Act_Redemption_Amt", str(r, "Redemption"));
        row.addProperty("Tot_AmtPd", str(r, "Payable"));
        JsonArray lines = new JsonArray();
        int srNo = 1;
        for (JsonElement e : r.getAsJsonArray("Lines")) {
            JsonObject line = e.getAsJsonObject(), p = b.product(str(line, "ProdSrNo")), l = new JsonObject();
            String amount = line.get("Rate").getAsBigDecimal().multiply(line.get("Qty").getAsBigDecimal()).toPlainString();
            String[] tax = b.tax(r, p);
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
            l.addProperty("SGST", tax[1]);
            l.addProperty("CGST", tax[2]);
            l.addProperty("UTGST", "0");
            l.addProperty("IGST", tax[3]);
            l.addProperty("HSN_Code", str(p, "HSN"));
            l.addProperty("Kit_Flag", p.has("Kit") ? "Y" : "N");
            l.addProperty("Fran_Stk", String.valueOf(b.stock(str(r, "Seller"), str(p, "ProdSrNo"))));
            l.add("Kit_Dtls", b.kit(p, str(r, "Seller")));
            lines.add(l);
        }
        row.add("Prod_Dtls", lines);
        return row;
    }

    private JsonObject deliveryRow(JsonObject r) {
        String login = str(r, "Buyer");
        JsonObject buyer = buyer(r), payment = r.getAsJsonObject("Payment"), row = new JsonObject();
        JsonObject contacts = b.data.getAsJsonObject(sub ? "contacts" : "ibdContacts");
        JsonObject contact = contacts.has(login) ? contacts.getAsJsonObject(login) : new JsonObject();
        String distributed = str(r, "Date");
        for (JsonElement e : r.getAsJsonArray("Log"))
            if (str(e.getAsJsonObject(), "Status").equals("Distributed")) distributed = str(e.getAsJsonObject(), "Date");
        row.addProperty("PurRefBill", str(r, "ReqNo"));
        party(row, r, buyer, sub ? "ReqFromSubFran" : "Ibd_Id");
        if (sub) row.addProperty("Owner_Name", str(contact, "OwnerName"));
        row.addProperty("Tot_Pur", str(r, "Total"));
        row.addProperty("Pur_Dt", str(r, "Date"));
        row.addProperty("MOP", str(payment, "Mode"));
        row.addProperty("Pd_Dt", distributed);
        row.addProperty("DelAddr", str(r, "Address"));
        row.addProperty("City", str(contact, "City"));
        row.addProperty("District", str(buyer, "District"));
        row.addProperty("Pin", str(contact, "Pin"));
        row.addProperty("State", str(buyer, "State"));
        row.addProperty("Country", str(contact, "Country"));
        row.addProperty("Mob_No", str(sub ? contact : buyer, "Mobile"));
        row.addProperty("Ph_No", str(contact, "Phone"));
        row.addProperty("Spl_DelAddr", str(r, "Note"));
        row.addProperty("BillNo", str(r, "InvNo"));
        row.addProperty("ChkNo", str(payment, "ChequeNo"));
        row.addProperty("ChkDt", str(payment, "Date"));
        row.addProperty("Bank", str(payment, "Bank"));
        row.addProperty("Actual_Paid_Amt", str(r, "Payable"));
        row.addProperty("Tot_Redemption_Amt", str(r, "Redemption"));
        JsonArray lines = new JsonArray();
        for (JsonElement e : r.getAsJsonArray("Lines")) {
            JsonObject line = e.getAsJsonObject(), p = b.product(str(line, "ProdSrNo")), l = new JsonObject();
            l.addProperty("ProductId", str(p, "ProdSrNo"));
            l.addProperty("ProductName", str(p, "ProdName"));
            l.addProperty("Pur_Qty", str(line, "Qty"));
            l.addProperty("Kit_Flag", p.has("Kit") ? "Y" : "N");
            l.add("Kit_Dtls", b.kit(p, str(r, "Seller")));
            lines.add(l);
        }
        // the key the app's DeliverstatusSuperToSub.Req_List reads, and DeliverStatusIBD's
        row.add(sub ? "Prod_Dtls_2" : "Prod_Dtls", lines);
        return row;
    }

    // ---- helpers ----

    /** Page PageId (from 1) of the rows, as PageCount and Req_List; a failure for a page that isn't there. */
    private JsonObject page(JsonObject req, List<JsonObject> rows, Function<JsonObject, JsonObject> toRow, String reason) {
        int pages = (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE, pageId = Backend.pageId(req);
        if (pageId < 1 || pageId > Math.max(pages, 1)) return fail("No page " + str(req, "PageId"));
        JsonArray list = new JsonArray();
        for (JsonObject r : Backend.page(rows, pageId, PAGE_SIZE)) list.add(toRow.apply(r));
        JsonObject reply = ok(reason);
        reply.addProperty("PageCount", pages);
        reply.add("Req_List", list);
        return reply;
    }

    /** The seller's requests of this flow in the given status, in the data's order. */
    private List<JsonObject> requests(JsonObject seller, String status) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : b.list("requests")) {
            JsonObject r = e.getAsJsonObject();
            if (str(r, "Flow").equals(flow) && str(r, "Seller").equals(str(seller, "LoginName")) && str(r, "Status").equals(status))
                rows.add(r);
        }
        return rows;
    }

    /** The seller's request PurRefBill in the given status, or null. */
    private JsonObject request(JsonObject req, JsonObject seller, String status) {
        JsonObject r = b.request(str(req, "PurRefBill"), flow);
        return r != null && str(r, "Seller").equals(str(seller, "LoginName")) && str(r, "Status").equals(status) ? r : null;
    }

    /** The buyer: a sub franchisee's account, or an IBD of "ibds". */
    private JsonObject buyer(JsonObject r) {
        JsonObject buyer = sub ? b.account(str(r, "Buyer")) : find(b.list("ibds"), "IbdId", str(r, "Buyer"));
        return buyer == null ? new JsonObject() : buyer;
    }

    /** The buyer's id under idKey, with its name (and an IBD's code number) as the app's rows name them. */
    private void party(JsonObject row, JsonObject r, JsonObject buyer, String idKey) {
        row.addProperty(idKey, str(r, "Buyer"));
        if (sub) {
            row.addProperty("SubFran_Name", str(buyer, "FranName"));
        } else {
            row.addProperty("CodeNo", str(r, "Code"));
            row.addProperty("Ibd_Name", str(buyer, "Name"));
        }
    }
}
