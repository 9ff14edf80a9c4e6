package com.torvanex.module_house;

import static com.torvanex.module_house.HouseTestSupport.count;
import static com.torvanex.module_house.HouseTestSupport.find;
import static com.torvanex.module_house.HouseTestSupport.signIn;
import static com.torvanex.module_house.HouseTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torvanex.module_house.databinding.HouseActivityNewRentoutHouseBinding;
import com.torvanex.module_house.publish.newpublish.NewPublishRentOutHouseActivity;
import com.torvanex.module_house.mine.housemanager.manager.HouseMinePushManagerActivity;
import com.torvanex.module_pack.autorefresh.PackAutoRefreshActivity;
import com.torvanex.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** My listings: the rows of what the user published; taken down from its row it moves to the offline tab, and a row can be deleted. */
@RunWith(RobolectricTestRunner.class)
public class HouseManageTest {

    @After
    public void removePublished() {
        new HousePublishTest().removePublished();
    }

    private static HouseMinePushManagerActivity open() {
        return open("0212");
    }

    /** The manager as Mine's entry opens it for these kinds. */
    private static HouseMinePushManagerActivity open(String typeCodes) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseMinePushManagerActivity.class).putExtra("typeCode", typeCodes);
        return Robolectric.buildActivity(HouseMinePushManagerActivity.class, intent).setup().get();
    }

    /** The list of the manager's tab at that index, once shown. */
    private static RecyclerView tab(HouseMinePushManagerActivity screen, int index) throws Exception {
        find(screen.getWindow().getDecorView(), ViewPager.class).setCurrentItem(index);
        Fragment tab = screen.getSupportFragmentManager().getFragments().get(index);
        waitFor(() -> tab.getView() != null && count(find(tab.getView(), RecyclerView.class)) > 0);
        return find(tab.getView(), RecyclerView.class);
    }

    /** Taps a button of the list's first row, then the choice of the list it opens if one is named, and confirms. */
    private static void tapOnFirstRow(RecyclerView list, int button, String choice) {
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(button).performClick();
        if (choice != null) {
            choose(choice);
        }
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_submit).performClick();
    }

    /** Taps the choice of the bottom list shown last. */
    static void choose(String choice) {
        RecyclerView choices = ShadowDialog.getLatestDialog().findViewById(R.id.rv_bottom_pop_list);
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < choices.getChildCount(); i++) {
            View row = choices.getChildAt(i);
            if (HouseTestSupport.find(row, android.widget.TextView.class).getText().toString().equals(choice)) {
                row.performClick();
            }
        }
    }

    /** 刷新 → 智能刷新 on a listing's row opens the smart refresh for it: 提交 at the screen's foot, 开始时间 and 刷新间隔 on the
     *  page scrolled to its end, picked by taps; 提交 (an owned refresh card pays) keeps them on the listing. */
    @Test
    public void aListingsSmartRefreshIsScheduledFromItsRow() throws Exception {
        String telephone = signIn();
        StubServer.credit(telephone, "free_releasePost", 1);
        com.torvanex.stubserver.PackHandler.grantPack(telephone, "refreshPost", "02", "410100", 5);
        String baselineId = HousePublishTest.publish("南向三室出租").get("baselineId").getAsString();
        HouseMinePushManagerActivity manager = open();
        tab(manager, 0).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_house_manager_item_refresh).performClick();
        choose("智能刷新");
        Intent opened = shadowOf(manager).getNextStartedActivity();
        assertEquals(PackAutoRefreshActivity.class.getName(), opened.getComponent().getClassName());
        PackAutoRefreshActivity refresh = Robolectric.buildActivity(PackAutoRefreshActivity.class, opened).setup().get();
        waitFor(() -> HouseTestSupport.texts(refresh.getWindow().getDecorView()).contains("需支付￥0"));
        com.torvanex.start.TestServer.onScreen(refresh.findViewById(R.id.pack_textview28), "提交");
        android.widget.ScrollView page = find(refresh.findViewById(android.R.id.content), android.widget.ScrollView.class);
        page.scrollTo(0, page.getChildAt(0).getHeight());
        com.torvanex.start.TestServer.onScreen(refresh.findViewById(R.id.pack_textview18), "开始时间");
        com.torvanex.start.TestServer.onScreen(refresh.findViewById(R.id.pack_textview19), "刷新间隔");
        // the start time: hour wheel seven rows on, 完成; the interval on its first row
        refresh.findViewById(R.id.v_pack_select_time).performClick();
        com.torvanex.start.TestServer.turnWheel(((ViewGroup) refresh.findViewById(R.id.optionspicker)).getChildAt(0), 7);
        refresh.findViewById(R.id.tv_finish).performClick();
        refresh.findViewById(R.id.v_pack_select_interval).performClick();
        refresh.findViewById(R.id.tv_finish).performClick();
        refresh.findViewById(R.id.pack_textview28).performClick();
        // the app's 使用成功 comes with the answer: the stand-in stores the listing's marks before it keeps the schedule in them
        waitFor(() -> "使用成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals("07:00", com.torvanex.stubserver.PackHandler.postMarks("0212", baselineId).get("startTime").getAsString());
        assertEquals("6", com.torvanex.stubserver.PackHandler.postMarks("0212", baselineId).get("intervalTime").getAsString());
    }

    /** 我的 → 租房: a listing published with a picture shows it in its row as a 100x76dp thumbnail; the row opens its
     *  detail, whose banner shows the picture on the screen. */
    @Test
    public void aListingsPictureShowsInItsRowAndOnTheDetailTheRowOpens() throws Exception {
        com.torvanex.start.TestServer.routerOnThisApplication();
        StubServer.credit(signIn(), "free_releasePost", 1);
        HousePublishTest.publish("带图一室出租");
        View row = tab(open(), 0).findViewHolderForAdapterPosition(0).itemView;
        android.widget.ImageView thumbnail = ((com.torvanex.module_house.databinding.HouseItemMineCommonManagerViewBinding) DataBindingUtil.getBinding(row)).imageView;
        float dp = row.getResources().getDisplayMetrics().density;
        assertTrue(thumbnail.isShown() && thumbnail.getWidth() == Math.round(100 * dp) && thumbnail.getHeight() == Math.round(76 * dp));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens the publish opened
        }
        row.performClick();
        com.torvanex.module_house.detailact.RentOutHouseDetailActivity detail = HouseRealtorTest.routed(com.torvanex.module_house.detailact.RentOutHouseDetailActivity.class);
        View banner = detail.findViewById(R.id.house_detail_banner);
        waitFor(() -> find(banner, android.widget.ImageView.class) != null);
        android.widget.ImageView picture = find(banner, android.widget.ImageView.class);
        android.graphics.Rect seen = new android.graphics.Rect();
        assertTrue(picture.isShown() && picture.getHeight() > 1 && picture.getGlobalVisibleRect(seen) && seen.height() == picture.getHeight());
    }

    @Test
    public void aListingTakenDownFromItsRowMovesToTheOfflineTabAndCanBeDeleted() throws Exception {
        String telephone = signIn();
        StubServer.credit(telephone, "free_releasePost", 1);
        String baselineId = HousePublishTest.publish("精装两室出租").get("baselineId").getAsString();
        RecyclerView published = tab(open(), 0);
        assertEquals(1, count(published));

        // 更多 → 下架信息
        tapOnFirstRow(published, R.id.tv_house_manager_item_circle, "下架信息");
        // the list reloads after the server's answer
        waitFor(() -> HousePublishTest.listing("精装两室出租").get("releaseState").getAsInt() == 2 && count(published) == 0);
        assertEquals(0, count(published));

        RecyclerView offline = tab(open(), 2);
        assertEquals(1, count(offline));
        tapOnFirstRow(offline, R.id.tv_house_manager_item_delete, null);
        waitFor(() -> HousePublishTest.listing("精装两室出租") == null);
        assertNull(StubServer.current().store.seed("houses", "baselineId").first(r -> baselineId.equals(r.get("baselineId").getAsString())));
    }

    @Test
    public void editFromARowOpensTheFormWithTheListingAndSavesTheNewTitle() throws Exception {
        com.torvanex.start.TestServer.routerOnThisApplication();
        StubServer.credit(signIn(), "free_releasePost", 1);
        String baselineId = HousePublishTest.publish("南北通透两室").get("baselineId").getAsString();
        tab(open(), 0).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_house_manager_item_set).performClick();

        // the form the row opens (by its route), after what the publish opened before
        Intent edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (!NewPublishRentOutHouseActivity.class.getName().equals(edit.getComponent().getClassName())) {
            edit = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        NewPublishRentOutHouseActivity form = Robolectric.buildActivity(NewPublishRentOutHouseActivity.class, edit).setup().get();
        HouseActivityNewRentoutHouseBinding binding = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
        // the listing loaded into the form
        waitFor(() -> "家电齐全，拎包入住，近地铁".equals(binding.descriptionInclude.contentEdit.getText().toString()));
        assertEquals("家电齐全，拎包入住，近地铁", binding.descriptionInclude.contentEdit.getText().toString());
        assertEquals("李女士", binding.nicknameInclude.nicknameEdit.getText().toString());
        binding.titleInclude.titleEdit.setText("南北通透两室 可月付");
        binding.btnDoPublish.performClick();
        waitFor(() -> HousePublishTest.listing("南北通透两室 可月付") != null);
        assertEquals(baselineId, HousePublishTest.listing("南北通透两室 可月付").get("baselineId").getAsString());
        assertNull(HousePublishTest.listing("南北通透两室"));
    }

    @Test
    public void myAskToRentRowReadsItsTitle() throws Exception {
        signIn();
        com.torvanex.start.TestServer.call("POST", "v1/estate/rentPurchase/releaseRentPurchaseMsg",
                "{\"typeCode\":\"0217\",\"region\":\"410105\",\"houseType\":\"住宅\",\"title\":\"求租金水区两室\",\"price\":\"2000元/月\"}");
        RecyclerView asks = tab(open("0217,0218"), 0);
        asks.measure(0, 0);
        asks.layout(0, 0, 1080, 1920);
        android.widget.TextView title = asks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item_title);
        assertEquals("[求租住宅] 求租金水区两室", title.getText().toString());
        assertTrue(title.isShown() && title.getHeight() > 0);
    }

    /** Publishes a listing, takes it down from its row, and taps 上架 on its row of the offline tab, then 立即上架. */
    private static String takeDownAndRelist(String telephone, String title, int freeCounts) throws Exception {
        StubServer.credit(telephone, "free_releasePost", 1);
        String baselineId = HousePublishTest.publish(title).get("baselineId").getAsString();
        tapOnFirstRow(tab(open(), 0), R.id.tv_house_manager_item_circle, "下架信息");
        waitFor(() -> HousePublishTest.listing(title).get("releaseState").getAsInt() == 2);
        if (freeCounts > 0) {
            StubServer.credit(telephone, "free_releasePost", freeCounts);
        }
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        tab(open(), 2).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_house_manager_item_up).performClick();
        // the prompt comes once the counts left are known: 立即上架
        waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_submit) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_submit).performClick();
        return baselineId;
    }

    @Test
    public void reListedFromTheOfflineTabWithAFreeCountItGoesOnline() throws Exception {
        String telephone = signIn();
        takeDownAndRelist(telephone, "朝南一室出租", 1);
        waitFor(() -> HousePublishTest.listing("朝南一室出租").get("releaseState").getAsInt() == 1);
        assertEquals(1, HousePublishTest.listing("朝南一室出租").get("releaseState").getAsInt());
        // the free count is spent
        assertEquals(0, StubServer.current().store.userByPhone(telephone).get("free_releasePost").getAsInt());
    }
}
