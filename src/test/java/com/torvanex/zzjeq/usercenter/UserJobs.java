package com.torvanex.zzjeq.usercenter;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvanex.library_base.modules.ModuleLifecycleConfig;
import com.torvanex.library_base.util.ACache;
import com.torvanex.library_base.util.prefs.SharedPrefsStore;
import com.torvanex.library_network.base.NetWorkRequiredInfo;
import com.torvanex.start.TestServer;
import com.torvanex.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Signs a fresh user in as the login screen leaves it, and talks to the stand-in server as another client. */
final class UserJobs {
    private static final OkHttpClient HTTP = new OkHttpClient();
    static String token;

    private UserJobs() {
    }

    /**
     * Signs a new user in as the login screens leave it: TestServer's sign-in, and the login flag.
     */
    static StubServer signIn() throws Exception {
        TestServer.signIn();
        Application app = RuntimeEnvironment.getApplication();
        token = (String) SharedPrefsStore.getInstance().get(app, NetWorkRequiredInfo.APP_TOKEN, "");
        ACache.get(app).put("is_login", true);
        return StubServer.current();
    }

    /** ARouter's statics outlive an earlier test's application: the module chain initialises it anew on this one. */
    static void routerOn(Application app) throws Exception {
        Field hasInit = ARouter.class.getDeclaredField("hasInit");
        hasInit.setAccessible(true);
        hasInit.set(null, false);
        ModuleLifecycleConfig.getInstance().initModuleAhead(app);
    }

    /** The data of the server's answer to this call, made with the signed-in user's token. */
    static JsonElement call(String method, String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(StubServer.current().getBaseUrl() + path)
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) request.header("Authorization", token);
        try (okhttp3.Response response = HTTP.newCall(request.build()).execute()) {
            JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
            return envelope.get("data");
        }
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }
}
