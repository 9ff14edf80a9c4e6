package com.torvanex.zzjeq.usercenter;

import android.app.Application;

import com.torvanex.library_base.util.ACache;
import com.torvanex.start.TestServer;
import com.torvanex.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

/** Signs a fresh user in as the login screen leaves it, and talks to the stand-in server as another client. */
final class UserJobs {
    private static final OkHttpClient HTTP = new OkHttpClient();

    private UserJobs() {
    }

    /**
     * Signs a new user in as the login screens leave it: TestServer's sign-in, and the login flag.
     */
    static StubServer signIn() throws Exception {
        TestServer.signIn();
        Application app = RuntimeEnvironment.getApplication();
        ACache.get(app).put("is_login", true);
        return StubServer.current();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + TestServer.PATIENCE_MS;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }
}
