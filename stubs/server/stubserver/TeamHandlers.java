// Part of the back-end stand-in (see BackendServer): the request handlers for the team, referrals, staff, the business plan page and videos.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;


class TeamHandlers {
    private final BackendServer s;

    TeamHandlers(BackendServer s) {
        this.s = s;
        s.on("getDownlineLevelCount", this::getDownlineLevelCount);
        s.on("downlineData", this::downlineData);
        s.on("referEarnings", this::referEarnings);
        s.on("getStaff", this::getStaff);
        s.on("view_videos", this::viewVideos);
        s.serve("/business_plan.php", this::businessPlan);
        // The staff photos and video thumbnails the seed names: plain coloured squares.
        for (JsonElement e : s.list("staff")) {
            s.storePlaceholder(BackendServer.str(e.getAsJsonObject(), "image"), 0x3F51B5);
        }
        for (JsonElement e : s.list("videos")) {
            s.storePlaceholder(BackendServer.str(e.getAsJsonObject(), "thumbnail"), 0xE53935);
        }
    }

    /** The user's downline by level: element 0 holds the direct referrals (sponser_id = user), 1 theirs, and so on. */
    private List<List<JsonObject>> downline(String username) {
        List<List<JsonObject>> levels = new ArrayList<>();
        List<String> above = List.of(username);
        while (true) {
            List<JsonObject> level = new ArrayList<>();
            for (JsonElement e : s.users()) {
                if (above.contains(BackendServer.str(e.getAsJsonObject(), "sponser_id"))) {
                    level.add(e.getAsJsonObject());
                }
            }
            if (level.isEmpty()) {
                return levels;
            }
            levels.add(level);
            above = new ArrayList<>();
            for (JsonObject member : level) {
                above.add(BackendServer.str(member, "username"));
            }
        }
    }

    private static JsonObject member(JsonObject user) {
        JsonObject row = new JsonObject();
        for (String field : new String[]{"name", "username", "mobile", "date_time"}) {
            row.addProperty(field, BackendServer.str(user, field));
        }
        return row;
    }

    /** The levels of the user's downline with their member counts; no team is an empty list. */
    private JsonObject getDownlineLevelCount(JsonObject post) {
        String username = BackendServer.str(post, "username");
        if (s.findUser("username", username) == null) {
            return BackendServer.fail("User not found");
        }
        JsonArray levels = new JsonArray();
        List<List<JsonObject>> downline = downline(username);
        for (int i = 0; i < downline.size(); i++) {
            JsonObject level = new JsonObject();
            level.addProperty("level", String.valueOf(i + 1));
            level.addProperty("count", String.valueOf(downline.get(i).size()));
            levels.add(level);
        }
        return BackendServer.ok("Team levels", levels);
    }

    /** The members of one level of the user's downline. */
    private JsonObject downlineData(JsonObject post) {
        String username = BackendServer.str(post, "username");
        if (s.findUser("username", username) == null) {
            return BackendServer.fail("User not found");
        }
        int level;
        try {
            level = Integer.parseInt(BackendServer.str(post, "level"));
        } catch (NumberFormatException e) {
            return BackendServer.fail("Invalid level");
        }
        List<List<JsonObject>> downline = downline(username);
        JsonArray members = new JsonArray();
        if (level >= 1 && level <= downline.size()) {
            for (JsonObject user : downline.get(level - 1)) {
                members.add(member(user));
            }
        }
        return BackendServer.ok("Level " + level + " members", members);
    }

    /** The direct referrals, each with the sum of what the user earned from them (refer_earnings). */
    private JsonObject referEarnings(JsonObject post) {
        String username = BackendServer.str(post, "username");
        if (s.findUser("username", username) == null) {
            return BackendServer.fail("User not found");
        }
        JsonArray rows = new JsonArray();
        List<List<JsonObject>> downline = downline(username);
        for (JsonObject referral : downline.isEmpty() ? List.<JsonObject>of() : downline.get(0)) {
            double earned = 0;
            for (JsonElement e : s.list("refer_earnings")) {
                JsonObject entry = e.getAsJsonObject();
                if (username.equals(BackendServer.str(entry, "username"))
                        && BackendServer.str(referral, "username").equals(BackendServer.str(entry, "from"))) {
                    earned += BackendServer.num(entry, "amount");
                }
            }
            JsonObject row = member(referral);
            row.addProperty("amount", BackendServer.money(earned));
            rows.add(row);
        }
        return BackendServer.ok("Referral earnings", rows);
    }

    /** The staff from the seed, each image as its full address. */
    private JsonObject getStaff(JsonObject post) {
        JsonArray staff = new JsonArray();
        for (JsonElement e : s.list("staff")) {
            JsonObject row = e.getAsJsonObject().deepCopy();
            String image = BackendServer.str(row, "image");
            row.addProperty("image", image.isEmpty() ? "" : s.imagesUrl() + image);
            staff.add(row);
        }
        return BackendServer.ok("Staff", staff);
    }

    /** The videos from the seed as VideoDetails; URL is the thumbnail's address. */
    private JsonObject viewVideos(JsonObject post) {
        JsonArray videos = new JsonArray();
        for (JsonElement e : s.list("videos")) {
            JsonObject video = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("VideoName", BackendServer.str(video, "VideoName"));
            row.addProperty("VideoDesc", BackendServer.str(video, "VideoDesc"));
            String thumbnail = BackendServer.str(video, "thumbnail");
            row.addProperty("URL", thumbnail.isEmpty() ? "" : s.imagesUrl() + thumbnail);
            row.addProperty("VideoId", BackendServer.str(video, "VideoId"));
            videos.add(row);
        }
        return BackendServer.ok("Videos", videos);
    }

    /** GET /business_plan.php?username=...: a plain page of the plan's levels, addressed to the user. */
    private void businessPlan(HttpExchange exchange) throws IOException {
        String username = "";
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("username=")) {
                username = URLDecoder.decode(pair.substring("username=".length()), "UTF-8").trim();
            }
        }
        int status;
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Business plan</title></head><body>");
        synchronized (s) {
            JsonObject user = s.findUser("username", username);
            if (user == null) {
                status = 404;
                page.append("<p>User not found</p>");
            } else {
                status = 200;
                page.append("<h2>Business plan for ").append(escape(BackendServer.str(user, "name"))).append("</h2>")
                        .append("<table border=\"1\"><tr><th>Level</th><th>Income</th></tr>");
                for (JsonElement e : s.list("business_plan")) {
                    JsonObject level = e.getAsJsonObject();
                    page.append("<tr><td>Level ").append(escape(BackendServer.str(level, "level")))
                            .append("</td><td>").append(escape(BackendServer.str(level, "income"))).append("</td></tr>");
                }
                page.append("</table>");
            }
        }
        byte[] out = page.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
