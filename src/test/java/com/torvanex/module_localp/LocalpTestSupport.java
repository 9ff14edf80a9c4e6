package com.torvanex.module_localp;

import com.torvanex.library_base.util.ACache;
import com.torvanex.library_base.util.LocationCache;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.torvanex.library_base.base.BaseModuleInit;
import com.torvanex.start.TestServer;
import com.torvanex.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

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
        // no location yet, as on a first start: a location an earlier test stored is dropped
        ACache cache = TestServer.locationCache();
        cache.remove(LocationCache.requestLocationKey);
        cache.remove(LocationCache.publishLocationKey);
        return server;
    }

    static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    /** Whether some TextView under root shows the given words, within TestServer.PATIENCE_MS (answers come from other threads). */
    static boolean shows(View root, String words) throws InterruptedException {
        long end = System.currentTimeMillis() + TestServer.PATIENCE_MS;
        while (System.currentTimeMillis() < end && !find(root, words)) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        return find(root, words);
    }

    static boolean find(View root, String words) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(words)) return true;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (find(group.getChildAt(i), words)) return true;
            }
        }
        return false;
    }
}
