package com.torvanex.zzjeq.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.widget.GridView;
import android.widget.TextView;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvanex.library_base.bean.LocationInfoBean;
import com.torvanex.library_base.util.ACache;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.prefs.SharedPrefsStore;
import com.torvanex.library_common.bean.EventBusJobsPublishCompanyLocation;
import com.torvanex.library_im.chatuser.ImManager;
import com.torvanex.library_network.base.NetWorkRequiredInfo;
import com.torvanex.start.TestServer;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.bean.AppSettingInfoBean;
import com.torvanex.zzjeq.model.response.WorkFullTimeName;
import com.torvanex.zzjeq.ui.activity.jobs.JobsMainActivity;
import com.torvanex.zzjeq.ui.activity.jobs.NewPublishWithRecruitmentActivity;
import com.torvanex.stubserver.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The stand-in server, users signed in on it, and the other side of a job (a recruiter or a job
 * seeker acting as another client of the same server).
 */
final class JobsTestSupport {
    private static final OkHttpClient HTTP = new OkHttpClient();

    private JobsTestSupport() {
    }

    /** A new user signed in through the server's SMS login (a telephone no other test uses); returns the token. */
    static String newUser(String[] telephone) throws Exception {
        telephone[0] = TestServer.signIn().get("telephone").getAsString();
        return (String) SharedPrefsStore.getInstance().get(RuntimeEnvironment.getApplication(), NetWorkRequiredInfo.APP_TOKEN, "");
    }

