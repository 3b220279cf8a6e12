// Part of the back-end stand-in (see BackendServer): the request handlers for the dialer's call reports.
package stubserver;

import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.ok;
import static stubserver.BackendServer.str;

import com.google.gson.JsonObject;

class CallHandlers {
    private final BackendServer s;

    CallHandlers(BackendServer s) {
        this.s = s;
        s.on("addCalls", this::addCalls);
    }

    /** addCalls: keeps the ended call's duration and time for the user. */
    private JsonObject addCalls(JsonObject post) {
        if (s.findUser("username", str(post, "username")) == null) {
            return fail("User not found");
        }
        s.list("calls").add(post.deepCopy());
        return ok("Call added", new JsonObject());
    }
}
