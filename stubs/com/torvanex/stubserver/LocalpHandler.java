// Stand-in backend (the app's own server can't be had): the endpoints of the local promotion (module_localp: LocalpService; zzjeq LocalPromotionApi)
// part, registered here beside the other parts' handlers.
package com.torvanex.stubserver;

final class LocalpHandler {
    private LocalpHandler() {
    }

    static void register(StubServer s) {
    }
}
