// Part of the back-end stand-in (see BackendServer): the request handlers for the team, referrals, staff, the business plan page and videos.
package stubserver;

class TeamHandlers {
    private final BackendServer s;

    TeamHandlers(BackendServer s) {
        this.s = s;
    }
}
