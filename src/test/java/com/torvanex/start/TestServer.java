package com.torvanex.start;

import com.torvanex.library_base.config.ServerConfig;
import com.torvanex.stubserver.StubServer;

/**
 * Starts the stand-in server once per Robolectric sandbox and points the app's server setting
 * (the base URLs of every environment) at it.
 */
public final class TestServer {
    private static StubServer server;

    public static synchronized StubServer pointAppAtServer() throws Exception {
        if (server == null) {
            server = new StubServer().start(0);
        }
        String url = server.getBaseUrl();
        ServerConfig.url1 = url;
        ServerConfig.url2 = url;
        ServerConfig.dataUrl1 = url;
        ServerConfig.dataUrl2 = url;
        ServerConfig.localUrl1 = url;
        // the IM service under its own base: Retrofit instances are cached by base URL and interface,
        // and ImApi is served by both clients (its IM paths start at the host root)
        ServerConfig.imUrl = url + "im/";
        return server;
    }
}
