// Part of the back-end stand-in (see BackendServer): the request handlers for Setting: password, profile, enquiries, feedback and the profile image.
package stubserver;

import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.ok;
import static stubserver.BackendServer.publicUser;
import static stubserver.BackendServer.str;

import com.google.gson.JsonObject;

class SettingHandlers {
    private final BackendServer s;

    SettingHandlers(BackendServer s) {
        this.s = s;
        s.on("profileImage", this::profileImage);
    }

    /** profileImage: the uploaded picture becomes the user's image; answers the updated user. */
    private JsonObject profileImage(JsonObject post) {
        JsonObject user = s.findUser("username", str(post, "username"));
        if (user == null) {
            return fail("User not found");
        }
        user.addProperty("image", str(user, "username") + ".jpg");
        return ok("Profile image updated", publicUser(user));
    }
}