    /** Makes this user the app's user, as its login leaves it: the token and the user's info stored, the IM service logged in. */
    static void useInApp(String token) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPrefsStore.getInstance().put(app, NetWorkRequiredInfo.APP_TOKEN, token);
        new AppSettingInfoBean("acache_app_setting_id", token).saveOrUpdate("appid = ?", "acache_app_setting_id");
        JsonObject info = call(StubServer.current(), "GET", "v2/usercenter/user/getUserInfo", null, token).getAsJsonObject("data");
        TestServer.remember(info);
        // the login's getUserInfo also logs in to the IM service, which the jobs area's chat marks ask
        ImManager.getInstance().login(info.get("userId").getAsString());
        ACache.get(app).put("acache_user_mobile", info.get("telephone").getAsString());
    }

    /** The city the user chose, stored as the city screen stores it. */
    static void chooseCity(String adCode) throws Exception {
        LocationInfoBean city = new LocationInfoBean();
        city.currentAdCode = adCode;
        TestServer.locationCache().put(LocationCache.requestLocationKey, city);
    }

    /** A request as another client of the server; returns the envelope. */
    static JsonObject call(StubServer server, String method, String path, String json, String token) throws Exception {
        Request.Builder request = new Request.Builder().url(server.getBaseUrl() + path)
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) request.header("Authorization", "Bearer " + token);
        try (okhttp3.Response response = HTTP.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    static JsonObject post(String token, String path, String json) throws Exception {
        return call(StubServer.current(), "POST", path, json, token);
    }

    /** Waits until the picture the app asked Glide for has come into this image. */
    static void loaded(android.widget.ImageView image) throws InterruptedException {
        await(() -> image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) instanceof com.bumptech.glide.request.Request
                && ((com.bumptech.glide.request.Request) image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).isComplete());
    }

    /** A recruiter with a company who published one online job with this position; returns its id. */
    static String publishJob(String recruiter, String telephone, String positionCode, String positionText) throws Exception {
        if (post(recruiter, "v1/recruit/company/saveCompany", "{\"companyName\":\"测试公司\",\"region\":\"410100\"}").get("status").getAsInt() == 200) {
            StubServer.credit(telephone, "free_releasePost", 5);
        }
        return post(recruiter, "v3/recruit/recruit/releaseRecruit", "{\"positionCode\":\"" + positionCode + "\",\"positionText\":\""
                + positionText + "\",\"region\":\"410100\",\"salary\":\"3000-5000\",\"minSalary\":3000,\"maxSalary\":5000,"
                // the publish screen's defaults for education and experience
                + "\"eduCode\":\"01\",\"eduText\":\"不限\",\"workExpCode\":\"01\",\"workExpText\":\"不限\"}").getAsJsonObject("data").get("baselineId").getAsString();
    }

    /** Stores count copies of the job (ids job-0, job-1, ...), as if it were published that often; returns the table to remove them from. */
    static com.torvanex.stubserver.Table copies(String job, int count) {
        com.torvanex.stubserver.Table recruits = StubServer.current().store.table("recruits", "baselineId");
        for (int i = 0; i < count; i++) {
            JsonObject copy = recruits.get(job).deepCopy();
            copy.addProperty("baselineId", job + "-" + i);
            recruits.insert(copy);
        }
        return recruits;
    }

    /** Fills the job form as a recruiter does (the position and work place as their picker screens hand them back) and publishes. */
    static String publishACookThroughTheForm() throws Exception {
        return publishACookThroughTheForm(Robolectric.buildActivity(NewPublishWithRecruitmentActivity.class).setup().get());
    }

    static String publishACookThroughTheForm(NewPublishWithRecruitmentActivity form) throws Exception {
        WorkFullTimeName cook = new WorkFullTimeName("厨师", "0102");
        cook.eventFlag = "jump_from_publish_recruit";
        EventBus.getDefault().post(cook);
        EventBusJobsPublishCompanyLocation place = new EventBusJobsPublishCompanyLocation();
        place.editLocationStr = "郑州市金水区";
        place.poiItem = new PoiItem("", new LatLonPoint(34.7, 113.6), "金水区", "");
        place.poiItem.setAdCode("410105");
        EventBus.getDefault().post(place);
        form.findViewById(R.id.start_textview).performClick();
        typeOnNumberPad("3000");
        form.findViewById(R.id.end_textview).performClick();
        typeOnNumberPad("5000");
        ((TextView) form.findViewById(R.id.et_work_description)).setText("负责后厨的日常烹饪工作");
        int before = rows("recruits").size();
        // the form's company answer (myCompanyDetail) hides the company entry and lets the validator pass without a company name
        await(() -> form.findViewById(R.id.ll_company_home).getVisibility() == View.GONE);
        form.findViewById(R.id.tv_do_publish).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> rows("recruits").size() > before);
        return rows("recruits").get(before).get("baselineId").getAsString();
    }

    /** Taps the digits on the number pad that shows (keys 1-9 first, 0 after the point) and confirms. */
    static void typeOnNumberPad(String digits) {
        Dialog pad = ShadowDialog.getLatestDialog();
        GridView keys = pad.findViewById(R.id.gv_keyboard);
        for (char digit : digits.toCharArray()) {
            int key = digit == '0' ? 10 : digit - '1';
            keys.performItemClick(keys.getAdapter().getView(key, null, keys), key, keys.getAdapter().getItemId(key));
        }
        pad.findViewById(R.id.tv_confirm).performClick();
    }

    static List<JsonObject> rows(String table) {
        return StubServer.current().store.table(table).all();
    }

    /** The first view of that type under root, depth first. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A row of the list as it shows (the list laid out). */
    static View row(RecyclerView rows, int position) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a row of the list as the user does. */
    static void tapRow(RecyclerView rows, int position) {
        row(rows, position).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Starts the screen that the last tap on this one opened, with the intent it was given. */
    static <T extends Activity> T opened(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The jobs area with one of its bottom tabs tapped. */
    static JobsMainActivity jobsArea(int tab) {
        JobsMainActivity area = Robolectric.buildActivity(JobsMainActivity.class).setup().get();
        ((ViewGroup) area.findViewById(R.id.bbl_tab_home)).getChildAt(tab).performClick();
        return area;
    }

    /** What the user sees of a view, scrolled to as the user scrolls: it shows on the screen with a height, and each word is one of its texts. */
    static void seen(View view, String... words) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        assertTrue(view.isShown() && view.getHeight() > 0 && view.getGlobalVisibleRect(new Rect()));
        StringBuilder texts = new StringBuilder();
        collectTexts(view, texts);
        for (String word : words) assertTrue(texts + " lacks " + word, texts.indexOf("|" + word + "|") >= 0);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (view instanceof TextView && view.isShown()) texts.append('|').append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** The titles the form marks required: each "*" shown stands on its title's line, just before the title's word. */
    static String markedTitles(View root) {
        StringBuilder titles = new StringBuilder();
        if (root instanceof TextView && root.isShown() && "*".contentEquals(((TextView) root).getText())) {
            ViewGroup line = (ViewGroup) root.getParent();
            TextView title = (TextView) line.getChildAt(line.indexOfChild(root) + 1);
            int[] mark = new int[2], at = new int[2];
            root.getLocationInWindow(mark);
            title.getLocationInWindow(at);
            assertTrue(root.getHeight() > 0 && mark[1] < at[1] + title.getHeight() && at[1] < mark[1] + root.getHeight() && mark[0] + root.getWidth() <= at[0]);
            titles.append(title.getText().length() > 0 ? title.getText() : title.getHint()).append(' ');
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) titles.append(markedTitles(((ViewGroup) root).getChildAt(i)));
        return titles.toString();
    }

    static int rowCount(View root) {
        RecyclerView list = find(root, RecyclerView.class);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static void clickInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Runs the main looper until the condition holds (the app's requests answer on other threads). */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + TestServer.PATIENCE_MS;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }
}
