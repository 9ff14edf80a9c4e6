package com.torvanex.module_localp;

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

    /** Whether some TextView under root shows text containing the given words. */
    static boolean shows(View root, String words) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(words)) return true;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), words)) return true;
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
