package com.torvanex.module_house;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.torvanex.library_base.base.BaseModuleInit;
import com.torvanex.library_base.bean.AddressBean;
import com.torvanex.library_base.bean.LocationInfoBean;
import com.torvanex.library_base.util.ACache;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.start.TestServer;
import com.torvanex.stubserver.StubServer;

import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Starts the stand-in server, runs the start's inits for the house screens, and signs users in. */
final class HouseTestSupport {

    private HouseTestSupport() {
    }

    /** What the application's start does for these screens, against the stand-in server. */
    static StubServer start() throws Exception {
        StubServer server = TestServer.pointAppAtServer();
        Application app = RuntimeEnvironment.getApplication();
        LitePal.initialize(app);
        new BaseModuleInit().onInitAhead(app);
        new HouseModuleInit().onInitAhead(app);
        // the injection service of ARouter's own group, so @Autowired extras reach the screens
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
        // the city the user is in, as the start's location step leaves it: Zhengzhou and two of its districts
        if (LitePal.where("regionCode=?", "410100").find(AddressBean.class).isEmpty()) {
            region("410100", "郑州市", "410000", "1");
            region("410102", "中原区", "410100", "0");
            region("410105", "金水区", "410100", "0");
        }
        LocationInfoBean location = new LocationInfoBean();
        location.currentAdCode = "410100";
        location.realAdCode = "410100";
        location.latitude = 34.75;
        location.longitude = 113.65;
        ACache cache = TestServer.locationCache();
        cache.put(LocationCache.requestLocationKey, location);
        cache.put(LocationCache.publishLocationKey, location);
        return server;
    }

    private static void region(String code, String name, String parent, String isSite) {
        AddressBean bean = new AddressBean();
        bean.setRegioncode(code);
        bean.setRegionname(name);
        bean.setParentcode(parent);
        bean.setIsSite(isSite);
        bean.save();
    }

    /** Signs a new user in after the start's inits; returns the telephone. */
    static String signIn() throws Exception {
        start();
        return TestServer.signIn().get("telephone").getAsString();
    }

