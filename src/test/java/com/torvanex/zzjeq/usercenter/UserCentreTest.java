/*
 * Robolectric tests that drive the app's user-centre screens against StubServer and check both
 * what the screen shows and what the server's store holds. Most tests follow the same order. They
 * sign in through UserJobs, build an activity with Robolectric, and click its views. They then
 * wait with UserJobs.await for a condition that the asynchronous answers make true, and assert on
 * views, on toasts, on `server.store` tables or on `TestServer.call` responses. Private helpers
 * share the recurring steps: pushClicked for push taps, openCloseAccount for the close-account
 * route, webViewIn and pageAsks for web pages, and publish for a post owned by the current user.
 * The static successPage field is written by opensSuccessPage and read by the test immediately
 * after each wait that returned true.
 */
package com.torvanex.zzjeq.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.torvanex.library_base.config.ServerConfig;
import com.torvanex.library_base.util.ACache;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_common.dialog.PayDialog;
import com.torvanex.library_common.dialog.TipsDialog;
import com.torvanex.module_carpool.main.CarpoolMainActivity;
import com.torvanex.module_house.main.HouseMainActivity;
import com.torvanex.module_house.mine.HouseMineFragment;
import com.torvanex.start.TestServer;
import com.torvanex.stubserver.Table;
import com.torvanex.stubserver.StubServer;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.torvanex.zzjeq.ui.activity.usercenter.EditUserNicnameActivity;
import com.torvanex.zzjeq.model.bean.AppSettingInfoBean;
import com.torvanex.zzjeq.ui.activity.publish.transfer.PublishDetailTransferActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.AboutUsActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.CloseUserAccountActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.EbeiDetailActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.ReportActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.UserAccountInfoActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.UserBindMobileActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.UserInfoActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.UserResetPwdActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.UserSettingActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.manager.UserCenterPushManageMainActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.manager.model.PushManageModel;
import com.torvanex.zzjeq.ui.activity.usercenter.manager.viewmodel.PushManageItem;
import com.torvanex.zzjeq.ui.activity.webactivity.WebCloseAccountActivity;
import com.torvanex.zzjeq.ui.activity.webactivity.WebCommonActivity;
import com.torvanex.zzjeq.ui.activity.webactivity.WebCommonNoTitleActivity;
import com.torvanex.zzjeq.ui.activity.webactivity.WebUserSignActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.torvanex.zzjeq.databinding.FragmentUserCenterIdAutoBinding;
import com.torvanex.zzjeq.ui.activity.usercenter.UserAuthActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.auto.autosuccess.UserCenterAutoSuccessActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.auto.carauto.UserCenterCarAutoActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.auto.idauto.UserCenterIdAutoActivity;
import com.torvanex.zzjeq.ui.activity.MainActivity;
import com.torvanex.zzjeq.widget.BottomBarLayout;
import com.torvanex.zzjeq.ui.activity.usercenter.FeedbackActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.CheckQualificationActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.QualificationsInfoActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.ReportActivity;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The Robolectric runner gives the tests Android classes backed by shadows. Tasks posted to the
 * main looper run only when the tests idle it, so many steps call `ShadowLooper.idleMainLooper()`
 * before reading layout or clicking again.
 */
@RunWith(RobolectricTestRunner.class)
public class UserCentreTest {

    /**
     * Runs before every test. The first `performClick` in a test is not preceded by the call that
     * ShellJobs.tap makes before each of its taps, so this call stands in for it.
     */
    @Before
    public void clicksOn() throws Exception {
        TestServer.clicksOn();
    }

    @Test
    public void anEditedNicknameIsStoredAndShown() throws Exception {
        // Each test begins with a freshly signed-in user. Where a test needs the server, it keeps
        // the StubServer that signIn returns.
        UserJobs.signIn();
        // `setup()` takes the activity through create, start and resume, so its views are inflated
        // and its first requests have been sent.
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        profile.findViewById(R.id.rl_user_info_nicname_home).performClick();
        // Robolectric only records the intent that the click started. Popping it with
        // getNextStartedActivity and building the next screen from it keeps the extras the profile
        // put on it.
        Intent opened = shadowOf(profile).getNextStartedActivity();
        EditUserNicnameActivity screen = Robolectric.buildActivity(EditUserNicnameActivity.class, opened).setup().get();
        ((EditText) screen.findViewById(R.id.et_new_nicname)).setText("  新昵称  ");
        // The typed name has spaces on both sides, so the waits below check that the name is
        // stored and shown without them.
        screen.findViewById(R.id.btn_save_nicname).performClick();

        TextView shown = profile.findViewById(R.id.tv_user_info_nicname);
        // The profile screen built earlier is still alive. Its nickname row changes only once the
        // save's answer has reached it, so the test waits for the change instead of asserting at
        // once.
        UserJobs.await(() -> "新昵称".equals(shown.getText().toString()));
        // The server's own copy is read back through the API, which shows that the trimmed name
        // was sent, not just drawn.
        assertEquals("新昵称", TestServer.call("GET", "v2/usercenter/user/getUserInfo", null).getAsJsonObject().get("nickName").getAsString());
    }

    /** Each row is laid out with a height and holds its word and its value, as the user sees them. */
    private static void rowsRead(Activity screen, int[] rows, String[] words, int[] values) {
        // Runs layout and any posted tasks first, so each row's height is its laid-out height
        // rather than zero.
        ShadowLooper.idleMainLooper();
        // The three arrays are parallel: `rows[i]`, `words[i]` and `values[i]` describe one row.
        // Arrays of different lengths throw ArrayIndexOutOfBoundsException or leave rows
        // unchecked.
        for (int i = 0; i < rows.length; i++) {
            ViewGroup row = screen.findViewById(rows[i]);
            ArrayList<View> word = new ArrayList<>();
            // FIND_VIEWS_WITH_TEXT collects the row's views whose text contains the word, ignoring
            // case. A label such as "e贝" therefore matches even if it carries extra text.
            row.findViewsWithText(word, words[i], View.FIND_VIEWS_WITH_TEXT);
            // The row's word is the assertion message, so a failure names the row that had no
            // height, no word or no value view.
            assertTrue(words[i], row.getHeight() > 0 && !word.isEmpty() && row.findViewById(values[i]) != null);
        }
    }

