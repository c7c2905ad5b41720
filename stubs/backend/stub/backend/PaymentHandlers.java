// Part of the stand-in for the app's server (the franchisee web services): the payments tab.
// Serves Fran_PayRec (payments received in a date range), Fran_PlanDtls (the payment statement:
// incentive payments and commissions in a date range), Fran_Summary and Fran_SummaryDetails (each
// incentive's due and paid amounts) and Fran_PayDue (what the franchisee owes), from the seed's
// "payments", "commissions", "incentives", "incentiveTypes" and "dues".
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class PaymentHandlers {
    private final Backend b;

    PaymentHandlers(Backend b) {
        this.b = b;
        b.handlers.put("Fran_PayRec", this::payRec);
        b.handlers.put("Fran_PlanDtls", this::planDtls);
        b.handlers.put("Fran_Summary", this::summary);
        b.handlers.put("Fran_SummaryDetails", this::summaryDetails);
        b.handlers.put("Fran_PayDue", this::payDue);
    }

    /** The franchisee's rows under a seed key that is keyed by LoginName; none when absent. */
    private JsonArray rows(String key, String loginName) {
        JsonObject all = b.data.getAsJsonObject(key);
        return all != null && all.has(loginName) ? all.getAsJsonArray(loginName) : new JsonArray();
    }

    private static double num(JsonObject o, String key) {
        return o.get(key).getAsDouble();
    }

    private static LocalDate date(JsonObject o) {
        return LocalDate.parse(Backend.str(o, "Date"));
    }

    private static int quarter(LocalDate d) {
        return (d.getMonthValue() - 1) / 3 + 1;
    }

    /** The request's FDate..TDate (MM/dd/yyyy), or null when either is not a date. */
    private static LocalDate[] range(JsonObject req) {
        LocalDate from = Backend.date(Backend.str(req, "FDate")), to = Backend.date(Backend.str(req, "TDate"));
        return from == null || to == null ? null : new LocalDate[] {from, to};
    }

    private static boolean within(LocalDate d, LocalDate[] range) {
        return !d.isBefore(range[0]) && !d.isAfter(range[1]);
    }

    private static double chequeAmount(JsonObject p) {
        return num(p, "Amount") - num(p, "TDS") - num(p, "SC") - num(p, "ProdDed");
    }

    JsonObject payRec(JsonObject req) {
        JsonObject acc = b.session(req);
        if (acc == null) return Backend.expired();
        LocalDate[] range = range(req);
        if (range == null) return Backend.fail("Please give the dates as MM/dd/yyyy");
        JsonArray out = new JsonArray();
        for (JsonElement e : rows("payments", Backend.str(acc, "LoginName"))) {
            JsonObject p = e.getAsJsonObject();
            if (!within(date(p), range)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("SrNo", String.valueOf(out.size() + 1));
            row.addProperty("Amount", Backend.money(num(p, "Amount")));
            row.addProperty("TDS", Backend.money(num(p, "TDS")));
            row.addProperty("SC", Backend.money(num(p, "SC")));
            row.addProperty("ChkAmt", Backend.money(chequeAmount(p)));
            row.addProperty("ChkNo", Backend.str(p, "ChkNo"));
            row.addProperty("ChkDt", Backend.shown(Backend.str(p, "Date")));
            row.addProperty("BankName", Backend.str(p, "BankName"));
            row.addProperty("Place", Backend.str(p, "Place"));
            out.add(row);
        }
        if (out.size() == 0)
            return Backend.fail("No payments received from " + Backend.str(req, "FDate") + " to " + Backend.str(req, "TDate"));
        JsonObject r = Backend.ok("Payments received");
        r.add("PaymentReceived", out);
        return r;
    }

    /** Incentive payments (View_Flag "I") and commissions (View_Flag "C") in the range, by date. */
    JsonObject planDtls(JsonObject req) {
        JsonObject acc = b.session(req);
        if (acc == null) return Backend.expired();
        LocalDate[] range = range(req);
        if (range == null) return Backend.fail("Please give the dates as MM/dd/yyyy");
        String login = Backend.str(acc, "LoginName");
        List<JsonObject> found = new ArrayList<>();
        int payments = 0, commissions = 0;
        for (JsonElement e : rows("payments", login)) {
            JsonObject p = e.getAsJsonObject();
            if (!within(date(p), range)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("Date", Backend.str(p, "Date"));
            row.addProperty("View_Flag", "I");
            row.addProperty("SrNo1", String.valueOf(++payments));
            row.addProperty("chkno", Backend.str(p, "ChkNo"));
            row.addProperty("bank", Backend.str(p, "BankName"));
            row.addProperty("chkDate", Backend.shown(Backend.str(p, "Date")));
            row.addProperty("Amount", Backend.money(num(p, "Amount")));
            row.addProperty("TDS", Backend.money(num(p, "TDS")));
            row.addProperty("Sc", Backend.money(num(p, "SC")));
            row.addProperty("ProdDed", Backend.money(num(p, "ProdDed")));
            row.addProperty("chkamt", Backend.money(chequeAmount(p)));
            found.add(row);
        }
        for (JsonElement e : rows("commissions", login)) {
            JsonObject c = e.getAsJsonObject();
            if (!within(date(c), range)) continue;
            JsonObject row = new JsonObject();
            row.addProperty("Date", Backend.str(c, "Date"));
            row.addProperty("View_Flag", "C");
            row.addProperty("SrNo2", String.valueOf(++commissions));
            row.addProperty("CalDate", Backend.shown(Backend.str(c, "Date")));
            row.addProperty("BillNo", Backend.str(c, "BillNo"));
            row.addProperty("TranTo", Backend.str(c, "TransTo"));
            row.addProperty("Amt", Backend.money(num(c, "Amt")));
            found.add(row);
        }
        if (found.isEmpty())
            return Backend.fail("No statement entries from " + Backend.str(req, "FDate") + " to " + Backend.str(req, "TDate"));
        found.sort(Comparator.comparing(o -> Backend.str(o, "Date")));
        JsonArray out = new JsonArray();
        for (JsonObject row : found) {
            row.remove("Date");
            out.add(row);
        }
        JsonObject r = Backend.ok("Payment statement");
        r.add("PaymentStatementDetails", out);
        return r;
    }

    /** What the franchisee earned of one incentive type in a quarter. */
    private double earned(String login, String type, int year, int quarter) {
        double sum = 0;
        for (JsonElement e : rows("incentives", login)) {
            JsonObject i = e.getAsJsonObject();
            if (Backend.str(i, "Type").equals(type) && i.get("Year").getAsInt() == year && i.get("Quarter").getAsInt() == quarter)
                sum += num(i, "Amount");
        }
        return sum;
    }

    /** The payments of one incentive type made in a quarter. */
    private List<JsonObject> paid(String login, String type, int year, int quarter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows("payments", login)) {
            JsonObject p = e.getAsJsonObject();
            LocalDate d = date(p);
            if (Backend.str(p, "Type").equals(type) && d.getYear() == year && quarter(d) == quarter) out.add(p);
        }
        return out;
    }

    private static double sum(List<JsonObject> payments) {
        double sum = 0;
        for (JsonObject p : payments) sum += num(p, "Amount");
        return sum;
    }

    /** Each incentive of the franchisee's latest quarter (its type as the flag), then a total row. */
    JsonObject summary(JsonObject req) {
        JsonObject acc = b.session(req);
        if (acc == null) return Backend.reply("2", "Session expired, please login again");
        String login = Backend.str(acc, "LoginName");
        int year = 0, quarter = 0;
        for (JsonElement e : rows("incentives", login)) {
            JsonObject i = e.getAsJsonObject();
            int y = i.get("Year").getAsInt(), q = i.get("Quarter").getAsInt();
            if (y * 4 + q > year * 4 + quarter) {
                year = y;
                quarter = q;
            }
        }
        if (year == 0) return Backend.reply("0", "No incentives yet");
        JsonArray out = new JsonArray();
        List<String> types = new ArrayList<>();
        double dueTotal = 0, paidTotal = 0;
        for (JsonElement e : rows("incentives", login)) {
            String type = Backend.str(e.getAsJsonObject(), "Type");
            if (types.contains(type) || earned(login, type, year, quarter) == 0) continue;
            types.add(type);
            double paid = sum(paid(login, type, year, quarter)), due = earned(login, type, year, quarter) - paid;
            out.add(summaryRow(Backend.str(b.data.getAsJsonObject("incentiveTypes"), type), type, due, paid));
            dueTotal += due;
            paidTotal += paid;
        }
        out.add(summaryRow("Total", "", dueTotal, paidTotal));
        JsonObject r = Backend.reply("1", "Payment summary of " + year + " quarter " + quarter);
        r.addProperty("Year", String.valueOf(year));
        r.addProperty("Quarter", String.valueOf(quarter));
        r.add("Summary_Arr", out);
        return r;
    }

    private static JsonObject summaryRow(String name, String flag, double due, double paid) {
        JsonObject row = new JsonObject();
        row.addProperty("Summary_Inc_Name", name);
        row.addProperty("Summary_Inc_Flag", flag);
        row.addProperty("Summary_Inc_Due", Backend.money(due));
        row.addProperty("Summary_Inc_Paid", Backend.money(paid));
        return row;
    }

    JsonObject summaryDetails(JsonObject req) {
        JsonObject acc = b.session(req);
        if (acc == null) return Backend.expired();
        String type = Backend.str(req, "Type");
        JsonObject types = b.data.getAsJsonObject("incentiveTypes");
        if (!types.has(type)) return Backend.fail("Unknown incentive type " + type);
        int year, quarter;
        try {
            year = Integer.parseInt(Backend.str(req, "Year"));
            quarter = Integer.parseInt(Backend.str(req, "Quarter"));
        } catch (NumberFormatException e) {
            return Backend.fail("Unknown year or quarter");
        }
        if (quarter < 1 || quarter > 4) return Backend.fail("Unknown quarter " + quarter);
        String login = Backend.str(acc, "LoginName");
        List<JsonObject> payments = paid(login, type, year, quarter);
        JsonArray details = new JsonArray();
        for (JsonObject p : payments) {
            JsonObject row = new JsonObject();
            row.addProperty("ChkDt", Backend.shown(Backend.str(p, "Date")));
            row.addProperty("ChkNo", Backend.str(p, "ChkNo"));
            row.addProperty("Amount", Backend.money(num(p, "Amount")));
            details.add(row);
        }
        JsonObject r = Backend.ok(Backend.str(types, type) + " of " + year + " quarter " + quarter);
        r.addProperty("Inc_Name", Backend.str(types, type));
        r.addProperty("Inc_Due", Backend.money(earned(login, type, year, quarter) - sum(payments)));
        r.addProperty("Inc_Paid", Backend.money(sum(payments)));
        r.add("Details", details);
        return r;
    }

    JsonObject payDue(JsonObject req) {
        JsonObject acc = b.session(req);
        if (acc == null) return Backend.expired();
        double due = 0;
        for (JsonElement e : rows("dues", Backend.str(acc, "LoginName"))) due += num(e.getAsJsonObject(), "Amount");
        JsonObject r = Backend.ok("Payment due");
        r.addProperty("PaymentDue", Backend.money(due));
        return r;
    }
}
