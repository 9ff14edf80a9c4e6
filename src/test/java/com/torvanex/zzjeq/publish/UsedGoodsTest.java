/*
 * Robolectric tests of the used-goods screens: the index list, the category lists, the buy list,
 * the publish forms, the detail screens, the draft choice when leaving a new sale, and the
 * top-card page reached from the user's own posts. Each test signs in, then seeds posts through
 * TestServer.call or fills a form and publishes it with publishFree. It builds the screens with
 * Robolectric and waits with TestServer.await on adapter data or on requests the server has
 * received. Started activities are only recorded, so each one is built from the Intent read off
 * the shadow. The sales helper reads a list's rows, and wants counts the rows of the paging test.
 */
package com.torvanex.zzjeq.publish;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.entity.LocalMedia;
import com.torvanex.library_base.util.ACache;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.module_pack.topcard.PackTopCardActivity;
import com.torvanex.start.TestServer;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.activity.MainActivity;
import com.torvanex.zzjeq.ui.activity.PublishItemActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.manager.UserCenterPushManageMainActivity;
import com.torvanex.zzjeq.widget.BottomBarLayout;
import com.torvanex.zzjeq.ui.activity.usercenter.OtherUserPublishActivity;
import com.torvanex.zzjeq.ui.activity.publish.used.PublishDetailUsedSellActivity;
import com.torvanex.zzjeq.ui.activity.publish.used.PublishUsedBuyListActivity;
import com.torvanex.zzjeq.ui.activity.publish.used.PublishUsedChildListActivity;
import com.torvanex.zzjeq.ui.activity.publish.used.PublishUsedNewIndexListActivity;
import com.torvanex.zzjeq.ui.activity.publish.used.PublishWithUsedActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Used goods (二手): a published sale is listed on the used-goods screen and opens in its detail (chat, call); a purchase's
 *  detail shows its author strip. */
@RunWith(RobolectricTestRunner.class)
public class UsedGoodsTest {

