/*
 * Robolectric tests that drive the local promotion area's publishing screens and then check what
 * reached a StubServer, either through LocalpService calls or by reading the server store's
 * localpPosts and localpOrders tables. Each test signs a user in and seeds posts, either through
 * the service or through LocalPublishOptionsViewModel. It then builds the activities it needs,
 * taps their views, waits with TestServer.await and asserts on layout and on the stored rows.
 * Helpers share the per-test server and service: post builds a request bean, paidPost and
 * published put a wallet-paid post online, home and mineTab open the area's main screen,
 * fillOptions and submit walk the options screen and its pay dialog, and own looks a post up by
 * title. Intents that activities start are taken from Robolectric's shadow application one at a
 * time, so tests drain or read them right after the tap that caused them.
 */
package com.torvanex.module_localp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import com.google.gson.JsonObject;
import com.torvanex.start.TestServer;
import com.torvanex.library_base.bean.LocationInfoBean;
import com.torvanex.library_base.util.ACache;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.OssUploader;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.dialog.SelectLocalpPackDialog;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.module_localp.api.LocalpService;
import com.torvanex.module_localp.bean.LocalpDetailBean;
import com.torvanex.module_localp.bean.LocalpPublishBaseBean;
import com.torvanex.module_localp.bean.LocalpPublishContentBean;
import com.torvanex.module_localp.detail.LocalpCommissionDetailActivity;
import com.torvanex.module_localp.main.LocalPMainActivity;
import com.torvanex.module_localp.publish.EditLocalMessageActivity;
import com.torvanex.module_localp.publish.EditLocalOptionsActivity;
import com.torvanex.module_localp.publish.NewLocalPublishActivity;
import com.torvanex.module_localp.publish.LocalpPublishAddTextActivity;
import com.torvanex.module_localp.publish.LocalpPublishChooseTypeActivity;
import com.torvanex.module_localp.publish.LocalPublishOptionsActivity;
import com.torvanex.module_localp.publish.LocalPublishOptionsViewModel;
import com.torvanex.module_localp.usercenter.LocalpUserWalletActivity;
import com.torvanex.library_common.config.PublishData;
import com.torvanex.zzjeq.model.response.localpromotion.LocalPromotionBaseBean;
import com.torvanex.stubserver.StubServer;
import com.torvanex.zzjeq.ui.activity.MainActivity;
import com.torvanex.zzjeq.ui.activity.localPromotion.LocalPromotionMyOrderActivity;
import com.torvanex.zzjeq.ui.activity.localPromotion.LocalPromotionUserPublishActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Publishing a promotion (/localp/commissionPublish) and finding it in the feed (/localp/localMain). */
@RunWith(RobolectricTestRunner.class)
public class LocalpPublishTest {
    /**
     * Kept so tests can read the store's tables after the screens act, for example to find the
     * order a pay dialog created.
     */
    private StubServer server;
    /**
     * The app's own network service, fetched once the server is up; tests call it to seed posts or
     * read the signed-in user's data, blocking on the first emission.
     */
    private LocalpService api;

    /**
     * Runs before every test, so each test begins with a newly started server and a newly fetched
     * service.
     */
    @Before
    public void setUp() throws Exception {
        server = LocalpTestSupport.start();
        api = JeqNetworkApi.getService(LocalpService.class);
    }

    /**
     * Builds a publish bean with one text block and payMode "1", which
     * payingByWeChatLeavesTheWalletAlone shows the server records for a WeChat order. The
     * commission is in hundredths of a yuan: "1000" is charged as 10元, and ordinary posts pass "".
     */
    private static LocalpPublishBaseBean post(String title, int postType, String commission) {
        LocalpPublishBaseBean bean = new LocalpPublishBaseBean();
        bean.postType = postType;
        bean.title = title;
        bean.commissionAmount = commission;
        bean.payMode = "1";
        bean.contentList = new ArrayList<>();
        // The one text block every built post starts with; rowWords expects these words on a feed
        // row even after a picture block is put before them.
        bean.contentList.add(new LocalpPublishContentBean("1", "欢迎来店里看看", null));
        return bean;
    }

    private boolean inFeed(String title) {
        // Reads only the first page of 50 posts with no filters, so a post further down the list
        // would count as not in the feed.
        for (LocalpDetailBean bean : api.getSpreadList(1, 50, null, null, null, null).blockingFirst().list) {
            if (title.equals(bean.title)) return true;
        }
        return false;
    }

    /** Signs the user in with 20元 in the wallet and publishes a commission post paid from it. */
    private void paidPost(String telephone, String title) throws Exception {
        // Signs in before the credit and the order, so both belong to this telephone.
        TestServer.signIn(telephone);
        // 2000 hundredths is 20元: the commission post then costs 2元 of city fee plus 10元 of
        // commission, so 2000 − 200 − 1000 leaves the "800" that aPaidCommissionPostShowsInTheFeed
        // reads.
        StubServer.credit(telephone, "dib", 2000);

        // the options screen's submit with the balance pay type: the order is created and paid from the wallet
        LocalpPublishBaseBean paid = post(title, 2, "1000");
        // Replaces the default "1" so the order is paid from the wallet instead of waiting for an
        // outside payment.
        paid.payMode = "3";
        // Calls the options screen's view model directly, with no screen opened; nothing is
        // observed on it, so completion is awaited through the store in published.
        new LocalPublishOptionsViewModel(RuntimeEnvironment.getApplication()).createOrder(paid);
        published(title);
        LocalpTestSupport.idle();
    }

    /** Waits for the paid post to go online: its answer reaches no screen here, and the server publishes it after taking the pay. */
    private void published(String title) throws InterruptedException {
        // own is null until the post row is stored, so its null check must pass before its status
        // is read; the poll ends once the status becomes "published".
        TestServer.await(() -> own(title) != null && "published".equals(own(title).get("status").getAsString()));
    }

    @Test
    public void aPaidCommissionPostShowsInTheFeed() throws Exception {
        // Leaves the wallet at "800", since 1200 of the 2000 credited pays for this commission
        // post.
        paidPost("13900000011", "水果店开业转发有奖");

        // The feed loads when the screen is set up; the idle call lets its answer be bound before
        // the title is searched for.
        LocalPMainActivity activity = Robolectric.buildActivity(LocalPMainActivity.class).setup().get();
        LocalpTestSupport.idle();
        assertTrue(LocalpTestSupport.shows(activity.getWindow().getDecorView(), "水果店开业转发有奖"));
        // the city fee (2元) and the commission (10元) came out of the wallet
        assertEquals("800", api.getMySpreadInfo().blockingFirst().dib);
    }

