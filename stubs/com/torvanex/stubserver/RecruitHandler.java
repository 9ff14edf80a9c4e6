// Stand-in backend (the app's own server can't be had): the endpoints of the recruitment (zzjeq RecruitApi)
// part, registered here beside the other parts' handlers.
package com.torvanex.stubserver;

final class RecruitHandler {
    private RecruitHandler() {
    }

    static void register(StubServer s) {
    }
}
