// Part of the back-end stand-in (see BackendServer): the request handlers for winners, the leaderboard and rewards.
package stubserver;

import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.num;
import static stubserver.BackendServer.ok;
import static stubserver.BackendServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

class WinnersHandlers {
    private final BackendServer s;

    WinnersHandlers(BackendServer s) {
        this.s = s;
        // The seed says how many days, months or years back each winner won; the date is fixed here.
        for (JsonElement e : s.list("winners")) {
            JsonObject winner = e.getAsJsonObject();
            Calendar cal = Calendar.getInstance();
            int back = (int) num(winner, "back");
            switch (str(winner, "type")) {
                case "Daily":
                    cal.add(Calendar.DATE, -back);
                    break;
                case "Monthly":
                    cal.add(Calendar.MONTH, -back);
                    break;
                default:
                    cal.add(Calendar.YEAR, -back);
            }
            winner.addProperty("date", key(str(winner, "type"), cal));
        }
        for (JsonElement e : s.list("rewards")) {
            s.storePlaceholder(str(e.getAsJsonObject(), "image"), 0xFFD54F);
        }
        s.on("winnerHistory", this::winnerHistory);
        s.on("leaderBoard", this::leaderBoard);
        s.on("get_rewards", this::getRewards);
        s.on("get_reward_winner", this::getRewardWinner);
    }

    /** The date a winner is held under: yyyy-MM-dd for a day, "year-month" for a month, the year for a year. */
    private static String key(String type, Calendar cal) {
        switch (type) {
            case "Daily":
                return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cal.getTime());
            case "Monthly":
                return cal.get(Calendar.YEAR) + "-" + (cal.get(Calendar.MONTH) + 1);
            default:
                return String.valueOf(cal.get(Calendar.YEAR));
        }
    }

    /** The asked selected_date as a key; months are read as numbers, so "2026-01" and "2026-1" match. */
    private static String askedKey(String type, String date) throws ParseException {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        switch (type) {
            case "Daily":
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                f.setLenient(false);
                cal.setTime(f.parse(date));
                break;
            case "Monthly":
                String[] parts = date.split("-");
                cal.set(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()) - 1, 1);
                break;
            case "Yearly":
                cal.set(Integer.parseInt(date), Calendar.JANUARY, 1);
                break;
            default:
                throw new ParseException("Unknown type " + type, 0);
        }
        return key(type, cal);
    }

    /** A winner or a ranked user as the app lists it: name, username, image and amount. */
    private static JsonObject row(JsonObject user, String amount) {
        JsonObject row = new JsonObject();
        row.addProperty("name", str(user, "name"));
        row.addProperty("username", str(user, "username"));
        row.addProperty("image", str(user, "image"));
        row.addProperty("amount", amount);
        return row;
    }

    /** winnerHistory(type, selected_date): that date's winners, highest amount first; none is an empty list. */
    private JsonObject winnerHistory(JsonObject post) {
        String type = str(post, "type");
        String asked;
        try {
            asked = askedKey(type, str(post, "selected_date"));
        } catch (ParseException | RuntimeException e) {
            return fail("Invalid date for " + type + " winners");
        }
        System.out.println("winnerHistory " + type + " " + str(post, "selected_date"));
        List<JsonObject> winners = new ArrayList<>();
        for (JsonElement e : s.list("winners")) {
            JsonObject w = e.getAsJsonObject();
            JsonObject user = s.findUser("username", str(w, "username"));
            if (type.equals(str(w, "type")) && asked.equals(str(w, "date")) && user != null) {
                winners.add(row(user, BackendServer.money(num(w, "amount"))));
            }
        }
        winners.sort(Comparator.comparingDouble((JsonObject w) -> num(w, "amount")).reversed());
        return ok(winners.isEmpty() ? "No winners" : "Winners", withPath("history_data", winners));
    }

    /** leaderBoard: every user, most coins (coin_wallet) first. */
    private JsonObject leaderBoard(JsonObject post) {
        List<JsonObject> ranked = new ArrayList<>();
        for (JsonElement e : s.users()) {
            ranked.add(e.getAsJsonObject());
        }
        ranked.sort(Comparator.comparingDouble((JsonObject u) -> num(u, "coin_wallet")).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject user : ranked) {
            rows.add(row(user, String.valueOf(Math.round(num(user, "coin_wallet")))));
        }
        return ok("Leaderboard", withPath("leader_board", rows));
    }

    private JsonObject withPath(String key, List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        JsonObject data = new JsonObject();
        data.add(key, array);
        data.addProperty("path", s.imagesUrl());
        return data;
    }

    /** get_rewards: the rewards of the seed (id, name, image, date_time) and the images' path. */
    private JsonObject getRewards(JsonObject post) {
        JsonObject data = new JsonObject();
        data.add("reward_data", s.list("rewards").deepCopy());
        data.addProperty("path", s.imagesUrl());
        return ok("Rewards", data);
    }

    /** get_reward_winner(reward_id): the winner's name and image and when the reward was won. */
    private JsonObject getRewardWinner(JsonObject post) {
        for (JsonElement e : s.list("reward_winners")) {
            JsonObject w = e.getAsJsonObject();
            JsonObject user = s.findUser("username", str(w, "username"));
            if (str(post, "reward_id").equals(str(w, "reward_id")) && user != null) {
                JsonObject winner = new JsonObject();
                winner.addProperty("name", str(user, "name"));
                winner.addProperty("date_time", str(w, "date_time"));
                winner.addProperty("image", str(user, "image"));
                return ok("Reward winner", winner);
            }
        }
        return fail("The winner of this reward is not announced yet");
    }
}
