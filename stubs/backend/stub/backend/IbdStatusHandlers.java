// Part of the stand-in for the app's server (stub.backend.Backend): the reports of a franchisee's
// sales to its IBDs (the "requests" rows with Flow "IBD" whose Seller is the caller). Serves
// FranToIBD_RepProd_Delivered (delivered to IBDs), FranToIBD_RepPurStatus (sold to IBDs) and
// FranToIBD_RepPurStatus_Details (one sale of either report); the invoice of such a sale,
// Fran_to_IBD_FranVatInv, is StatusHandlers'. In the delivered report the processed list holds the
// DELIVERED sales and the not processed one the DISTRIBUTED sales awaiting delivery; in the sold
// report the processed list holds the distributed sales (DISTRIBUTED or DELIVERED, which have an
// invoice) and the not processed one the PAID sales awaiting distribution. REMOVED sales show nowhere.
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

class IbdStatusHandlers {
    /** The status reports' helpers. */
    private final StatusHandlers status;

    IbdStatusHandlers(Backend b, StatusHandlers status) {
        this.status = status;
        b.handlers.put("FranToIBD_RepProd_Delivered", req -> list(req, Arrays.asList("DELIVERED"),
                Arrays.asList("DISTRIBUTED"), "Deliveries to IBDs", IbdStatusHandlers::numbered));
        b.handlers.put("FranToIBD_RepPurStatus", req -> list(req, StatusHandlers.CONFIRMED,
                Arrays.asList("PAID"), "Sales to IBDs", row -> row));
        b.handlers.put("FranToIBD_RepPurStatus_Details", this::details);
    }

    private static final String[] KEYS =
            {"PageId", "Invoice", "Bill_No", "Tot_Pur", "IbdId", "Pur_Dt", "CodeNo", "Tot_Redemption_Amt", "Actual_Paid_Amt"};

    /**
     * Both lists of a report, a page each (PageCount covers the longer one); the second list's
     * rows are the first list's kind of row passed through second.
     */
    JsonObject list(JsonObject req, List<String> processed, List<String> notProcessed, String what,
                    Function<JsonObject, JsonObject> second) {
        JsonObject[] error = new JsonObject[1];
        StatusHandlers.Report r = status.report(req, "IBD", "Seller", processed, notProcessed, error);
        if (r == null) return error[0];
        JsonObject reply = StatusHandlers.listReply(r, what);
        reply.addProperty("PageCount", Math.max(StatusHandlers.pages(r.confirmed), StatusHandlers.pages(r.notConfirmed)));
        JsonObject none = StatusHandlers.none(KEYS);
        reply.add("Invoices", StatusHandlers.rows(r.confirmed, r.page, q -> row(q, r.page), none));
        reply.add("Invoices2", StatusHandlers.rows(r.notConfirmed, r.page, q -> second.apply(row(q, r.page)), second.apply(none)));
        return reply;
    }

    private static JsonObject row(JsonObject q, int page) {
        JsonObject o = new JsonObject();
        String[] values = {String.valueOf(page), Backend.str(q, "ReqNo"), StatusHandlers.billNo(q), Backend.str(q, "Total"),
            Backend.str(q, "Buyer"), Backend.shown(Backend.str(q, "Date")), Backend.str(q, "Code"),
            Backend.str(q, "Redemption"), Backend.str(q, "Payable")};
        for (int i = 0; i < KEYS.length; i++) o.addProperty(KEYS[i], values[i]);
        return o;
    }

    /** The delivered report's second list names its keys with a 2, the IBD as ReqFromSubFran2. */
    private static JsonObject numbered(JsonObject row) {
        JsonObject o = new JsonObject();
        String[][] fields = {
            {"SrNo2", "Invoice"}, {"ReqFromSubFran2", "IbdId"}, {"Tot_Pur2", "Tot_Pur"}, {"Pur_Dt2", "Pur_Dt"},
            {"Tot_Redemption_Amt2", "Tot_Redemption_Amt"}, {"Actual_Paid_Amt2", "Actual_Paid_Amt"}};
        for (String[] f : fields) o.addProperty(f[0], Backend.str(row, f[1]));
        return o;
    }

    /** The details of the sale Invoice (its ReqNo), with the IBD's keys as these screens read them. */
    JsonObject details(JsonObject req) {
        JsonObject asked = req.deepCopy();
        asked.addProperty("SrNo", Backend.str(req, "Invoice"));
        JsonObject r = status.details(asked, "IBD", "Seller");
        if (r.get("ReasonCode").getAsInt() != 1) return r;
        r.addProperty("IBD_Id", Backend.str(r, "Req_From_Fran_Id"));
        r.addProperty("IBD_Name", Backend.str(r, "Req_From_Fran_Name"));
        for (JsonElement e : r.getAsJsonArray("TransLogArr")) {
            JsonObject entry = e.getAsJsonObject();
            entry.addProperty("Fran_Name", Backend.str(entry, "Super_Fran_Name"));
            entry.addProperty("Ibd_Name", Backend.str(entry, "Sub_Fran_Name"));
        }
        return r;
    }
}
