package com.torvanex.zzjeq.shell;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.torvanex.start.TestServer;
import com.torvanex.library_base.util.ACache;
import com.torvanex.stubserver.StubServer;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.activity.login.FastLoginActivity;

/**
 * Waits for what the app's requests (answered on other threads, delivered on the main looper)
 * leave behind, and acts on the login screen as a user does.
 */
final class ShellJobs {
    private ShellJobs() {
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

    /** Types the telephone, asks the stand-in for a code and ticks the user agreement. */
    static void askForCode(FastLoginActivity login, String phone) throws Exception {
        ((EditText) login.findViewById(R.id.et_fast_login_mobile)).setText(phone);
        tap(login.findViewById(R.id.btn_get_auth));
        TestServer.await(() -> StubServer.issuedCode(phone) != null);
        ((CheckBox) login.findViewById(R.id.cb_collect_item)).setChecked(true);
    }

    /** Logs in with the code the stand-in sent; returns once the app has stored the user. */
    static void logInByCode(FastLoginActivity login, String phone) throws Exception {
        askForCode(login, phone);
        ((EditText) login.findViewById(R.id.et_fast_login_auth)).setText(StubServer.issuedCode(phone));
        tap(login.findViewById(R.id.btn_fast_login));
        TestServer.await(() -> ACache.get(login).getAsObject("acache_user_info") != null);
    }
}
