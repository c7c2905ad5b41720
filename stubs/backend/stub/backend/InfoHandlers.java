// Part of the stand-in for the app's server (the franchisee web services): the info tab's
// endpoints Fran_State (the states that have franchisees), Fran_Shops (the shops of the
// franchisees of a state), Fran_Notifications (the caller's notifications) and
// Fran_NewQueryInsert (stores a franchisee's query). Reads "accounts", "shops" and
// "notifications" and appends to "queries" of the data.
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.util.TreeSet;

class InfoHandlers {
    private final Backend b;

    InfoHandlers(Backend b) {
        this.b = b;
        b.handlers.put("Fran_State", this::states);
        b.handlers.put("Fran_Shops", this::shops);
        b.handlers.put("Fran_Notifications", this::notifications);
        b.handlers.put("Fran_NewQueryInsert", this::newQuery);
    }

    /** The states of the franchisees, in name order. */
    private TreeSet<String> franchiseeStates() {
        TreeSet<String> states = new TreeSet<>();
        for (JsonElement e : b.list("accounts")) states.add(Backend.str(e.getAsJsonObject(), "State"));
        return states;
    }

    JsonObject states(JsonObject req) {
        if (b.session(req) == null) return Backend.expired();
        JsonArray rows = new JsonArray();
        for (String s : franchiseeStates()) {
            JsonObject row = new JsonObject();
            row.addProperty("State_Name", s);
            rows.add(row);
        }
        JsonObject r = Backend.ok("States");
        r.add("State1", rows);
        return r;
    }

    JsonObject shops(JsonObject req) {
        if (b.session(req) == null) return Backend.expired();
        String country = Backend.str(req, "Country"), state = Backend.str(req, "States");
        if (!country.equals("India")) return Backend.fail("Unknown country " + country);
        if (state.isEmpty()) return Backend.fail("Please select a state");
        if (!franchiseeStates().contains(state)) return Backend.fail("Unknown state " + state);
        JsonObject shops = b.data.getAsJsonObject("shops");
        JsonArray rows = new JsonArray();
        for (JsonElement e : b.list("accounts")) {
            JsonObject acc = e.getAsJsonObject();
            String login = Backend.str(acc, "LoginName");
            if (!Backend.str(acc, "State").equals(state) || !shops.has(login)) continue;
            for (JsonElement s : shops.getAsJsonArray(login)) {
                JsonObject row = s.getAsJsonObject().deepCopy();
                row.addProperty("SrNo", rows.size() + 1);
                rows.add(row);
            }
        }
        if (rows.size() == 0) return Backend.fail("No franchisee shops in " + state);
        JsonObject r = Backend.ok("Franchisee shops in " + state);
        r.add("ShopData", rows);
        return r;
    }

    JsonObject notifications(JsonObject req) {
        JsonObject acc = b.session(req);
        if (acc == null) return Backend.expired();
        JsonObject all = b.data.getAsJsonObject("notifications");
        String login = Backend.str(acc, "LoginName");
        if (!all.has(login) || all.getAsJsonArray(login).size() == 0) return Backend.fail("No notifications for you");
        JsonObject r = Backend.ok("Notifications");
        r.add("Notifications", all.getAsJsonArray(login).deepCopy());
        return r;
    }

    JsonObject newQuery(JsonObject req) {
        JsonObject acc = b.session(req);
        if (acc == null) return Backend.expired();
        String subject = Backend.str(req, "Subject"), message = Backend.str(req, "Message");
        if (subject.isEmpty()) return Backend.fail("Please enter Subject");
        if (message.isEmpty()) return Backend.fail("Please enter Message");
        JsonArray queries = b.list("queries");
        JsonObject query = new JsonObject();
        query.addProperty("QueryNo", queries.size() + 1);
        query.addProperty("LoginName", Backend.str(acc, "LoginName"));
        query.addProperty("Date", LocalDate.now().toString());
        query.addProperty("Subject", subject);
        query.addProperty("Message", message);
        queries.add(query);
        return Backend.ok("Your query no. " + queries.size() + " has been sent");
    }
}
