package com.torvanex.module_localp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvanex.start.TestServer;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.module_localp.api.LocalpService;
import com.torvanex.module_localp.bean.LocalpDetailBean;
import com.torvanex.module_localp.detail.CommissionDetailViewModel;
import com.torvanex.module_localp.detail.LocalpCommissionDetailActivity;
import com.torvanex.module_localp.detail.LocalpNormalDetailActivity;
import com.torvanex.module_localp.index.LocalpTopicListActivity;
import com.torvanex.library_common.dialog.PosterShareDialog;
import com.torvanex.module_localp.main.LocalPMainActivity;
import com.torvanex.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** A post's detail screens (/localp/localNormalDetail, /localp/localRedDetail) and its share task. */
@RunWith(RobolectricTestRunner.class)
public class LocalpDetailTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalpTestSupport.start();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void normalDetailShowsThePost() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocalpNormalDetailActivity.class)
                .putExtra("detailBaselineId", "1");
        ActivityController<LocalpNormalDetailActivity> screen = Robolectric.buildActivity(LocalpNormalDetailActivity.class, intent).setup();
        LocalpNormalDetailActivity activity = screen.get();
        LocalpTestSupport.idle();

        assertTrue(LocalpTestSupport.shows(activity.getWindow().getDecorView(), "周末社区跳蚤市场开张"));
        assertTrue(LocalpTestSupport.shows(activity.getWindow().getDecorView(), "社区小助手"));
        // the poster's picture, loaded by the binding, beside their name (this poster has none: the default head)
        TextView nick = reading(activity.getWindow().getDecorView(), "社区小助手");
        android.widget.ImageView avatar = (android.widget.ImageView) ((ViewGroup) nick.getParent()).getChildAt(0);
        assertTrue(avatar.getDrawable() != null && avatar.getHeight() > 0 && avatar.getRight() <= nick.getLeft());

        // the back mark heads the page, above the post's title, and closes it
        View back = activity.findViewById(R.id.img_common_back);
        int[] backAt = new int[2], titleAt = new int[2];
        back.getLocationInWindow(backAt);
        reading(activity.getWindow().getDecorView(), "周末社区跳蚤市场开张").getLocationInWindow(titleAt);
        assertTrue(onScreen(back) && backAt[1] + back.getHeight() <= titleAt[1]);
        TestServer.tapOn(back);
        assertTrue(activity.isFinishing());

        // its one 聊一聊 is the handled one: the commission detail's second one and poster mark, never listened to here, are not shown
        assertTrue(activity.findViewById(R.id.tv_local_detail_chat).isShown() && !activity.findViewById(R.id.tv_local_red_detail_chat).isShown()
                && !activity.findViewById(R.id.iv_create_share_poster).isShown());
        View share = activity.findViewById(R.id.ll_bottom_normal_share);
        assertTrue(share.getHeight() > 0 && LocalpTestSupport.shows(share, "分享"));
        share.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PosterShareDialog);
        ShadowDialog.getLatestDialog().dismiss();

        // the post's words read whole once scrolled to; below them the other posts recommended (alone, the seed's commission
        // post), the last of them laid out whole in its list and scrolled onto the screen, reading its title
        TextView words = reading(activity.findViewById(R.id.rv_content), "本周六上午九点，社区广场跳蚤市场，欢迎摆摊。");
        words.requestRectangleOnScreen(new Rect(0, 0, words.getWidth(), words.getHeight()), true);
        TestServer.onScreen(words, "本周六上午九点，社区广场跳蚤市场，欢迎摆摊。");
        RecyclerView recommended = activity.findViewById(R.id.rv_recommend);
        TestServer.await(() -> recommended.getAdapter() != null && recommended.getAdapter().getItemCount() > 0);
        LocalpTestSupport.idle();
        int last = recommended.getAdapter().getItemCount() - 1;
        String title = ((LocalpDetailBean) ((BaseQuickAdapter<?, ?>) recommended.getAdapter()).getData().get(last)).title;
        View row = recommended.findViewHolderForAdapterPosition(last).itemView;
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        assertTrue(row.getHeight() > 0 && row.getBottom() <= recommended.getHeight() && onScreen(row));
        TestServer.onScreen(reading(row, title), title);
        screen.pause().stop().destroy();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void recommendShowsTheChosenTopicsAndATopicOpensItsPosts() throws Exception {
        ActivityController<LocalPMainActivity> home = Robolectric.buildActivity(LocalPMainActivity.class).setup();
        RecyclerView strip = home.get().findViewById(R.id.rv_localp_topic_list);
        TestServer.await(() -> strip.getChildCount() == 2);
        LocalpTestSupport.idle();
        // the two chosen topics side by side, each under its picture; the third, not chosen, stays off the strip
        TextView first = reading(strip, "本地活动"), second = reading(strip, "商家优惠");
        TestServer.onScreen(first, "本地活动");
        TestServer.onScreen(second, "商家优惠");
        assertTrue(reading(strip, "便民信息") == null);
        View topic = strip.getChildAt(0);
        assertTrue(onScreen(topic) && topic.getRight() <= strip.getChildAt(1).getLeft() && reading(topic, "本地活动") == first);
        topic.performClick();
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<LocalpTopicListActivity> list = Robolectric.buildActivity(LocalpTopicListActivity.class, next).setup();
        View page = list.get().getWindow().getDecorView();
        // the page is titled with the topic and lists its post alone
        assertTrue(LocalpTestSupport.shows(page, "周末社区跳蚤市场开张"));
        TestServer.onScreen(list.get().findViewById(R.id.tv_common_title_text), "本地活动");
        assertTrue(!LocalpTestSupport.find(page, "新店开业，转发领赏金"));
        list.pause().stop().destroy();
        home.pause().stop().destroy();
    }

    /** The adapter position of the post with this title in a feed list, or -1. */
    private static int position(RecyclerView list, String title) {
        if (!(list.getAdapter() instanceof BaseQuickAdapter)) return -1;
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            Object row = adapter.getData().get(i);
            if (row instanceof LocalpDetailBean && title.equals(((LocalpDetailBean) row).title)) return i + adapter.getHeaderLayoutCount();
        }
        return -1;
    }

    /** The list on screen that holds the post with this title, or null. */
    private static RecyclerView feedWith(View view, String title) {
        if (view instanceof RecyclerView && view.getGlobalVisibleRect(new Rect()) && position((RecyclerView) view, title) >= 0) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = feedWith(((ViewGroup) view).getChildAt(i), title);
            if (found != null) return found;
        }
        return null;
    }

    /** Scrolls the feed to the post's row and taps it, as a finger on the row does. */
    private static void tapRow(View root, String title) throws InterruptedException {
        TestServer.await(() -> feedWith(root, title) != null);
        RecyclerView feed = feedWith(root, title);
        int position = position(feed, title);
        feed.scrollToPosition(position);
        LocalpTestSupport.idle();
        View row = feed.findViewHolderForAdapterPosition(position).itemView;
        assertTrue(LocalpTestSupport.shows(row, title));
        row.performClick();
        LocalpTestSupport.idle();
    }

    /** At 360×640 the post's 任务规则 opens its rule across the screen, dark on white; a finger on 我知道了 closes it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void theTaskRuleReadsAcrossTheScreen() throws Exception {
        TestServer.signIn("13949000102");
        TestServer.routerOnThisApplication();
        ActivityController<LocalPMainActivity> main = Robolectric.buildActivity(LocalPMainActivity.class).setup();
        tapRow(main.get().getWindow().getDecorView(), "新店开业，转发领赏金");
        ActivityController<LocalpCommissionDetailActivity> detail = Robolectric.buildActivity(LocalpCommissionDetailActivity.class,
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        View mark = detail.get().findViewById(R.id.tv_detail_task_rule);
        // the post's task list, asked once the post came, fills rows above the mark: the mark stands still once it is in
        CommissionDetailViewModel model = new androidx.lifecycle.ViewModelProvider(detail.get()).get(CommissionDetailViewModel.class);
        TestServer.await(() -> model.viewerCountText.getValue() != null && mark.isShown() && mark.getHeight() > 0);
        LocalpTestSupport.idle();
        // the mark lies below the fold: the page scrolls it well up, as a finger's drag would
        mark.requestRectangleOnScreen(new android.graphics.Rect(0, 0, mark.getWidth(), mark.getHeight() + 200), true);
        LocalpTestSupport.idle();
        TestServer.tapOn(mark);
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree) != null);
        android.app.Dialog rule = ShadowDialog.getLatestDialog();
        TestServer.spansTheWidth(rule);
        TextView agree = rule.findViewById(R.id.btn_agree);
        TextView text = (TextView) ((android.view.ViewGroup) agree.getParent()).getChildAt(0);
        TestServer.onScreen(text, "分享帖子给好友，好友浏览后即可获得赏金");
        assertTrue(text.getWidth() >= text.length());
        for (TextView words : new TextView[]{text, agree}) TestServer.readsDark(words);
        TestServer.tapOn(agree);
        assertTrue(!rule.isShowing());
        detail.pause().stop().destroy();
        main.pause().stop().destroy();
    }

    /** A post gone from the server: its detail screens load nothing, and their report, share and call marks then open nothing and leave the screen up. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void theMarksOfADetailThatDidNotLoadDoNothing() throws Exception {
        Intent normal = new Intent(RuntimeEnvironment.getApplication(), LocalpNormalDetailActivity.class).putExtra("detailBaselineId", "999");
        ActivityController<LocalpNormalDetailActivity> screen = Robolectric.buildActivity(LocalpNormalDetailActivity.class, normal).setup();
        Intent red = new Intent(RuntimeEnvironment.getApplication(), LocalpCommissionDetailActivity.class).putExtra("detailBaselineId", "999");
        ActivityController<LocalpCommissionDetailActivity> redScreen = Robolectric.buildActivity(LocalpCommissionDetailActivity.class, red).setup();
        LocalpTestSupport.idle();
        View[] marks = {screen.get().findViewById(R.id.tv_title_report), screen.get().findViewById(R.id.tv_title_share),
                screen.get().findViewById(R.id.tv_call_phone), redScreen.get().findViewById(R.id.ll_bottom_task_share),
                redScreen.get().findViewById(R.id.iv_call_phone)};
        for (View mark : marks) {
            mark.performClick();
            LocalpTestSupport.idle();
        }
        assertTrue(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() == null && ShadowDialog.getLatestDialog() == null);
        assertTrue(!screen.get().isFinishing() && !redScreen.get().isFinishing());
        redScreen.pause().stop().destroy();
        screen.pause().stop().destroy();
    }

    /** At 360×640 the back marks of a commission post's detail (opened from its row) and of the area's home show on the screen with their word and close their screen. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void theBackMarksOfACommissionDetailAndTheAreaCloseThem() throws Exception {
        TestServer.routerOnThisApplication();
        ActivityController<LocalPMainActivity> main = Robolectric.buildActivity(LocalPMainActivity.class).setup();
        tapRow(main.get().getWindow().getDecorView(), "新店开业，转发领赏金");
        ActivityController<LocalpCommissionDetailActivity> detail = Robolectric.buildActivity(LocalpCommissionDetailActivity.class,
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        assertTrue(LocalpTestSupport.shows(detail.get().getWindow().getDecorView(), "新店开业，转发领赏金"));
        // the area's screen has its home page's mark, at its head
        View[] marks = {detail.get().findViewById(R.id.img_common_back), main.get().findViewById(R.id.img_common_back)};
        android.app.Activity[] screens = {detail.get(), main.get()};
        for (int i = 0; i < marks.length; i++) {
            assertTrue(LocalpPublishTest.seenWhole(marks[i]) && marks[i].getWidth() > 0 && "返回".contentEquals(marks[i].getContentDescription()));
            TestServer.tapOn(marks[i]);
            assertTrue(screens[i].isFinishing());
        }
        detail.pause().stop().destroy();
        main.pause().stop().destroy();
    }

    @Test
    public void sharingACommissionPostFromTheFeedEarnsItsCommissionOnce() throws Exception {
        TestServer.signIn("13900000001");
        TestServer.routerOnThisApplication();
        LocalPMainActivity main = Robolectric.buildActivity(LocalPMainActivity.class).setup().get();
        tapRow(main.getWindow().getDecorView(), "新店开业，转发领赏金");
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LocalpCommissionDetailActivity activity = Robolectric.buildActivity(LocalpCommissionDetailActivity.class, next).setup().get();
        View root = activity.getWindow().getDecorView();
        assertTrue(LocalpTestSupport.shows(root, "新店开业，转发领赏金"));

        TextView taskShare = activity.findViewById(R.id.ll_bottom_task_share);
        assertEquals("分享领赏金", taskShare.getText().toString());
        assertTrue(taskShare.isShown() && taskShare.getHeight() > 0);
        for (int i = 0; i < 2; i++) {
            taskShare.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_dialog_wechat).performClick();
            LocalpTestSupport.idle();
        }
        LocalpService api = JeqNetworkApi.getService(LocalpService.class);
        // a share's answer shows nothing: wait for the commission, the last thing the server's share writes
        TestServer.await(() -> "100".equals(api.getMySpreadInfo().blockingFirst().dib));
        assertEquals("100", api.getMySpreadInfo().blockingFirst().dib);
        assertEquals("900", api.getSpreadDetail("2").blockingFirst().remainingAmount);

        TextView earn = activity.findViewById(R.id.tv_title_right);
        assertEquals("分享赚钱", earn.getText().toString());
        assertTrue(earn.getHeight() > 0);
        earn.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PosterShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // a second user shares it too: the figure beside 共赚取佣金 is what the post paid all its sharers
        TestServer.signIn("13949000101");
        ActivityController<LocalpCommissionDetailActivity> second = Robolectric.buildActivity(LocalpCommissionDetailActivity.class, next).setup();
        assertTrue(LocalpTestSupport.shows(second.get().getWindow().getDecorView(), "新店开业，转发领赏金"));
        second.get().findViewById(R.id.ll_bottom_task_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_dialog_wechat).performClick();
        LocalpTestSupport.idle();
        TestServer.await(() -> "100".equals(api.getMySpreadInfo().blockingFirst().dib));
        assertEquals("100", api.getMySpreadInfo().blockingFirst().dib);
        second.pause().stop().destroy();

        // opened again, the post shows its text, its picture and the tasks of the two users who earned; 举报 and its contact lie further down
        LocalpCommissionDetailActivity again = Robolectric.buildActivity(LocalpCommissionDetailActivity.class, next).setup().get();
        View page = again.getWindow().getDecorView();
        RecyclerView blocks = again.findViewById(R.id.rv_content);
        RecyclerView tasks = again.findViewById(R.id.rv_task_info);
        TestServer.await(() -> tasks.getAdapter() != null && tasks.getAdapter().getItemCount() == 2);
        LocalpTestSupport.idle();
        // what is left, what was earned and how many viewed, each read with a size
        for (String words : new String[]{"剩余:", "¥8.00", "共赚取佣金(元)：", "2.00", "2人浏览", "已有2人赚到佣金~"}) {
            TextView shown = reading(page, words);
            assertTrue(words, shown != null && shown.isShown() && shown.getWidth() > 0 && shown.getHeight() > 0);
        }
        TextView label = reading(page, "共赚取佣金(元)："), figure = again.findViewById(R.id.tv_earn);
        assertTrue("2.00".equals(figure.getText().toString()) && label.getParent() == figure.getParent() && label.getRight() <= figure.getLeft());
        assertTrue(onScreen(reading(blocks, "新开的面馆，转发给好友即可领取赏金。")));
        assertTrue(onScreen(blocks.getChildAt(1)));
        // the text block is its words alone, with no picture space under them
        assertEquals(reading(blocks, "新开的面馆，转发给好友即可领取赏金。").getHeight(), blocks.getChildAt(0).getHeight());
        // the recommended posts above the tasks grow with what other posts the server holds: scrolled down as a finger does
        ScrollView body = (ScrollView) blocks.getParent().getParent();
        body.scrollTo(0, tasks.getTop());
        assertTrue(onScreen(tasks.getChildAt(0)));
        View report = reading(page, "举报");
        body.scrollTo(0, report.getTop());
        assertTrue(onScreen(report) && onScreen(reading(page, "联系人：面馆老板")));

        // the home's marquee tells of the two earnings on its line, and the feed stays whole below it
        ActivityController<LocalPMainActivity> home = Robolectric.buildActivity(LocalPMainActivity.class).setup();
        View feed = home.get().getWindow().getDecorView();
        assertTrue(LocalpTestSupport.shows(feed, "元佣金"));
        RecyclerView rows = feed.findViewById(R.id.rv_list);
        // the list's first child is its head (the chosen topics), the next the newest post
        TestServer.await(() -> rows.getChildCount() > 1);
        assertTrue(onScreen(rows.getChildAt(1)));
        home.pause().stop().destroy();
    }

    private static boolean onScreen(View view) {
        return view.getHeight() > 0 && view.getGlobalVisibleRect(new Rect());
    }

    /** The TextView under root that reads these words, or null. */
    static TextView reading(View root, String words) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(words)) return (TextView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = reading(((ViewGroup) root).getChildAt(i), words);
            if (found != null) return found;
        }
        return null;
    }
}
