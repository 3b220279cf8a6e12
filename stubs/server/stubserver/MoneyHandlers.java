// Part of the back-end stand-in (see BackendServer): the request handlers for withdrawals, statements, transfers and the wallet calls.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.money;
import static stubserver.BackendServer.now;
import static stubserver.BackendServer.ok;
import static stubserver.BackendServer.publicUser;
import static stubserver.BackendServer.str;

class MoneyHandlers {
    /** The keys of a user's saved payment details, as accountDetails answers them. */
    private static final String[] PAYMENT_KEYS = {"account_holder_name", "bank_name", "ifc_code", "account_no",
            "paytm_number", "bank_upi", "payment_type"};

    private final BackendServer s;

    MoneyHandlers(BackendServer s) {
        this.s = s;
        s.on("accountDetails", this::accountDetails);
        s.on("newWithdraw", this::newWithdraw);
        s.on("walletHistory", this::walletHistory);
        s.on("walletTransfer", this::walletTransfer);
        s.on("addRechargeWallet", this::addRechargeWallet);
        s.on("affiliateRequest", this::affiliateRequest);
        s.on("getAffiliates", this::getAffiliates);
    }

    /** The saved payment details by username (top-level "payment_details" of the state). */
    private JsonObject paymentDetails() {
        if (!s.db.has("payment_details")) {
            s.db.add("payment_details", new JsonObject());
        }
        return s.db.getAsJsonObject("payment_details");
    }

    /** The amount field as a positive number, or -1 when it is not one. */
    private static double amount(JsonObject post) {
        try {
            double amount = Double.parseDouble(str(post, "amount"));
            return amount > 0 && !Double.isInfinite(amount) ? amount : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private JsonObject accountDetails(JsonObject post) {
        String username = str(post, "username");
        if (s.findUser("username", username) == null) {
            return fail("User not found");
        }
        JsonObject details = paymentDetails().getAsJsonObject(username);
        return ok("Account details", details == null ? new JsonObject() : details);
    }

    /** Takes the amount from the recharge wallet, saves the details it was sent and records the request. */
    private JsonObject newWithdraw(JsonObject post) {
        JsonObject user = s.findUser("username", str(post, "username"));
        if (user == null) {
            return fail("User not found");
        }
        String type = str(post, "payment_type");
        if (!type.equals("Bank") && !type.equals("Paytm") && !type.equals("UPI")) {
            return fail("Invalid payment type");
        }
        double amount = amount(post);
        if (amount <= 0) {
            return fail("Please enter a valid amount");
        }
        if (amount > BackendServer.num(user, "recharge_wallet")) {
            return fail("Insufficient wallet balance");
        }
        JsonObject details = paymentDetails().getAsJsonObject(str(user, "username"));
        if (details == null) {
            details = new JsonObject();
            paymentDetails().add(str(user, "username"), details);
        }
        JsonObject request = new JsonObject();
        request.addProperty("username", str(user, "username"));
        request.addProperty("amount", money(amount));
        for (String key : PAYMENT_KEYS) {
            // The app sends the IFSC code as ifsc_code; it is kept and answered as ifc_code.
            String value = str(post, key.equals("ifc_code") ? "ifsc_code" : key);
            if (!value.isEmpty()) {
                details.addProperty(key, value);
                request.addProperty(key, value);
            }
        }
        request.addProperty("status", "Pending");
        request.addProperty("date_time", now());
        s.list("withdraw_requests").add(request);
        s.moveMoney(user, "recharge_wallet", -amount, "Withdraw request (" + type + ")");
        return ok("Withdraw request sent", publicUser(user));
    }

    /** The user's history of one wallet ("wallet" or "coin"), newest first. */
    private JsonObject walletHistory(JsonObject post) {
        String username = str(post, "username");
        if (s.findUser("username", username) == null) {
            return fail("User not found");
        }
        List<JsonObject> entries = new ArrayList<>();
        JsonArray all = s.list("wallet_history");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject e = all.get(i).getAsJsonObject();
            if (username.equals(str(e, "username")) && str(post, "wallet").equals(str(e, "wallet"))) {
                JsonObject entry = new JsonObject();
                for (String key : new String[]{"amount", "type", "description", "date_time"}) {
                    entry.addProperty(key, str(e, key));
                }
                entries.add(entry);
            }
        }
        entries.sort((a, b) -> str(b, "date_time").compareTo(str(a, "date_time")));
        JsonArray history = new JsonArray();
        entries.forEach(history::add);
        JsonObject data = new JsonObject();
        data.add("history_data", history);
        return ok("Wallet history", data);
    }

    /** Moves the amount from the sender's recharge wallet to the receiver's (username or mobile). */
    private JsonObject walletTransfer(JsonObject post) {
        JsonObject sender = s.findUser("username", str(post, "senderusername"));
        if (sender == null) {
            return fail("User not found");
        }
        String to = str(post, "receiverusername");
        JsonObject receiver = s.findUser("username", to);
        if (receiver == null) {
            receiver = s.findUser("mobile", to);
        }
        if (receiver == null) {
            return fail("Receiver not found");
        }
        if (receiver == sender) {
            return fail("You cannot send money to yourself");
        }
        double amount = amount(post);
        if (amount <= 0) {
            return fail("Please enter a valid amount");
        }
        if (amount > BackendServer.num(sender, "recharge_wallet")) {
            return fail("Insufficient wallet balance");
        }
        s.moveMoney(sender, "recharge_wallet", -amount,
                "Sent to " + str(receiver, "name") + " (" + str(receiver, "username") + ")");
        s.moveMoney(receiver, "recharge_wallet", amount,
                "Received from " + str(sender, "name") + " (" + str(sender, "username") + ")");
        return ok("Amount transferred successfully", publicUser(sender));
    }

    private JsonObject addRechargeWallet(JsonObject post) {
        JsonObject user = s.findUser("username", str(post, "username"));
        if (user == null) {
            return fail("User not found");
        }
        double amount = amount(post);
        if (amount <= 0) {
            return fail("Please enter a valid amount");
        }
        s.moveMoney(user, "recharge_wallet", amount, "Added to wallet");
        return ok("Amount added to wallet", publicUser(user));
    }

    /** uploadInvoice: the request with its image (the multipart part "image"), kept as Pending. */
    private JsonObject affiliateRequest(JsonObject post) {
        JsonObject user = s.findUser("username", str(post, "username"));
        if (user == null) {
            return fail("User not found");
        }
        byte[] image = s.upload("image");
        if (image == null || image.length == 0) {
            return fail("Please upload the invoice image");
        }
        JsonArray requests = s.list("affiliate_requests");
        String name = "invoice_" + (requests.size() + 1) + ".jpg";
        s.storeImage(name, image);
        JsonObject request = new JsonObject();
        request.addProperty("username", str(user, "username"));
        request.addProperty("description", str(post, "description"));
        request.addProperty("image", s.imagesUrl() + name);
        request.addProperty("date_time", now());
        request.addProperty("status", "Pending");
        requests.add(request);
        return ok("Invoice uploaded successfully", request);
    }

    private JsonObject getAffiliates(JsonObject post) {
        String username = str(post, "username");
        if (s.findUser("username", username) == null) {
            return fail("User not found");
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : s.list("affiliate_requests")) {
            JsonObject request = e.getAsJsonObject();
            if (username.equals(str(request, "username"))) {
                JsonObject entry = request.deepCopy();
                entry.remove("username");
                list.add(entry);
            }
        }
        return ok("Affiliate requests", list);
    }
}