    @Test
    public void theProfilesRowsShowTheirWordsAndValuesAndOpenTheirScreens() throws Exception {
        // signIn alone does not post the user, so the next line does what the app's login leaves
        // behind.
        UserJobs.signIn();
        // what the app's login leaves for the profile screens: the user, posted sticky
        EventBus.getDefault().postSticky(UserInfoUtil.getUserInfo());
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // The password row reads 设置 only after the screen has filled itself from the user. Waiting
        // on it keeps rowsRead from running against an empty screen.
        TextView password = profile.findViewById(R.id.tv_user_info_pwdStr);
        UserJobs.await(() -> "设置".contentEquals(password.getText()));
        // The profile has nine rows, with QQ last. The account screen in the next test has eight,
        // and some of its value ids are spelled differently (head_img, pwd_str).
        rowsRead(profile, new int[]{R.id.rl_user_info_head_home, R.id.rl_user_info_nicname_home, R.id.rl_user_info_gender_home,
                        R.id.rl_user_info_birthday_home, R.id.rl_user_info_location_home, R.id.rl_user_info_phone_home,
                        R.id.rl_user_info_pwd_home, R.id.rl_user_info_wechat_home, R.id.rl_user_info_qq_home},
                new String[]{"头像", "昵称", "性别", "生日", "所在地", "手机号", "登录密码", "微信", "QQ"},
                new int[]{R.id.iv_user_info_headImg, R.id.tv_user_info_nicname, R.id.tv_user_info_gender, R.id.tv_user_info_birthday,
                        R.id.tv_user_info_location, R.id.tv_user_info_phone_num, R.id.tv_user_info_pwdStr,
                        R.id.tv_user_info_wechat_bind, R.id.tv_user_info_qq_bind});

        // Only the top recorded intent is compared, by class name, which is enough to tell which
        // screen the row opens.
        profile.findViewById(R.id.rl_user_info_pwd_home).performClick();
        assertEquals(UserResetPwdActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        // Lets the first click's posted work run on the main looper. A click guard like the one
        // ShellJobs.tap describes would otherwise drop the second click.
        ShadowLooper.idleMainLooper();
        profile.findViewById(R.id.rl_user_info_phone_home).performClick();
        assertEquals(UserBindMobileActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAccountScreensRowsShowTheirWordsAndValuesAndOpenTheirPickers() throws Exception {
        // Signing in fills the cached user that this screen falls back on.
        UserJobs.signIn();
        // The phone is read before the sticky events are cleared, from the same cached user that
        // the screen will read.
        String phone = UserInfoUtil.getUserInfo().telephone;
        // opened after a restart with a saved login: no sticky user, the screen reads the cached one
        EventBus.getDefault().removeAllStickyEvents();
        // With no sticky user, this screen can only show what it reads from the cache.
        UserAccountInfoActivity account = Robolectric.buildActivity(UserAccountInfoActivity.class).setup().get();
        TextView shown = account.findViewById(R.id.tv_user_info_phone_num);
        // The screen hides the middle four digits. For 13812345678, `substring(0, 3)` is 138 and
        // `substring(7)` is 5678, so the row must read 138****5678.
        UserJobs.await(() -> (phone.substring(0, 3) + "****" + phone.substring(7)).contentEquals(shown.getText()));
        rowsRead(account, new int[]{R.id.rl_user_info_head_home, R.id.rl_user_info_nicname_home, R.id.rl_user_info_gender_home,
                        R.id.rl_user_info_birthday_home, R.id.rl_user_info_location_home, R.id.rl_user_info_phone_home,
                        R.id.rl_user_info_pwd_home, R.id.rl_user_info_wechat_home},
                new String[]{"头像", "昵称", "性别", "生日", "所在地", "手机号", "登录密码", "微信"},
                new int[]{R.id.iv_user_info_head_img, R.id.tv_user_info_nicname, R.id.tv_user_info_gender, R.id.tv_user_info_birthday,
                        R.id.tv_user_info_location, R.id.tv_user_info_phone_num, R.id.tv_user_info_pwd_str, R.id.tv_user_info_wechat_bind});

        // Every row was just shown to be laid out, so tapping the nickname row should start the
        // nickname editor.
        account.findViewById(R.id.rl_user_info_nicname_home).performClick();
        assertEquals(EditUserNicnameActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
        // Runs the first click's posted work so that the location click is not swallowed.
        ShadowLooper.idleMainLooper();
        account.findViewById(R.id.rl_user_info_location_home).performClick();
        // The location row shows a picker dialog in place instead of starting a screen, so the
        // check is on the latest dialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.torvanex.zzjeq.dialog.AddressPickerDialog);
    }

    @Test
    public void weChatsAnswerToTheWeChatRowBindsItAndTheRowReadsBound() throws Exception {
        // both profile screens (设置's 账号信息 and the Me tab's 个人资料) bind through their own handler
        for (Class<? extends Activity> type : Arrays.asList(UserAccountInfoActivity.class, UserInfoActivity.class)) {
            // Each pass signs in again, so each screen type is tested with a user whose WeChat
            // account is not yet bound.
            StubServer server = UserJobs.signIn();
            String phone = UserInfoUtil.getUserInfo().telephone;
            // Both screens then read the cached user, the same way the account test does.
            EventBus.getDefault().removeAllStickyEvents();
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(type).setup();
            TextView row = screen.get().findViewById(R.id.tv_user_info_wechat_bind);
            // Before any answer, the row offers to bind.
            assertEquals("去绑定", row.getText().toString());
            // Tapping the row starts the bind request. The answer the test makes next is the one
            // WeChat would return for it.
            screen.get().findViewById(R.id.rl_user_info_wechat_home).performClick();
            // WeChat hands its answer, with the request's state, to the app's WXEntryActivity
            SendAuth.Resp answer = new SendAuth.Resp();
            // The code carries the phone, so the weixinUuid that the server stores can be matched
            // to this user below.
            answer.code = "wx-" + phone;
            // BIND_STATE marks the answer as a bind. A different state sends WXEntryActivity down
            // another path.
            answer.state = WXEntryActivity.BIND_STATE;
            // A WXEntryActivity is built and given the answer directly, the way WeChat's SDK would
            // deliver it.
            Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(answer);

            // the server's bind first: a profile from another screen may redraw the row before it
            UserJobs.await(() -> ("wx-" + phone).equals(server.store.userByPhone(phone).get("weixinUuid").getAsString()));
            // The row turns to 已绑定 only after the bind, which the previous wait has already
            // confirmed on the server.
            UserJobs.await(() -> "已绑定".contentEquals(row.getText()));
            // The screen is torn down before the next pass, so only the next screen reacts to the
            // next answer.
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void aGenderChosenInTheProfileIsStoredAndShown() throws Exception {
        UserJobs.signIn();
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        profile.findViewById(R.id.rl_user_info_gender_home).performClick();
        // The gender dialog's second option is expected to be 女. The assertion below checks that
        // before tapping it.
        TextView female = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_options_second_text);
        assertEquals("女", female.getText().toString());
        // `mark` is the current length of the server's request log. receivedSince then looks only
        // at requests made after this point.
        int mark = TestServer.mark();
        female.performClick();

        TextView shown = profile.findViewById(R.id.tv_user_info_gender);
        // Asserted without waiting: the row changes as soon as the option is tapped, before the
        // server answers.
        assertEquals("女", shown.getText().toString());
        // after the change the profile reloads
        UserJobs.await(() -> TestServer.receivedSince(mark, "v2/usercenter/user/getUserInfo"));
        // After the reload the test waited for, the server's copy of the user holds the same
        // value.
        assertEquals("女", TestServer.call("GET", "v2/usercenter/user/getUserInfo", null).getAsJsonObject().get("gender").getAsString());
    }

    @Test
    public void logoutClearsTheUserAndTheToken() throws Exception {
        UserJobs.signIn();
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        settings.findViewById(R.id.tv_user_setting_logout).performClick();
        // Lets the confirmation dialog show before the test looks it up.
        ShadowLooper.idleMainLooper();
        TextView ask = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // onScreen and readsDark check the question and the 取消 button as the user would see them,
        // before 确定 is pressed.
        TestServer.onScreen(ask, "确定要退出吗?");
        TestServer.readsDark(ask);
        TextView no = ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE);
        TestServer.onScreen(no, "取消");
        TestServer.readsDark(no);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        ACache cache = ACache.get(settings);
        // The cached user is the first thing the test waits for, so the later checks run after the
        // logout has finished.
        UserJobs.await(() -> cache.getAsObject("acache_user_info") == null);
        // The cached token is gone too.
        assertNull(cache.getAsObject("acache_app_token"));
        // The saved app-setting row remains, with an empty token. `get(0)` expects that row to
        // exist.
        assertEquals("", LitePal.where("appid=?", "acache_app_setting_id").find(AppSettingInfoBean.class).get(0).token);
        // The API now returns null for the user, because the stored token no longer signs this
        // call in.
        assertNull(TestServer.call("GET", "v2/usercenter/user/getUserInfo", null));
    }

    @Test
    public void aPushClickOpensItsRoute() throws Exception {
        // Type 1 is a route. Trace of the path /transfer/detail/0701/42: the segment after detail
        // becomes typeCode (0701) and the next one becomes detailBaselineId (42).
        Intent opened = pushClicked("店铺转让", "1", "/transfer/detail/0701/42");
        assertEquals(PublishDetailTransferActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("42", opened.getStringExtra("detailBaselineId"));
        assertEquals("0701", opened.getStringExtra("typeCode"));
    }

    @Test
    public void aPushRouteWithAnEmptyQueryParameterStillOpens() throws Exception {
        // The same route as a full URL with an empty query value, `from=`. The parameter must not
        // stop the route from resolving to the same screen and id.
        Intent opened = pushClicked("店铺转让", "1", "https://share.example/transfer/detail/0701/42?from=");
        assertEquals(PublishDetailTransferActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("42", opened.getStringExtra("detailBaselineId"));
    }

    /** The user taps a push (its target of that type: 1 a route, 2 a web link); returns what it opens. */
    private static Intent pushClicked(String title, String type, String target) throws Exception {
        // Points the app at the server before the push is handled, because the opened screens may
        // load from it.
        TestServer.pointAppAtServer();
        Application app = RuntimeEnvironment.getApplication();
        // Routing through this application lets `shadowOf(app)` see the activity the push starts.
        TestServer.routerOnThisApplication();
        // The targetUrlType and targetUrl extras are what the push handling reads to choose
        // between a route and a web link.
        Map<String, String> extra = new HashMap<>();
        extra.put("targetUrlType", type);
        extra.put("targetUrl", target);
        // The broadcast is limited to the app's own package and marked as a click, so the receiver
        // acts as if the user had tapped the notification.
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION).setPackage(app.getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_MESSAGE, new MiPushMessage(title, null, null, true, extra))
                .putExtra(PushMessageReceiver.EXTRA_KIND, PushMessageReceiver.KIND_CLICKED));
        // peekNextStartedActivity does not remove the intent. The wait can therefore poll it and
        // the next line can still pop it.
        UserJobs.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aWebPageOpensTheBundledAssetOrTheServerSettingsUrl() throws Exception {
        // Ensures ServerConfig's web URL points at the server, so the user-agreement page below
        // can be fetched.
        TestServer.pointAppAtServer();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.findViewById(R.id.tv_about_us_privacy).performClick();
        // The privacy page is built from the intent the tap recorded, so it receives the About
        // screen's extras.
        WebCommonActivity page = Robolectric.buildActivity(WebCommonActivity.class, shadowOf(about).getNextStartedActivity()).setup().get();
        // Searching only under mAgentWebParent finds the page's own WebView.
        WebView web = webViewIn(page.findViewById(R.id.mAgentWebParent));
        // The privacy policy is a bundled asset, loaded by file URL without the server.
        assertEquals("file:////android_asset/PrivacyPolicy.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("《隐私政策》", ((TextView) page.findViewById(R.id.tvTitleText)).getText().toString());

        about.findViewById(R.id.btn_user_agreement).performClick();
        page = Robolectric.buildActivity(WebCommonActivity.class, shadowOf(about).getNextStartedActivity()).setup().get();
        web = webViewIn(page.findViewById(R.id.mAgentWebParent));
        // The user agreement is the server's web base URL plus /personal/protocol.
        assertEquals(ServerConfig.getWebViewUrl() + "/personal/protocol", shadowOf(web).getLastLoadedUrl());
        // the page the web view loads is there, with a link to the page's bridge
        try (okhttp3.Response served = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(shadowOf(web).getLastLoadedUrl()).build()).execute()) {
            // The body can be read only once, so it is kept in html for both checks.
            String html = served.body().string();
            assertEquals(200, served.code());
            // The page must carry its title text and a call to the bridge that the app adds as
            // "android".
            assertTrue(html.contains("用户协议") && html.contains("android.JKEventHandler"));
        }
    }

    @Test
    public void anEbeiCreditShowsAsARecord() throws Exception {
        // This test needs only the telephone, taken from the signed-in user that TestServer.signIn
        // returns.
        String phone = TestServer.signIn().get("telephone").getAsString();
        // Puts 50 on the user's conch balance on the server. The records screen should then show
        // one credit.
        StubServer.credit(phone, "conch", 50);
        EbeiDetailActivity records = Robolectric.buildActivity(EbeiDetailActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.rv_list);

        // Waits until a row's status view has text. rowText returns null until then.
        UserJobs.await(() -> rowText(list, R.id.tv_status) != null);
        // Shows the type of the credit and its amount with a plus sign: 50 becomes +50.
        assertEquals("充值", rowText(list, R.id.tv_status));
        assertEquals("+50", rowText(list, R.id.tv_commission));
    }

    @Test
    public void aReportCarriesTheReasonTappedInTheList() throws Exception {
        UserJobs.signIn();
        // The report's target is given in the extras that the report screen reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                .putExtra("parentId", "9").putExtra("moduleCode", "0501").putExtra("targetUserId", "7");
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        RecyclerView reasons = report.findViewById(R.id.rv_report_list);
        // More than one child is needed, because the test taps the second reason.
        UserJobs.await(() -> reasons.getChildCount() > 1);
        // The reason's text is read before tapping, so it can be compared with what the server
        // stores.
        String reason = ((TextView) reasons.getChildAt(1).findViewById(R.id.adapter_tag_report_tv)).getText().toString();
        reasons.getChildAt(1).findViewById(R.id.adapter_report_ll).performClick();
        ((EditText) report.findViewById(R.id.et_report_str)).setText("冒用他人信息");
        report.findViewById(R.id.btn_post_report).performClick();

        // The lambda below cannot assign to a local, so the found complaint is held in an
        // AtomicReference.
        AtomicReference<JsonObject> filed = new AtomicReference<>();
        UserJobs.await(() -> {
            // Finds this test's complaint by its description, since the complaints table may hold
            // rows from other tests.
            StubServer.current().store.table("complaints").all().stream()
                    .filter(c -> c.has("description") && "冒用他人信息".equals(c.get("description").getAsString())).findFirst().ifPresent(filed::set);
            return filed.get() != null;
        });
        // The stored reasonType is the text of the row that was tapped.
        assertEquals(reason, filed.get().get("reasonType").getAsString());
    }

    /** 注销账号 for a user in no realtor team: the close form (the other panel gone); an empty code is refused, the code 获取验证码 sends closes the account. */
    @Test
    public void closingTheAccountAsksForTheCode() throws Exception {
        StubServer server = UserJobs.signIn();
        String phone = UserInfoUtil.getUserInfo().telephone;
        ActivityController<CloseUserAccountActivity> close = openCloseAccount();
        CloseUserAccountActivity screen = close.get();
        // The close form appears only after the screen has learned that the user is in no realtor
        // team.
        UserJobs.await(screen.findViewById(R.id.ll_close_account_home)::isShown);
        // textView24 belongs to the realtor panel, which stays hidden for this user.
        assertFalse(screen.findViewById(R.id.textView24).isShown());
        // The phone is masked the same way the account screen masks it: 138****5678 for
        // 13812345678.
        TestServer.onScreen(screen.findViewById(R.id.tv_close_account_mobile), phone.substring(0, 3) + "****" + phone.substring(7));
        EditText code = screen.findViewById(R.id.et_close_account_auth);
        TestServer.asks(code, "请输入验证码");
        TestServer.onScreen(screen.findViewById(R.id.btn_confirm_close), "确认注销");
        // A single space counts as no code, so the next tap must be refused.
        code.setText(" ");
        screen.findViewById(R.id.btn_confirm_close).performClick();
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        // Runs the refused click's posted work before the next tap.
        ShadowLooper.idleMainLooper();
        TestServer.onScreen(screen.findViewById(R.id.btn_get_auth), "获取验证码");
        screen.findViewById(R.id.btn_get_auth).performClick();
        // The screen's request has reached the server once the server has issued a code for this
        // phone.
        UserJobs.await(() -> StubServer.issuedCode(phone) != null);
        code.setText(StubServer.issuedCode(phone));
        // Lets the typed code settle before confirming.
        ShadowLooper.idleMainLooper();
        screen.findViewById(R.id.btn_confirm_close).performClick();
        // The screen finishes itself once the close succeeds.
        UserJobs.await(screen::isFinishing);
        // The server no longer has a user with this phone.
        assertNull(server.store.userByPhone(phone));
        // Destroys the close screen so that it does not react to events in later tests.
        close.pause().stop().destroy();
    }

    /** A realtor company's owner is asked to disband the team, and the panel's button opens the house 我的 page; a member of the company is asked to leave it. */
    @Test
    public void aRealtorTeamStandsBeforeClosingTheAccount() throws Exception {
        StubServer server = UserJobs.signIn();
        // The owner's token is kept, because the second signIn below replaces `TestServer.token`.
        String ownerToken = TestServer.token;
        // `System.nanoTime()` makes the company name different on every run, so repeated runs do
        // not clash on the name.
        TestServer.call("POST", "v1/estate/company/saveCompanyMsg", "{\"companyName\":\"注销地产" + System.nanoTime() + "\",\"region\":\"410105\"}");
        // The company id is read back through the API, because the member's application below
        // needs it.
        String companyId = TestServer.call("GET", "v1/estate/company/companyDetail", null).getAsJsonObject().get("companyId").getAsString();
        ActivityController<CloseUserAccountActivity> close = openCloseAccount();
        CloseUserAccountActivity screen = close.get();
        // For a team owner, the realtor panel shows instead of the close form.
        UserJobs.await(screen.findViewById(R.id.ll_exit_realtor_home)::isShown);
        // The code field belongs to the close form, which is hidden here.
        assertFalse(screen.findViewById(R.id.et_close_account_auth).isShown());
        TestServer.onScreen(screen.findViewById(R.id.textView24), "您未解散中介团队");
        TestServer.onScreen(screen.findViewById(R.id.textView26), "请先解散中介团队后，再申请注销");
        TestServer.onScreen(screen.findViewById(R.id.btn_jump), "前往处理");
        // The router starts through the application, so the button's start can be seen there.
        TestServer.routerOnThisApplication();
        screen.findViewById(R.id.btn_jump).performClick();
        Intent[] next = new Intent[1];
        // A one-slot array serves as a holder the lambda can write to. Each poll pops one intent,
        // until one is there.
        UserJobs.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        ActivityController<HouseMainActivity> house = Robolectric.buildActivity(HouseMainActivity.class, next[0]).setup();
        // The house screen has shown 我的 once its HouseMineFragment is attached with a shown view.
        UserJobs.await(() -> house.get().getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof HouseMineFragment && f.getView() != null && f.getView().isShown()));
        // Both screens are destroyed before the member's part, so only the next close screen is
        // alive.
        house.pause().stop().destroy();
        close.pause().stop().destroy();

        // a realtor the owner took into the company
        UserJobs.signIn();
        // A second signIn switches to a new user, who applies to join the owner's company.
        String memberId = UserInfoUtil.getUserInfo().userId;
        TestServer.call("POST", "v1/estate/agentApply/applyJoinAgent", "{\"name\":\"小李\",\"companyId\":\"" + companyId + "\"}");
        // The application row is found by the member's userId. Its id is needed for the owner's
        // approval.
        String applyId = server.store.table("houseAgentApplies").first(r -> memberId.equals(r.get("userId").getAsString())).get("id").getAsString();
        String memberToken = TestServer.token;
        // The approval must be made as the owner, so the token is swapped for the call and
        // restored after it.
        TestServer.token = ownerToken;
        TestServer.call("POST", "v1/estate/agentApply/checkAgent?id=" + applyId + "&state=3", "{}");
        TestServer.token = memberToken;
        // With the member approved, the close screen should now show the member's version of the
        // panel.
        close = openCloseAccount();
        UserJobs.await(close.get().findViewById(R.id.ll_exit_realtor_home)::isShown);
        TestServer.onScreen(close.get().findViewById(R.id.textView24), "您未退出中介团队");
        TestServer.onScreen(close.get().findViewById(R.id.textView26), "请先退出中介团队后，再申请注销");
        close.pause().stop().destroy();
    }

    /** 设置 → 账号信息 → 注销账号 → the 注销须知 page's 申请注销 link: the close screen it opens (the screens before it left behind, destroyed). */
    private static ActivityController<CloseUserAccountActivity> openCloseAccount() throws Exception {
        ActivityController<UserSettingActivity> settings = Robolectric.buildActivity(UserSettingActivity.class).setup();
        // The route starts at settings, as a user would reach it.
        settings.get().findViewById(R.id.rl_info_acountInfo).performClick();
        // The account screen is built from the intent that settings recorded.
        ActivityController<UserAccountInfoActivity> account = Robolectric.buildActivity(UserAccountInfoActivity.class, shadowOf(settings.get()).getNextStartedActivity()).setup();
        // Runs the previous click's posted work so the next click is taken.
        ShadowLooper.idleMainLooper();
        account.get().findViewById(R.id.tv_close_account).performClick();
        // The notice is a web screen. Its WebView is searched across the whole window.
        ActivityController<WebCloseAccountActivity> notice = Robolectric.buildActivity(WebCloseAccountActivity.class, shadowOf(account.get()).getNextStartedActivity()).setup();
        WebView web = webViewIn(notice.get().getWindow().getDecorView());
        String html;
        // The page is fetched directly, because the WebView does not run it. The link's argument
        // is in the served HTML.
        try (okhttp3.Response served = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(shadowOf(web).getLastLoadedUrl()).build()).execute()) {
            html = served.body().string();
        }
        // Captures the single-quoted argument that the 申请注销 anchor passes to JKEventHandler.
        java.util.regex.Matcher link = java.util.regex.Pattern.compile("JKEventHandler\\('([^']*)'\\)\">申请注销</a>").matcher(html);
        // On failure, the whole page is the message, so its actual markup can be seen.
        assertTrue(html, link.find());
        // the link's tap: the page's script hands its argument to the bridge the screen added as "android"
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        // Looks up the bridge method by name and parameter type, as the page's script would call
        // it.
        java.lang.reflect.Method handler = bridge.getClass().getMethod("JKEventHandler", String.class);
        // Needed in case the bridge's class is not public, which would otherwise make the call
        // from here fail.
        handler.setAccessible(true);
        // Inside an HTML attribute, quotes appear as `&quot;`. The browser unescapes them before
        // the script runs, so the test does the same.
        handler.invoke(bridge, link.group(1).replace("&quot;", "\""));
        Intent next = shadowOf(notice.get()).getNextStartedActivity();
        // Destroys the screens the route passed through, so only the close screen remains alive.
        for (ActivityController<?> left : Arrays.asList(notice, account, settings)) left.pause().stop().destroy();
        // The close screen is handed back still running. Callers destroy it themselves when done.
        return Robolectric.buildActivity(CloseUserAccountActivity.class, next).setup();
    }

    /** The text of this view in the list's first row that has it, once the list has drawn one. */
    private static String rowText(RecyclerView list, int id) {
        // Rows are checked in layout order, and the first row with a view of this id wins.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null) return view.getText().toString();
        }
        // Returns null while the list has drawn no such row. This lets callers use it inside a
        // wait.
        return null;
    }

    @Test
    public void aPostTakenDownMovesToTheOfflineTab() throws Exception {
        StubServer server = UserJobs.signIn();
        // Publishes one post for this user. The online tab should then list it.
        String id = publish(server);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserCenterPushManageMainActivity.class)
                .putExtra("intentTypeCode", "07").putExtra("releaseStatus", "0");
        UserCenterPushManageMainActivity screen = Robolectric.buildActivity(UserCenterPushManageMainActivity.class, intent).setup().get();
        // Tab 0 holds the online posts.
        RecyclerView online = tab(screen, "0");
        // Waits for the first row's settings button before clicking it.
        UserJobs.await(() -> online.getChildCount() > 0 && online.getChildAt(0).findViewById(R.id.txt_setting) != null);
        online.getChildAt(0).findViewById(R.id.txt_setting).performClick();
        // The choices dialog's root view is searched for the option's text.
        View choices = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // clickText returns false until the option is shown, so the wait retries it.
        UserJobs.await(() -> clickText(choices, "下架信息"));
        // Confirms the takedown in the tips dialog that the option opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_submit).performClick();
        // The online list empties once the server has accepted the takedown.
        UserJobs.await(() -> ((BaseQuickAdapter<?, ?>) online.getAdapter()).getData().isEmpty());

        ((ViewPager) screen.findViewById(R.id.vp_carpool)).setCurrentItem(2);
        // Tab 2 holds the offline posts. The post should now be its only row.
        RecyclerView offline = tab(screen, "2");
        UserJobs.await(() -> ((BaseQuickAdapter<?, ?>) offline.getAdapter()).getData().size() == 1);
        // The single offline row is the post that was taken down.
        assertEquals(id, ((PushManageItem) ((BaseQuickAdapter<?, ?>) offline.getAdapter()).getData().get(0)).baselineId);
    }

    @Test
    public void anotherUsersPostCannotBeTakenDown() throws Exception {
        // The first user owns the post.
        StubServer server = UserJobs.signIn();
        String id = publish(server);
        // Signing in again switches to a second user, who does not own the post.
        UserJobs.signIn();
        AtomicReference<String> failure = new AtomicReference<>();
        // The model is called directly with the post's id, its type code and the target status.
        // The server's answer arrives in the callback.
        new PushManageModel("0", "07").updatePublishStatus(id, "0701", "1", new PushManageModel.UpdateCallback() {
            @Override
            public void onSuccess(String targetTypeCode) {
                // An empty string still ends the wait. The assertion below then fails, because the
                // message differs.
                failure.set("");
            }

            @Override
            public void onFail(String message) {
                failure.set(message);
            }
        });
        // Waits until either callback has run.
        UserJobs.await(() -> failure.get() != null);

        // The server refuses with this message, and the model passes it on.
        assertEquals("无权操作该信息", failure.get());
    }

    @Test
    public void anOfflinePostGoesBackOnlineOnAFreeCountOrElseWaitsForItsOrder() throws Exception {
        StubServer server = UserJobs.signIn();
        // The server's record of this user. The test reads its counts and its userId below.
        JsonObject user = server.store.userByPhone(TestServer.call("GET", "v2/usercenter/user/getUserInfo", null)
                .getAsJsonObject().get("telephone").getAsString());
        // The stored post. The test sets its status and, later, reads that status back through
        // `post` itself.
        JsonObject post = server.store.table("posts", "baselineId").get(publish(server));
        // The post starts offline, so the manager shows it on the offline tab.
        post.addProperty("releaseStatus", "2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserCenterPushManageMainActivity.class)
                .putExtra("intentTypeCode", "07").putExtra("releaseStatus", "2");
        // Opens the manager on the offline status, matching the post.
        UserCenterPushManageMainActivity screen = Robolectric.buildActivity(UserCenterPushManageMainActivity.class, intent).setup().get();
        ((ViewPager) screen.findViewById(R.id.vp_carpool)).setCurrentItem(2);
        RecyclerView offline = tab(screen, "2");
        // Waits until the first row has its relist button.
        UserJobs.await(() -> offline.getChildCount() > 0 && offline.getChildAt(0).findViewById(R.id.txt_shelve) != null);

        // no free count: the user is asked to pay, and a WeChat order stays unpaid
        offline.getChildAt(0).findViewById(R.id.txt_shelve).performClick();
        // The dialog must be showing and be the tips dialog with a submit button before it is
        // pressed.
        UserJobs.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_submit) != null);
        // Without a free count, this dialog's submit leads on to payment.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_submit).performClick();
        // The pay dialog replaces the tips dialog once it is needed.
        UserJobs.await(() -> ShadowDialog.getLatestDialog() instanceof PayDialog);
        // Chooses WeChat, then submits. No payment answer follows, so the order stays unpaid.
        ShadowDialog.getLatestDialog().findViewById(R.id.cl_pay_wechat).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_submit).performClick();
        // the user's order for the post: other parts number their posts too, and their orders share the table
        java.util.function.Predicate<JsonObject> own = o -> post.get("baselineId").equals(o.get("baselineId")) && user.get("userId").equals(o.get("userId"));
        // Orders are looked up in the packOrders table with the `own` predicate, since other
        // tests' orders share the table.
        Table orders = server.store.table("packOrders", "orderId");
        UserJobs.await(() -> orders.first(own) != null);
        // The order stays at status 0 and the post stays at 2 while nothing has been paid.
        assertEquals("0", orders.first(own).get("status").getAsString());
        assertEquals("2", post.get("releaseStatus").getAsString());

