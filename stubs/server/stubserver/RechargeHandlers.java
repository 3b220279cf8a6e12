// Part of the back-end stand-in (see BackendServer): the request handlers for Home's recharges, bills, reports and the plan service.
package stubserver;

import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.money;
import static stubserver.BackendServer.now;
import static stubserver.BackendServer.ok;
import static stubserver.BackendServer.publicUser;
import static stubserver.BackendServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class RechargeHandlers {
    /** The bill types; every other type is a recharge. */
    private static final List<String> BILLS = Arrays.asList("Electricity", "Landline", "Gas", "Water");

    private final BackendServer s;

    RechargeHandlers(BackendServer s) {
        this.s = s;
        // A seeded popup_image names a file; the app loads it by its full address.
        for (JsonElement e : s.users()) {
            JsonObject user = e.getAsJsonObject();
            String popup = str(user, "popup_image");
            if (!popup.isEmpty()) {
                s.storePlaceholder(popup, 0xFFB300);
                user.addProperty("popup_image", s.imagesUrl() + popup);
            }
        }
        s.on("historyCircleOperators", this::historyCircleOperators);
        s.on("doMobileRecharge", this::doMobileRecharge);
        s.on("userRechargeHistory", this::userRechargeHistory);
        s.serve("/rech_plan.php", this::plans);
    }

    /** The seeded operators of the type (none for an unknown type). */
    private JsonArray operators(String type) {
        JsonObject all = s.db.getAsJsonObject("operators");
        return all.has(type) ? all.getAsJsonArray(type) : new JsonArray();
    }

    /** historyCircleOperators: the operators of the type and every circle. */
    private JsonObject historyCircleOperators(JsonObject post) {
        JsonObject data = new JsonObject();
        data.add("operators", operators(str(post, "type")));
        data.add("circles", s.list("circles"));
        return ok("Operators and circles", data);
    }

    /**
     * doMobileRecharge: a recharge or bill payment from the user's recharge wallet; refuses more than
     * the balance; records it and answers the updated user.
     */
    private JsonObject doMobileRecharge(JsonObject post) {
        JsonObject user = s.findUser("username", str(post, "user_id"));
        if (user == null) {
            return fail("User not found");
        }
        String type = str(post, "type");
        String number = str(post, "number");
        if (number.isEmpty()) {
            return fail("Please enter number");
        }
        JsonObject operator = null;
        for (JsonElement e : operators(type)) {
            if (str(e.getAsJsonObject(), "id").equals(str(post, "operator"))) {
                operator = e.getAsJsonObject();
            }
        }
        if (operator == null) {
            return fail("Invalid operator");
        }
        double amount = BackendServer.num(post, "amount");
        if (amount <= 0) {
            return fail("Please enter a valid amount");
        }
        if (amount > BackendServer.num(user, "recharge_wallet")) {
            return fail("Insufficient balance in recharge wallet");
        }
        boolean bill = BILLS.contains(type);
        s.moveMoney(user, "recharge_wallet", -amount,
                (bill ? type + " bill payment for " : type + " recharge of ") + number);
        JsonObject entry = new JsonObject();
        entry.addProperty("username", str(user, "username"));
        entry.addProperty("number", number);
        entry.addProperty("operator", str(operator, "name"));
        entry.addProperty("operator_id", str(operator, "id"));
        entry.addProperty("circle", str(post, "circle"));
        entry.addProperty("amount", money(amount));
        entry.addProperty("type", type);
        entry.addProperty("status", "Success");
        entry.addProperty("date_time", now());
        s.list("recharges").add(entry);
        return ok(bill ? "Bill paid successfully" : "Recharge successful", publicUser(user));
    }

    /** userRechargeHistory: the user's recharges and bill payments, newest first. */
    private JsonObject userRechargeHistory(JsonObject post) {
        String username = str(post, "user_id");
        if (s.findUser("username", username) == null) {
            return fail("User not found");
        }
        JsonArray history = new JsonArray();
        JsonArray all = s.list("recharges");
        for (int i = all.size() - 1; i >= 0; i--) {
            if (username.equals(str(all.get(i).getAsJsonObject(), "username"))) {
                history.add(all.get(i));
            }
        }
        return ok(history.size() == 0 ? "No recharge history" : "Recharge history", history);
    }

    /** GET /rech_plan.php?type=&cirid=&opid=: the seeded plans of that type, operator and circle. */
    private void plans(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String type = query.getOrDefault("type", "");
        JsonArray rows = new JsonArray();
        synchronized (s) {
            for (JsonElement e : s.list("plans")) {
                JsonObject plan = e.getAsJsonObject();
                if (str(plan, "opid").equals(query.get("opid")) && str(plan, "cirid").equals(query.get("cirid"))
                        && plan.has(type)) {
                    rows = plan.getAsJsonArray(type).deepCopy();
                }
            }
        }
        JsonObject data = new JsonObject();
        data.add(type, rows);
        JsonObject reply = new JsonObject();
        reply.add("data", data);
        byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }
}
