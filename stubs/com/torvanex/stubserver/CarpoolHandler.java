// Stand-in backend (the app's own server can't be had): the endpoints of the carpool (module_carpool: CarpoolApi)
// part, registered here beside the other parts' handlers.
package com.torvanex.stubserver;

final class CarpoolHandler {
    private CarpoolHandler() {
    }

    static void register(StubServer s) {
    }
}
