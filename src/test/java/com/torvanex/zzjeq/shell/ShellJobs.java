package com.torvanex.zzjeq.shell;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.torvanex.start.TestServer;
import com.torvanex.library_base.modules.ModuleLifecycleConfig;
import com.torvanex.library_base.util.ACache;
import com.torvanex.stubserver.StubServer;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.activity.login.FastLoginActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Waits for what the app's requests (answered on other threads, delivered on the main looper)
 * leave behind, and acts on the login screen as a user does.
 */
final class ShellJobs {
    private ShellJobs() {
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /**
     * Taps a view whose click ButterKnife binds. ButterKnife drops every click until a task it posts
     * on the main looper has run; a test that ended right after such a click left that task unrun
     * (the looper's queue is cleared between tests), and with it every later click in this sandbox.
     */
    static void tap(View view) throws Exception {
        TestServer.clicksOn();
        view.performClick();
    }

    /**
     * ARouter keeps the application it was first initialised with (its init runs once a process),
     * so routes opened without a context started from an earlier test's application: let the app's
     * module chain initialise it for this test's one.
     */
    static void routerOnThisApplication() throws Exception {
        Field hasInit = ARouter.class.getDeclaredField("hasInit");
        hasInit.setAccessible(true);
        hasInit.set(null, false);
        ModuleLifecycleConfig.getInstance().initModuleAhead(RuntimeEnvironment.getApplication());
    }

    /** Types the telephone, asks the stand-in for a code and ticks the user agreement. */
    static void askForCode(FastLoginActivity login, String phone) throws Exception {
        ((EditText) login.findViewById(R.id.et_fast_login_mobile)).setText(phone);
        tap(login.findViewById(R.id.btn_get_auth));
        await(() -> StubServer.issuedCode(phone) != null);
        ((CheckBox) login.findViewById(R.id.cb_collect_item)).setChecked(true);
    }

    /** Logs in with the code the stand-in sent; returns once the app has stored the user. */
    static void logInByCode(FastLoginActivity login, String phone) throws Exception {
        askForCode(login, phone);
        ((EditText) login.findViewById(R.id.et_fast_login_auth)).setText(StubServer.issuedCode(phone));
        tap(login.findViewById(R.id.btn_fast_login));
        await(() -> ACache.get(login).getAsObject("acache_user_info") != null);
    }
}
