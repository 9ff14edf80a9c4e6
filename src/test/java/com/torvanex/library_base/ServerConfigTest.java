/*
 * Sets every environment's URL field by hand and checks that getBaseUrlByEnv maps each environment
 * number to its own field.
 */
package com.torvanex.library_base;

import static org.junit.Assert.assertEquals;

import com.torvanex.library_base.config.ServerConfig;

import org.junit.Test;

public class ServerConfigTest {

    @Test
    public void eachEnvironmentPicksItsOwnBaseUrl() {
        // These are static fields, so the values stay set for any later test in the same process.
        ServerConfig.url1 = "formal";
        ServerConfig.url10 = "test10";
        ServerConfig.url11 = "test11";
        ServerConfig.url2 = "dev";
        assertEquals("formal", ServerConfig.getBaseUrlByEnv(1));
        assertEquals("test10", ServerConfig.getBaseUrlByEnv(10));
        assertEquals("test11", ServerConfig.getBaseUrlByEnv(11));
        assertEquals("dev", ServerConfig.getBaseUrlByEnv(2));
        // an unknown environment falls back to dev
        assertEquals("dev", ServerConfig.getBaseUrlByEnv(7));
    }
}
