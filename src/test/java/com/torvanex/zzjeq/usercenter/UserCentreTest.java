package com.torvanex.zzjeq.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.torvanex.library_base.config.ServerConfig;
import com.torvanex.library_base.util.ACache;
import com.torvanex.library_common.dialog.PayDialog;
import com.torvanex.library_common.dialog.TipsDialog;
import com.torvanex.start.TestServer;
import com.torvanex.stubserver.Table;
import com.torvanex.stubserver.StubServer;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.activity.usercenter.EditUserNicnameActivity;
import com.torvanex.zzjeq.model.bean.AppSettingInfoBean;
import com.torvanex.zzjeq.ui.activity.publish.transfer.PublishDetailTransferActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.AboutUsActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.UserInfoActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.UserSettingActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.manager.UserCenterPushManageMainActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.manager.model.PushManageModel;
import com.torvanex.zzjeq.ui.activity.usercenter.manager.viewmodel.PushManageItem;
import com.torvanex.zzjeq.ui.activity.webactivity.WebCommonActivity;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class UserCentreTest {

    @Before
    public void clicksOn() throws Exception {
        TestServer.clicksOn();
    }

    @Test
    public void anEditedNicknameIsStoredAndShown() throws Exception {
        UserJobs.signIn();
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        profile.findViewById(R.id.rl_user_info_nicname_home).performClick();
        Intent opened = shadowOf(profile).getNextStartedActivity();
        EditUserNicnameActivity screen = Robolectric.buildActivity(EditUserNicnameActivity.class, opened).setup().get();
        ((EditText) screen.findViewById(R.id.et_new_nicname)).setText("  新昵称  ");
        screen.findViewById(R.id.btn_save_nicname).performClick();

        TextView shown = profile.findViewById(R.id.tv_user_info_nicname);
        UserJobs.await(() -> "新昵称".equals(shown.getText().toString()));
        assertEquals("新昵称", TestServer.call("GET", "v2/usercenter/user/getUserInfo", null).getAsJsonObject().get("nickName").getAsString());
    }

    @Test
    public void logoutClearsTheUserAndTheToken() throws Exception {
        UserJobs.signIn();
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        settings.findViewById(R.id.tv_user_setting_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        ACache cache = ACache.get(settings);
        UserJobs.await(() -> cache.getAsObject("acache_user_info") == null);
        assertNull(cache.getAsObject("acache_app_token"));
        assertEquals("", LitePal.where("appid=?", "acache_app_setting_id").find(AppSettingInfoBean.class).get(0).token);
        assertNull(TestServer.call("GET", "v2/usercenter/user/getUserInfo", null));
    }

    @Test
    public void aPushClickOpensItsRoute() throws Exception {
        TestServer.pointAppAtServer();
        Application app = RuntimeEnvironment.getApplication();
        TestServer.routerOnThisApplication();
        Map<String, String> extra = new HashMap<>();
        extra.put("targetUrlType", "1");
        extra.put("targetUrl", "/transfer/detail/0701/42");
        app.sendBroadcast(new Intent(PushMessageReceiver.ACTION).setPackage(app.getPackageName())
                .putExtra(PushMessageReceiver.EXTRA_MESSAGE, new MiPushMessage("店铺转让", null, null, true, extra))
                .putExtra(PushMessageReceiver.EXTRA_KIND, PushMessageReceiver.KIND_CLICKED));
        UserJobs.await(() -> shadowOf(app).peekNextStartedActivity() != null);

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(PublishDetailTransferActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("42", opened.getStringExtra("detailBaselineId"));
        assertEquals("0701", opened.getStringExtra("typeCode"));
    }

    @Test
    public void aWebPageOpensTheBundledAssetOrTheServerSettingsUrl() throws Exception {
        TestServer.pointAppAtServer();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        about.findViewById(R.id.tv_about_us_privacy).performClick();
        WebCommonActivity page = Robolectric.buildActivity(WebCommonActivity.class, shadowOf(about).getNextStartedActivity()).setup().get();
        WebView web = webViewIn(page.findViewById(R.id.mAgentWebParent));
        assertEquals("file:////android_asset/PrivacyPolicy.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("《隐私政策》", ((TextView) page.findViewById(R.id.tvTitleText)).getText().toString());

        about.findViewById(R.id.btn_user_agreement).performClick();
        page = Robolectric.buildActivity(WebCommonActivity.class, shadowOf(about).getNextStartedActivity()).setup().get();
        web = webViewIn(page.findViewById(R.id.mAgentWebParent));
        assertEquals(ServerConfig.getWebViewUrl() + "/personal/protocol", shadowOf(web).getLastLoadedUrl());
        // the page the web view loads is there, with a link to the page's bridge
        try (okhttp3.Response served = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(shadowOf(web).getLastLoadedUrl()).build()).execute()) {
            String html = served.body().string();
            assertEquals(200, served.code());
            assertTrue(html.contains("用户协议") && html.contains("android.JKEventHandler"));
        }
    }

    @Test
    public void aPostTakenDownMovesToTheOfflineTab() throws Exception {
        StubServer server = UserJobs.signIn();
        String id = publish(server);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserCenterPushManageMainActivity.class)
                .putExtra("intentTypeCode", "07").putExtra("releaseStatus", "0");
        UserCenterPushManageMainActivity screen = Robolectric.buildActivity(UserCenterPushManageMainActivity.class, intent).setup().get();
        RecyclerView online = tab(screen, "0");
        UserJobs.await(() -> online.getChildCount() > 0 && online.getChildAt(0).findViewById(R.id.txt_setting) != null);
        online.getChildAt(0).findViewById(R.id.txt_setting).performClick();
        View choices = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        UserJobs.await(() -> clickText(choices, "下架信息"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_submit).performClick();
        UserJobs.await(() -> ((BaseQuickAdapter<?, ?>) online.getAdapter()).getData().isEmpty());

        ((ViewPager) screen.findViewById(R.id.vp_carpool)).setCurrentItem(2);
        RecyclerView offline = tab(screen, "2");
        UserJobs.await(() -> ((BaseQuickAdapter<?, ?>) offline.getAdapter()).getData().size() == 1);
        assertEquals(id, ((PushManageItem) ((BaseQuickAdapter<?, ?>) offline.getAdapter()).getData().get(0)).baselineId);
    }

    @Test
    public void anotherUsersPostCannotBeTakenDown() throws Exception {
        StubServer server = UserJobs.signIn();
        String id = publish(server);
        UserJobs.signIn();
        AtomicReference<String> failure = new AtomicReference<>();
        new PushManageModel("0", "07").updatePublishStatus(id, "0701", "1", new PushManageModel.UpdateCallback() {
            @Override
            public void onSuccess(String targetTypeCode) {
                failure.set("");
            }

            @Override
            public void onFail(String message) {
                failure.set(message);
            }
        });
        UserJobs.await(() -> failure.get() != null);

        assertEquals("无权操作该信息", failure.get());
    }

    @Test
    public void anOfflinePostGoesBackOnlineOnAFreeCountOrElseWaitsForItsOrder() throws Exception {
        StubServer server = UserJobs.signIn();
        JsonObject user = server.store.userByPhone(TestServer.call("GET", "v2/usercenter/user/getUserInfo", null)
                .getAsJsonObject().get("telephone").getAsString());
        JsonObject post = server.store.table("posts", "baselineId").get(publish(server));
        post.addProperty("releaseStatus", "2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserCenterPushManageMainActivity.class)
                .putExtra("intentTypeCode", "07").putExtra("releaseStatus", "2");
        UserCenterPushManageMainActivity screen = Robolectric.buildActivity(UserCenterPushManageMainActivity.class, intent).setup().get();
        ((ViewPager) screen.findViewById(R.id.vp_carpool)).setCurrentItem(2);
        RecyclerView offline = tab(screen, "2");
        UserJobs.await(() -> offline.getChildCount() > 0 && offline.getChildAt(0).findViewById(R.id.txt_shelve) != null);

        // no free count: the user is asked to pay, and a WeChat order stays unpaid
        offline.getChildAt(0).findViewById(R.id.txt_shelve).performClick();
        UserJobs.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_submit) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_submit).performClick();
        UserJobs.await(() -> ShadowDialog.getLatestDialog() instanceof PayDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.cl_pay_wechat).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_submit).performClick();
        Table orders = server.store.table("packOrders", "orderId");
        UserJobs.await(() -> orders.first(o -> post.get("baselineId").equals(o.get("baselineId"))) != null);
        assertEquals("0", orders.first(o -> post.get("baselineId").equals(o.get("baselineId"))).get("status").getAsString());
        assertEquals("2", post.get("releaseStatus").getAsString());

        // a free count puts it back online, and is spent
        StubServer.credit(user.get("telephone").getAsString(), "free_releasePost", 1);
        TestServer.clicksOn();
        offline.getChildAt(0).findViewById(R.id.txt_shelve).performClick();
        UserJobs.await(() -> ShadowDialog.getLatestDialog() instanceof TipsDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_submit).performClick();
        UserJobs.await(() -> "0".equals(post.get("releaseStatus").getAsString()));
        assertEquals(0, user.get("free_releasePost").getAsInt());
    }

    /** The list of the manager's tab showing posts in this state. */
    private static RecyclerView tab(UserCenterPushManageMainActivity screen, String state) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (state.equals(f.getArguments().getString("type"))) return f.getView().findViewById(R.id.recyclerView);
        }
        throw new AssertionError("no tab " + state);
    }

    /** Clicks the row or button showing this text, once the list shows it. */
    private static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View v = view;
            while (!v.hasOnClickListeners()) v = (View) v.getParent();
            return v.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    private static WebView webViewIn(View view) {
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView web = webViewIn(((ViewGroup) view).getChildAt(i));
            if (web != null) return web;
        }
        return null;
    }

    /** A transfer post of the signed-in user, as the publish screens store it. */
    private static String publish(StubServer server) throws Exception {
        JsonObject post = new JsonObject();
        post.addProperty("typeCode", "0701");
        post.addProperty("title", "店铺转让");
        post.add("userId", TestServer.call("GET", "v2/usercenter/user/getUserInfo", null).getAsJsonObject().get("userId"));
        return server.store.table("posts", "baselineId").insert(post).get("baselineId").getAsString();
    }
}
