// Part of the back-end stand-in (see BackendServer): the request handlers for chat between users.
package stubserver;

class ChatHandlers {
    private final BackendServer s;

    ChatHandlers(BackendServer s) {
        this.s = s;
    }
}
