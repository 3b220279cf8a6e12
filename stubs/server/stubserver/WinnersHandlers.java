// Part of the back-end stand-in (see BackendServer): the request handlers for winners, the leaderboard and rewards.
package stubserver;

class WinnersHandlers {
    private final BackendServer s;

    WinnersHandlers(BackendServer s) {
        this.s = s;
    }
}