        // a free count puts it back online, and is spent
        StubServer.credit(user.get("telephone").getAsString(), "free_releasePost", 1);
        // Calls TestServer.clicksOn again, as the per-test @Before call does, before this second
        // click on the same button.
        TestServer.clicksOn();
        // Each wait below depends on the one before it: the dialog, its message, and the post's
        // status.
        offline.getChildAt(0).findViewById(R.id.txt_shelve).performClick();
        UserJobs.await(() -> ShadowDialog.getLatestDialog() instanceof TipsDialog && ShadowDialog.getLatestDialog().isShowing());
        // This time the tips dialog's message is checked as shown, before it is confirmed.
        TestServer.readsDark(ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_message));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_submit).performClick();
        // The server puts the post back online with status 0.
        UserJobs.await(() -> "0".equals(post.get("releaseStatus").getAsString()));
        // The free count drops from 1 to 0.
        assertEquals(0, user.get("free_releasePost").getAsInt());
    }

    /** The list of the manager's tab showing posts in this state. */
    @Test
    public void theMeTabsEntriesReadTheirWordsAndTheSignEntryOpensTheSignReminder() throws Exception {
        // A signed-in user, so the Me tab shows the signed-in layout.
        UserJobs.signIn();
        // The main screen opens on another tab. Its bottom bar's item 4 is the Me tab.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomBarLayout) main.findViewById(R.id.bbl_tab_home)).getBottomItem(4).performClick();
        // Lets the Me tab lay out before its entries are read.
        ShadowLooper.idleMainLooper();
        // Parallel with words below: each entry id must read the word at the same index.
        int[] entries = {R.id.tv_new_user_center_2, R.id.tv_new_user_center_3, R.id.tv_new_user_center_5, R.id.tv_new_user_center_6,
                R.id.tv_new_user_center_7, R.id.tv_new_user_center_8, R.id.tv_new_user_center_9};
        String[] words = {"二手车", "生活服务", "二手交易", "联系客服", "房源", "本地", "签到"};
        for (int i = 0; i < entries.length; i++) {
            assertEquals(words[i], ((TextView) main.findViewById(entries[i])).getText().toString());
        }
        // Each call pops one recorded start. The empty loop drains them, so the next pop is the
        // tap's.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen opens by itself
        }
        // The first entry opens a screen whose intentTypeCode is 06.
        main.findViewById(R.id.tv_new_user_center_2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("06", shadowOf(main).getNextStartedActivity().getStringExtra("intentTypeCode"));
        // The sign entry shows a dialog instead of starting a screen.
        main.findViewById(R.id.tv_new_user_center_9).performClick();
        ShadowLooper.idleMainLooper();

        // The dialog's text reads 开启提醒.
        android.app.Dialog sign = ShadowDialog.getLatestDialog();
        assertEquals("开启提醒", ((TextView) sign.findViewById(R.id.tv_new_user_center_1)).getText().toString());
        // Its close icon dismisses it.
        sign.findViewById(R.id.iv_dialog_cancle).performClick();
        ShadowLooper.idleMainLooper();
        // After the posted dismissal has run, the dialog is no longer showing.
        assertEquals(false, sign.isShowing());
    }

    @Test
    public void theMeTabsBlocksShowTheUsersCountsAndOpenTheirScreens() throws Exception {
        UserJobs.signIn();
        // Credits 50 before the screen opens, so the e贝 block should show 50.
        StubServer.credit(UserInfoUtil.getUserInfo().telephone, "conch", 50);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomBarLayout) main.findViewById(R.id.bbl_tab_home)).getBottomItem(4).performClick();
        // The e贝 count is filled from the server's answer, so the test waits for it.
        TextView ebei = main.findViewById(R.id.tv_usercenter_ebei_count);
        UserJobs.await(() -> "50".contentEquals(ebei.getText()));
        // Three blocks, each with its word and its count.
        rowsRead(main, new int[]{R.id.ll_new_user_center_1, R.id.ll_new_user_center_2, R.id.ll_new_user_center_3},
                new String[]{"e贝", "能量豆", "钱包"},
                new int[]{R.id.tv_usercenter_ebei_count, R.id.tv_usercenter_integral_count, R.id.tv_usercenter_wallet_num});
        // Drains the starts that the main screen made by itself, so the next pop belongs to the
        // tap.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen opens by itself
        }

        // The e贝 block opens the e贝 records.
        main.findViewById(R.id.ll_new_user_center_1).performClick();
        assertEquals(EbeiDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Runs the first click's posted work before the second block is tapped.
        ShadowLooper.idleMainLooper();
        // The 能量豆 block opens the sign web page.
        main.findViewById(R.id.ll_new_user_center_2).performClick();
        Intent sign = shadowOf(main).getNextStartedActivity();
        assertEquals(WebUserSignActivity.class.getName(), sign.getComponent().getClassName());
        // That page is checked for its title and its layout, then destroyed.
        pageFillsTheScreenUnder(Robolectric.buildActivity(WebUserSignActivity.class, sign).setup(), R.id.tvTitleText, "签到");
    }

    /** A profile that comes without a telephone (as a third-party account's may) still fills the Me tab: its name and counts, no number. */
    @Test
    public void aProfileWithoutATelephoneStillFillsTheMeTab() throws Exception {
        // Signs in, then changes the user on the server before the Me tab reads it.
        StubServer server = UserJobs.signIn();
        String telephone = UserInfoUtil.getUserInfo().telephone;
        // A count of 7 gives the test something to wait for.
        StubServer.credit(telephone, "conch", 7);
        JsonObject user = server.store.userByPhone(telephone);
        // Removing the field makes the server's profile come back without a telephone.
        user.remove("telephone");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomBarLayout) main.findViewById(R.id.bbl_tab_home)).getBottomItem(4).performClick();
        TextView ebei = main.findViewById(R.id.tv_usercenter_ebei_count);
        // The count appears only once the profile has been read, so the checks below see the new
        // profile.
        UserJobs.await(() -> "7".contentEquals(ebei.getText()));
        // The name comes from the same stored user.
        assertEquals(user.get("nickName").getAsString(), ((TextView) main.findViewById(R.id.tv_user_nicname)).getText().toString());
        // With no telephone, the number view is empty rather than broken.
        assertEquals("", ((TextView) main.findViewById(R.id.tv_usercenter_telephone)).getText().toString());
    }

    /** The web page's frame (a WebView here has no size of its own) takes the screen from just under the title (which reads title) to the foot; the page is then left. */
    private static void pageFillsTheScreenUnder(ActivityController<? extends Activity> page, int titleId, String title) {
        // Idles first, so the rectangles below come from a finished layout.
        Activity screen = page.get();
        ShadowLooper.idleMainLooper();
        android.graphics.Rect top = new android.graphics.Rect(), frame = new android.graphics.Rect(), window = new android.graphics.Rect();
        // The title view is also checked for its text, so the caller can check what the title
        // reads.
        TextView titleView = screen.findViewById(titleId);
        assertEquals(title, titleView.getText().toString());
        // Both rectangles must be visible. The frame is the WebView's parent, because the WebView
        // itself has no size.
        assertTrue(titleView.getGlobalVisibleRect(top) && ((View) webViewIn(screen.getWindow().getDecorView()).getParent()).getGlobalVisibleRect(frame));
        // The content view gives the left, right and bottom edges of the screen.
        screen.findViewById(android.R.id.content).getGlobalVisibleRect(window);
        // Expected frame: the content's left, right and bottom, with the title's bottom as its
        // top. With content (0,0,480,800) and the title's bottom at 96, the frame must be
        // (0,96,480,800).
        assertEquals(new android.graphics.Rect(window.left, top.bottom, window.right, window.bottom), frame);
        // Destroys the page, so it does not outlive the check.
        page.destroy();
    }

    @Test
    public void aPushsWebLinkOpensItsPageFillingTheScreenUnderItsTitle() throws Exception {
        // Type 2 is a web link. A path beginning with / opens the page without a title.
        Intent opened = pushClicked("用户协议", "2", "/personal/protocol");
        assertEquals(WebCommonNoTitleActivity.class.getName(), opened.getComponent().getClassName());
        // Builds the page from the push's own intent.
        ActivityController<WebCommonNoTitleActivity> page = Robolectric.buildActivity(WebCommonNoTitleActivity.class, opened).setup();
        // The path is resolved against the server's web base URL.
        assertEquals(ServerConfig.getWebViewUrl() + "/personal/protocol", shadowOf(webViewIn(page.get().getWindow().getDecorView())).getLastLoadedUrl());
        // An empty title is expected, because the title text only fills in when a page really
        // loads.
        pageFillsTheScreenUnder(page, R.id.txt_title, ""); // its title is the loaded page's own, which no page here loads
    }

    @Test
    public void onlyTheAppsOwnWebPagesGetTheTokenAndTheHeaders() throws Exception {
        // A signed-in user, so there is a token to hand to the page.
        TestServer.signIn();
        // The token is kept so the scripts below can be compared with it.
        String token = TestServer.token;
        // 关于我们 → 用户协议: its page starts (the web view reports it), then a link on it leads to another site, and back
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.findViewById(R.id.btn_user_agreement).performClick();
        // The agreement page's WebView, under mAgentWebParent.
        WebView web = webViewIn(Robolectric.buildActivity(WebCommonActivity.class, shadowOf(about).getNextStartedActivity()).setup().get().findViewById(R.id.mAgentWebParent));
        // `own` is the app's own URL. tokenScript is the exact script expected to set the token in
        // the page's localStorage.
        String own = shadowOf(web).getLastLoadedUrl(), tokenScript = "window.localStorage.setItem('token','" + token + "');";
        // Starting the app's own page runs the token script.
        shadowOf(web).getWebViewClient().onPageStarted(web, own, null);
        assertEquals(tokenScript, shadowOf(web).getLastEvaluatedJavascript());
        // Starting a page on another site evaluates nothing new. The last script is therefore
        // still the token script after the header request below.
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://elsewhere.example/page", null);
        pageAsks(web, "getRequestHeader");
        assertEquals(tokenScript, shadowOf(web).getLastEvaluatedJavascript());
        // Back on the app's own page, the header request is answered.
        shadowOf(web).getWebViewClient().onPageStarted(web, own, null);
        pageAsks(web, "getRequestHeader");
        // The answer is a call to the page's getRequestHeader function.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().startsWith("javascript:getRequestHeader('"));

        // a push's link to another site opens the page without a title: it gets no user and no token; the app's own page does
        for (String link : Arrays.asList("https://elsewhere.example/promo", "/personal/protocol")) {
            // Builds the untitled page from each push's intent and finds its WebView in the
            // window.
            web = webViewIn(Robolectric.buildActivity(WebCommonNoTitleActivity.class, pushClicked("活动", "2", link)).setup().get().getWindow().getDecorView());
            // Reports the start of the page that was loaded, as the WebView would.
            shadowOf(web).getWebViewClient().onPageStarted(web, shadowOf(web).getLastLoadedUrl(), null);
            // Asks for the base info, the answer that would carry the user and the token.
            pageAsks(web, "getBaseInfo");
            // Only the relative link, which resolves to the app's own site, gets the token. For
            // the other site, `contains(token)` must be false.
            assertEquals(link.startsWith("/"), shadowOf(web).getLastEvaluatedJavascript().contains(token));
        }
    }

    /** The page's script calls the bridge the screen added as "android" with this method name. */
    private static void pageAsks(WebView web, String method) throws Exception {
        // Reaches the bridge added under "android" the same way openCloseAccount does.
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        java.lang.reflect.Method handler = bridge.getClass().getMethod("JKEventHandler", String.class);
        handler.setAccessible(true);
        // The bridge takes one JSON string whose methodsName names what the page asks for. For
        // example, `{"methodsName":"getBaseInfo"}`.
        handler.invoke(bridge, "{\"methodsName\":\"" + method + "\"}");
    }

    @Test
    public void feedbackSendsThePhotoPickedFromTheAddCell() throws Exception {
        StubServer server = UserJobs.signIn();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // The photo grid. Position 0 is its add cell.
        RecyclerView photos = feedback.findViewById(R.id.rv_selete_photo_view_feedback);
        // Lets the grid lay out, so the holder at position 0 exists.
        ShadowLooper.idleMainLooper();
        // a finger on the cell's 添加图片 label
        View label = photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_add_img);
        // The tap goes to the cell, at the label's position within it.
        ViewGroup cell = (ViewGroup) label.getParent();
        // The label's centre in the cell's coordinates. For a label with left 40 and width 100, x
        // is 90.
        float x = label.getLeft() + label.getWidth() / 2f, y = label.getTop() + label.getHeight() / 2f;
        // Prepares the gallery to open before the tap that opens it.
        TestServer.galleryOpens();
        TestServer.tapAt(cell, x, y);
        // The gallery is started for a result, so the test pops it from the for-result list.
        Intent gallery = shadowOf(feedback).getNextStartedActivityForResult().intent;
        assertEquals(com.luck.picture.lib.PictureSelectorActivity.class.getName(), gallery.getComponent().getClassName());

        // A small .png file on disk, as the gallery would hand back.
        java.io.File picture = java.io.File.createTempFile("feedback", ".png");
        java.nio.file.Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // Returns the picture through the intent that PictureSelector builds, as if the user had
        // picked it.
        shadowOf(feedback).receiveResult(gallery, android.app.Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media))));
        // the text box and the phone row say what they ask for
        EditText text = feedback.findViewById(R.id.et_text_feedback);
        // The phone row is a custom widget. Its edit text is reached through getEditText.
        com.torvanex.zzjeq.widget.SuperTextEditItem phone = feedback.findViewById(R.id.set_phone_feedback);
        assertEquals("请输入您的意见或建议", text.getHint().toString());
        ArrayList<View> phoneWord = new ArrayList<>();
        phone.findViewsWithText(phoneWord, "联系电话", View.FIND_VIEWS_WITH_TEXT);
        // The phone row's word must be laid out, and its input wider than 100 px, so that the box
        // can be used.
        assertTrue(!phoneWord.isEmpty() && phoneWord.get(0).getHeight() > 0 && phone.getEditText().getWidth() > 100);
        assertEquals("请输入手机号", phone.getEditText().getHint().toString());
        text.setText("首页加载有点慢");
        phone.getEditText().setText("13800000000");
        // Marks the request log just before the save.
        int mark = TestServer.mark();
        feedback.findViewById(R.id.btn_save_feedback).performClick();
        // the server stores the feedback after it logs the request; the screen closes on its answer
        UserJobs.await(() -> TestServer.receivedSince(mark, "v1/feedback/save") && feedback.isFinishing());
        // The feedback is found by its content. `get()` throws if the server stored none.
        JsonObject sent = server.store.table("feedback").all().stream().filter(f -> "首页加载有点慢".equals(f.get("content").getAsString())).findFirst().get();
        // The picked photo was sent, so the images field is not empty.
        assertEquals(false, sent.get("images").getAsString().isEmpty());
    }

    @Test
    public void aQualificationOpensItsCertificate() throws Exception {
        UserJobs.signIn();
        CheckQualificationActivity list = Robolectric.buildActivity(CheckQualificationActivity.class).setup().get();
        // The third qualification button.
        list.findViewById(R.id.btn_qualification_three).performClick();
        // The info screen is built from the intent the list recorded, so it receives the list's
        // choice.
        QualificationsInfoActivity info = Robolectric.buildActivity(QualificationsInfoActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // That choice shows the real-estate contact block and hides the car-evaluation one.
        assertEquals(View.VISIBLE, info.findViewById(R.id.ll_certificate_real_estate_contact_way).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.ll_certificate_car_evaluate_contact_way).getVisibility());
    }

    @Test
    public void aReportNeedsAReasonAndReachesTheServer() throws Exception {
        StubServer server = UserJobs.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class)
                .putExtra("parentId", "c1").putExtra("moduleCode", "08").putExtra("targetUserId", "u2").putExtra("type", "circle");
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        EditText description = report.findViewById(R.id.et_report_str);
        // The description box shows its hint before anything is typed.
        TestServer.asks(description, "请填写具体投诉内容");
        description.setText("发布虚假信息");
        report.findViewById(R.id.btn_post_report).performClick();
        // Posting without a reason is refused with a toast, before any request is sent.
        assertEquals("请选择投诉原因。", ShadowToast.getTextOfLatestToast());

        RecyclerView reasons = report.findViewById(R.id.rv_report_list);
        // Lets the reason list lay out, so that the holder at position 0 exists.
        ShadowLooper.idleMainLooper();
        reasons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.adapter_report_ll).performClick();
        // Marks the request log after choosing the reason and before posting. The refused post
        // sent nothing.
        int mark = TestServer.mark();
        report.findViewById(R.id.btn_post_report).performClick();
        // Both conditions are needed: the complaint reached the server, and the screen closed on
        // the answer.
        UserJobs.await(() -> TestServer.receivedSince(mark, "v1/common/habit/saveComplaint") && report.isFinishing());
        // The success toast replaces the earlier refusal.
        assertEquals("您的投诉已提交。", ShadowToast.getTextOfLatestToast());
        // The stored complaint has the parentId from the extras, the typed description and a
        // reasonType that is not empty.
        assertEquals(true, server.store.table("complaints").all().stream().anyMatch(r -> "c1".equals(r.get("parentId").getAsString())
                && "发布虚假信息".equals(r.get("description").getAsString()) && !r.get("reasonType").getAsString().isEmpty()));
    }

    /** What the gallery hands back after the pick dialog's 从相册选择: one picture file, uploaded before the next pick. */
    private static void pickPicture(View image) throws Exception {
        // Marks the log before the click, so the upload search below starts there.
        int mark = TestServer.mark();
        image.performClick();
        // Prepares the gallery before the dialog's confirm opens it.
        TestServer.galleryOpens();
        // The confirm option of the pick dialog chooses the album.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_confirm_text).performClick();
        java.io.File picture = java.io.File.createTempFile("auth", ".png");
        java.nio.file.Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // Delivers the pick to the listener that PictureSelectionConfig holds, as the gallery
        // would on return.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // the upload's answer fills the slot tapped last, which then loads the picture: wait for that load after the upload
        UserJobs.await(() -> {
            List<String> since = StubServer.current().received();
            // Only the requests made since the mark are searched.
            since = since.subList(mark, since.size());
            int upload = since.indexOf("POST v1/common/file/upload");
            // True only if a `GET files/` follows the upload. For the list [POST upload, GET
            // files/a] it returns true; for [GET files/a, POST upload] it returns false.
            return upload >= 0 && since.subList(upload, since.size()).stream().anyMatch(r -> r.startsWith("GET files/"));
        });
    }

    /** The photo slot that shows this word before a picture is picked (the word under the slot's image). */
    private static ViewGroup slot(View root, String word) {
        ArrayList<View> shown = new ArrayList<>();
        // Searches the whole root for views whose text contains the word.
        root.findViewsWithText(shown, word, View.FIND_VIEWS_WITH_TEXT);
        // The word must appear exactly once and be laid out with a size. Otherwise the assertion
        // names the word.
        assertTrue(word, shown.size() == 1 && shown.get(0).getWidth() > 0 && shown.get(0).getHeight() > 0);
        // The slot is the word's parent.
        return (ViewGroup) shown.get(0).getParent();
    }

    @Test
    public void theRealNameFormShowsItsPhotoSlotsBeforeAPickAndAFingerOnOneOpensTheGallery() throws Exception {
        UserJobs.signIn();
        UserCenterIdAutoActivity form = Robolectric.buildActivity(UserCenterIdAutoActivity.class).setup().get();
        // Lets the form lay out before sizes are read.
        ShadowLooper.idleMainLooper();
        View back = form.findViewById(R.id.img_common_back);
        // The back button must be described as 返回 and be larger than 20 px on each side, so that
        // it can be found and tapped.
        assertTrue("返回".contentEquals(back.getContentDescription()) && back.getWidth() > 20 && back.getHeight() > 20);
        View root = form.getWindow().getDecorView();
        // Each slot is found by the word it shows before a picture is picked.
        ViewGroup front = slot(root, "点击上传身份证人像面"), rear = slot(root, "点击上传身份证国徽面");
        // Both slots are taller than 100 px, and the rear slot starts below the front one.
        assertTrue(front.getHeight() > 100 && rear.getHeight() > 100 && rear.getTop() >= front.getBottom());

        // a finger on the word: the slot's image takes the tap, the pick dialog's 相册 opens the gallery
        View word = front.getChildAt(0);
        // The word's centre in the front slot's coordinates, since the word is the slot's first
        // child.
        float x = word.getLeft() + word.getWidth() / 2f, y = word.getTop() + word.getHeight() / 2f;
        TestServer.galleryOpens();
        // The tap lands on the word, but the slot's image must take it and open the pick dialog.
        TestServer.tapAt(front, x, y);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_confirm_text).performClick();
        // Runs the confirm's posted work, so the gallery's start is recorded.
        ShadowLooper.idleMainLooper();
        assertEquals(com.luck.picture.lib.PictureSelectorActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAddressPickersCrumbShowsOnlyTheProvincePicked() throws Exception {
        UserJobs.signIn();
        // Adds 河南省 as a level-1 region only if LitePal does not already have it, so repeated runs
        // do not add it twice.
        if (LitePal.where("regionCode=?", "410000").find(com.torvanex.library_base.bean.AddressBean.class).isEmpty()) {
            com.torvanex.library_base.bean.AddressBean province = new com.torvanex.library_base.bean.AddressBean();
            province.setRegioncode("410000");
            province.setRegionname("河南省");
            province.setLevel("1");
            province.save();
        }
        UserAccountInfoActivity account = Robolectric.buildActivity(UserAccountInfoActivity.class).setup().get();
        // The location row opens the address picker dialog.
        account.findViewById(R.id.rl_user_info_location_home).performClick();
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        // Lets the dialog lay out, so the crumb's state can be read.
        ShadowLooper.idleMainLooper();
        TextView crumb = picker.findViewById(R.id.tv_province);
        // Before a pick, the province crumb is hidden.
        assertEquals(View.GONE, crumb.getVisibility());
        android.widget.ListView places = picker.findViewById(R.id.x_listview);
        // Clicks the row whose region name is 河南省. Every matching row is clicked.
        for (int i = 0; i < places.getAdapter().getCount(); i++) {
            if ("河南省".equals(((com.torvanex.library_base.bean.AddressBean) places.getAdapter().getItem(i)).getRegionname())) {
                places.performItemClick(null, i, i);
            }
        }
        // Runs the click's posted work before the crumb is read.
        ShadowLooper.idleMainLooper();
        // The crumb now shows the province and is laid out.
        assertTrue("河南省".contentEquals(crumb.getText()) && crumb.isShown() && crumb.getHeight() > 0);
        // The city crumb stays hidden, because no city has been picked.
        assertEquals(View.GONE, picker.findViewById(R.id.tv_city).getVisibility());
    }

    @Test
    public void aCollectedPostIsARowOfItsOwnHeightInTheCollections() throws Exception {
        StubServer server = UserJobs.signIn();
        String id = publish(server);
        // Collects the post with module 07, through the API as the app would.
        TestServer.call("POST", "v1/common/habit/addOrDeleteCollect", "{\"parentId\":\"" + id + "\",\"addCollect\":true,\"moduleCode\":\"07\"}");
        com.torvanex.zzjeq.ui.activity.usercenter.UserCollectActivity collections =
                Robolectric.buildActivity(com.torvanex.zzjeq.ui.activity.usercenter.UserCollectActivity.class).setup().get();
        RecyclerView rows = collections.findViewById(R.id.rv_user_collect_news_list);
        // The row is ready once its name view reads the post's title.
        UserJobs.await(() -> "店铺转让".equals(rowText(rows, R.id.tv_item_shop_goods_name)));
        // Idles so that the row's height is final.
        ShadowLooper.idleMainLooper();
        // the row ends where its last view ends, not at the foot of the screen
        ViewGroup row = (ViewGroup) rows.getChildAt(0);
        // The row's last child. The assertion below checks that the row ends where this child
        // ends.
        View last = row.getChildAt(row.getChildCount() - 1);
        assertTrue(row.findViewById(R.id.tv_item_shop_goods_name).getHeight() > 0);
        // A row that stretched to the screen's foot would be taller than its last child's bottom.
        assertEquals(last.getBottom(), row.getHeight());
    }

    /** A collected news item (typeCode 10086, as the news page collects it) is a row of its own with its title. */
    @Test
    public void aCollectedNewsItemShowsItsTitleInTheCollections() throws Exception {
        StubServer server = UserJobs.signIn();
        JsonObject news = new JsonObject();
        news.addProperty("typeCode", "10086");
        news.addProperty("title", "村口新修了一条路");
        // Inserts the news item straight into the posts table. The returned row carries the new
        // baselineId.
        String id = server.store.table("posts", "baselineId").insert(news).get("baselineId").getAsString();
        // Collects it with module 13, so that the list shows it as a news row.
        TestServer.call("POST", "v1/common/habit/addOrDeleteCollect", "{\"parentId\":\"" + id + "\",\"addCollect\":true,\"moduleCode\":\"13\"}");
        ActivityController<com.torvanex.zzjeq.ui.activity.usercenter.UserCollectActivity> screen =
                Robolectric.buildActivity(com.torvanex.zzjeq.ui.activity.usercenter.UserCollectActivity.class).setup();
        RecyclerView rows = screen.get().findViewById(R.id.rv_user_collect_news_list);
        // The news row shows the item's title.
        UserJobs.await(() -> "村口新修了一条路".equals(rowText(rows, R.id.tv_news_title)));
        ShadowLooper.idleMainLooper();
        // The title is laid out with a height.
        assertTrue(rows.getChildAt(0).findViewById(R.id.tv_news_title).getHeight() > 0);
        screen.pause().stop().destroy();
    }

    /** 我的收藏 with 22 collected posts: the first page shows 20, and pulling the list up adds the other two, each once. */
    @Test
    public void pullingUpTheCollectionsAddsTheNextPageOnce() throws Exception {
        StubServer server = UserJobs.signIn();
        // Publishes and collects 22 posts: two more than one page of 20.
        for (int i = 0; i < 22; i++) {
            TestServer.call("POST", "v1/common/habit/addOrDeleteCollect", "{\"parentId\":\"" + publish(server) + "\",\"addCollect\":true,\"moduleCode\":\"07\"}");
        }
        ActivityController<com.torvanex.zzjeq.ui.activity.usercenter.UserCollectActivity> screen =
                Robolectric.buildActivity(com.torvanex.zzjeq.ui.activity.usercenter.UserCollectActivity.class).setup();
        RecyclerView rows = screen.get().findViewById(R.id.rv_user_collect_news_list);
        // The first page holds exactly 20.
        UserJobs.await(() -> collected(rows).size() == 20);
        // the user pulls the list up to its foot: the next page comes in below
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        // Waits for at least 22 rows. A page added twice would therefore not hang the wait, and
        // would fail the assertions below.
        UserJobs.await(() -> collected(rows).size() >= 22);
        // Lets the added rows settle before the counts are checked.
        ShadowLooper.idleMainLooper();
        // Exactly 22 rows are listed.
        assertEquals(22, collected(rows).size());
        // The 22 ids are all different, so no post appears twice.
        assertEquals(22, new java.util.HashSet<>(collected(rows)).size());
        screen.pause().stop().destroy();
    }

    /** The ids of the posts the collections list holds, in order. */
    @SuppressWarnings("unchecked")
    private static java.util.List<String> collected(RecyclerView rows) {
        // Reads the adapter's data rather than its drawn rows, so rows not on screen are counted
        // too.
        java.util.List<String> ids = new ArrayList<>();
        for (com.torvanex.library_common.bean.IndexItemResponse post : ((BaseQuickAdapter<com.torvanex.library_common.bean.IndexItemResponse, ?>) rows.getAdapter()).getData()) {
            ids.add(post.baselineId);
        }
        return ids;
    }

    /**
     * Set by opensSuccessPage when it finds the success page's intent, and read by the test right
     * after the wait on it.
     */
    private static Intent successPage;

    /** Whether the screen has started the auth success page (after the gallery screens it opened). */
    private static boolean opensSuccessPage(android.app.Activity screen) {
        // Pops each recorded start in turn, skipping the gallery screens the form opened, until
        // the success page's start is found or none are left.
        for (Intent next = shadowOf(screen).getNextStartedActivity(); next != null; next = shadowOf(screen).getNextStartedActivity()) {
            if (UserCenterAutoSuccessActivity.class.getName().equals(next.getComponent().getClassName())) {
                // The intent is kept, because popping it removes it from the shadow.
                successPage = next;
                return true;
            }
        }
        // False while no success page has been started yet, so the wait tries again. Intents
        // popped on the way are dropped.
        return false;
    }

    @Test
    public void realNameAndDriverAuthenticationAreCompletedFromTheHub() throws Exception {
        StubServer server = UserJobs.signIn();
        String telephone = UserInfoUtil.getUserInfo().telephone;
        // The hub lists both kinds of authentication with their status.
        UserAuthActivity hub = Robolectric.buildActivity(UserAuthActivity.class).setup().get();
        // Two rows, each with its word and its status text.
        rowsRead(hub, new int[]{R.id.rl_user_auth_user_real_home, R.id.rl_user_auth_driver_real_home}, new String[]{"身份认证", "车主认证"},
                new int[]{R.id.tv_user_auth_user_real_status_str, R.id.tv_user_auth_driver_real_status_str});
        hub.findViewById(R.id.rl_user_auth_user_real_home).performClick();
        // The real-name form is built from the intent the hub recorded.
        UserCenterIdAutoActivity idForm = Robolectric.buildActivity(UserCenterIdAutoActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        // The form's views are reached through the data binding of the fragment in the form's
        // container.
        FragmentUserCenterIdAutoBinding id = DataBindingUtil.getBinding(
                idForm.getSupportFragmentManager().findFragmentById(R.id.user_center_auto_container).getView());

        // an incomplete form is refused with the form's message
        id.etRealName.setText("张三");
        // Only the name is filled in. The missing ID number is refused with the form's message.
        id.btnSubmit.performClick();
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());

        id.etIdNumber.setText("41010519900101123X");
        // Each pick waits for its upload and load, so the back photo starts only after the front
        // one is done.
        pickPicture(id.imgFront);
        pickPicture(id.imgBack);
        id.btnSubmit.performClick();
        // The form shows the success page once the server has accepted the submission.
        UserJobs.await(() -> opensSuccessPage(idForm));
        // The server now stores the identity status as 2.
        assertEquals("2", server.store.userByPhone(telephone).get("identityStatus").getAsString());

        // the success page's 车主认证 opens the driver form on its own page once the real name is done
        UserCenterAutoSuccessActivity realNameDone = Robolectric.buildActivity(UserCenterAutoSuccessActivity.class, successPage).setup().get();
        // After a real-name success, llt_auth_fail reads 车主认证.
        TextView toDriver = realNameDone.findViewById(R.id.llt_auth_fail);
        assertTrue("车主认证".contentEquals(toDriver.getText()) && toDriver.isShown() && toDriver.getHeight() > 0);
        toDriver.performClick();
        // The car form is built from the intent the success page recorded.
        UserCenterCarAutoActivity carForm = Robolectric.buildActivity(UserCenterCarAutoActivity.class, shadowOf(realNameDone).getNextStartedActivity()).setup().get();
        ViewPager pages = carForm.findViewById(R.id.viewPager);
        // The car form opens on page 1, the driver page.
        UserJobs.await(() -> pages.getCurrentItem() == 1);
        assertEquals("车主认证", ((TextView) carForm.findViewById(R.id.tv_common_title_text)).getText().toString());
        // The driver page's view, taken from the pager adapter's item 1.
        View carPage = ((androidx.fragment.app.FragmentPagerAdapter) pages.getAdapter()).getItem(1).getView();
        CheckBox step = carForm.findViewById(R.id.checkBox);
        // The step box reads 车主认证, is checked and is laid out.
        assertTrue("车主认证".contentEquals(step.getText()) && step.isChecked() && step.getWidth() > 0);
        // the page names whose licence it is: the name and ID number of the real-name step
        ArrayList<View> named = new ArrayList<>();
        // The names appear once the page has loaded the real-name data, so the test waits for
        // them.
        UserJobs.await(() -> { carPage.findViewsWithText(named, "身份证号：41010519900101123X", View.FIND_VIEWS_WITH_TEXT); return !named.isEmpty(); });
        // Each name line must be shown exactly once, with a size.
        slot(carPage, "真实姓名：张三");
        slot(carPage, "身份证号：41010519900101123X");
        // Both licence slots are taller than 100 px.
        assertTrue(slot(carPage, "点击上传驾驶证正页").getHeight() > 100 && slot(carPage, "点击上传驾驶证副页").getHeight() > 100);
        pickPicture(carPage.findViewById(R.id.image_one));
        pickPicture(carPage.findViewById(R.id.image_two));
        // price_text submits the driver form.
        carPage.findViewById(R.id.price_text).performClick();
        // Waits for the success page again, skipping the gallery screens.
        UserJobs.await(() -> opensSuccessPage(carForm));
        UserCenterAutoSuccessActivity done = Robolectric.buildActivity(UserCenterAutoSuccessActivity.class, successPage).setup().get();
        // The second success page is titled 认证成功.
        assertEquals("认证成功", ((TextView) done.findViewById(R.id.tv_common_title_text)).getText().toString());
        // once a driver, its word is 拼车, which opens the carpool home
        TextView toCarpool = done.findViewById(R.id.llt_auth_fail);
        // Once the user is a driver, the same view reads 拼车.
        assertTrue("拼车".contentEquals(toCarpool.getText()) && toCarpool.isShown() && toCarpool.getHeight() > 0);
        toCarpool.performClick();
        // It starts the carpool home.
        assertEquals(CarpoolMainActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());

        // the hub (and the carpool driver's check, which reads the same user info) sees both done
        UserAuthActivity again = Robolectric.buildActivity(UserAuthActivity.class).setup().get();
        // A new hub reads the user again and shows both as done. The test waits for the driver's
        // status.
        UserJobs.await(() -> "已完成车主认证".contentEquals(((TextView) again.findViewById(R.id.tv_user_auth_driver_real_status_str)).getText()));
        assertEquals("已完成实名认证", ((TextView) again.findViewById(R.id.tv_user_auth_user_real_status_str)).getText().toString());

        // the driver's 身份认证 opens 认证成功 whose only 车主认证 is the driver form's: none leads home
        again.findViewById(R.id.rl_user_auth_user_real_home).performClick();
        // For a driver, the real-name row opens a success page instead of the form.
        ActivityController<UserCenterAutoSuccessActivity> realName = Robolectric.buildActivity(UserCenterAutoSuccessActivity.class,
                shadowOf(again).getNextStartedActivity()).setup();
        ArrayList<View> driverWords = new ArrayList<>();
        // Collects the views that read 车主认证, drops the ones not shown, and waits until exactly one
        // is left.
        UserJobs.await(() -> {
            driverWords.clear();
            realName.get().getWindow().getDecorView().findViewsWithText(driverWords, "车主认证", View.FIND_VIEWS_WITH_TEXT);
            driverWords.removeIf(v -> !v.isShown());
            return driverWords.size() == 1;
        });
        // The only shown 车主认证 is llt_auth_fail, which leads to the driver form.
        assertEquals(realName.get().findViewById(R.id.llt_auth_fail), driverWords.get(0));
        // Destroys the page, so that it does not outlive the test.
        realName.pause().stop().destroy();
    }

    /**
     * Each tab's fragment carries its state in the "type" argument. The first fragment whose
     * argument matches gives its list.
     */
    private static RecyclerView tab(UserCenterPushManageMainActivity screen, String state) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (state.equals(f.getArguments().getString("type"))) return f.getView().findViewById(R.id.recyclerView);
        }
        // Fails the test when no tab has this state.
        throw new AssertionError("no tab " + state);
    }

    /** Clicks the row or button showing this text, once the list shows it. */
    private static boolean clickText(View view, String text) {
        // The text must match exactly.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View v = view;
            while (!v.hasOnClickListeners()) v = (View) v.getParent();
            return v.performClick();
        }
        // Depth-first search through the children. The first match that is clicked ends it.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        // False when no view shows the text yet, so a wait can retry.
        return false;
    }

    private static WebView webViewIn(View view) {
        // Depth-first search. The first WebView found is returned.
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView web = webViewIn(((ViewGroup) view).getChildAt(i));
            if (web != null) return web;
        }
        // Null when the tree under this view has no WebView.
        return null;
    }

    /** A transfer post of the signed-in user, as the publish screens store it. */
    private static String publish(StubServer server) throws Exception {
        JsonObject post = new JsonObject();
        // Stores the post with type code 0701 and the title 店铺转让, which the list tests match on.
        post.addProperty("typeCode", "0701");
        post.addProperty("title", "店铺转让");
        // The owner is the signed-in user, read through the API.
        post.add("userId", TestServer.call("GET", "v2/usercenter/user/getUserInfo", null).getAsJsonObject().get("userId"));
        // The table assigns the baselineId, which the tests use as the post's id.
        return server.store.table("posts", "baselineId").insert(post).get("baselineId").getAsString();
    }
}