    /** A commission post whose picture comes before its words: its row on the home's 推荐 and on 赚赏金 reads the words, not the picture's name. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aPostOpeningWithAPictureReadsItsWordsInTheFeeds() throws Exception {
        TestServer.signIn("13949000041");
        StubServer.credit("13949000041", "dib", 2000);
        LocalpPublishBaseBean paid = post("先图后文的帖子", 2, "1000");
        paid.payMode = "3";
        // Inserted at index 0 so the picture block comes before the text block; this block holds a
        // file name, which the row must not read as the post's words.
        paid.contentList.add(0, new LocalpPublishContentBean("2", "shop-front.jpg", null));
        // Sent through the service with payMode "3" and no wait for publishing, unlike paidPost;
        // the home opened next expects to list the post.
        api.createReleaseOrder(paid).blockingFirst();
        ActivityController<LocalPMainActivity> main = home();
        View root = main.get().getWindow().getDecorView();
        assertTrue(LocalpTestSupport.shows(root, "先图后文的帖子"));
        assertEquals("欢迎来店里看看", rowWords(root));
        // Switches the home to 赚赏金; that tab's feed is found through the topic strip's parent so
        // the rv_list lookup stays inside that tab's page.
        main.get().findViewById(R.id.rb_localp_index_make_money).performClick();
        LocalpTestSupport.idle();
        View feed = ((View) main.get().findViewById(R.id.rv_localp_out_topic_list).getParent()).findViewById(R.id.rv_list);
        assertTrue(LocalpTestSupport.shows(feed, "先图后文的帖子"));
        assertEquals("欢迎来店里看看", rowWords(feed));
        main.pause().stop().destroy();
    }

    /** Signed out, on the home's fourth tab, a tap on 任务 opens the login page once and leaves the fourth the one checked tab. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void aSignedOutTapOnTheTaskTabOpensTheLoginOnce() throws Exception {
        ActivityController<LocalPMainActivity> main = home();
        LocalpTestSupport.idle();
        // The fourth radio button; it is tapped and confirmed checked before the 任务 tap, so the
        // last assertion can show the check did not move.
        RadioButton fourth = main.get().findViewById(R.id.rb_localp_index_top_list);
        TestServer.tapOn(fourth);
        assertTrue(fourth.isChecked());
        org.robolectric.shadows.ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // Drains every intent the home started while being set up, so the count below sees only
        // what the 任务 tap started.
        while (app.getNextStartedActivity() != null) {
            // what the home opened at its start
        }
        RadioButton task = main.get().findViewById(R.id.rb_localp_index_task);
        TestServer.tapOn(task);
        // Counts the started intents whose class ends with DefaultLoginActivity; exactly one is
        // expected, so a second start for the same tap fails the test.
        int logins = 0;
        for (Intent next = app.getNextStartedActivity(); next != null; next = app.getNextStartedActivity()) {
            if (next.getComponent().getClassName().endsWith("DefaultLoginActivity")) logins++;
        }
        assertEquals(1, logins);
        // The tap opened the login page without checking 任务: the fourth stays the checked tab.
        assertTrue(fourth.isChecked() && !task.isChecked());
        main.pause().stop().destroy();
    }

    /** The words of the feed row under root that holds the post 先图后文的帖子. */
    private static String rowWords(View root) {
        // Requires the title to be under root; the climb below starts from its TextView.
        View row = LocalpDetailTest.reading(root, "先图后文的帖子");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return ((android.widget.TextView) row.findViewById(R.id.etv_detail_item_info)).getText().toString();
    }

    @Test
    public void withoutABalanceThePostWaitsForAPaymentThatNeverComes() throws Exception {
        TestServer.signIn("13900000012");

        // With the default payMode "1" and no credit, the server answers with a WeChat pay payload
        // and does not publish the post.
        CreateOrderAsPayTypeResponse order = api.createReleaseOrder(post("未付款的帖子", 1, "")).blockingFirst();

        assertNotNull(order.weChartPay);
        assertFalse(inFeed("未付款的帖子"));
        // The wallet of a user who was never credited reads "0".
        assertEquals("0", api.getMySpreadInfo().blockingFirst().dib);
    }

    @Test
    public void theAreasBarOpensPublishAndMine() throws Exception {
        TestServer.signIn("13900000013");
        TestServer.routerOnThisApplication();
        // Grants the storage and location permissions before the home is built, as the home helper
        // does for its publish.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        LocalPMainActivity activity = Robolectric.buildActivity(LocalPMainActivity.class).setup().get();
        ViewGroup bar = activity.findViewById(R.id.bbl_tab_home);
        ViewPager pager = activity.findViewById(R.id.vp_job_main);

        // Bar child 2 turns the pager to page 1 and child 0 back to page 0; child 1, tapped in
        // between, changes no page but starts the publish form.
        bar.getChildAt(2).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(bar.getChildAt(2).isSelected());

        bar.getChildAt(1).performClick();
        LocalpTestSupport.idle();
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewLocalPublishActivity.class.getName(), next.getComponent().getClassName());
        // postType 2 is the commission kind, the same extra the choose-type screen's 赏金推广 sends.
        assertEquals(2, next.getIntExtra("postType", 0));

        bar.getChildAt(0).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    /** The area's 我的 tab, opened from the bar as a user does; fragments of the pager are laid out on the 320x470 window. */
    private static ActivityController<LocalPMainActivity> mineTab() throws Exception {
        // Taps bar child 2, the child that theAreasBarOpensPublishAndMine shows turns the pager to
        // page 1, then idles so that page's content loads before callers look at it.
        ActivityController<LocalPMainActivity> main = home();
        ((ViewGroup) main.get().findViewById(R.id.bbl_tab_home)).getChildAt(2).performClick();
        LocalpTestSupport.idle();
        return main;
    }

    /** The area's home, with the permissions its publish asks for granted. */
    private static ActivityController<LocalPMainActivity> home() throws Exception {
        TestServer.routerOnThisApplication();
        // Same four permissions as theAreasBarOpensPublishAndMine, granted before the activity is
        // built.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // Returned as a set-up controller, so each caller ends with pause, stop and destroy.
        return Robolectric.buildActivity(LocalPMainActivity.class).setup();
    }

    /** Whether the view is shown whole on the window, with a height. */
    static boolean seenWhole(View view) {
        Rect seen = new Rect();
        // A view clipped by its window fails: a row 48 pixels high with only 30 inside the window
        // gets a visible rect 30 high, which is not equal to 48.
        return view.isShown() && view.getHeight() > 0 && view.getGlobalVisibleRect(seen) && seen.height() == view.getHeight();
    }

