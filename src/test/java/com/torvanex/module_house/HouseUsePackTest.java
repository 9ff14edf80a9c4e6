package com.torvanex.module_house;

import static com.torvanex.module_house.HouseTestSupport.signIn;
import static com.torvanex.module_house.HouseTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.torvanex.library_common.bean.HousePackBean;
import com.torvanex.library_common.dialog.TipsDialog;
import com.torvanex.module_house.bean.HouseAskRentBuyListBean;
import com.torvanex.module_house.sublist.askrentbuy.HouseAskRentBuyListActivity;

import com.torvanex.module_house.mine.buyCustom.HouseMineBuyCustomActivity;
import com.torvanex.module_house.mine.packshop.HousePackShopMainActivity;
import com.torvanex.module_house.usepack.HouseUseManualRefreshActivity;
import com.torvanex.module_pack.packshoplist.PackShopListActivity;
import com.torvanex.module_house.usepack.HouseUseManualRefreshViewModel;
import com.torvanex.module_house.usepack.HouseUseMindRefreshActivity;
import com.torvanex.module_house.usepack.selecthouse.HouseUseSelectHouseMainActivity;
import com.torvanex.start.TestServer;
import com.torvanex.stubserver.PackHandler;
import com.torvanex.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** A manual refresh on one of my listings spends a refresh count; without one nothing is refreshed; a smart refresh keeps
 *  its schedule; an ask-rent/buy number takes a customer card, or shows the card's price. */
@RunWith(RobolectricTestRunner.class)
public class HouseUsePackTest {

    @After
    public void removePublished() {
        new HousePublishTest().removePublished();
    }

