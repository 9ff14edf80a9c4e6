// Stand-in backend (the app's own server can't be had): the endpoints of the house (module_house: HouseApi)
// part, registered here beside the other parts' handlers.
package com.torvanex.stubserver;

final class HouseHandler {
    private HouseHandler() {
    }

    static void register(StubServer s) {
    }
}
