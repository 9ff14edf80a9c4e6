package com.torvanex.zzjeq.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewpager.widget.ViewPager;

import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_im.chatuser.ImManager;
import com.google.gson.JsonObject;
import com.torvanex.library_base.bean.LocationInfoBean;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.ScreenUtils2;
import com.torvanex.module_carpool.main.CarpoolMainActivity;
import com.torvanex.module_house.main.HouseMainActivity;
import com.torvanex.module_house.sublist.shophouse.HouseShopListActivity;
import com.torvanex.module_localp.main.LocalPMainActivity;
import com.torvanex.start.TestServer;
import com.torvanex.library_base.util.ACache;
import com.torvanex.stubserver.ApiError;
import com.torvanex.stubserver.StubServer;
import com.torvanex.library_common.buriedPoint.BuriedPointBean;
import com.torvanex.library_common.buriedPoint.BuriedPointManager;
import com.torvanex.zzjeq.MyApplication;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.bean.DictBean;
import com.torvanex.zzjeq.ui.activity.MainActivity;
import com.torvanex.zzjeq.ui.activity.jobs.JobsMainActivity;
import com.torvanex.zzjeq.ui.activity.login.DefaultLoginActivity;
import com.torvanex.zzjeq.ui.fragment.MainFragmentFour;
import com.torvanex.zzjeq.ui.fragment.publishlistfragment.AllInquireListFragment;
import com.torvanex.zzjeq.ui.activity.publish.lifeservice.LifeAndServicePromotionListActivity;
import com.torvanex.zzjeq.ui.activity.publish.used.PublishUsedNewIndexListActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.PublishUsedCarIndexListActivity;
import com.torvanex.zzjeq.widget.BottomBarLayout;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** The main screen, with what it opened at start (not the job under test) taken off the list. */
    private static MainActivity openMainScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drained
        }
        return main;
    }

    @Test
    public void theMainScreenShowsItsTabsAndSyncsWithTheServer() throws Exception {
        StubServer server = TestServer.pointAppAtServer();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomBarLayout tabs = main.findViewById(R.id.bbl_tab_home);
        assertEquals(5, tabs.getChildCount());

        TestServer.await(() -> server.received().contains("GET v2/manager/version/getVersion")
                && server.received().contains("GET v1/advertising/findOpenAdvertising"));
        // the home's own city and search row is at the top of the window, and no action bar is drawn over it
        int[] at = new int[2];
        main.findViewById(R.id.two_layout_third).getLocationInWindow(at);
        assertEquals(0, at[1]);
        assertNull(main.findViewById(androidx.appcompat.R.id.action_bar));
    }

    @Test
    public void theCircleMessagesAndMeTabsStartBelowTheStatusBar() throws Exception {
        TestServer.signIn();
        MainActivity main = openMainScreen();
        BottomBarLayout tabs = main.findViewById(R.id.bbl_tab_home);
        // the main screen lays its tabs out from the top of the window, under a transparent status bar
        int bar = ScreenUtils2.getStatusBarHeight(main);
        int[] tab = {1, 3, 4};
        int[] top = {R.id.iv_show_camera_dialog, R.id.tv_contact_read_all, R.id.ns_user_scroller};
        for (int i = 0; i < tab.length; i++) {
            tabs.getBottomItem(tab[i]).performClick();
            ShadowLooper.idleMainLooper();
            int[] at = new int[2];
            main.findViewById(top[i]).getLocationInWindow(at);
            assertTrue("tab " + tab[i] + " at " + at[1], bar > 0 && at[1] >= bar);
        }
    }

    @Test
    public void theMessagesTabOpensTheLoginFirstAndAfterItTheMessages() throws Exception {
        TestServer.pointAppAtServer();
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = openMainScreen();
        BottomBarLayout tabs = main.findViewById(R.id.bbl_tab_home);
        ViewPager pages = main.findViewById(R.id.vp_main);
        tabs.getBottomItem(3).performClick();
        Intent toLogin = shadowOf(app).getNextStartedActivity();
        assertEquals(DefaultLoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertEquals(0, pages.getCurrentItem());

        ActivityController<DefaultLoginActivity> login = Robolectric.buildActivity(DefaultLoginActivity.class, toLogin).setup();
        ShellJobs.logInByCode(login.get(), "13800000023");
        // the finished login goes, as on a device: left alive, it answers a later test's WeChat sign-in
        login.pause().stop().destroy();
        tabs.getBottomItem(3).performClick();
        assertEquals(2, pages.getCurrentItem());
        assertEquals(3, tabs.getCurrentItem());
    }

    @Test
    public void theMessagesTabAfterASavedLoginKeepsTheUserSignedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestServer.signIn();
        // a login saved by an earlier run: this run has not logged in to the IM service
        ImManager.getInstance().logout();
        MainActivity main = openMainScreen();
        BottomBarLayout tabs = main.findViewById(R.id.bbl_tab_home);
        int mark = TestServer.mark();
        tabs.getBottomItem(3).performClick();
        // the half second the list gives the IM login
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        TestServer.await(() -> TestServer.receivedSince(mark, "api/contact"));
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();

        assertTrue(UserInfoUtil.isLogin());
        tabs.getBottomItem(4).performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void theMessagesPagesNavigationOffersTheThreeMapApps() throws Exception {
        TestServer.pointAppAtServer();
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MainFragmentFour()).commitNow();
        ShadowLooper.idleMainLooper();
        TextView navigate = host.get().findViewById(R.id.tv_go_other_map);
        assertTrue(navigate.isShown() && navigate.getHeight() > 0);
        TestServer.clicksOn();
        navigate.performClick();
        ListView maps = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        assertEquals(3, maps.getAdapter().getCount());
        assertEquals("腾讯地图", ((DictBean) maps.getAdapter().getItem(2)).getDictValue());
        host.pause().stop().destroy();
    }

    @Test
    public void theJobsAreaAfterASavedLoginKeepsTheUserSignedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestServer.signIn();
        // a login saved by an earlier run (the profile its getUserInfo left): this run has not logged in to the IM service
        TestServer.remember(TestServer.call("GET", "v2/usercenter/user/getUserInfo", null).getAsJsonObject());
        ImManager.getInstance().logout();
        MainActivity main = openMainScreen();
        int mark = TestServer.mark();
        main.findViewById(R.id.keywordText1).performClick();
        JobsMainActivity jobs = Robolectric.buildActivity(JobsMainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // the half second the chat mark gives the IM login
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        TestServer.await(() -> TestServer.receivedSince(mark, "api/contact"));
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();

        assertTrue(UserInfoUtil.isLogin());
        assertFalse(jobs.isFinishing());
    }

    @Test
    public void theHomeMenuOpensEachAreasMainScreen() throws Exception {
        TestServer.pointAppAtServer();
        TestServer.routerOnThisApplication();
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = openMainScreen();
        int[] menu = {R.id.keywordText1, R.id.keywordText2, R.id.keywordText3, R.id.keywordText4,
                R.id.keywordText5, R.id.keywordText6, R.id.keywordText7, R.id.keywordText8};
        Class<?>[] areas = {JobsMainActivity.class, HouseMainActivity.class, LocalPMainActivity.class,
                PublishUsedCarIndexListActivity.class, LifeAndServicePromotionListActivity.class,
                PublishUsedNewIndexListActivity.class, HouseShopListActivity.class, CarpoolMainActivity.class};
        for (int i = 0; i < menu.length; i++) {
            main.findViewById(menu[i]).performClick();
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(areas[i].getName(), opened == null ? "nothing" : opened.getComponent().getClassName());
        }
    }

    @Test
    public void thePublishTabLoadsThePostPricesAndTheTapsAreReported() throws Exception {
        StubServer server = TestServer.pointAppAtServer();
        TestServer.signIn();
        MyApplication.publishPriceResponse = null;
        MainActivity main = openMainScreen();
        BottomBarLayout tabs = main.findViewById(R.id.bbl_tab_home);
        // the app keeps its usage events (one in 800 ms) and sends them twenty at a time
        for (int tap = 0; tap < 21; tap++) {
            tabs.getBottomItem(2).performClick();
            Thread.sleep(810);
        }

        TestServer.await(() -> MyApplication.publishPriceResponse != null && !server.store.table("trackEvents").all().isEmpty());
        assertEquals("200", MyApplication.publishPriceResponse.postPrice);
        assertEquals("100", MyApplication.publishPriceResponse.redPaperPrice);
        assertTrue(server.store.table("trackEvents").all().get(0).get("eventContent").getAsString().contains("c_home_nav_release"));
    }

    /** While set, the stand-in refuses the usage events; otherwise its own answer is given. */
    private static volatile boolean refuseEvents;
    private static boolean refusalRouted;

    @Test
    public void anEventRecordedWhileTheUploadFailsIsKept() throws Exception {
        StubServer server = TestServer.pointAppAtServer();
        synchronized (MainScreenTest.class) {
            if (!refusalRouted) {
                server.post("v1/common/buriedPoint/trackEvent", c -> {
                    if (refuseEvents) throw ApiError.fail("埋点服务不可用");
                    throw new ApiError(ApiError.GONE, "");
                });
                refusalRouted = true;
            }
        }
        TestServer.signIn();
        LitePal.deleteAll(BuriedPointBean.class);
        for (int i = 0; i < 20; i++) {
            BuriedPointBean stored = new BuriedPointBean("c_home_nav_release");
            stored.eventTime = 1;
            stored.save();
        }
        refuseEvents = true;
        try {
            BuriedPointManager.getInstance().savaBuriedPointEvent(new BuriedPointBean("c_after_refusal"));
            TestServer.await(() -> !LitePal.where("eventId=?", "c_after_refusal").find(BuriedPointBean.class).isEmpty());
        } finally {
            refuseEvents = false;
        }
        assertEquals(21, LitePal.count(BuriedPointBean.class));
    }

    /** The main screen with 410100 as the user's chosen city. */
    private static MainActivity openHomeOfTheCity() throws Exception {
        LocationInfoBean city = new LocationInfoBean();
        city.currentAdCode = "410100";
        city.district = "郑州市";
        TestServer.locationCache().put(LocationCache.requestLocationKey, city);
        // the home reads it from this application's cache
        ACache.get(RuntimeEnvironment.getApplication()).put(LocationCache.requestLocationKey, city);
        return openMainScreen();
    }

    @Test
    public void theHomesHouseSectionIsTitledByItsKind() throws Exception {
        JsonObject user = TestServer.signIn();
        StubServer.credit(user.get("telephone").getAsString(), "free_releasePost", 4);
        for (int i = 0; i < 4; i++) {
            TestServer.call("POST", "v1/estate/sell/releaseSellMsg", "{\"typeCode\":\"0211\",\"region\":\"410100\",\"title\":\"首页二手房" + i + "\"}");
        }
        try {
            MainActivity main = openHomeOfTheCity();
            TestServer.await(() -> {
                android.view.View houses = main.findViewById(R.id.houseView);
                return houses != null && houses.isShown() && shown(houses, "二手房") != null;
            });
        } finally {
            // the house lists' tests count the city's flats on the shared stand-in
            StubServer.current().store.seed("houses", "baselineId").remove(r -> r.get("title").getAsString().startsWith("首页二手房"));
        }
    }

    /** A tall screen, the house section on it: a new house's row shows its sell mark; on the 二手房 tab a flat's row its rooms, area, price and unit price. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2400dp")
    public void theHomesHouseRowsShowTheirFacts() throws Exception {
        TestServer.pointAppAtServer();
        // three more of each seeded kind: a tab takes four
        com.torvanex.stubserver.Table listings = StubServer.current().store.seed("houses", "baselineId");
        for (String seeded : new String[] {"h0210", "h0211"}) {
            for (int i = 0; i < 3; i++) {
                JsonObject copy = listings.get(seeded).deepCopy();
                copy.remove("baselineId");
                copy.addProperty("title", "首页房源");
                listings.insert(copy);
            }
        }
        try {
            MainActivity main = openHomeOfTheCity();
            android.graphics.Rect seen = new android.graphics.Rect();
            TestServer.await(() -> main.findViewById(R.id.houseView).isShown() && shown(main.findViewById(R.id.houseView), "二手房") != null);
            android.view.View houses = main.findViewById(R.id.houseView);
            showTab(houses, "楼盘");
            assertTrue(shown(houses, "在售").getGlobalVisibleRect(seen));
            showTab(houses, "二手房");
            for (String fact : new String[] {"2室1厅 | 95m² | 南", "98万", "10316元/m²"}) {
                assertTrue(fact, shown(houses, fact).getGlobalVisibleRect(seen));
            }
        } finally {
            listings.remove(r -> "首页房源".equals(r.get("title").getAsString()));
        }
    }

    /** The home of the seeded city once its sections show: one job (too few for a tab), 生活服务 last, with its tab. */
    private static MainActivity openHomeWithItsSections() throws Exception {
        TestServer.pointAppAtServer();
        MainActivity main = openHomeOfTheCity();
        TestServer.await(() -> main.findViewById(R.id.jobView).isShown() && main.findViewById(R.id.lifeServiceView).isShown()
                && ((android.view.ViewGroup) main.findViewById(R.id.magic_indicator)).getChildCount() > 0);
        return main;
    }

    /** The home scrolled down as a finger does, past sections too short for a tab of their own (one job), to its last one. */
    @Test
    public void theHomeScrollsToItsLastSection() throws Exception {
        MainActivity main = openHomeWithItsSections();
        androidx.core.widget.NestedScrollView scroll = main.findViewById(R.id.scroll_view);
        android.view.View last = main.findViewById(R.id.lifeServiceView);
        for (int y = 0; y <= scroll.getChildAt(0).getHeight(); y += 40) {
            scroll.scrollTo(0, y);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertEquals(scroll.getChildAt(0).getHeight() - scroll.getHeight(), scroll.getScrollY());
        assertTrue(last.getGlobalVisibleRect(new android.graphics.Rect()) && bounds(last).bottom <= bounds(scroll).bottom);
    }

    /** Scrolled past its banner and menu rows, the home's section tabs show over its list; after a tap on one, which scrolls there, they stay on screen. */
    @Test
    public void theHomesSectionTabsStayOnScreen() throws Exception {
        MainActivity main = openHomeWithItsSections();
        androidx.core.widget.NestedScrollView scroll = main.findViewById(R.id.scroll_view);
        android.view.ViewGroup tabs = main.findViewById(R.id.magic_indicator);
        int pastTheMenu = main.findViewById(R.id.jobView).getTop();
        scroll.scrollTo(0, pastTheMenu);
        ShadowLooper.idleMainLooper();
        shown(tabs, "生活服务").performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(scroll.getScrollY() > pastTheMenu);
        android.graphics.Rect tab = bounds(shown(tabs, "生活服务"));
        assertTrue(tab + " in " + bounds(scroll), tab.height() > 0 && bounds(scroll).contains(tab));
    }

    /** A fresh home shows no section tab over its banner; scrolled to its foot and back to the top, none again, and its
     *  header reads as on the fresh home: the city and the search words in a colour apart from the header's fill. */
    @Test
    public void theHomesTopAfterAScrollReadsAsAFreshOne() throws Exception {
        MainActivity main = openHomeWithItsSections();
        androidx.core.widget.NestedScrollView scroll = main.findViewById(R.id.scroll_view);
        android.view.View tabs = main.findViewById(R.id.magic_indicator);
        TextView city = main.findViewById(R.id.two_text_first);
        TextView search = main.findViewById(R.id.two_text_second);
        int fill = ((android.graphics.drawable.ColorDrawable) main.findViewById(R.id.two_layout_third).getBackground()).getColor();
        int[] fresh = {fill, city.getCurrentTextColor(), search.getCurrentTextColor()};
        assertFalse(tabs.isShown());
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        ShadowLooper.idleMainLooper();
        assertTrue(tabs.isShown());
        scroll.scrollTo(0, 0);
        ShadowLooper.idleMainLooper();
        assertFalse(tabs.isShown());
        fill = ((android.graphics.drawable.ColorDrawable) main.findViewById(R.id.two_layout_third).getBackground()).getColor();
        org.junit.Assert.assertArrayEquals(fresh, new int[] {fill, city.getCurrentTextColor(), search.getCurrentTextColor()});
        assertEquals("郑州市 搜索你想要的信息", city.getText() + " " + search.getText());
        assertTrue(city.isShown() && search.isShown() && fill != city.getCurrentTextColor() && fill != search.getCurrentTextColor());
    }

    /** A fresh install without the location permission knows no city: after the guide, a pull on the home ends its
     *  refresh, as there is no city to reload. */
    @Test
    public void aPullOnTheHomeBeforeAnyCityIsKnownEndsTheRefresh() throws Exception {
        TestServer.pointAppAtServer();
        TestServer.locationCache().remove(LocationCache.requestLocationKey);
        ACache.get(RuntimeEnvironment.getApplication()).remove(LocationCache.requestLocationKey);
        MainActivity main = openMainScreen();
        // the user taps through the first-run guide over the home
        android.view.View guide = main.findViewById(R.id.ll_guideview_home);
        for (int tap = 0; tap < 2 && guide.isShown(); tap++) {
            guide.performClick();
            ShadowLooper.idleMainLooper();
        }
        assertFalse(guide.isShown());
        android.view.View home = null;
        for (androidx.fragment.app.Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof com.torvanex.zzjeq.ui.fragment.appindex.AppIndexFragment) home = page.getView();
        }
        android.view.View content = home.findViewById(R.id.scroll_view);
        assertTrue(content.isShown() && content.getHeight() > 0);
        // a finger pulls the home down from its upper part by 300dp
        int[] at = new int[2];
        content.getLocationInWindow(at);
        float x = at[0] + content.getWidth() / 2f;
        float y = at[1] + content.getHeight() / 4f;
        float distance = 300 * content.getResources().getDisplayMetrics().density;
        android.view.View root = content.getRootView();
        long now = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 3; step++) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 20 * step, android.view.MotionEvent.ACTION_MOVE, x, y + distance * step / 3, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 80, android.view.MotionEvent.ACTION_UP, x, y + distance, 0));
        ShadowLooper.idleMainLooper();
        // the home is back in its place under the refresh layout's header, and still there
        android.view.View moved = content;
        while (moved.getParent() != home) moved = (android.view.View) moved.getParent();
        assertEquals(0f, moved.getTranslationY(), 0f);
        assertFalse(main.isFinishing());
    }

    /** The 同城圈 tab of a city with no posts: 暂无数据 inside its list. */
    @Test
    public void theCircleTabsEmptyFeedSaysSoInItsList() throws Exception {
        TestServer.pointAppAtServer();
        LocationInfoBean city = new LocationInfoBean();
        city.currentAdCode = "650100";
        TestServer.locationCache().put(LocationCache.requestLocationKey, city);
        try {
            MainActivity main = openMainScreen();
            ((BottomBarLayout) main.findViewById(R.id.bbl_tab_home)).getBottomItem(1).performClick();
            RecyclerView feed = null;
            for (androidx.fragment.app.Fragment page : main.getSupportFragmentManager().getFragments()) {
                if (page instanceof AllInquireListFragment) feed = page.getView().findViewById(R.id.recyclerView);
            }
            RecyclerView list = feed;
            TestServer.await(() -> shown(list, "暂无数据") != null);
            ShadowLooper.idleMainLooper();
            android.graphics.Rect word = bounds(shown(list, "暂无数据"));
            assertTrue(word + " in " + bounds(list), word.height() > 0 && bounds(list).contains(word));
        } finally {
            // back to the city the app assumes when none is chosen
            TestServer.locationCache().remove(LocationCache.requestLocationKey);
        }
    }

    /** Picking 洛阳市 on the home's city label takes every row of 郑州's sections off the home (洛阳 has too few posts for any section); 郑州市 brings them back. */
    @Test
    public void anotherCityOnTheHomeShowsNoneOfTheLastCitysRows() throws Exception {
        MainActivity main = openHomeWithItsSections();
        android.view.View home = main.findViewById(R.id.scroll_view);
        TestServer.await(() -> main.findViewById(R.id.secondGoodsView).isShown()
                && com.torvanex.library_common.data.AddressRepository.findCityByCode("410300") != null);
        java.util.List<String> rows = new java.util.ArrayList<>();
        rowTitles(home, rows);
        assertTrue(rows.toString(), rows.size() >= 3);
        try {
            pickCity(main, "洛阳", "洛阳市");
            // 洛阳's answer has reached the home once its section tabs are rebuilt with none (郑州 has its 生活服务 tab)
            android.view.ViewGroup tabs = main.findViewById(R.id.magic_indicator);
            TestServer.await(() -> ((net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator) tabs.getChildAt(0))
                    .getTitleContainer().getChildCount() == 0);
            for (String row : rows) assertNull(row, shown(home, row));
            pickCity(main, "郑州", "郑州市");
            TestServer.await(() -> rows.stream().allMatch(row -> shown(home, row) != null && shown(home, row).getHeight() > 0));
        } finally {
            TestServer.locationCache().remove(LocationCache.requestLocationKey);
            ACache.get(RuntimeEnvironment.getApplication()).remove(LocationCache.requestLocationKey);
        }
    }

    /** A city that isn't open yet, where the user is located (the city screen's 定位 row): the home says so; 联系客服 hands the service number to the dialer, 取消 closes the dialog. */
    @Test
    public void aCityNotOpenYetIsToldInADialog() throws Exception {
        MainActivity main = openHomeWithItsSections();
        TestServer.await(() -> com.torvanex.library_common.data.AddressRepository.findCityByCode("110100") != null);
        LocationInfoBean located = new LocationInfoBean();
        located.currentAdCode = "110100";
        located.district = "北京市";
        ACache.get(RuntimeEnvironment.getApplication()).put("acache_location_real_info", located);
        try {
            pickLocatedCity(main, "北京市");
            TestServer.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.torvanex.library_common.dialog.CityTipsDialog);
            android.app.Dialog tips = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            android.view.View page = tips.getWindow().getDecorView();
            for (String words : new String[]{"该城市暂未开通，如需开通请联系客服", "取消", "联系客服"}) {
                TestServer.onScreen(shown(page, words), words);
                TestServer.readsDark(shown(page, words));
            }
            ((android.view.View) shown(page, "联系客服").getParent()).performClick();
            Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertEquals("tel:0000-00000000", dial.getDataString());
            ((android.view.View) shown(page, "取消").getParent()).performClick();
            assertFalse(tips.isShowing());
        } finally {
            ACache.get(RuntimeEnvironment.getApplication()).remove("acache_location_real_info");
            TestServer.locationCache().remove(LocationCache.requestLocationKey);
            ACache.get(RuntimeEnvironment.getApplication()).remove(LocationCache.requestLocationKey);
        }
    }

    /** The city search offers the open cities whose name or pinyin holds the text: 郑州市 for zh, not its district 中原区, nor 北京市 (not open) for beijing, and nothing once the text matches none. */
    @Test
    public void theCitySearchOffersOnlyOpenCitiesThatMatchTheText() throws Exception {
        MainActivity main = openHomeWithItsSections();
        TestServer.await(() -> com.torvanex.library_common.data.AddressRepository.findCityByCode("410102") != null);
        main.findViewById(R.id.two_text_first).performClick();
        ActivityController<com.torvanex.zzjeq.ui.activity.ChoseCityActivity1> cities = Robolectric.buildActivity(
                com.torvanex.zzjeq.ui.activity.ChoseCityActivity1.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        android.widget.EditText search = cities.get().findViewById(R.id.tv_go_search);
        android.view.View results = cities.get().findViewById(R.id.rv_search_result);
        search.setText("zh");
        ShadowLooper.idleMainLooper();
        assertTrue(shown(results, "郑州市").getHeight() > 0);
        assertNull("a district is no city to pick", shown(results, "中原区"));
        search.setText("beijing");
        ShadowLooper.idleMainLooper();
        assertNull("北京市 isn't open", shown(results, "北京市"));
        search.setText("zhengzhou");
        ShadowLooper.idleMainLooper();
        assertTrue(shown(results, "郑州市").getHeight() > 0);
        search.setText("xyz");
        ShadowLooper.idleMainLooper();
        assertNull("nothing matches xyz", shown(results, "郑州市"));
        cities.pause().stop().destroy();
    }

    /** Taps the home's city label and, on the city screen, the 定位 row that shows the city the user is located in. */
    private static void pickLocatedCity(MainActivity main, String name) throws Exception {
        TextView label = main.findViewById(R.id.two_text_first);
        label.performClick();
        ActivityController<com.torvanex.zzjeq.ui.activity.ChoseCityActivity1> cities = Robolectric.buildActivity(
                com.torvanex.zzjeq.ui.activity.ChoseCityActivity1.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        TextView city = shown(cities.get().findViewById(R.id.rv_citys), name);
        assertTrue(city.getHeight() > 0);
        ((android.view.View) city.getParent()).performClick();
        assertTrue(cities.get().isFinishing());
        cities.pause().stop().destroy();
        assertEquals(name, label.getText().toString());
    }

    /** Taps the home's city label, types into the city screen's search and taps the city it finds. */
    private static void pickCity(MainActivity main, String typed, String name) throws Exception {
        TextView label = main.findViewById(R.id.two_text_first);
        assertTrue(label.isShown() && label.getHeight() > 0 && label.getText().length() > 0);
        label.performClick();
        ActivityController<com.torvanex.zzjeq.ui.activity.ChoseCityActivity1> cities = Robolectric.buildActivity(
                com.torvanex.zzjeq.ui.activity.ChoseCityActivity1.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        ((android.widget.EditText) cities.get().findViewById(R.id.tv_go_search)).setText(typed);
        ShadowLooper.idleMainLooper();
        TextView city = shown(cities.get().findViewById(R.id.rv_search_result), name);
        assertTrue(city.getHeight() > 0);
        ((android.view.View) city.getParent()).performClick();
        assertTrue(cities.get().isFinishing());
        cities.pause().stop().destroy();
        assertEquals(name, label.getText().toString());
    }

    /** The titles of the home's job, goods, service and transfer rows that show. */
    private static void rowTitles(android.view.View root, java.util.List<String> out) {
        if ((root.getId() == R.id.jobItemTitle || root.getId() == R.id.tv_item_title) && root.isShown() && root.getHeight() > 0) {
            out.add(((TextView) root).getText().toString());
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) rowTitles(((android.view.ViewGroup) root).getChildAt(i), out);
        }
    }

    /** Where the view lies in its window, as drawn. */
    private static android.graphics.Rect bounds(android.view.View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    /** Taps the house section's tab and lets its pager scroll there, frame by frame as a device draws it. */
    private static void showTab(android.view.View houses, String tab) {
        shown(houses, tab).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        houses.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(houses.getWidth(), houses.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        ShadowLooper.idleMainLooper();
    }

    /** The first shown text view under root that shows the text, or null. */
    private static TextView shown(android.view.View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                TextView found = shown(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The home's job (the seeded one, unless other tests' newer jobs of the city come first), tapped, opens its detail, which
     *  shows it (not 信息已失效). */
    @Test
    public void theHomesJobOpensItsDetail() throws Exception {
        TestServer.routerOnThisApplication();
        MainActivity main = openHomeWithItsSections();
        RecyclerView jobs = main.findViewById(R.id.rv_item_lit);
        TestServer.await(() -> jobs.getChildCount() > 0);
        android.view.View row = jobs.getChildAt(0);
        String job = ((TextView) row.findViewById(R.id.jobItemTitle)).getText().toString();
        assertTrue(row.getHeight() > 0 && !job.isEmpty());
        row.performClick();
        Intent[] next = new Intent[1];
        TestServer.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        com.torvanex.zzjeq.ui.activity.jobs.JobsDetailActivity detail =
                Robolectric.buildActivity(com.torvanex.zzjeq.ui.activity.jobs.JobsDetailActivity.class, next[0]).setup().get();
        TextView title = detail.findViewById(R.id.tv_job_detail_title);
        TestServer.await(() -> job.contentEquals(title.getText()));
    }

    @Test
    public void aPublishedJobShowsInTheHomesJobSection() throws Exception {
        TestServer.pointAppAtServer();
        JsonObject user = TestServer.signIn();
        TestServer.call("POST", "v1/recruit/company/saveCompany", "{\"companyName\":\"首页测试公司\",\"region\":\"410100\"}");
        StubServer.credit(user.get("telephone").getAsString(), "free_releasePost", 1);
        TestServer.call("POST", "v3/recruit/recruit/releaseRecruit", "{\"positionCode\":\"0101\",\"positionText\":\"首页前台\","
                + "\"region\":\"410105\",\"salary\":\"3000-5000\",\"minSalary\":3000,\"maxSalary\":5000}");
        MainActivity main = openHomeOfTheCity();
        TestServer.await(() -> {
            RecyclerView jobs = main.findViewById(R.id.rv_item_lit);
            if (jobs == null) return false;
            jobs.measure(0, 0);
            jobs.layout(0, 0, 1080, 1920);
            for (int i = 0; i < jobs.getChildCount(); i++) {
                TextView title = jobs.getChildAt(i).findViewById(R.id.jobItemTitle);
                if (title != null && "首页前台".equals(title.getText().toString())) return true;
            }
            return false;
        });
    }
}
