/*
 * Signs users in through the code, password and WeChat login screens against a stub server, then
 * checks what the app stored and what the server received. Tests open screens through open(),
 * which records each controller so that closeScreens can tear all of them down after each test.
 * Tokens are read back both from the shared preferences key "app_token" and from the ACache entry
 * "acache_app_token". Server answers arrive asynchronously, so the tests wait on a condition
 * through TestServer.await instead of asserting right away.
 */
package com.torvanex.zzjeq.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.torvanex.library_base.util.ACache;
import com.torvanex.library_base.util.prefs.SharedPrefsStore;
import com.torvanex.start.TestServer;
import com.torvanex.stubserver.StubServer;
import com.torvanex.zzjeq.R;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.torvanex.zzjeq.model.bean.EventWxLogin;
import com.torvanex.zzjeq.ui.activity.login.BindMobileActivity;
import com.torvanex.zzjeq.ui.activity.login.DefaultLoginActivity;
import com.torvanex.zzjeq.ui.activity.login.PwdLoginActivity;
import com.torvanex.zzjeq.ui.activity.webactivity.WebCommonActivity;
import com.torvanex.zzjeq.wxapi.WXEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Controllers of every screen opened through open(), kept in opening order until the test
     * ends.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Closes the screens a test opened, as a device would: a login screen left alive answers the next test's WeChat. */
    @After
    public void closeScreens() {
        // Each controller goes through pause, stop and destroy in that order, which is the order a
        // device uses to tear down a resumed screen.
        opened.forEach(screen -> screen.pause().stop().destroy());
    }

    /**
     * Pass a null intent for a plain launch; setup() drives the screen to resumed and visible
     * before it is registered for teardown.
     */
    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    private static String storedToken(Activity screen) {
        // Gives "" when no token is stored, because "" is the default passed in; the tests compare
        // against "" or check isEmpty.
        return (String) SharedPrefsStore.getInstance().get(screen, "app_token", "");
    }

    @Test
    public void aWrongCodeShowsTheServersRefusalAndStoresNoToken() throws Exception {
        TestServer.pointAppAtServer();
        DefaultLoginActivity login = open(DefaultLoginActivity.class, null);
        // A code is requested for the number before the wrong one, "000000", is typed in.
        ShellJobs.askForCode(login, "13800000021");
        ((EditText) login.findViewById(R.id.et_fast_login_auth)).setText("000000");
        ShellJobs.tap(login.findViewById(R.id.btn_fast_login));

        // The refusal comes back later, so the test waits until the latest toast exists and starts
        // with the server's message; before the answer arrives there may be no toast at all.
        TestServer.await(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("验证码"));
        // A refused code leaves the preferences token at its empty default.
        assertEquals("", storedToken(login));
    }

    @Test
    public void theIssuedCodeStoresTheTokenAndTheUser() throws Exception {
        TestServer.pointAppAtServer();
        DefaultLoginActivity login = open(DefaultLoginActivity.class, null);
        ShellJobs.logInByCode(login, "13800000022");

        // A successful login fills both stores, and the server then sees a user-info request made
        // with the new session.
        assertTrue(!storedToken(login).isEmpty());
        assertNotNull(ACache.get(login).getAsObject("acache_app_token"));
        assertTrue(StubServer.current().received().contains("GET v2/usercenter/user/getUserInfo"));
    }

    @Test
    public void aWeChatSignInWithoutAnAccountBindsTheMobileItIsGiven() throws Exception {
        TestServer.pointAppAtServer();
        PwdLoginActivity login = open(PwdLoginActivity.class, null);
        // After the tap the test delivers WeChat's answer itself, because no WeChat app is
        // present.
        ShellJobs.tap(login.findViewById(R.id.btn_go_wechat_login));
        // WeChat hands its answer to the app's WXEntryActivity, which posts it
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.code = "wx-account-1";
        EventWxLogin event = new EventWxLogin();
        event.baseResp = answer;
        // Any screen subscribed on the default EventBus receives this event, which is why screens
        // from earlier tests must already be destroyed.
        EventBus.getDefault().post(event);
        // Both null checks are needed, because there is no dialog until the server has answered
        // that the account has no user.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_go_bind) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_go_bind).performClick();

        // The bind screen is built from the intent the login screen started.
        BindMobileActivity bind = open(BindMobileActivity.class, shadowOf(login).getNextStartedActivity());
        ((EditText) bind.findViewById(R.id.et_bind_login_mobile)).setText("13800000031");
        ShellJobs.tap(bind.findViewById(R.id.btn_get_auth));
        // The test waits until the stub has issued a code for this number, then types that same
        // code in.
        TestServer.await(() -> StubServer.issuedCode("13800000031") != null);
        ((EditText) bind.findViewById(R.id.et_bind_login_auth)).setText(StubServer.issuedCode("13800000031"));
        ((CheckBox) bind.findViewById(R.id.cb_collect_item)).setChecked(true);
        ShellJobs.tap(bind.findViewById(R.id.btn_confirm_bind));

        // the app stores the token the bind answers with, once the server has created and bound the account
        TestServer.await(() -> !storedToken(bind).isEmpty());
        // The user is looked up by the stored token, which proves the token belongs to the account
        // the bind created.
        JsonObject user = StubServer.current().store.userByToken(storedToken(bind));
        assertEquals("13800000031", user.get("telephone").getAsString());
        assertEquals("wx-account-1", user.get("weixinUuid").getAsString());
    }

    @Test
    public void weChatsAnswerSignsABoundUserInFromTheCodeScreen() throws Exception {
        // The signed-in user is given the WeChat id, so the answer below names an account that
        // already exists.
        TestServer.signIn("13800000032").addProperty("weixinUuid", "wx-account-2");
        // The token from before the WeChat sign-in is kept so that a new token can be told apart
        // from it.
        String before = TestServer.token;
        DefaultLoginActivity login = open(DefaultLoginActivity.class, null);
        ShellJobs.tap(login.findViewById(R.id.btn_go_wechat_login));
        // WeChat hands its answer to the app's WXEntryActivity
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.code = "wx-account-2";
        // onResp is called directly on a WXEntryActivity, in the same way WeChat's SDK hands back
        // its answer.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(answer);

        // Done once the cached token differs from the earlier one and the code screen has finished
        // itself.
        TestServer.await(() -> !before.equals(ACache.get(login).getAsString("acache_app_token")) && login.isFinishing());
        // a new token, for the account WeChat's answer names
        String token = ACache.get(login).getAsString("acache_app_token");
        assertEquals("13800000032", StubServer.current().store.userByToken(token).get("telephone").getAsString());
    }

    @Test
    public void thePasswordScreensAgreementLinksOpenTheirPages() throws Exception {
        TestServer.pointAppAtServer();
        PwdLoginActivity login = open(PwdLoginActivity.class, null);
        // Each pair holds the link text to find and the title extra its web page must carry.
        String[][] links = {{"《用户协议》", "用户服务协议"}, {"《隐私政策》", "隐私政策"}};
        for (String[] link : links) {
            ArrayList<View> found = new ArrayList<>();
            // findViewsWithText matches text that merely contains the search string, so a link
            // inside a longer sentence is found.
            login.getWindow().getDecorView().findViewsWithText(found, link[0], View.FIND_VIEWS_WITH_TEXT);
            // The first match must be visible and laid out with a height, so that a finger could
            // actually tap it.
            assertTrue(found.get(0).isShown() && found.get(0).getHeight() > 0);
            ShellJobs.tap(found.get(0));
            // Each loop pass takes exactly one started intent, so the second link's intent cannot
            // be confused with the first's.
            Intent page = shadowOf(login).getNextStartedActivity();
            assertEquals(WebCommonActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(link[1], page.getStringExtra("title"));
        }
    }

    @Test
    public void theSignInMarksShowTheirPictureAndWordAndTheBoxesAskWhatTheChecksWant() throws Exception {
        TestServer.pointAppAtServer();
        DefaultLoginActivity login = open(DefaultLoginActivity.class, null);
        ImageView weChat = login.findViewById(R.id.btn_go_wechat_login);
        ImageView qq = login.findViewById(R.id.btn_go_qq_login);
        assertEquals("微信登录", weChat.getContentDescription());
        assertEquals("QQ登录", qq.getContentDescription());
        // A nonzero height shows that both marks are laid out, not just present in the layout.
        assertTrue(weChat.getHeight() > 0 && qq.getHeight() > 0);
        // two marks a user tells apart by their colour
        assertNotEquals(((GradientDrawable) weChat.getDrawable()).getColor(), ((GradientDrawable) qq.getDrawable()).getColor());

        EditText mobile = login.findViewById(R.id.et_fast_login_mobile);
        assertEquals("请输入验证码", ((EditText) login.findViewById(R.id.et_fast_login_auth)).getHint().toString());
        // an empty box: the check asks for what the box's hint says
        assertTrue(login.findViewById(R.id.btn_get_auth).isEnabled());
        ShellJobs.tap(login.findViewById(R.id.btn_get_auth));
        // With no number entered, the toast repeats the mobile box's hint word for word.
        assertEquals(mobile.getHint().toString(), ShadowToast.getTextOfLatestToast());

        // A partial number is enough to give the clear icon some text to remove.
        mobile.setText("138");
        ImageView clear = login.findViewById(R.id.iv_mobile_clear);
        assertEquals("清除手机号", clear.getContentDescription());
        assertNotNull(clear.getDrawable());
        ShellJobs.tap(clear);
        // After the tap the box is empty again.
        assertEquals("", mobile.getText().toString());
    }
}