    @Test
    public void theMineTabsEntriesReadTheirWordsAndOpenTheirScreens() throws Exception {
        TestServer.signIn("13949000001");
        StubServer.credit("13949000001", "dib", 2000);
        ActivityController<LocalPMainActivity> main = mineTab();
        View root = main.get().getWindow().getDecorView();
        // Each entry holds the row's id, the words it must show and the activity its tap must
        // start; the entries are checked in this order.
        Object[][] entries = {{R.id.ll_localp_user_wallet, "我的钱包", LocalpUserWalletActivity.class},
                {R.id.ll_localp_user_release, "我的发布", LocalPromotionUserPublishActivity.class},
                {R.id.ll_localp_user_order, "我的订单", LocalPromotionMyOrderActivity.class}};
        for (Object[] entry : entries) {
            View row = root.findViewById((Integer) entry[0]);
            assertTrue(entry[1] + " seen", seenWhole(row));
            assertTrue(LocalpTestSupport.shows(row, (String) entry[1]));
            row.performClick();
            // Taking the next started intent removes it, so each entry's check sees only the
            // intent its own tap started.
            Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(((Class<?>) entry[2]).getName(), next.getComponent().getClassName());
        }
        // the wallet row reads the balance beside its word
        assertTrue(LocalpTestSupport.shows(root.findViewById(R.id.ll_localp_user_wallet), "20"));
        main.pause().stop().destroy();
    }

    /** 我的's list below its entries has the room left: the area's ad shows on the screen, and the task of a post the user shared below it, with its title and earnings, once the list is scrolled. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void theMineTabsListShowsTheAdAndASharedTask() throws Exception {
        // The first user publishes and pays; the second, signed in next, shares that post through
        // the service, so the second user's 我的 has a task to list.
        paidPost("13949000021", "我的页里分享的帖子");
        TestServer.signIn("13949000022");
        java.util.HashMap<String, String> share = new java.util.HashMap<>();
        share.put("baselineId", own("我的页里分享的帖子").get("baselineId").getAsString());
        api.createShareTask(share).blockingFirst();
        ActivityController<LocalPMainActivity> main = mineTab();
        RecyclerView list = ((View) main.get().findViewById(R.id.tv_go_make_money).getParent()).findViewById(R.id.rv_list);
        // Two children: the ad's row at index 0 and the shared task below it; the wait ends only
        // when the ad row is shown.
        TestServer.await(() -> list.getChildCount() == 2 && list.getChildAt(0).isShown());
        View ad = list.getChildAt(0).findViewById(R.id.img_ad);
        assertTrue(seenWhole(list) && seenWhole(ad));
        // Scrolls by the ad's height so the task row, which sits below the ad, comes onto the
        // screen.
        list.scrollBy(0, ad.getHeight());
        for (String words : new String[]{"我的页里分享的帖子", "已获得1.00元佣金"}) {
            TestServer.onScreen(LocalpDetailTest.reading(list, words), words);
        }
        main.pause().stop().destroy();
    }

    /** 我的's 去赚钱 reads its word and turns the home to 赚赏金, whose topic strip wraps its 全部 and leaves the page to the feed. */
    @Test
    public void goMakeMoneyFromTheMineTabOpensMakeMoneysFeed() throws Exception {
        TestServer.signIn("13949000008");
        ActivityController<LocalPMainActivity> main = mineTab();
        // The same text id the mine tab list is found through in
        // theMineTabsListShowsTheAdAndASharedTask.
        android.widget.TextView go = main.get().findViewById(R.id.tv_go_make_money);
        assertEquals("去赚钱", go.getText().toString());
        assertTrue(seenWhole(go) && go.getWidth() > 0);
        go.performClick();
        LocalpTestSupport.idle();
        // the pager scrolls to the tab frame by frame, as a device draws it
        View root = main.get().getWindow().getDecorView();
        // Drawing the whole window into a bitmap lets the pager's scroll move one frame, and the
        // idle after it lets the scroll finish.
        root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        LocalpTestSupport.idle();
        // 去赚钱 changes no screen: the pager goes to page 0 and the 赚赏金 radio is checked.
        assertEquals(0, ((ViewPager) main.get().findViewById(R.id.vp_job_main)).getCurrentItem());
        assertTrue(((RadioButton) main.get().findViewById(R.id.rb_localp_index_make_money)).isChecked());
        View topics = main.get().findViewById(R.id.rv_localp_out_topic_list);
        View feed = ((View) topics.getParent()).findViewById(R.id.rv_list);
        // the strip is as tall as its one tag; the feed takes the height left, where once the two shared it
        assertTrue(LocalpTestSupport.shows(topics, "全部") && seenWhole(topics));
        // The strip is exactly as tall as its first child, so its tags fit on one line.
        assertEquals(((ViewGroup) topics).getChildAt(0).getHeight(), topics.getHeight());
        // The feed must be more than twice the strip's height; a strip taking half the page would
        // fail this.
        assertTrue(seenWhole(feed) && feed.getHeight() > 2 * topics.getHeight());
        main.pause().stop().destroy();
    }