    /**
     * Seeds five sales at 50 and the sale under test at 1500, all in region 410100. It then checks
     * the detail, its recommended sales, its chat and call actions, and a seeded sale opened from
     * the list.
     */
    @Test
    @Config(qualifiers = "w600dp-h1024dp")
    public void aPublishedSaleIsListedAndOpensInItsDetail() throws Exception {
        CircleJobs.signIn();
        for (int i = 1; i <= 5; i++) { // the detail recommends five other sales of the city
            TestServer.call("POST", "v3/trading/releaseTradingSellMsg", "{\"typeCode\":\"0401\",\"category\":\"电子产品\",\"description\":\"旧键盘" + i + "\",\"region\":\"410100\",\"standardPrice\":50}");
        }
        // The baselineId from the publish answer lets openListedPost find this sale's row.
        String id = TestServer.call("POST", "v3/trading/releaseTradingSellMsg",
                "{\"typeCode\":\"0401\",\"category\":\"电子产品\",\"description\":\"九成新笔记本电脑\",\"region\":\"410100\",\"standardPrice\":1500}")
                .getAsJsonObject().get("baselineId").getAsString();

        Activity detail = CircleJobs.openListedPost(PublishUsedNewIndexListActivity.class, R.id.rv_used_v_list, id);
        // The row must open the sale detail, not some other detail.
        assertTrue(detail instanceof PublishDetailUsedSellActivity);
        TextView info = detail.findViewById(R.id.etv_detail_item_info);
        TestServer.await(() -> info.getText().toString().startsWith("九成新笔记本电脑"));
        // the recommended sales below the short description, whose top stands on a tablet's screen: every row laid out
        RecyclerView recommended = detail.findViewById(R.id.rv_publish_item_detail_list);
        // The await needs exactly five recommended rows, the number seeded above, before checking
        // that they are shown.
        TestServer.await(() -> ((BaseQuickAdapter<?, ?>) recommended.getAdapter()).getData().size() == 5);
        CircleJobs.assertRowsShown(recommended);
        // 聊一聊 on one's own sale; 打电话 asks first
        assertEquals(R.id.ll_contact_service, CircleJobs.tapSeen(detail.getWindow().getDecorView(), "聊一聊").getId());
        // The sale belongs to the signed-in user, so chat is refused with a toast.
        assertEquals("不能与自己聊天", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.cl_collect, CircleJobs.tapSeen(detail.getWindow().getDecorView(), "打电话").getId());
        // Calling does not dial at once; it first opens a confirmation dialog.
        assertNotNull(CircleJobs.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是否要拨打电话？"));
        // the seeded sale (its author has no account), scrolled to on the list, opens in its detail with its author
        PublishUsedNewIndexListActivity list = Robolectric.buildActivity(PublishUsedNewIndexListActivity.class).setup().get();
        // A fresh list is built, and the row is found by its text and tapped.
        CircleJobs.tap(CircleJobs.row(list.findViewById(R.id.rv_used_v_list), "p0401"));
        Activity seeded = CircleJobs.opened(list);
        // The detail shows the seeded sale's author once its answer arrives.
        TestServer.await(() -> CircleJobs.find(seeded.getWindow().getDecorView(), "刘先生") != null);
    }

    @Test
    public void aSalesPhotoOpensInThePreviewUnderItsWatermarkedAddress() throws Exception {
        CircleJobs.signIn();
        // The sale carries a relative images path, which the detail must turn into a full address.
        String id = TestServer.call("POST", "v3/trading/releaseTradingSellMsg", "{\"typeCode\":\"0401\",\"category\":\"电子产品\","
                + "\"description\":\"带照片的旧台灯\",\"region\":\"410100\",\"standardPrice\":30,\"images\":\"upload/lamp.jpg\"}")
                .getAsJsonObject().get("baselineId").getAsString();
        Activity detail = CircleJobs.openListedPost(PublishUsedNewIndexListActivity.class, R.id.rv_used_v_list, id);
        // The banner's first child is the ViewPager; one child is expected because one image was
        // posted.
        ViewPager photos = (ViewPager) ((ViewGroup) detail.findViewById(R.id.banner_detail)).getChildAt(0);
        TestServer.await(() -> photos.getChildCount() == 1);
        CircleJobs.tap(photos.getChildAt(0));
        // Tapping the photo records a preview start whose extra holds a LocalMedia list.
        ArrayList<LocalMedia> previewed = shadowOf(detail).getNextStartedActivity().getParcelableArrayListExtra("previewSelectList");
        // The relative path comes back as an absolute address with a watermark style parameter
        // appended.
        assertEquals("https://cdn.example/upload/lamp.jpg?x-oss-process=style/watermark", previewed.get(0).getPath());
    }

    /**
     * Publishes a sale through its form, finds it by category, opens its detail, and hands the
     * success Intent to contactShowsOnDetailAndInEdit.
     */
    @Test
    public void aSalePublishedByTappingIsListedUnderItsCategoryAndOpensInItsDetail() throws Exception {
        CircleJobs.signIn();
        CircleJobs.storeDicts();
        Intent open = CircleJobs.publishForm(PublishWithUsedActivity.class, "0401");
        PublishWithUsedActivity form = Robolectric.buildActivity(PublishWithUsedActivity.class, open).setup().get();
        CircleJobs.assertFreshForm(form, "售价");
        // The form must have no 发布类型 row.
        assertNull("a 发布类型 row that opens nothing", CircleJobs.find(form.getWindow().getDecorView(), "发布类型"));
        ((EditText) form.findViewById(R.id.issue_top_title_edit)).setText("二手平板电脑");
        ((EditText) form.findViewById(R.id.issue_auto_info_edit_view)).setText("屏幕无划痕 配原装充电器");
        CircleJobs.pickPhoto(form, R.id.rv_select_photo_view);
        // The category row opens a dialog, and 手机数码 is picked from it; the sale is later found
        // under that category.
        CircleJobs.tap(form.findViewById(R.id.rl_publish_chose_used_type));
        CircleJobs.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "手机数码");
        // The price is typed with typeNumber into the row with id activity_publish_release_item.
        CircleJobs.typeNumber(form.findViewById(R.id.activity_publish_release_item), "800");
        ((EditText) form.findViewById(R.id.et_common_teg_edit_fragment_text_num)).setText("伍女士");
        // The success Intent is kept for the contact check at the end.
        Intent success = CircleJobs.publishFree(form);

        // the used-goods screen's category opens its list of sales in that category
        PublishUsedNewIndexListActivity index = Robolectric.buildActivity(PublishUsedNewIndexListActivity.class).setup().get();
        RecyclerView screen = index.findViewById(R.id.rv_used_v_list);
        // The category entry on the index records the start of that category's list.
        CircleJobs.tapRow(screen, "手机数码");
        Intent category = shadowOf(index).getNextStartedActivity();
        PublishUsedChildListActivity list = Robolectric.buildActivity(PublishUsedChildListActivity.class, category).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_usedcar_list);
        // the list's empty view counts as an item until its answer comes: wait for the sale itself
        TestServer.await(() -> sales(rows).stream().anyMatch(sale -> "二手平板电脑".equals(sale.title)));
        CircleJobs.tapRow(rows, "二手平板电脑");
        Intent next = shadowOf(list).getNextStartedActivity();
        PublishDetailUsedSellActivity detail = Robolectric.buildActivity(PublishDetailUsedSellActivity.class, next).setup().get();
        TextView info = detail.findViewById(R.id.etv_detail_item_info);
        TestServer.await(() -> info.getText().toString().startsWith("屏幕无划痕 配原装充电器"));
        CircleJobs.contactShowsOnDetailAndInEdit(success, "二手平板电脑", "伍女士");
    }

    /**
     * Runs three passes over a new sale. Pass one starts empty, types a title and leaves with
     * 保存草稿并退出. Pass two must start with that title, types it again and leaves with 不保存退出. Pass
     * three must start empty again and does not leave.
     */
    @Test
    public void leavingANewSaleKeepsItsDraftOrThrowsItAwayAsTheSheetSays() throws Exception {
        CircleJobs.signIn();
        PublishItemActivity hub = CircleJobs.openHub();
        for (String leave : new String[]{"保存草稿并退出", "不保存退出", null}) {
            CircleJobs.tapSeen(hub.getWindow().getDecorView(), "二手交易");
            CircleJobs.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "出售闲置");
            // started returns the controller of the form that the chooser began.
            ActivityController<?> form = CircleJobs.started(hub);
            EditText title = form.get().findViewById(R.id.issue_top_title_edit);
            // the draft kept by 保存草稿并退出 fills the next new sale; after 不保存退出 it starts empty
            assertEquals("不保存退出".equals(leave) ? "留作草稿的旧台灯" : "", title.getText().toString());
            if (leave != null) {
                title.setText("留作草稿的旧台灯");
                // Back opens the exit sheet whose entries are tapped by text.
                form.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                CircleJobs.tapSeen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), leave);
                // Either choice on the sheet finishes the form.
                assertTrue(form.get().isFinishing());
            }
            // Each pass tears its form down, so the next pass reads a newly built form.
            form.pause().stop().destroy();
        }
    }

    @Test
    public void highToLowListsTheDearestSaleOfTheCategoryFirst() throws Exception {
        CircleJobs.signIn();
        CircleJobs.storeDicts();
        // The Intent is not used; the call comes before the two sales are seeded.
        CircleJobs.publishForm(PublishWithUsedActivity.class, "0401");
        // the dearer first: the list shows the newest first until a sort is picked
        String sale = "{\"typeCode\":\"0401\",\"category\":\"手机数码\",\"title\":\"全新相机一台\",\"region\":\"410100\",\"standardPrice\":99999}";
        TestServer.call("POST", "v3/trading/releaseTradingSellMsg", sale);
        TestServer.call("POST", "v3/trading/releaseTradingSellMsg", sale.replace("99999", "30").replace("全新相机", "旧手机"));
        PublishUsedNewIndexListActivity index = Robolectric.buildActivity(PublishUsedNewIndexListActivity.class).setup().get();
        CircleJobs.tapRow(index.findViewById(R.id.rv_used_v_list), "手机数码");
        PublishUsedChildListActivity list = Robolectric.buildActivity(PublishUsedChildListActivity.class, shadowOf(index).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_usedcar_list);
        // Both sales must be present, or the first-row check after sorting would prove nothing.
        TestServer.await(() -> sales(rows).size() > 1);

        // cb_drop_three opens the sort popup here, and 从高到低 is tapped in it.
        CircleJobs.tap(list.findViewById(R.id.cb_drop_three));
        int sorted = TestServer.mark();
        CircleJobs.tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "从高到低");
        // The sorted request must have been made, and the sale at 99999 must now come before the
        // one at 30.
        TestServer.await(() -> TestServer.receivedSince(sorted, "GET v1/trading/tradingList") && sales(rows).size() > 1
                && "全新相机一台".equals(sales(rows).get(0).title));

        // 筛选 offers the five tags of a sale
        CircleJobs.tapSeen(list.getWindow().getDecorView(), "筛选");
        CircleJobs.assertTagsShown(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(),
                "全新未拆", "九成新", "价格可议", "当面交易", "送货上门");
        // 发布, the list's way to publish, opens the chooser of the kinds
        assertEquals(R.id.tv_reset_click, CircleJobs.tapSeen(list.getWindow().getDecorView(), "发布").getId());
        assertNotNull(CircleJobs.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "出售闲置"));
    }

    /**
     * Seeds a sale, opens it among the user's own posts from the 我的 tab, taps 置顶, and waits for
     * the top-card page to show a price to pay.
     */
    @Test
    public void aSalesRowInMyPostsOffersTopAndOpensTheTopCardForTheSale() throws Exception {
        CircleJobs.signIn();
        String id = TestServer.call("POST", "v3/trading/releaseTradingSellMsg",
                "{\"typeCode\":\"0401\",\"category\":\"电子产品\",\"title\":\"置顶的旧显示器\",\"region\":\"410100\",\"standardPrice\":300}")
                .getAsJsonObject().get("baselineId").getAsString();
        // signed in as the login screen leaves it
        ACache.get(RuntimeEnvironment.getApplication()).put("is_login", true);
        // 我的 tab → 二手交易: the user's used-goods posts, the online tab first
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomBarLayout) main.get().findViewById(R.id.bbl_tab_home)).getBottomItem(4).performClick();
        // Drains every start the main screen recorded by itself, so the next Intent read comes
        // from the 二手交易 tap.
        while (shadowOf(main.get()).getNextStartedActivity() != null) {
            // what the main screen opens by itself
        }
        CircleJobs.tapSeen(main.get().getWindow().getDecorView(), "二手交易");
        Intent posts = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(UserCenterPushManageMainActivity.class.getName(), posts.getComponent().getClassName());
        ActivityController<UserCenterPushManageMainActivity> mine = Robolectric.buildActivity(UserCenterPushManageMainActivity.class, posts).setup();
        View screen = mine.get().getWindow().getDecorView();
        TestServer.await(() -> CircleJobs.find(screen, "置顶的旧显示器") != null);

        assertEquals(R.id.txt_top_card, CircleJobs.tapSeen(screen, "置顶").getId());
        Intent next = shadowOf(mine.get()).getNextStartedActivity();
        assertEquals(PackTopCardActivity.class.getName(), next.getComponent().getClassName());
        // The top-card page receives the sale's own baselineId.
        assertEquals(id, next.getStringExtra("intent_key_detail_baseline_id"));
        ActivityController<PackTopCardActivity> card = Robolectric.buildActivity(PackTopCardActivity.class, next).setup();
        TextView pay = card.get().findViewById(R.id.tv_pay_text);
        TestServer.await(() -> pay.getText().toString().startsWith("需支付"));
        // Controllers are torn down in reverse order of creation.
        card.pause().stop().destroy();
        mine.pause().stop().destroy();
        main.pause().stop().destroy();
    }

    /**
     * Casts to BaseQuickAdapter of IndexItemResponse; both used-goods lists and the buy list are
     * read through it.
     */
    @SuppressWarnings("unchecked")
    private static java.util.List<IndexItemResponse> sales(RecyclerView rows) {
        return ((BaseQuickAdapter<IndexItemResponse, ?>) rows.getAdapter()).getData();
    }

    /**
     * Publishes a purchase, opens it from the buy list, and checks the author strip, the filter
     * tags and 返回.
     */
    @Test
    public void aPurchasePublishedByTappingIsListedInTheBuyListAndOpensInItsDetail() throws Exception {
        CircleJobs.signIn();
        CircleJobs.storeDicts();
        Intent open = CircleJobs.publishForm(PublishWithUsedActivity.class, "0402");
        PublishWithUsedActivity form = Robolectric.buildActivity(PublishWithUsedActivity.class, open).setup().get();
        ((EditText) form.findViewById(R.id.issue_top_title_edit)).setText("求购儿童书桌");
        ((EditText) form.findViewById(R.id.issue_auto_info_edit_view)).setText("实木 可升降");
        CircleJobs.tap(form.findViewById(R.id.rl_publish_chose_used_type));
        CircleJobs.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "家具家居");
        ((EditText) form.findViewById(R.id.et_common_teg_edit_fragment_text_num)).setText("周女士");
        CircleJobs.publishFree(form);

        PublishUsedBuyListActivity list = Robolectric.buildActivity(PublishUsedBuyListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_user_collect_news_list);
        // The wait is on any row; the purchase is then looked up by its title.
        TestServer.await(() -> !((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().isEmpty());
        CircleJobs.tapRow(rows, "求购儿童书桌");
        Activity detail = CircleJobs.opened(list);
        TextView info = detail.findViewById(R.id.tv_item_buy_info);
        TestServer.await(() -> info.getText().toString().startsWith("实木 可升降"));
        // the author strip counts the user's one post and opens the user's page
        assertEquals(R.id.rl_publish_user_home, CircleJobs.tapSeen(detail.getWindow().getDecorView(), "1条已发布信息").getId());
        assertEquals(OtherUserPublishActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // 筛选 offers the five tags a purchase is filtered by
        CircleJobs.tapSeen(list.getWindow().getDecorView(), "筛选");
        CircleJobs.assertTagsShown(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(),
                "全新未拆", "九成新", "价格可议", "当面交易", "送货上门");
        // 筛选 is tapped a second time to close its popup before 返回 is tapped.
        CircleJobs.tapSeen(list.getWindow().getDecorView(), "筛选");
        assertEquals(R.id.back, CircleJobs.tapSeen(list.getWindow().getDecorView(), "返回").getId());
        assertTrue(list.isFinishing());
    }

    /**
     * Seeds 22 wants. The first page must hold exactly 20; scrolling to the foot loads the next
     * page. The count must then be exactly 22, so a page loaded twice would show as more.
     */
    @Test
    public void pullingUpTheBuyListAddsTheNextPageOnce() throws Exception {
        CircleJobs.signIn();
        CircleJobs.publishForm(PublishWithUsedActivity.class, "0402");
        String first = null;
        for (int i = 1; i <= 22; i++) {
            String id = TestServer.call("POST", "v3/trading/releaseTradingBuyMsg", "{\"typeCode\":\"0402\",\"category\":\"其他\",\"title\":\"求购黑胶唱片机"
                    + i + "\",\"region\":\"410100\"}").getAsJsonObject().get("baselineId").getAsString();
            // Only the first pass sets first, so it holds the id of the want numbered 1, the
            // oldest.
            if (first == null) first = id;
        }
        ActivityController<PublishUsedBuyListActivity> screen = Robolectric.buildActivity(PublishUsedBuyListActivity.class).setup();
        RecyclerView rows = screen.get().findViewById(R.id.rv_user_collect_news_list);
        TestServer.await(() -> wants(rows) == 20);
        // the user pulls the list up to its foot: the next page comes in below
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        TestServer.await(() -> wants(rows) >= 22);
        assertEquals(22, wants(rows));
        // the oldest want, last in the list, opens its own detail
        CircleJobs.tapRow(rows, "求购黑胶唱片机1");
        // The oldest want is last in the list, and its row opens the detail with its own id.
        assertEquals(first, shadowOf(screen.get()).getNextStartedActivity().getStringExtra("detailBaselineId"));
        screen.pause().stop().destroy();
    }

    /**
     * Counts only rows whose title has this test's prefix, so other wants in the list do not
     * affect the 20 and 22.
     */
    private static long wants(RecyclerView rows) {
        return sales(rows).stream().filter(want -> want.title.startsWith("求购黑胶唱片机")).count();
    }
}
