package com.torvanex.start;

import com.torvanex.library_common.manage.house.HouseDictManage;
import com.torvanex.stubserver.StubServer;

import java.lang.reflect.Field;
import java.util.concurrent.ThreadPoolExecutor;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.shadows.ShadowPausedLooper;

/**
 * Robolectric resets Android's state between two tests, but not the threads of the test before: its screens may
 * still wait for the stand-in server when it ends, and their answers, handled in the next test, act on it (a 401
 * to a request sent signed out signs the next test's user out; an old screen is laid out before the new
 * application exists). Before each test's application is set up, this waits until the server has had no request
 * for a moment, then drops what those answers left on the main looper, as a new process would start. The
 * screens a test left open stay registered on the EventBus too, where an upload's event in the next test would
 * run their own forms' chains under its user: the bus starts empty as well. The house dictionary's manager starts
 * afresh too: it loads once, on its first use, and a load that the test before left unanswered would leave every
 * later picker of the process without options.
 */
public class SettleBetweenTests implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            StubServer server = StubServer.current();
            Field field = StubServer.class.getDeclaredField("pool");
            field.setAccessible(true);
            ThreadPoolExecutor pool = (ThreadPoolExecutor) field.get(server);
            long until = System.currentTimeMillis() + 3000;
            int seen = -1;
            while (System.currentTimeMillis() < until && (server.received().size() != seen || pool.getActiveCount() > 0)) {
                seen = server.received().size();
                Thread.sleep(100);
            }
        } catch (IllegalStateException noServerYet) {
            // the first test of the sandbox: nothing ran before it
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
        ShadowPausedLooper.resetLoopers();
        try {
            Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        HouseDictManage.instance = null;
    }
}