    private static String refresh(String telephone, String title) throws Exception {
        StubServer.credit(telephone, "free_releasePost", 1);
        String baselineId = HousePublishTest.publish(title).get("baselineId").getAsString();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseUseManualRefreshActivity.class)
                .putExtra("baselineId", baselineId).putExtra("houseCode", "0212").putExtra("houseRegion", "410105").putExtra("houseTitle", title);
        HouseUseManualRefreshActivity screen = Robolectric.buildActivity(HouseUseManualRefreshActivity.class, intent).setup().get();
        HouseUseManualRefreshViewModel viewModel = new ViewModelProvider(screen).get(HouseUseManualRefreshViewModel.class);
        // what the confirm dialog's submit does while a count is left
        int requests = StubServer.current().received().size();
        viewModel.checkAndUseRefresh();
        waitFor(() -> StubServer.current().received().subList(requests, StubServer.current().received().size())
                .stream().anyMatch(r -> r.endsWith("v1/equity/estate/refresh/refresh")));
        waitFor(() -> PackHandler.postMarks("0212", baselineId) != null);
        return baselineId;
    }

    @Test
    public void aManualRefreshSpendsAFreeCount() throws Exception {
        String telephone = signIn();
        StubServer.credit(telephone, "free_refreshPost", 1);
        String baselineId = refresh(telephone, "南北通透三室");
        assertEquals(1, PackHandler.postMarks("0212", baselineId).get("refreshPost").getAsInt());
        assertEquals(0, StubServer.current().store.userByPhone(telephone).get("free_refreshPost").getAsInt());
    }

    @Test
    public void withoutACountNothingIsRefreshed() throws Exception {
        String telephone = signIn();
        assertNull(PackHandler.postMarks("0212", refresh(telephone, "朝南一室")));
    }

    @Test
    public void aSmartRefreshOnOwnedCountsKeepsThePickedSchedule() throws Exception {
        String telephone = signIn();
        StubServer.credit(telephone, "free_releasePost", 1);
        StubServer.credit(telephone, "member_refreshPost", 10);
        String baselineId = HousePublishTest.publish("东向两室").get("baselineId").getAsString();
        // the house refresh pack of 10 (nothing in the app opens this screen: it is opened with the extras it reads)
        HousePackBean pack = new Gson().fromJson(StubServer.current().store.table("packets", "packetId").get("5"), HousePackBean.class);
        HousePackBean.PacketEquityListBean equity = new HousePackBean.PacketEquityListBean();
        equity.equityTimes = 10;
        pack.packetEquityList = Collections.singletonList(equity);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseUseMindRefreshActivity.class).putExtra("baselineId", baselineId)
                .putExtra("houseCode", "0212").putExtra("houseRegion", "410105").putExtra("houseTitle", "东向两室")
                .putExtra("defaultPack", pack).putExtra("selectPack", pack);
        HouseUseMindRefreshActivity screen = Robolectric.buildActivity(HouseUseMindRefreshActivity.class, intent).setup().get();
        TextView submit = screen.findViewById(R.id.submit_button);
        waitFor(() -> "立即使用".contentEquals(submit.getText()));
        // start time: hour wheel eight rows on, minute wheel one; interval: one row on
        screen.findViewById(R.id.start_time_layout).performClick();
        ViewGroup time = (ViewGroup) screen.findViewById(R.id.optionspicker);
        TestServer.turnWheel(time.getChildAt(0), 8);
        TestServer.turnWheel(time.getChildAt(1), 1);
        HouseTestSupport.confirmPicker(screen);
        screen.findViewById(R.id.interval_layout).performClick();
        HouseTestSupport.turnAndConfirmPicker(screen);
        assertEquals("08:10", ((TextView) screen.findViewById(R.id.start_time_text)).getText().toString());
        assertEquals("12小时", ((TextView) screen.findViewById(R.id.interval_text)).getText().toString());
        submit.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_tips_submit).performClick();
        // while the answer is on its way the screen's loading dialog is the latest: wait for the tips dialog the answer opens
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TipsDialog && ShadowDialog.getLatestDialog() != confirm);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_message)).getText().toString().startsWith("已使用智能刷新"));
        assertEquals(10, PackHandler.postMarks("0212", baselineId).get("refreshPost").getAsInt());
        assertEquals("08:10", PackHandler.postMarks("0212", baselineId).get("startTime").getAsString());
        assertEquals("12", PackHandler.postMarks("0212", baselineId).get("intervalTime").getAsString());
    }

    @Test
    public void anAskRentNumberTakesACustomerCardElseItsPriceIsShown() throws Exception {
        String telephone = signIn();
        HouseAskRentBuyListActivity screen = Robolectric.buildActivity(HouseAskRentBuyListActivity.class).setup().get();
        RecyclerView rows = HouseTestSupport.find(screen.getSupportFragmentManager().getFragments().get(0).getView(), RecyclerView.class);
        waitFor(() -> {
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            return rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.iv_item_ask_rent_buy_list_call) != null;
        });
        HouseAskRentBuyListBean row = (HouseAskRentBuyListBean) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().get(0);
        // 返回/搜索, the tabs, the list and 发布求租/发布求购 lie one under another, the list taking the rest
        HouseTestSupport.stackedDownwards(screen.findViewById(R.id.img_house_select_search), screen.findViewById(R.id.magic_indicator),
                screen.findViewById(R.id.vp_home), screen.findViewById(R.id.iv_go_publish_rent));
        assertTrue(HouseTestSupport.texts(screen.findViewById(R.id.iv_go_publish_rent)).contains("发布求租"));
        assertEquals("电话", rows.getChildAt(0).findViewById(R.id.iv_item_ask_rent_buy_list_call).getContentDescription().toString());

        // no card: the price of one, in yuan and e贝
        rows.getChildAt(0).findViewById(R.id.iv_item_ask_rent_buy_list_call).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        assertEquals("支付5元（或50e贝）获取联系方式",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_close).performClick();

        // a bought card: the user confirms spending it and sees the number
        PackHandler.grantPack(telephone, "customerCard", "02", "410100", 1);
        rows.getChildAt(0).findViewById(R.id.iv_item_ask_rent_buy_list_call).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_resume_download_use) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_resume_download_use).performClick();
        waitFor(() -> "1".equals(row.haveBought));
        assertEquals(StubServer.current().store.table("houses", "baselineId").get(row.baselineId).get("telephone").getAsString(), row.telephone);
        String userId = StubServer.current().store.userByPhone(telephone).get("userId").getAsString();
        assertEquals(0, StubServer.current().store.table("packEquities").first(e -> userId.equals(e.get("userId").getAsString())
                && "customerCard".equals(e.get("equityCode").getAsString())).get("remainingCount").getAsInt());
        // 已购信息 → 客户: the bought customer's row reads the message's title
        HouseMineBuyCustomActivity bought = Robolectric.buildActivity(HouseMineBuyCustomActivity.class).setup().get();
        bought.findViewById(R.id.rb_buy_custom).performClick();
        RecyclerView customers = bought.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recycler_view);
        waitFor(() -> HouseTestSupport.count(customers) > 0);
        TestServer.onScreen(customers.getChildAt(0).findViewById(R.id.tv_item_title),
                StubServer.current().store.table("houses", "baselineId").get(row.baselineId).get("title").getAsString());
    }

    @Test
    public void thePackShopFromMineListsTheHouseUrgentPacks() throws Exception {
        signIn();
        HousePackShopMainActivity shop = Robolectric.buildActivity(HousePackShopMainActivity.class).setup().get();
        shop.findViewById(R.id.cl_package_mall_urgent).performClick();
        Intent next = org.robolectric.Shadows.shadowOf(shop).getNextStartedActivity();
        assertEquals("urgentCard", next.getStringExtra("intent_key_pack_type"));
        PackShopListActivity list = Robolectric.buildActivity(PackShopListActivity.class, next).setup().get();
        androidx.recyclerview.widget.RecyclerView packs = HouseTestSupport.find(list.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class);
        waitFor(() -> packs.getAdapter().getItemCount() > 0);
        org.junit.Assert.assertTrue(packs.getAdapter().getItemCount() > 0);
    }

    /** The house picker (opened by nothing in the app) lists the user's own second-hand listing; a pull on the list asks the server again. */
    @Test
    public void thePickersListRefreshesOnAPull() throws Exception {
        String telephone = signIn();
        com.torvanex.stubserver.Table houses = StubServer.current().store.seed("houses", "baselineId");
        com.google.gson.JsonObject row = houses.get("h0211").deepCopy();
        row.remove("baselineId");
        row.addProperty("userId", StubServer.current().store.userByPhone(telephone).get("userId").getAsString());
        String id = houses.insert(row).get("baselineId").getAsString();
        try {
            HouseUseSelectHouseMainActivity screen = Robolectric.buildActivity(HouseUseSelectHouseMainActivity.class).setup().get();
            RecyclerView list = HouseTestSupport.find(screen.getSupportFragmentManager().getFragments().get(0).getView(), RecyclerView.class);
            waitFor(() -> HouseTestSupport.count(list) == 1);
            HouseTestSupport.stackedDownwards(screen.findViewById(R.id.magic_indicator), list.findViewHolderForAdapterPosition(0).itemView);
            int mark = TestServer.mark();
            HouseTestSupport.pull(list);
            waitFor(() -> TestServer.receivedSince(mark, "v1/estate/houseList/chooseHouseList"));
            assertTrue(TestServer.receivedSince(mark, "v1/estate/houseList/chooseHouseList"));
        } finally {
            houses.remove(r -> id.equals(r.get("baselineId").getAsString()));
        }
    }
}
