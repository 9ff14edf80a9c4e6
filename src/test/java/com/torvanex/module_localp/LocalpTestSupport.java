package com.torvanex.module_localp;

import com.torvanex.library_base.util.ACache;
import com.torvanex.library_base.util.LocationCache;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.util.prefs.SharedPrefsStore;
import com.torvanex.library_base.base.BaseModuleInit;
import com.torvanex.library_network.base.NetWorkRequiredInfo;
import com.torvanex.start.TestServer;
import com.torvanex.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;

/** Starts the module chain, points the app at the stand-in server and signs a user in through its code login. */
final class LocalpTestSupport {
    private LocalpTestSupport() {
    }

    static StubServer start() throws Exception {
        StubServer server = TestServer.pointAppAtServer();
        // the module chain's first steps, as the application runs them at start
        new BaseModuleInit().onInitAhead(RuntimeEnvironment.getApplication());
        new LocalpModuleInit().onInitAhead(RuntimeEnvironment.getApplication());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
        // no location yet, as on a first start: LocationCache keeps the cache of the first application
        // it saw, so a location an earlier test stored there is dropped through that one
        java.lang.reflect.Field field = LocationCache.class.getDeclaredField("cache");
        field.setAccessible(true);
        ACache cache = (ACache) field.get(null);
        cache.remove(LocationCache.requestLocationKey);
        cache.remove(LocationCache.publishLocationKey);
        return server;
    }

    /** Logs the telephone in (a new account on first use) and stores its token as the app does. */
    static void login(StubServer server, String telephone) throws Exception {
        post(server, "v3/usercenter/auth/verificationCode", "telephone=" + telephone);
        String body = post(server, "v2/usercenter/auth/loginBySMS",
                "telephone=" + telephone + "&code=" + StubServer.issuedCode(telephone));
        String token = body.replaceAll(".*\"data\":\"([^\"]+)\".*", "$1");
        SharedPrefsStore.getInstance().put(BaseApplication.getGlobalContext(), NetWorkRequiredInfo.APP_TOKEN, token);
    }

    static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    /** Whether some TextView under root shows the given words, within 10 s (answers come from other threads). */
    static boolean shows(View root, String words) throws InterruptedException {
        for (int i = 0; i < 200 && !find(root, words); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        return find(root, words);
    }

    private static boolean find(View root, String words) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(words)) return true;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (find(group.getChildAt(i), words)) return true;
            }
        }
        return false;
    }

    private static String post(StubServer server, String path, String form) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server.getBaseUrl() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = http.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }
}