    /** The house dictionary (layouts, labels, orientations...), loaded as the house screens' first use loads it. */
    static void dictionary() throws InterruptedException {
        com.torvanex.library_common.manage.house.HouseDictManage dict = com.torvanex.library_common.manage.house.HouseDictManage.getInstance();
        TestServer.await(() -> !dict.getDictList(com.torvanex.library_common.manage.house.HouseDictManage.HouseDictType.houseSaleLabel).isEmpty());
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

    /** The rows a list shows (its adapter's data, without the load-more footer). */
    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    static List<JsonObject> rows(String table) {
        return StubServer.current().store.table(table).all();
    }

    /** The shown views with this id under root, in tree order. */
    static List<View> all(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id && root.isShown()) found.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(all(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    /** Each view is shown with a height, and each lies below the one before it on the screen (none covers another). */
    static void stackedDownwards(View... views) {
        int bottom = Integer.MIN_VALUE;
        for (View view : views) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            org.junit.Assert.assertTrue(view + " is shown with a height", view.isShown() && view.getHeight() > 0);
            org.junit.Assert.assertTrue(view + " starts below the view before it", at[1] >= bottom);
            bottom = at[1] + view.getHeight();
        }
    }

    /** Pulls the list down as a finger does, from its upper part by 300dp, on the screen it lies in. */
    static void pull(View list) {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        float y = at[1] + list.getHeight() / 4f;
        float distance = 300 * list.getResources().getDisplayMetrics().density;
        View root = list.getRootView();
        long now = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 3; step++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 20 * step, android.view.MotionEvent.ACTION_MOVE, x, y + distance * step / 3, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 80, android.view.MotionEvent.ACTION_UP, x, y + distance, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The shown text view under root that reads this text. */
    static TextView shownText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = shownText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Scrolls the screen's form to the shown text view that reads this text, which then shows whole. */
    static void scrolledToOnScreen(View root, String text) {
        TextView view = shownText(root, text);
        scrolledUpTo(find(root, android.widget.ScrollView.class), view);
        TestServer.onScreen(view, text);
    }

    /** Scrolls the page until the view stands at its top, as a finger brings it up. */
    static void scrolledUpTo(View page, View view) {
        int[] at = new int[2];
        int[] top = new int[2];
        view.getLocationInWindow(at);
        page.getLocationInWindow(top);
        page.scrollBy(0, at[1] - top[1]);
        ShadowLooper.idleMainLooper();
    }

    /** The texts of the shown text views under root, in tree order. */
    static List<String> texts(View root) {
        List<String> found = new ArrayList<>();
        if (root instanceof android.widget.TextView && root.isShown()) found.add(((android.widget.TextView) root).getText().toString());
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }

    /** Taps 完成 on the option picker the screen shows last, taking what its wheels show. */
    static void confirmPicker(Activity screen) {
        ShadowLooper.idleMainLooper();
        List<View> finish = all(screen.getWindow().getDecorView(), R.id.tv_finish);
        finish.get(finish.size() - 1).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Turns the first wheel of the option picker the screen shows last by a row, as a finger does, and taps its 完成. */
    static void turnAndConfirmPicker(Activity screen) {
        ShadowLooper.idleMainLooper();
        List<View> pickers = all(screen.getWindow().getDecorView(), R.id.optionspicker);
        TestServer.turnWheel(((ViewGroup) pickers.get(pickers.size() - 1)).getChildAt(0), 1);
        confirmPicker(screen);
    }

    /** Types the digits on the number dialog's keys and taps its confirm. */
    static void typeNumber(String digits) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        GridView keys = dialog.findViewById(R.id.gv_num_input_keybord);
        for (char c : digits.toCharArray()) {
            int position = c == '0' ? 10 : c - '1';
            keys.performItemClick(null, position, position);
        }
        dialog.findViewById(R.id.tv_num_input_confirm).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The screen that a tap on from opened for a result. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T opened(Activity from, Class<T> type) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        T screen = Robolectric.buildActivity(type, started.intent).setup().get();
        openedFor.put(screen, started);
        return screen;
    }

    private static final java.util.Map<Activity, ShadowActivity.IntentForResult> openedFor = new java.util.HashMap<>();

    /** Hands what the opened screen finished with back to the screen that opened it. */
    static void returned(Activity from, Activity screen) {
        ShadowActivity.IntentForResult started = openedFor.remove(screen);
        Intent result = shadowOf(screen).getResultIntent();
        shadowOf(from).receiveResult(started.intent, shadowOf(screen).getResultCode(), result);
        ShadowLooper.idleMainLooper();
    }

    /** On the estate search the form opened: its box asks for the estate's name; types the name, picks the first estate listed, and goes back to the form. */
    static void pickEstate(Activity form, String name) throws Exception {
        com.torvanex.module_house.selectvillage.search.HouseSelectVillageSearchActivity search =
                opened(form, com.torvanex.module_house.selectvillage.search.HouseSelectVillageSearchActivity.class);
        android.widget.EditText box = search.findViewById(R.id.search_edit);
        com.torvanex.start.TestServer.asks(box, "请输入小区名称");
        box.setText(name);
        RecyclerView villages = search.findViewById(R.id.result_list);
        waitFor(() -> count(villages) > 0);
        villages.findViewHolderForAdapterPosition(0).itemView.performClick();
        returned(form, search);
    }

    /** On the picture page the form opened: a photo picked and uploaded, then back to the form. */
    static void attachPhoto(Activity form) throws Exception {
        Activity pictures = opened(form, com.torvanex.module_house.publish.newpublish.PublishHouseSelectPictureActivity.class);
        pickPhoto(pictures);
        returned(form, pictures);
    }

    /** Taps the first tag of a form's tag grid. */
    static void tapFirstTag(View tags) {
        ((GridView) tags.findViewById(R.id.rv_tag_grid_view)).getChildAt(0).findViewById(R.id.ll_item_grid_view_tag_home).performClick();
    }

    /** Picks a photo in the picture page's images block and waits until it is uploaded, then taps 完成. */
    static void pickPhoto(Activity picturePage) throws Exception {
        uploadPhoto(picturePage.findViewById(R.id.update_view_images));
        android.widget.TextView done = picturePage.findViewById(R.id.btn_upload_complete);
        org.junit.Assert.assertTrue("完成".contentEquals(done.getText()) && done.getHeight() > 0);
        done.performClick();
    }

    /** Taps an uploader's add row, picks a photo in the gallery and waits until it is uploaded. */
    static void uploadPhoto(com.torvanex.library_common.widget.updateview.CommonUpdateView images) throws Exception {
        RecyclerView grid = find(images, RecyclerView.class);
        ShadowLooper.idleMainLooper();
        TestServer.galleryOpens();
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        java.io.File picture = java.io.File.createTempFile("house", ".png");
        java.nio.file.Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(picture.getPath());
        // the gallery hands back the picked picture
        com.luck.picture.lib.config.PictureSelectionConfig.listener.onResult(java.util.Collections.singletonList(media));
        waitFor(() -> !images.getImagesPath().isEmpty());
    }

    /** Runs the main looper until the condition holds (the app's requests answer on other threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }
}
