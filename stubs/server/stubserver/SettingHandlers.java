// Part of the back-end stand-in (see BackendServer): the request handlers for Setting: password, profile, enquiries, feedback and the profile image.
package stubserver;

import static stubserver.BackendServer.fail;
import static stubserver.BackendServer.now;
import static stubserver.BackendServer.ok;
import static stubserver.BackendServer.publicUser;
import static stubserver.BackendServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;

class SettingHandlers {
    private final BackendServer s;
    private final SecureRandom random = new SecureRandom();
    /** Counts the uploads, so that each uploaded image gets a name of its own. */
    private int uploadCount;

    SettingHandlers(BackendServer s) {
        this.s = s;
        s.on("updatePassword", this::updatePassword);
        s.on("resetPassword", this::resetPassword);
        s.on("updateProfile", this::updateProfile);
        s.on("addEnquiry", this::addEnquiry);
        s.on("addFeedback", this::addFeedback);
        s.on("profileImage", this::profileImage);
    }

    /** updatePassword: the current password must match; then the new one replaces it. */
    private JsonObject updatePassword(JsonObject post) {
        JsonObject user = s.findUser("username", str(post, "username"));
        if (user == null) {
            return fail("User not found");
        }
        if (!str(user, "password").equals(str(post, "old_password"))) {
            return fail("Current password is incorrect");
        }
        if (str(post, "new_password").isEmpty()) {
            return fail("Please enter new password");
        }
        user.addProperty("password", str(post, "new_password"));
        return ok("Password updated successfully", new JsonObject());
    }

    /**
     * resetPassword: a new password replaces the old one and goes to the user's mobile (a real server
     * sends an SMS, this one logs it); the reset is kept under "password_resets".
     */
    private JsonObject resetPassword(JsonObject post) {
        JsonObject user = s.findUser("username", str(post, "username"));
        if (user == null) {
            return fail("User not found");
        }
        String password = String.valueOf(10000000 + random.nextInt(90000000));
        user.addProperty("password", password);
        JsonObject reset = new JsonObject();
        reset.addProperty("username", str(user, "username"));
        reset.addProperty("sent_to", str(user, "mobile"));
        reset.addProperty("date_time", now());
        s.list("password_resets").add(reset);
        System.out.println("New password for " + str(user, "mobile") + ": " + password);
        return ok("A new password has been sent to your registered mobile number " + str(user, "mobile"), new JsonObject());
    }

    /** updateProfile: changes the name; answers the whole updated user. */
    private JsonObject updateProfile(JsonObject post) {
        JsonObject user = s.findUser("username", str(post, "username"));
        if (user == null) {
            return fail("User not found");
        }
        if (str(post, "name").isEmpty()) {
            return fail("Please enter full name");
        }
        user.addProperty("name", str(post, "name"));
        return ok("Profile updated successfully", publicUser(user));
    }

    /**
     * addEnquiry: a non-empty description is stored as a new enquiry; an empty one stores nothing.
     * Either way the answer is the user's enquiries, newest first.
     */
    private JsonObject addEnquiry(JsonObject post) {
        String username = str(post, "username");
        if (s.findUser("username", username) == null) {
            return fail("User not found");
        }
        JsonArray enquiries = s.list("enquiries");
        String description = str(post, "description");
        if (!description.isEmpty()) {
            JsonObject enquiry = new JsonObject();
            enquiry.addProperty("username", username);
            enquiry.addProperty("description", description);
            enquiry.addProperty("reply", "");
            enquiry.addProperty("date_time", now());
            enquiries.add(enquiry);
        }
        JsonArray mine = new JsonArray();
        for (int i = enquiries.size() - 1; i >= 0; i--) {
            JsonObject enquiry = enquiries.get(i).getAsJsonObject();
            if (username.equals(str(enquiry, "username"))) {
                JsonObject row = new JsonObject();
                row.addProperty("description", str(enquiry, "description"));
                row.addProperty("reply", str(enquiry, "reply"));
                row.addProperty("date_time", str(enquiry, "date_time"));
                mine.add(row);
            }
        }
        return ok(description.isEmpty() ? "Your queries" : "Query sent", mine);
    }

    /** addFeedback: keeps the feedback under "feedbacks". */
    private JsonObject addFeedback(JsonObject post) {
        String username = str(post, "username");
        if (s.findUser("username", username) == null) {
            return fail("User not found");
        }
        if (str(post, "feedback").isEmpty()) {
            return fail("Please enter feedback");
        }
        JsonObject feedback = new JsonObject();
        feedback.addProperty("username", username);
        feedback.addProperty("feedback", str(post, "feedback"));
        feedback.addProperty("date_time", now());
        s.list("feedbacks").add(feedback);
        return ok("Thank you for your feedback", new JsonObject());
    }

    /**
     * profileImage: the uploaded picture (part "image") is served under a new name, which becomes the
     * user's image; answers the updated user.
     */
    private JsonObject profileImage(JsonObject post) {
        JsonObject user = s.findUser("username", str(post, "username"));
        if (user == null) {
            return fail("User not found");
        }
        byte[] image = s.upload("image");
        if (image == null || image.length == 0) {
            return fail("Please select an image");
        }
        String name = str(user, "username") + "_" + (++uploadCount) + ".jpg";
        s.storeImage(name, image);
        user.addProperty("image", name);
        return ok("Profile image uploaded successfully.", publicUser(user));
    }
}
