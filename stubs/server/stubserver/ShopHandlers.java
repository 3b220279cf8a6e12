// Part of the back-end stand-in (see BackendServer): the request handlers for the shop (applets, products, orders) and the blog with its quiz.
package stubserver;

import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.ok;
import static stubserver.BackendServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;



class ShopHandlers {
    private final BackendServer s;

    ShopHandlers(BackendServer s) {
        this.s = s;
        for (String key : new String[]{"applets", "products", "blogs"}) {
            for (JsonElement e : s.list(key)) {
                s.storePlaceholder(str(e.getAsJsonObject(), "image"), 0x90CAF9);
            }
        }
        s.on("getApplets", this::getApplets);
        s.on("getProducts", this::getProducts);
        s.on("makeOrder", this::makeOrder);
        s.on("getOrders", this::getOrders);
        s.on("blogListing", this::blogListing);
        s.on("blogDetails", this::blogDetails);
        s.on("blogQuestion", this::blogQuestion);
        s.on("submitQuestion", this::submitQuestion);
    }

    private JsonObject withPath(String key, JsonElement list) {
        JsonObject data = new JsonObject();
        data.addProperty("path", s.imagesUrl());
        data.add(key, list);
        return data;
    }

    private static JsonObject byId(JsonArray list, String id) {
        for (JsonElement e : list) {
            if (!id.isEmpty() && id.equals(str(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject getApplets(JsonObject post) {
        return ok("Applets", withPath("applets", s.list("applets")));
    }

    private JsonObject getProducts(JsonObject post) {
        return ok("Products", withPath("products", s.list("products")));
    }

    /** Records the order and makes the user Premium; answers the updated user. */
    private JsonObject makeOrder(JsonObject post) {
        JsonObject user = s.findUser("username", str(post, "username"));
        if (user == null) {
            return fail("User not found");
        }
        JsonObject product = byId(s.list("products"), str(post, "product_id"));
        if (product == null) {
            return fail("Product not found");
        }
        JsonObject order = new JsonObject();
        order.addProperty("id", String.valueOf(s.list("orders").size() + 1));
        order.addProperty("username", str(user, "username"));
        for (String field : new String[]{"name", "mobile", "address", "locality", "state", "city", "pincode"}) {
            if (str(post, field).isEmpty()) {
                return fail("Please enter " + field);
            }
            order.addProperty(field, str(post, field));
        }
        order.addProperty("product_id", str(product, "id"));
        order.addProperty("product", str(product, "name"));
        order.addProperty("amount", str(product, "amount"));
        order.addProperty("status", "Pending");
        order.addProperty("date_time", BackendServer.now());
        s.list("orders").add(order);
        user.addProperty("user_type", "Premium");
        return ok("Order placed successfully", BackendServer.publicUser(user));
    }

    private JsonObject getOrders(JsonObject post) {
        String username = str(post, "username");
        JsonArray mine = new JsonArray();
        for (JsonElement e : s.list("orders")) {
            if (username.equals(str(e.getAsJsonObject(), "username"))) {
                mine.add(e);
            }
        }
        return ok("Orders", mine);
    }

    /** The blogs without their pages and questions, each with its page count. */
    private JsonObject blogListing(JsonObject post) {
        JsonArray blogs = new JsonArray();
        for (JsonElement e : s.list("blogs")) {
            JsonObject blog = e.getAsJsonObject().deepCopy();
            blog.addProperty("total_pages", String.valueOf(blog.remove("pages").getAsJsonArray().size()));
            blog.remove("questions");
            blogs.add(blog);
        }
        return ok("Blogs", withPath("blogs", blogs));
    }

    /** One page (page_count counts from 1) of a blog. */
    private JsonObject blogDetails(JsonObject post) {
        JsonObject blog = byId(s.list("blogs"), str(post, "blog_id"));
        if (blog == null) {
            return fail("Blog not found");
        }
        JsonArray pages = blog.getAsJsonArray("pages");
        int page = (int) BackendServer.num(post, "page_count");
        if (page < 1 || page > pages.size()) {
            return fail("Page not found");
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", str(blog, "id"));
        data.addProperty("title", str(blog, "title"));
        data.addProperty("page_count", String.valueOf(page));
        data.addProperty("total_pages", String.valueOf(pages.size()));
        data.addProperty("content", pages.get(page - 1).getAsString());
        return ok("Blog page", data);
    }

    private JsonObject answerOf(String username, String blogId, String questionId) {
        for (JsonElement e : s.list("quiz_answers")) {
            JsonObject a = e.getAsJsonObject();
            if (username.equals(str(a, "username")) && blogId.equals(str(a, "blog_id"))
                    && questionId.equals(str(a, "question_id"))) {
                return a;
            }
        }
        return null;
    }

    /**
     * The blog's questions with their options; a question this user answered also carries the
     * answer given and the right one.
     */
    private JsonObject blogQuestion(JsonObject post) {
        String blogId = str(post, "blog_id");
        JsonObject blog = byId(s.list("blogs"), blogId);
        if (blog == null) {
            return fail("Blog not found");
        }
        JsonArray questions = new JsonArray();
        for (JsonElement e : blog.getAsJsonArray("questions")) {
            JsonObject q = e.getAsJsonObject().deepCopy();
            String right = str(q, "answer");
            q.remove("answer");
            JsonObject given = answerOf(str(post, "username"), blogId, str(q, "id"));
            if (given != null) {
                q.addProperty("given_answer", str(given, "answer"));
                q.addProperty("right_answer", right);
            }
            questions.add(q);
        }
        return ok("Questions", questions);
    }

    /** Records (or replaces) the user's answer to a question and says whether it was right. */
    private JsonObject submitQuestion(JsonObject post) {
        String username = str(post, "username");
        String blogId = str(post, "blog_id");
        String questionId = str(post, "question_id");
        JsonObject blog = byId(s.list("blogs"), blogId);
        JsonObject question = blog == null ? null : byId(blog.getAsJsonArray("questions"), questionId);
        if (s.findUser("username", username) == null || question == null) {
            return fail("Question not found");
        }
        JsonObject answer = answerOf(username, blogId, questionId);
        if (answer == null) {
            answer = new JsonObject();
            answer.addProperty("username", username);
            answer.addProperty("blog_id", blogId);
            answer.addProperty("question_id", questionId);
            s.list("quiz_answers").add(answer);
        }
        boolean right = str(question, "answer").equals(str(post, "answer"));
        answer.addProperty("answer", str(post, "answer"));
        answer.addProperty("right", right ? "1" : "0");
        answer.addProperty("date_time", BackendServer.now());
        JsonObject data = new JsonObject();
        data.addProperty("question_id", questionId);
        data.addProperty("right", right ? "1" : "0");
        return ok(right ? "Right answer" : "Wrong answer", data);
    }
}
