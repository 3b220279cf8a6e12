// Part of the back-end stand-in (see BackendServer): the request handlers for Home's recharges, bills, reports and the plan service.
package stubserver;

class RechargeHandlers {
    private final BackendServer s;

    RechargeHandlers(BackendServer s) {
        this.s = s;
    }
}
