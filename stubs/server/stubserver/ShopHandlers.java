// Part of the back-end stand-in (see BackendServer): the request handlers for the shop (applets, products, orders) and the blog with its quiz.
package stubserver;

class ShopHandlers {
    private final BackendServer s;

    ShopHandlers(BackendServer s) {
        this.s = s;
    }
}
