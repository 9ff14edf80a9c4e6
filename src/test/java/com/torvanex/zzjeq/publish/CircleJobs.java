package com.torvanex.zzjeq.publish;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvanex.library_base.base.BaseModuleInit;
import com.torvanex.library_base.util.ACache;
import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_base.bean.LocationInfoBean;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.zzjeq.model.bean.DictBean;
import com.torvanex.zzjeq.model.bean.PublishType;
import com.torvanex.module_pack.pushsuccess.PackPushSuccessActivity;
import com.torvanex.start.TestServer;
import com.torvanex.stubserver.StubServer;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.activity.MainActivity;
import com.torvanex.zzjeq.ui.activity.PublishItemActivity;
import com.torvanex.zzjeq.ui.fragment.publishlistfragment.AllInquireListFragment;
import com.torvanex.zzjeq.widget.BottomBarLayout;
import com.torvanex.zzjeq.widget.SuperTextEditItem;

import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import okhttp3.OkHttpClient;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signs a fresh user in as the login screen leaves it, and talks to the stand-in server as another client. */
final class CircleJobs {
    private static final OkHttpClient HTTP = new OkHttpClient();

    private CircleJobs() {
    }

    static StubServer signIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new BaseModuleInit().onInitAhead(app);
        JsonObject user = TestServer.signIn();
        // where the login's profile request leaves the account's phone (the publish forms' contact reads it)
        ACache.get(app).put("acache_user_mobile", user.get("telephone").getAsString());
        // the city the user chose, stored as the city screen stores it
        LocationInfoBean city = new LocationInfoBean();
        city.currentAdCode = "410100";
        city.district = "郑州市";
        TestServer.locationCache().put(LocationCache.requestLocationKey, city);
        // the regions the publish forms' area check looks the city up in, as the start's location step leaves them
        region("410100", "郑州市", "410000", "1");
        return StubServer.current();
    }

    /** Stores the region in the app's region table, as the start's location step leaves it, unless it is there. */
    static void region(String code, String name, String parent, String isSite) {
        if (LitePal.where("regionCode=?", code).find(AddressBean.class).isEmpty()) {
            AddressBean region = new AddressBean();
            region.setRegioncode(code);
            region.setRegionname(name);
            region.setParentcode(parent);
            region.setIsSite(isSite);
            region.save();
        }
    }

    /** Opens the list screen, waits until the post heads its rows, taps that row as the user does and
     *  starts the screen that the tap opens. */
    @SuppressWarnings("unchecked")
    static Activity openListedPost(Class<? extends Activity> listScreen, int rowsId, String id) throws Exception {
        Activity list = Robolectric.buildActivity(listScreen).setup().get();
        RecyclerView rows = list.findViewById(rowsId);
        BaseQuickAdapter<IndexItemResponse, ?> adapter = (BaseQuickAdapter<IndexItemResponse, ?>) rows.getAdapter();
        TestServer.await(() -> !adapter.getData().isEmpty());
        assertEquals(id, adapter.getData().get(0).baselineId);
        while (shadowOf(list).getNextStartedActivity() != null) {
            // what the list opened before the tap is not this job's
        }
        adapter.getOnItemClickListener().onItemClick(adapter, rows, 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Taps the add cell of a photo grid and answers the gallery it opens with one picked picture. */
    static void pickPhoto(Activity form, int gridId) throws Exception {
        pickPhoto(form, gridId, new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
    }

    /** Picks a picture file holding these bytes. */
    static void pickPhoto(Activity form, int gridId, byte[] png) throws Exception {
        RecyclerView grid = form.findViewById(gridId);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        TestServer.galleryOpens();
        tap(grid.getChildAt(grid.getChildCount() - 1).findViewById(com.torvanex.zzjeq.R.id.fiv));
        Intent gallery = shadowOf(form).getNextStartedActivityForResult().intent;
        File picture = File.createTempFile("picked", ".png");
        Files.write(picture.toPath(), png);
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setMimeType("image/png");
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    /** Taps the view, then lets the main looper run what the tap posted (ButterKnife takes no next tap before that). */
    static void tap(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps the row that opens the number keyboard, types the digits on its keys and confirms. */
    static void typeNumber(View row, String digits) {
        tap(row);
        Dialog keyboard = ShadowDialog.getLatestDialog();
        GridView keys = keyboard.findViewById(com.torvanex.zzjeq.R.id.gv_keyboard);
        for (char digit : digits.toCharArray()) {
            // the keys as the keyboard lays them out: 1-9 at 0-8, "." at 9, 0 at 10
            int key = digit == '0' ? 10 : digit == '.' ? 9 : digit - '1';
            keys.performItemClick(null, key, key);
        }
        tap(keyboard.findViewById(com.torvanex.zzjeq.R.id.tv_confirm));
    }

    /** Taps the form's publish button; a free post goes online and the success page opens: returns what opens it. */
    static Intent publishFree(Activity form) throws Exception {
        tap(form.findViewById(com.torvanex.zzjeq.R.id.btn_go_publsh));
        TestServer.await(form::isFinishing);
        Intent success = shadowOf(form).getNextStartedActivity();
        assertEquals(PackPushSuccessActivity.class.getName(), success.getComponent().getClassName());
        return success;
    }

    /** The success page → 管理发布 → 已上线: the post's row opens its detail and its 编辑 the form, both showing the contact. */
    static void contactShowsOnDetailAndInEdit(Intent success, String title, String contact) throws Exception {
        TestServer.routerOnThisApplication();
        ActivityController<?> page = Robolectric.buildActivity(PackPushSuccessActivity.class, success).setup();
        tapSeen(page.get().getWindow().getDecorView(), "管理发布");
        ActivityController<?> mine = started(page.get());
        View posts = mine.get().getWindow().getDecorView();
        tapSeen(posts, "已上线");
        TestServer.await(() -> find(posts, title) != null);
        View row = find(posts, title);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        tapText(row, title);
        ActivityController<?> detail = started(mine.get());
        TestServer.await(() -> find(detail.get().getWindow().getDecorView(), contact) != null);
        tapSeen(row, "编辑");
        ActivityController<?> form = started(mine.get());
        // filled from the post once its title shows (the contact box starts with the last name typed)
        TextView postTitle = form.get().findViewById(R.id.issue_top_title_edit);
        TestServer.await(() -> title.equals(postTitle.getText().toString()));
        TextView box = form.get().findViewById(R.id.et_common_teg_edit_fragment_text_num);
        assertEquals(contact, box.getText().toString());
        assertTrue(box.isShown());
        for (ActivityController<?> screen : Arrays.asList(form, detail, mine, page)) screen.pause().stop().destroy();
    }

    /** The screen the last tap on this one started, itself or through the router. */
    static ActivityController<?> started(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        TestServer.await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null
                || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup();
    }

    /** Lays the list out on a phone's screen and taps the row (or cell) that shows the text. */
    static void tapRow(View list, String text) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        tapText(list, text);
    }

    /** Taps the shown text under root: the tap lands on the text or on the nearest clickable view around it. */
    static void tapText(View root, String text) {
        View view = find(root, text);
        if (view == null) throw new AssertionError("no view shows " + text);
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                // a row of a list: the list takes the tap on it
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                ShadowLooper.idleMainLooper();
                return;
            }
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** Lays the screen out and taps the word as a user does: the word and the view that takes its tap both stand on
     *  the screen (taller than 0 px); returns the view tapped. */
    static View tapSeen(View root, String word) {
        ShadowLooper.idleMainLooper();
        View shown = find(root, word);
        if (shown == null) throw new AssertionError("no view shows " + word);
        View target = shown;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        if (shown.getHeight() == 0 || target.getHeight() == 0) throw new AssertionError(word + " is 0 px tall");
        tap(target);
        return target;
    }

    /** Each tag stands whole inside the open popup's window, taller than 0 px, as a user sees the tags offered. */
    static void assertTagsShown(View popup, String... tags) {
        ShadowLooper.idleMainLooper();
        for (String tag : tags) {
            View shown = find(popup, tag);
            if (shown == null) throw new AssertionError("the popup doesn't show " + tag);
            Rect seen = new Rect();
            if (shown.getHeight() == 0 || !shown.getGlobalVisibleRect(seen) || seen.height() != shown.getHeight()) {
                throw new AssertionError(tag + " is not whole in the popup: " + seen);
            }
        }
    }

    /** A fresh form as the user sees it: each row's title stands above its value box (both taller than 0 px), the contact
     *  boxes say what each takes, and no 广告/摆摊 (a job's choice) shows. */
    static void assertFreshForm(Activity form, String... titles) {
        ShadowLooper.idleMainLooper();
        View root = form.getWindow().getDecorView();
        for (String title : titles) {
            View shown = find(root, title);
            if (shown == null) throw new AssertionError("no row shows " + title);
            View row = shown;
            while (!(row instanceof SuperTextEditItem)) row = (View) row.getParent();
            View value = row.findViewById(R.id.common_center_text_view);
            if (!value.isShown()) value = row.findViewById(R.id.issue_common_edit_view);
            int[] at = new int[2], box = new int[2];
            shown.getLocationInWindow(at);
            value.getLocationInWindow(box);
            assertTrue(title + " stands below its value", shown.getHeight() > 0 && value.getHeight() > 0 && at[1] + shown.getHeight() <= box[1]);
        }
        int[] boxes = {R.id.et_common_teg_edit_fragment_text, R.id.et_common_teg_edit_fragment_text_num};
        String[] hints = {"请填写联系电话", "请填写联系人"};
        for (int i = 0; i < boxes.length; i++) {
            TestServer.asks(form.findViewById(boxes[i]), hints[i]);
        }
        // the user's own number needs no code: its row shows only for another number
        assertFalse("the code row shows for the user's own number", form.findViewById(R.id.ed_dialog_code).isShown());
        assertTrue("广告/摆摊 shows", find(root, "广告") == null && find(root, "摆摊") == null);
    }

    /** The list lays out each of its rows inside itself, taller than 0 px, and a scroll of the page brings each on the screen. */
    static void assertRowsShown(RecyclerView list) {
        ShadowLooper.idleMainLooper();
        assertEquals("rows laid out", list.getAdapter().getItemCount(), list.getChildCount());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
            assertTrue("row " + i + " shows", row.getHeight() > 0 && row.getBottom() <= list.getHeight() && row.getGlobalVisibleRect(new Rect()));
        }
    }

    static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Stores the server's dictionaries as the main screen does when their version changes (the forms' and lists' choices). */
    static void storeDicts() throws Exception {
        if (LitePal.isExist(DictBean.class)) return;
        DictBean[] dicts = new Gson().fromJson(TestServer.call("GET", "v1/manager/dictData/findAllDictByCode", null), DictBean[].class);
        LitePal.saveAll(java.util.Arrays.asList(dicts));
        // and the industries (the life services' categories), as it does when their version changes
        LitePal.saveAll(java.util.Arrays.asList(new Gson().fromJson(TestServer.call("GET", "v1/manager/merchant/generateMerchantList", null),
                com.torvanex.zzjeq.model.response.ShopIndustryResponse[].class)));
    }

    /** What the publish-type dialog (PublishTypeNavigator) starts for the row of this type, from the types the main screen stores at each launch. */
    static Intent publishForm(Class<? extends Activity> form, String id) throws Exception {
        java.lang.reflect.Method store = MainActivity.class.getDeclaredMethod("savePublishTypes");
        store.setAccessible(true);
        store.invoke(Robolectric.buildActivity(MainActivity.class).get());
        PublishType type = LitePal.where("publish_id=?", id).find(PublishType.class).get(0);
        return new Intent(RuntimeEnvironment.getApplication(), form).putExtra("publish_type_bean", type).putExtra("publish_parent_type", type.parentCode);
    }

    /** Publishes a circle post under the topic as the signed-in user, as the publish screen sends it; returns its id. */
    static String publish(String text, String topicCode, String topic) throws Exception {
        return publish(text, topicCode, topic, "410100");
    }

    /** Publishes it in this region. */
    static String publish(String text, String topicCode, String topic, String region) throws Exception {
        return TestServer.call("POST", "v1/inquire/releaseInquireMsg", "{\"typeCode\":\"0501\",\"description\":\"" + text
                + "\",\"region\":\"" + region + "\",\"inquireCode\":\"" + topicCode + "\",\"inquireType\":\"" + topic + "\"}").getAsString();
    }

    /** Opens the main screen, waits for the types and dictionaries it stores at start, and taps its publish tab; returns the
     *  publish hub that opens. */
    static PublishItemActivity openHub() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestServer.await(() -> LitePal.isExist(PublishType.class) && LitePal.isExist(DictBean.class));
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the main screen opens by itself
        }
        ((BottomBarLayout) main.findViewById(R.id.bbl_tab_home)).getBottomItem(2).performClick();
        PublishItemActivity hub = Robolectric.buildActivity(PublishItemActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // its cells slide in one after another
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        return hub;
    }

    /** Opens the main screen and taps its 同城圈 tab; returns the circle feed's list. */
    static RecyclerView openCircleTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen opened at start is not this job's
        }
        ((BottomBarLayout) main.findViewById(R.id.bbl_tab_home)).getBottomItem(1).performClick();
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof AllInquireListFragment) return page.getView().findViewById(R.id.recyclerView);
        }
        throw new AssertionError("no circle tab");
    }

    /** The drawn row of the post in the list (which may carry a header), scrolled to once the list holds it. */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView rows, String id) throws Exception {
        BaseQuickAdapter<IndexItemResponse, ?> adapter = (BaseQuickAdapter<IndexItemResponse, ?>) rows.getAdapter();
        View[] row = new View[1];
        TestServer.await(() -> {
            List<IndexItemResponse> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (id.equals(data.get(i).baselineId)) {
                    int position = adapter.getHeaderLayoutCount() + i;
                    RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
                    if (holder == null) rows.scrollToPosition(position); // as the user scrolls to it
                    row[0] = holder == null ? null : holder.itemView;
                    return row[0] != null;
                }
            }
            return false;
        });
        return row[0];
    }

    /** The screen the last tap started. */
    static Activity opened(Activity from) throws Exception {
        return started(from).get();
    }
}
