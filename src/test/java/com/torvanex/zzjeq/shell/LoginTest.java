package com.torvanex.zzjeq.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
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
    private DefaultLoginActivity askForCode(String phone) throws Exception {
        TestServer.pointAppAtServer();
        DefaultLoginActivity login = Robolectric.buildActivity(DefaultLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_fast_login_mobile)).setText(phone);
        login.findViewById(R.id.btn_get_auth).performClick();
        ShellJobs.await(() -> StubServer.issuedCode(phone) != null);
        ((CheckBox) login.findViewById(R.id.cb_collect_item)).setChecked(true);
        return login;
    }

    private static String storedToken(DefaultLoginActivity login) {
        return (String) SharedPrefsStore.getInstance().get(login, "app_token", "");
    }

    @Test
    public void aWrongCodeShowsTheServersRefusalAndStoresNoToken() throws Exception {
        DefaultLoginActivity login = askForCode("13800000021");
        ((EditText) login.findViewById(R.id.et_fast_login_auth)).setText("000000");
        login.findViewById(R.id.btn_fast_login).performClick();

        ShellJobs.await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("验证码"));
        assertEquals("", storedToken(login));
    }

    @Test
    public void theIssuedCodeStoresTheTokenAndTheUser() throws Exception {
        DefaultLoginActivity login = askForCode("13800000022");
        ((EditText) login.findViewById(R.id.et_fast_login_auth)).setText(StubServer.issuedCode("13800000022"));
        login.findViewById(R.id.btn_fast_login).performClick();

        ShellJobs.await(() -> !storedToken(login).isEmpty());
        ShellJobs.await(() -> ACache.get(login).getAsObject("acache_user_info") != null);
        assertNotNull(ACache.get(login).getAsObject("acache_app_token"));
        assertTrue(StubServer.current().received().contains("GET v2/usercenter/user/getUserInfo"));
    }
}
