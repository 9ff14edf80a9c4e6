// Stand-in backend (the app's own server can't be had): the endpoints of the messages (library_im: ImApi)
// part, registered here beside the other parts' handlers.
package com.torvanex.stubserver;

final class ImHandler {
    private ImHandler() {
    }

    static void register(StubServer s) {
    }
}
