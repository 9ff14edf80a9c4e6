// Stand-in backend (the app's own server can't be had): the endpoints of the pack (module_pack: PackService)
// part, registered here beside the other parts' handlers.
package com.torvanex.stubserver;

final class PackHandler {
    private PackHandler() {
    }

    static void register(StubServer s) {
    }
}
