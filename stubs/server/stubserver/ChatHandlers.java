// Part of the back-end stand-in (see BackendServer): the request handlers for chat between users.
package stubserver;

import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.ok;
import static stubserver.BackendServer.str;

import com.google.gson.JsonObject;

class ChatHandlers {
    private final BackendServer s;

    ChatHandlers(BackendServer s) {
        this.s = s;
        s.on("getUserByMobile", this::getUserByMobile);
        s.on("addChats", this::addChats);
    }

    /** getUserByMobile: the user with that mobile, as the chat list needs them. */
    private JsonObject getUserByMobile(JsonObject post) {
        JsonObject user = s.findUser("mobile", str(post, "mobile"));
        if (user == null) {
            return fail("No user found with this mobile number");
        }
        JsonObject data = new JsonObject();
        for (String field : new String[]{"name", "username", "mobile", "image"}) {
            data.addProperty(field, str(user, field));
        }
        return ok("User found", data);
    }

    /** addChats: keeps a message sent between two users; a chat's first one starts the chat. */
    private JsonObject addChats(JsonObject post) {
        JsonObject sender = s.findUser("username", str(post, "username_s"));
        if (sender == null || s.findUser("username", str(post, "username_r")) == null) {
            return fail("User not found");
        }
        s.list("chats").add(post.deepCopy());
        if ("Yes".equals(str(post, "first_call"))) {
            return ok("Chat started by " + str(sender, "name"), new JsonObject());
        }
        return ok("Message sent", new JsonObject());
    }
}