    @Test
    public void myPublishFromTheMineTabShowsTheButtonsOfAnOnlineRow() throws Exception {
        paidPost("13949000002", "我的发布里的帖子");
        ActivityController<LocalPMainActivity> main = mineTab();
        View release = main.get().findViewById(R.id.ll_localp_user_release);
        // The release row reads "1", the count of this user's one published post.
        assertTrue(LocalpTestSupport.shows(release, "1"));
        release.performClick();
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        main.pause().stop().destroy();
        // The publish list is built from the intent the release row started, after the home is
        // destroyed.
        ActivityController<LocalPromotionUserPublishActivity> opened = Robolectric.buildActivity(LocalPromotionUserPublishActivity.class, next).setup();
        LocalPromotionUserPublishActivity mine = opened.get();
        RecyclerView rows = mine.findViewById(R.id.rv_local_my_push);
        // Waits until the list's answer fills the adapter; the row at position 0 is then this
        // user's only post.
        TestServer.await(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() > 0);
        LocalpTestSupport.idle();
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(LocalpTestSupport.shows(row, "我的发布里的帖子"));
        // an online row: 置顶, 下架 and 删除; 编辑, 查看原因 and 我要推广 are for other tabs and states
        int[] shown = {R.id.tv_local_promotion_my_push_9, R.id.tv_local_promotion_my_push_6, R.id.tv_local_promotion_my_push_3};
        String[] words = {"置顶", "下架", "删除"};
        for (int i = 0; i < shown.length; i++) {
            android.widget.TextView button = row.findViewById(shown[i]);
            assertEquals(words[i], button.getText().toString());
            assertTrue(words[i] + " seen", button.isShown() && button.getHeight() > 0 && button.getWidth() > 0);
        }
        // The buttons of other tabs and states: each must be hidden on an online row.
        for (int id : new int[]{R.id.tv_local_promotion_my_push_4, R.id.tv_local_promotion_my_push_5,
                R.id.tv_local_promotion_my_push_7, R.id.tv_local_promotion_my_push_8}) {
            assertFalse(row.findViewById(id).isShown());
        }
        // Button 6 is 下架, as the words checked above show; its confirm dialog must ask 确定要下架吗？.
        row.findViewById(R.id.tv_local_promotion_my_push_6).performClick();
        LocalpTestSupport.idle();
        assertTrue(LocalpTestSupport.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定要下架吗？"));
        // 立即下架 takes the row off the online tab and the post down, into the 已下线 state
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        BaseQuickAdapter<?, ?> online = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // Polls until no row in the adapter's data has the title, each row read as a
        // LocalPromotionBaseBean.
        TestServer.await(() -> online.getData().stream().noneMatch(b -> "我的发布里的帖子".equals(((LocalPromotionBaseBean) b).title)));
        // The store row moves to "offline", not deleted, so own still finds it.
        assertEquals("offline", own("我的发布里的帖子").get("status").getAsString());
        opened.pause().stop().destroy();
    }

    /** 我的订单 from the 我的 tab: two posts paid from the wallet, newest first, read their titles, pay times, the post's price and commission; two posts and a top card (置顶 from 我的发布) left to WeChat read an empty pay time. */
    @Test
    public void myOrdersReadWhatTwoPaidPostsCost() throws Exception {
        // Both posts are paid from the wallet: the commission post takes 2元 of fee and 10元 of
        // commission from the 20元 credited, leaving 8元; the ordinary post then takes its 2元 fee,
        // leaving 6元.
        paidPost("13949000006", "赏金帖的订单");
        LocalpPublishBaseBean plain = post("普通帖的订单", 1, "");
        plain.payMode = "3";
        new LocalPublishOptionsViewModel(RuntimeEnvironment.getApplication()).createOrder(plain);
        published("普通帖的订单");
        LocalpTestSupport.idle();
        ActivityController<LocalPMainActivity> main = mineTab();
        // 我的发布's 置顶 on the bounty post: a top card picked and left to WeChat, which never pays here
        main.get().findViewById(R.id.ll_localp_user_release).performClick();
        ActivityController<LocalPromotionUserPublishActivity> mine = Robolectric.buildActivity(LocalPromotionUserPublishActivity.class,
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        RecyclerView posts = mine.get().findViewById(R.id.rv_local_my_push);
        // Two rows, newest first: the ordinary post at position 0 and the commission post, whose
        // 置顶 is tapped, at position 1.
        TestServer.await(() -> ((BaseQuickAdapter<?, ?>) posts.getAdapter()).getData().size() == 2);
        LocalpTestSupport.idle();
        View top = posts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_local_promotion_my_push_9);
        assertTrue(top.isShown() && top.getHeight() > 0);
        top.performClick();
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof SelectLocalpPackDialog);
        RecyclerView packs = ShadowDialog.getLatestDialog().findViewById(R.id.rv_localp_pack);
        assertTrue(LocalpTestSupport.shows(packs, "本地推广置顶卡5天"));
        packs.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_house_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_submit).performClick();
        // Polls the orders table until an order with equityCode "urgentCard" is stored, the order
        // the top card's pay dialog creates.
        TestServer.await(() -> server.store.table("localpOrders").first(o -> "urgentCard".equals(o.get("equityCode").getAsString())) != null);
        mine.pause().stop().destroy();
        // Two more orders left unpaid: sent with the default payMode "1" and so never paid.
        for (String title : new String[]{"未付的订单一", "未付的订单二"}) api.createReleaseOrder(post(title, 1, "")).blockingFirst();
        main.get().findViewById(R.id.ll_localp_user_order).performClick();
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        main.pause().stop().destroy();
        ActivityController<LocalPromotionMyOrderActivity> orders = Robolectric.buildActivity(LocalPromotionMyOrderActivity.class, next).setup();
        RecyclerView rows = orders.get().findViewById(R.id.rv_local_my_order);
        // Five orders in all: the two unpaid posts, the top card, the ordinary post and the
        // commission post.
        TestServer.await(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 5);
        LocalpTestSupport.idle();
        // Rows newest first, each with its title and two or three amounts; the top card's third is
        // null, so the inner loop below stops after two lines. Row 4, the commission post, reads
        // ¥2 for its city fee and ¥10 for its commission.
        String[][] shown = {{"未付的订单二", "¥2", "¥0.00"}, {"未付的订单一", "¥2", "¥0.00"}, {"赏金帖的订单", "¥25", null},
                {"普通帖的订单", "¥2", "¥0.00"}, {"赏金帖的订单", "¥2", "¥10"}};
        int[] lines = {R.id.tv_local_promotion_my_order_1, R.id.tv_local_promotion_my_order_5, R.id.tv_local_promotion_my_order_6};
        for (int i = 0; i < shown.length; i++) {
            // Scrolling first makes the list bind the row, so its view holder exists for the
            // lookup below.
            rows.scrollToPosition(i);
            LocalpTestSupport.idle();
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            String title = shown[i][0];
            // The first stored order whose subject is this title; the commission post has two
            // orders with the same subject, and this takes whichever the table lists first.
            String paidAt = server.store.table("localpOrders").first(o -> title.equals(o.get("subject").getAsString())).get("payTime").getAsString();
            // The first three rows, two unpaid posts and the top card, read an empty pay time; the
            // last two read the payTime the server stored.
            assertEquals(i < 3 ? "" : paidAt, ((android.widget.TextView) row.findViewById(R.id.tv_local_promotion_my_order_3)).getText().toString());
            for (int j = 0; j < lines.length && shown[i][j] != null; j++) {
                android.widget.TextView line = row.findViewById(lines[j]);
                assertEquals(shown[i][j], line.getText().toString());
                assertTrue(shown[i][j] + " shows", line.isShown() && line.getHeight() > 0);
            }
        }
        orders.pause().stop().destroy();
    }

    private JsonObject own(String title) {
        // The first stored post with this title, or null when none is stored yet, which published
        // relies on.
        return server.store.table("localpPosts").first(p -> title.equals(p.get("title").getAsString()));
    }

    /** 编辑's screens (/localp/editMessage, then the options): filled from the post; a topic picked and 保存 reach the stand-in. */
    @Test
    public void editingAPostShowsItsOptionsAndSavesTheTopic() throws Exception {
        paidPost("13949000005", "要编辑的帖子");
        mineTab().pause().stop().destroy(); // the area's start loads the topics
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), EditLocalMessageActivity.class)
                .putExtra("detailBaselineId", own("要编辑的帖子").get("baselineId").getAsString());
        ActivityController<EditLocalMessageActivity> message = Robolectric.buildActivity(EditLocalMessageActivity.class, edit).setup();
        RecyclerView blocks = message.get().findViewById(R.id.rv_publish_list);
        // The post has the one text block post() gave it, so one item shows the editor was filled
        // from the server.
        TestServer.await(() -> blocks.getAdapter().getItemCount() == 1);
        // 下一步 is tapped before the back mark so the options screen's intent is taken first; the
        // back tap then closes this screen.
        message.get().findViewById(R.id.tv_localp_publish_next).performClick();
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // its back mark shows with its word and, nothing changed, closes the screen at once
        View back = message.get().findViewById(R.id.localp_publish_back);
        assertTrue(seenWhole(back) && "返回".contentEquals(back.getContentDescription()));
        TestServer.tapOn(back);
        assertTrue(message.get().isFinishing());
        message.pause().stop().destroy();
        ActivityController<EditLocalOptionsActivity> options = Robolectric.buildActivity(EditLocalOptionsActivity.class, next).setup();
        View root = options.get().getWindow().getDecorView();
        // the unit commission, the commission and the city fee the publish was charged
        for (String words : new String[]{"人均单价1.00元/人", "10.00元", "2.00元", "返回", "保存"}) {
            assertTrue(words, LocalpTestSupport.shows(root, words));
        }
        assertTrue(seenWhole(root.findViewById(R.id.tv_localp_publish_back)) && seenWhole(root.findViewById(R.id.tv_localp_do_publish)));
        ViewGroup topics = root.findViewById(R.id.id_flowlayout);
        TestServer.await(() -> topics.getChildCount() > 0);
        // Picks the first topic; the check below expects its labelsCode to be that of
        // PublishData.topicList's first entry, which the mine tab's start loaded.
        topics.getChildAt(0).performClick();
        // Remembered so the wait below skips dialogs already opened and only matches the one the
        // save's answer opens.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        root.findViewById(R.id.tv_localp_do_publish).performClick();
        // Polls the store until the post's labelsCode is no longer empty, meaning the save has
        // reached the server.
        TestServer.await(() -> !own("要编辑的帖子").get("labelsCode").getAsString().isEmpty());
        assertEquals(PublishData.topicList.get(0).labelsCode, own("要编辑的帖子").get("labelsCode").getAsString());
        // the screen's loading dialog comes first: wait for the one the answer opens
        TestServer.await(() -> ShadowDialog.getLatestDialog() != before
                && LocalpTestSupport.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保存成功，已提交审核"));
        options.pause().stop().destroy();
    }

    /** On the 320x470 window the options page scrolls: each commission choice is seen whole with its words, a tap picks it, and the publish bar stays on screen. */
    @Test
    public void theCommissionChoicesAreUsableOnASmallScreen() throws Exception {
        TestServer.signIn("13949000003");
        // Opens the options screen with a commission bean put straight into the intent, skipping
        // the content screen before it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocalPublishOptionsActivity.class)
                .putExtra("intent_key_localp_publish_bean", (android.os.Parcelable) post("小屏上的赏金帖", 2, ""));
        ActivityController<LocalPublishOptionsActivity> options = Robolectric.buildActivity(LocalPublishOptionsActivity.class, intent).setup();
        LocalPublishOptionsActivity activity = options.get();
        RecyclerView choices = activity.findViewById(R.id.rv_localp_commission_list);
        // Four choices: three fixed amounts and 自定义.
        TestServer.await(() -> choices.getAdapter().getItemCount() == 4);
        LocalpTestSupport.idle();
        String[] words = {"5元", "10元", "20元", "自定义"};
        for (int i = 0; i < words.length; i++) {
            View choice = choices.findViewHolderForAdapterPosition(i).itemView;
            ((View) choices.getParent().getParent()).scrollTo(0, choices.getTop() + choice.getTop());
            LocalpTestSupport.idle();
            assertTrue(words[i] + " seen", seenWhole(choice));
            assertTrue(LocalpTestSupport.shows(choice, words[i]));
        }
        // Position 1 is 10元; choosing it sets the amount text to "10.00".
        choices.findViewHolderForAdapterPosition(1).itemView.performClick();
        LocalpTestSupport.idle();
        assertEquals("10.00", ((android.widget.TextView) activity.findViewById(R.id.house_textview)).getText().toString());
        // 自定义's keypad: three keys a row, so its title, the typed value and 确定 stay in the window
        choices.findViewHolderForAdapterPosition(3).itemView.performClick();
        android.app.Dialog keypad = ShadowDialog.getLatestDialog();
        android.widget.GridView keys = keypad.findViewById(R.id.gv_num_input_keybord);
        LocalpTestSupport.idle();
        // Children 0 and 2 share a top, so a row holds three keys; child 4 reads "5".
        assertTrue(keys.getChildAt(0).getTop() == keys.getChildAt(2).getTop() && LocalpTestSupport.find(keys.getChildAt(4), "5"));
        // Key 0 and then key 4 type "15", so key 0 enters the 1.
        for (int key : new int[]{0, 4}) keys.performItemClick(keys.getChildAt(key), key, key);
        LocalpTestSupport.idle();
        assertEquals("15", ((android.widget.TextView) keypad.findViewById(R.id.tv_num_input_content)).getText().toString());
        for (int id : new int[]{R.id.tv_num_input_title, R.id.tv_num_input_content, R.id.tv_num_input_confirm}) {
            assertTrue(seenWhole(keypad.findViewById(id)));
            TestServer.readsDark(keypad.findViewById(id));
        }
        TestServer.readsDark(keys.getChildAt(4).findViewById(R.id.btn_keys));
        keypad.findViewById(R.id.tv_num_input_confirm).performClick();
        LocalpTestSupport.idle();
        // 确定 carries the typed 15 back to the screen as "15.00".
        assertEquals("15.00", ((android.widget.TextView) activity.findViewById(R.id.house_textview)).getText().toString());
        View publish = activity.findViewById(R.id.tv_localp_do_publish);
        assertTrue(seenWhole(publish));
        assertTrue(LocalpTestSupport.shows((View) publish.getParent(), "立即发布"));
        options.pause().stop().destroy();
    }

    /** The choice of what to publish: both kinds are seen whole with their words; 赏金推广 opens the commission post's form. */
    @Test
    public void thePublishChoiceReadsItsKindsAndOpensTheCommissionForm() throws Exception {
        TestServer.signIn("13949000004");
        TestServer.routerOnThisApplication();
        ActivityController<LocalpPublishChooseTypeActivity> choose = Robolectric.buildActivity(LocalpPublishChooseTypeActivity.class).setup();
        View commission = choose.get().findViewById(R.id.cl_redp_publish);
        View normal = choose.get().findViewById(R.id.ll_do_normal_publish);
        // Each kind is checked seen whole and reading its words before 赏金推广 is tapped.
        assertTrue(seenWhole(commission) && LocalpTestSupport.shows(commission, "赏金推广"));
        assertTrue(seenWhole(normal) && LocalpTestSupport.shows(normal, "普通发布"));
        commission.performClick();
        LocalpTestSupport.idle();
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewLocalPublishActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("postType", 0));
        choose.pause().stop().destroy();
    }

    /** At 360×640, from the area's 发布: once a title is typed, a finger on the form's back mark opens its leave sheet, whose 不保存退出 closes the form. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void theFormsBackMarkOpensItsLeaveSheet() throws Exception {
        TestServer.signIn("13949000009");
        ActivityController<LocalPMainActivity> main = home();
        ((ViewGroup) main.get().findViewById(R.id.bbl_tab_home)).getChildAt(1).performClick();
        LocalpTestSupport.idle();
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        main.pause().stop().destroy();
        ActivityController<NewLocalPublishActivity> form = Robolectric.buildActivity(NewLocalPublishActivity.class, next).setup();
        // the notice the form opens with, closed by its 我知道了
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree) != null);
        TestServer.tapOn(ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree));
        // The first EditText on the form is its title; typing in it gives the form something to
        // lose, which the back mark's sheet then asks about.
        field(form.get().getWindow().getDecorView()).setText("写了一半的赏金帖");
        View back = form.get().findViewById(R.id.localp_publish_back);
        assertTrue(seenWhole(back) && "返回".contentEquals(back.getContentDescription()));
        TestServer.tapOn(back);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Both choices of the sheet must be on the screen before 不保存退出 is tapped.
        for (String words : new String[]{"保存草稿并退出", "不保存退出"}) TestServer.onScreen(LocalpDetailTest.reading(sheet, words), words);
        TestServer.tapOn(LocalpDetailTest.reading(sheet, "不保存退出"));
        assertTrue(form.get().isFinishing());
        form.pause().stop().destroy();
    }

    /** At 360×640 the options page's 佣金 mark, scrolled to, opens the commission rule; 我知道了 closes it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void theCommissionMarkOpensItsRule() throws Exception {
        TestServer.signIn("13949000010");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocalPublishOptionsActivity.class)
                .putExtra("intent_key_localp_publish_bean", (android.os.Parcelable) post("看佣金规则的赏金帖", 2, ""));
        ActivityController<LocalPublishOptionsActivity> options = Robolectric.buildActivity(LocalPublishOptionsActivity.class, intent).setup();
        View mark = options.get().findViewById(R.id.iv_localp_commission_tips);
        LocalpTestSupport.idle();
        // The mark lies below the fold on this window; asking for its rectangle scrolls the page
        // until it is in view.
        mark.requestRectangleOnScreen(new Rect(0, 0, mark.getWidth(), mark.getHeight()), true);
        LocalpTestSupport.idle();
        assertTrue(seenWhole(mark) && "佣金规则".contentEquals(mark.getContentDescription()));
        // Remembered so the wait below matches only a dialog the tap opened.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        TestServer.tapOn(mark);
        TestServer.await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree) != null);
        android.app.Dialog rule = ShadowDialog.getLatestDialog();
        TestServer.onScreen(LocalpDetailTest.reading(rule.getWindow().getDecorView(), "赏金由分享帖子的用户领取，领完为止"), "赏金由分享帖子的用户领取，领完为止");
        TestServer.tapOn(rule.findViewById(R.id.btn_agree));
        assertFalse(rule.isShowing());
        options.pause().stop().destroy();
    }

    /** The publish list's row (a new post starts with a blank text row) shows its drag and remove marks; drag tells how to sort, remove drops the row. */
    @Test
    public void aRowOfThePublishListShowsItsMarksAndRemoveDropsIt() throws Exception {
        TestServer.signIn("13900000016");
        // Built with no intent: the new post's list starts with one blank text row at position 0.
        NewLocalPublishActivity publish = Robolectric.buildActivity(NewLocalPublishActivity.class).setup().get();
        LocalpTestSupport.idle();
        RecyclerView rows = publish.findViewById(R.id.rv_publish_list);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        View drag = row.findViewById(R.id.iv_localp_publish_item_drag);
        View remove = row.findViewById(R.id.iv_localp_publish_item_remove);
        assertTrue(drag.isShown() && drag.getHeight() > 0 && remove.isShown() && remove.getHeight() > 0);
        assertEquals("拖拽排序", drag.getContentDescription().toString());
        assertEquals("移除", remove.getContentDescription().toString());
        // A tap on the drag mark only shows this hint; sorting needs a long press on the row.
        drag.performClick();
        assertEquals("请长按条目进行拖拽排序。", ShadowToast.getTextOfLatestToast());
        int before = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size();
        remove.performClick();
        // Remove drops exactly one row from the adapter's data.
        assertEquals(before - 1, ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size());
    }

    /** Opens the options screen with the post the content screen hands over, and fills the form as a user does. */
    private LocalPublishOptionsActivity fillOptions(String title, String telephone) throws Exception {
        // An ordinary post with payMode "1", as the content screen would hand it over.
        return fillOptions(new Intent(RuntimeEnvironment.getApplication(), LocalPublishOptionsActivity.class)
                .putExtra("intent_key_localp_publish_bean", (android.os.Parcelable) post(title, 1, "")), telephone);
    }

    private LocalPublishOptionsActivity fillOptions(Intent intent, String telephone) throws Exception {
        LocalPublishOptionsActivity activity = Robolectric.buildActivity(LocalPublishOptionsActivity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        ViewGroup topics = root.findViewById(R.id.id_flowlayout);
        // Waits for the topics to load and for the city area to be checked, so the price is the
        // city fee unless a test picks another area.
        TestServer.await(() -> topics.getChildCount() > 0 && ((RadioButton) root.findViewById(R.id.rb_area_city)).isChecked());
        topics.getChildAt(0).performClick();
        ((EditText) root.findViewById(R.id.nickname_input)).setText("王老板");
        ((EditText) root.findViewById(R.id.et_publish_telephone)).setText(telephone);
        LocalpTestSupport.idle();
        return activity;
    }

    /** Taps the price button, then the pay row and 确认支付 in the pay dialog; returns the order the server stored. */
    private JsonObject submit(LocalPublishOptionsActivity activity, int payRow) throws Exception {
        activity.findViewById(R.id.tv_localp_do_publish).performClick();
        LocalpTestSupport.idle();
        // The count before paying; the new order is read at this index, so this relies on the
        // table listing orders in the order they were stored.
        int orders = server.store.table("localpOrders").size();
        ShadowDialog.getLatestDialog().findViewById(payRow).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_submit).performClick();
        // Waits for the table to grow, the sign that the pay dialog's order reached the server.
        TestServer.await(() -> server.store.table("localpOrders").size() > orders);
        return server.store.table("localpOrders").all().get(orders);
    }

    /** The first EditText under root. */
    private static EditText field(View root) {
        // Depth first in child order: the first EditText met, or null when root holds none.
        if (root instanceof EditText) return (EditText) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            EditText found = field(((ViewGroup) root).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** 赚赏金's 去发布 → 普通发布: a title, a text and a picture, 下一步, then the options and the pay dialog order the ordinary post. */
    @Test
    public void anOrdinaryPostIsOrderedFromMakeMoneysGoPublish() throws Exception {
        JsonObject user = TestServer.signIn("13949000007");
        ActivityController<LocalPMainActivity> main = home();
        android.widget.TextView makeMoney = main.get().findViewById(R.id.rb_localp_index_make_money);
        assertEquals("赚赏金", makeMoney.getText().toString());
        makeMoney.performClick();
        LocalpTestSupport.idle();
        // the pager scrolls to the tab frame by frame, as a device draws it
        View root = main.get().getWindow().getDecorView();
        // Drawing the window moves the pager one frame; the idle after it lets the scroll reach
        // 赚赏金.
        root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        LocalpTestSupport.idle();
        android.widget.TextView go = main.get().findViewById(R.id.tv_go_publish);
        assertEquals("去发布", go.getText().toString());
        assertTrue(seenWhole(go) && go.getWidth() > 0);
        go.performClick();
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        main.pause().stop().destroy();
        assertEquals(LocalpPublishChooseTypeActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<LocalpPublishChooseTypeActivity> choose = Robolectric.buildActivity(LocalpPublishChooseTypeActivity.class, next).setup();
        choose.get().findViewById(R.id.ll_do_normal_publish).performClick();
        LocalpTestSupport.idle();
        next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        choose.pause().stop().destroy();
        // postType 1 is the ordinary kind that 普通发布 sends.
        assertEquals(1, next.getIntExtra("postType", 0));
        ActivityController<NewLocalPublishActivity> content = Robolectric.buildActivity(NewLocalPublishActivity.class, next).setup();
        NewLocalPublishActivity publish = content.get();
        TestServer.asks(field(publish.getWindow().getDecorView()), "请填写标题");
        field(publish.getWindow().getDecorView()).setText("普通帖从去发布来");
        // the blank text row opens the text screen; what is typed there comes back into the row
        RecyclerView rows = publish.findViewById(R.id.rv_publish_list);
        LocalpTestSupport.idle();
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The blank text row starts the text screen for a result; that screen's result code and
        // intent are fed back with receiveResult, as the platform would once it finishes.
        org.robolectric.shadows.ShadowActivity.IntentForResult typing = Shadows.shadowOf(publish).getNextStartedActivityForResult();
        ActivityController<LocalpPublishAddTextActivity> text = Robolectric.buildActivity(LocalpPublishAddTextActivity.class, typing.intent).setup();
        TestServer.asks(field(text.get().getWindow().getDecorView()), "请填写正文");
        field(text.get().getWindow().getDecorView()).setText("普通帖的正文，欢迎来店里看看");
        text.get().findViewById(R.id.tv_localp_publish_next).performClick();
        Shadows.shadowOf(publish).receiveResult(typing.intent, Shadows.shadowOf(text.get()).getResultCode(), Shadows.shadowOf(text.get()).getResultIntent());
        text.pause().stop().destroy();
        // 插入图片 → 从相册选择图片 → one picture picked, then uploaded
        TestServer.galleryOpens();
        publish.findViewById(R.id.tv_localp_publish_insert_img).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_item1).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult gallery = Shadows.shadowOf(publish).getNextStartedActivityForResult();
        // A small temporary file serves as the picked picture, its path set on the LocalMedia
        // below.
        java.io.File picture = java.io.File.createTempFile("picked", ".png");
        java.nio.file.Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(picture.getPath());
        media.setMimeType("image/png");
        // The gallery answers RESULT_OK with one picked picture, in the form PictureSelector reads
        // back.
        Shadows.shadowOf(publish).receiveResult(gallery.intent, android.app.Activity.RESULT_OK,
                com.luck.picture.lib.PictureSelector.putIntentResult(new ArrayList<>(java.util.Collections.singletonList(media))));
        BaseQuickAdapter<?, ?> blocks = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // the list is short on this window: scrolled to the picture's row as a finger does, which shows it and starts its upload
        rows.scrollToPosition(1);
        // Waits for two blocks, text and picture, with the picture block's text filled in, which
        // happens once its upload is answered.
        TestServer.await(() -> blocks.getData().size() == 2 && ((com.torvanex.module_localp.bean.LocalpPublishItemViewModel) blocks.getData().get(1)).text != null);
        publish.findViewById(R.id.tv_localp_publish_next).performClick();
        next = Shadows.shadowOf(publish).getNextStartedActivity();
        content.pause().stop().destroy();
        // the ordinary post and its city fee reach the server, waiting for WeChat's payment
        JsonObject order = submit(fillOptions(next, user.get("telephone").getAsString()), R.id.cl_pay_wechat);
        JsonObject post = server.store.table("localpPosts").get(order.get("baselineId").getAsString());
        assertEquals("普通帖从去发布来", post.get("title").getAsString());
        assertEquals(1, post.get("postType").getAsInt());
        // Two blocks: the typed text and the uploaded picture.
        assertEquals(2, post.get("contentList").getAsJsonArray().size());
        assertTrue(post.get("contentList").toString().contains("普通帖的正文，欢迎来店里看看"));
        // 200 hundredths is the 2元 city fee of an ordinary post.
        assertEquals("200", order.get("amount").getAsString());
    }

    @Test
    public void aNationwidePostIsOrderedAtTheNationwidePrice() throws Exception {
        JsonObject user = TestServer.signIn("13900000014");
        LocalPublishOptionsActivity activity = fillOptions("全国招商加盟", user.get("telephone").getAsString());

        // Choosing the nationwide area sets the price button to "10.00", stored as an amount of
        // "1000" and a region of "0".
        activity.findViewById(R.id.rb_area_all).performClick();
        LocalpTestSupport.idle();
        assertEquals("10.00", ((android.widget.TextView) activity.findViewById(R.id.tv_localp_do_publish)).getText().toString());
        JsonObject order = submit(activity, R.id.cl_pay_alipay);

        assertEquals("1000", order.get("amount").getAsString());
        JsonObject post = server.store.table("localpPosts").get(order.get("baselineId").getAsString());
        assertEquals("0", post.get("region").getAsString());
        assertEquals("全国招商加盟", post.get("title").getAsString());
    }

    @Test
    public void payingByWeChatLeavesTheWalletAlone() throws Exception {
        JsonObject user = TestServer.signIn("13900000015");
        // 50元 credited stays "5000" after the WeChat order, since that order is left "unpaid".
        StubServer.credit("13900000015", "dib", 5000);
        LocalPublishOptionsActivity activity = fillOptions("微信付款的帖子", user.get("telephone").getAsString());

        JsonObject order = submit(activity, R.id.cl_pay_wechat);

        assertEquals("1", order.get("payMode").getAsString());
        assertEquals("unpaid", order.get("status").getAsString());
        assertEquals("5000", api.getMySpreadInfo().blockingFirst().dib);
        assertFalse(inFeed("微信付款的帖子"));
    }

    /** A picture uploaded by the app's uploader, as the publish screen's picture block sends it: the address the server answered. */
    private static String uploaded() throws Exception {
        java.io.File file = java.io.File.createTempFile("picture", ".png");
        // A 60 by 40 PNG written to a temporary file, so the uploader has a real picture to send.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(60, 40, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", file);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // A one-slot array lets the anonymous callback hand the address back to this method.
        String[] address = new String[1];
        OssUploader.getInstance().uploadImage(media, "localp", new OssUploader.UploadCallback() {
            public void onSuccess(String url) { address[0] = url; }
            // A failure leaves the slot null, so the wait below does not end.
            public void onFailure(String error) { }
            public void onProgress(double progress) { }
            public void onUploaded(String message) { }
        });
        TestServer.await(() -> address[0] != null);
        return address[0];
    }

    /** Whether the image, shown with a size, holds a picture (not its placeholder, a resource) that the server served from the address since the mark. */
    private static boolean showsPicture(ImageView image, int mark, String address) {
        // Robolectric reports -1 as the resource id of a drawable not created from a resource, so
        // a placeholder taken from the app's resources fails; the server must also have served the
        // address since the mark.
        return seenWhole(image) && image.getDrawable() != null && Shadows.shadowOf(image.getDrawable()).getCreatedFromResId() == -1
                && TestServer.servedSince(mark, address);
    }

    /** Two posts published with a picture each: the home's 推广 rows show them; once the ordinary one is edited to two pictures, the commission post's detail (its row tapped) shows the new first as that post's recommended picture. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void postsWithPicturesShowTheirFirstOnTheHomeAndInTheOthersRecommendedRow() throws Exception {
        TestServer.signIn("13949000031");
        StubServer.credit("13949000031", "dib", 2000);
        TestServer.routerOnThisApplication();
        // Three uploads: one for each post, and a third that the edit puts before the ordinary
        // post's first picture.
        String[] titles = {"带图的推广一", "带图的赏金推广"}, pictures = {uploaded(), uploaded(), uploaded()};
        LocalpPublishBaseBean[] posts = {post(titles[0], 1, ""), post(titles[1], 2, "1000")};
        for (int i = 0; i < 2; i++) {
            posts[i].payMode = "3";
            // The same code the cached location below names as the current city, so the main
            // screen's 推广 section lists these posts.
            posts[i].region = "410100";
            posts[i].contentList.add(new LocalpPublishContentBean("2", pictures[i], null));
            api.createReleaseOrder(posts[i]).blockingFirst();
        }
        // the home of the posts' city, its 推广 section brought onto the screen
        LocationInfoBean city = new LocationInfoBean();
        city.currentAdCode = "410100";
        ACache.get(RuntimeEnvironment.getApplication()).put(LocationCache.requestLocationKey, city);
        // Taken before the main screen is built, so servedSince counts only the pictures fetched
        // after it.
        int mark = TestServer.mark();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView rows = main.get().findViewById(com.torvanex.zzjeq.R.id.rv_local_promotion);
        TestServer.await(() -> rows.isShown() && LocalpTestSupport.find(rows, titles[1]));
        rows.requestRectangleOnScreen(new Rect(0, 0, rows.getWidth(), rows.getHeight()), true);
        View[] row = new View[2];
        for (int i = 0; i < 2; i++) {
            // The row is the title's parent, whose cv_pull_icon holds the post's first picture.
            row[i] = (View) LocalpDetailTest.reading(rows, titles[i]).getParent();
            ImageView picture = row[i].findViewById(com.torvanex.zzjeq.R.id.cv_pull_icon);
            String address = pictures[i];
            TestServer.await(() -> showsPicture(picture, mark, address));
        }
        // 编辑 saves the ordinary post with a new picture before its old one
        posts[0].baselineId = own(titles[0]).get("baselineId").getAsString();
        // Index 1 is just after the text block and before the old picture, so the third upload
        // becomes the post's first picture.
        posts[0].contentList.add(1, new LocalpPublishContentBean("2", pictures[2], null));
        api.updateSpread(posts[0]).blockingFirst();
        // A new mark, so the checks below see only pictures fetched after the edit.
        int edited = TestServer.mark();
        assertTrue(seenWhole(row[1]));
        // Drains what the main screen started while loading, so the next intent taken is the one
        // the row's tap starts.
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the main screen opened at its start
        }
        row[1].performClick();
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        main.pause().stop().destroy();
        assertEquals(LocalpCommissionDetailActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<LocalpCommissionDetailActivity> detail =
                Robolectric.buildActivity(LocalpCommissionDetailActivity.class, next).setup();
        RecyclerView recommended = detail.get().findViewById(R.id.rv_type_view);
        TestServer.await(() -> LocalpTestSupport.find(recommended, titles[0]));
        ViewGroup first = (ViewGroup) recommended.getChildAt(0);
        assertTrue(LocalpTestSupport.find(first, titles[0]));
        first.requestRectangleOnScreen(new Rect(0, 0, first.getWidth(), first.getHeight()), true);
        // The recommended row must load the edited post's new first picture, fetched after the
        // edit's mark.
        TestServer.await(() -> showsPicture((ImageView) first.getChildAt(0), edited, pictures[2]));
        // The old first picture of the ordinary post is not fetched again after the edit.
        assertFalse(TestServer.servedSince(edited, pictures[0]));
        detail.pause().stop().destroy();
    }
}
