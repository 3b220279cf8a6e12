// Part of the back-end stand-in (see BackendServer): the request handlers for withdrawals, statements, transfers and the wallet calls.
package stubserver;

class MoneyHandlers {
    private final BackendServer s;

    MoneyHandlers(BackendServer s) {
        this.s = s;
    }
}
