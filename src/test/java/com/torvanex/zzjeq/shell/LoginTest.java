package com.torvanex.zzjeq.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.torvanex.library_base.util.ACache;
import com.torvanex.library_base.util.prefs.SharedPrefsStore;
import com.torvanex.start.TestServer;
import com.torvanex.stubserver.StubServer;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.activity.login.DefaultLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private static String storedToken(DefaultLoginActivity login) {
        return (String) SharedPrefsStore.getInstance().get(login, "app_token", "");
    }

    @Test
    public void aWrongCodeShowsTheServersRefusalAndStoresNoToken() throws Exception {
        TestServer.pointAppAtServer();
        DefaultLoginActivity login = Robolectric.buildActivity(DefaultLoginActivity.class).setup().get();
        ShellJobs.askForCode(login, "13800000021");
        ((EditText) login.findViewById(R.id.et_fast_login_auth)).setText("000000");
        ShellJobs.tap(login.findViewById(R.id.btn_fast_login));

        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("验证码"));
        assertEquals("", storedToken(login));
    }

    @Test
    public void theIssuedCodeStoresTheTokenAndTheUser() throws Exception {
        TestServer.pointAppAtServer();
        DefaultLoginActivity login = Robolectric.buildActivity(DefaultLoginActivity.class).setup().get();
        ShellJobs.logInByCode(login, "13800000022");

        assertTrue(!storedToken(login).isEmpty());
        assertNotNull(ACache.get(login).getAsObject("acache_app_token"));
        assertTrue(StubServer.current().received().contains("GET v2/usercenter/user/getUserInfo"));
    }
}
