package com.torvanex.module_house;

import static com.torvanex.module_house.HouseTestSupport.signIn;
import static com.torvanex.module_house.HouseTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torvanex.library_common.bean.HousePackBean;
import com.torvanex.library_common.dialog.TipsDialog;
import com.torvanex.module_house.bean.HouseAskRentBuyListBean;
import com.torvanex.module_house.sublist.askrentbuy.HouseAskRentBuyListActivity;

import com.torvanex.module_house.main.HouseMainActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A manual refresh on one of my listings spends a refresh count; without one nothing is refreshed; a smart refresh keeps
 *  its schedule; an ask-rent/buy number takes a customer card or e贝, or shows the card's price. */
@RunWith(RobolectricTestRunner.class)
public class HouseUsePackTest {

    @After
    public void removePublished() {
        for (ActivityController<?> screen : opened) screen.pause().stop().destroy();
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
        // the app's answer (已刷新's dialog, or the refusal's toast): the stand-in stores the listing's marks before it counts the refresh in them
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TipsDialog || "剩余次数不足，请先购买".equals(ShadowToast.getTextOfLatestToast()));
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

    /** 求租求购 from the house screen at 360×640: with no card, a finger on a row's call opens the card's price with 去购买 and 支付,
     *  each whole and dark on white; 去购买 opens the customer card shop; 支付 with 微信 leaves the order unpaid and asks for WeChat. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anAskRentCallWithNoCardShowsThePriceAndItsButtonsWhole() throws Exception {
        String telephone = signIn();
        Dialog dialog = callFirstAskRent(R.id.tv_content);
        HouseAskRentBuyListActivity screen = (HouseAskRentBuyListActivity) opened.get(1).get();
        // 返回/搜索, the tabs, the list and 发布求租/发布求购 lie one under another, the list taking the rest
        HouseTestSupport.stackedDownwards(screen.findViewById(R.id.img_house_select_search), screen.findViewById(R.id.magic_indicator),
                screen.findViewById(R.id.vp_home), screen.findViewById(R.id.iv_go_publish_rent));
        assertTrue(HouseTestSupport.texts(screen.findViewById(R.id.iv_go_publish_rent)).contains("发布求租"));
        showsWhole(dialog, R.id.tv_content, "支付5元（或50e贝）获取联系方式", R.id.tv_go_pack, "去购买", R.id.tv_pay, "支付");
        TestServer.tapOn(dialog.findViewById(R.id.tv_go_pack));
        Intent shop = shadowOf(screen).getNextStartedActivity();
        assertEquals(PackShopListActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("customerCard", shop.getStringExtra("intent_key_pack_type"));
        // the call again → 支付 → 微信支付 → 确认支付: the order is stored unpaid and the app reaches WeChat, missing here
        TestServer.tapOn(call);
        waitFor(() -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay) != null);
        TestServer.tapOn(ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay));
        Dialog pay = ShadowDialog.getLatestDialog();
        TestServer.onScreen((TextView) ((ViewGroup) pay.findViewById(R.id.cl_pay_wechat)).getChildAt(0), "微信支付");
        TestServer.tapOn(pay.findViewById(R.id.cl_pay_wechat));
        TestServer.onScreen(pay.findViewById(R.id.tv_pay_submit), "确认支付");
        TestServer.tapOn(pay.findViewById(R.id.tv_pay_submit));
        waitFor(() -> "请先安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
        String userId = StubServer.current().store.userByPhone(telephone).get("userId").getAsString();
        JsonObject order = StubServer.current().store.table("houseOrders").first(o -> userId.equals(o.get("userId").getAsString()));
        assertEquals("1", order.get("payMode").getAsString());
        assertEquals("0", order.get("payState").getAsString());
        // the number stays hidden: nothing is bought for the row
        assertNull(StubServer.current().store.table("ownCustomers").first(r -> userId.equals(r.get("userId").getAsString())));
        assertFalse("1".equals(asked.haveBought));
    }

    /** With a customer card credited, the call's 取消 and 使用 show whole; a finger on 使用 spends the card and the number shows. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anAskRentCallSpendsACreditedCardAndShowsTheNumber() throws Exception {
        String telephone = signIn();
        PackHandler.grantPack(telephone, "customerCard", "02", "410100", 1);
        Dialog confirm = callFirstAskRent(R.id.tv_resume_download_use);
        TestServer.onScreen(confirm.findViewById(R.id.tv_resume_download_tip_text), "使用1张客户卡查看联系方式，剩余1张");
        showsWhole(confirm, R.id.tv_resume_download_cancel, "取消", R.id.tv_resume_download_use, "使用");
        TestServer.tapOn(confirm.findViewById(R.id.tv_resume_download_use));
        String userId = StubServer.current().store.userByPhone(telephone).get("userId").getAsString();
        waitFor(() -> StubServer.current().store.table("packEquities").first(e -> userId.equals(e.get("userId").getAsString())
                && "customerCard".equals(e.get("equityCode").getAsString())).get("remainingCount").getAsInt() == 0);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof TipsDialog);
        JsonObject house = StubServer.current().store.table("houses", "baselineId").get(asked.baselineId);
        TestServer.onScreen(ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_message), house.get("telephone").getAsString());
        // 已购信息 → 客户: the bought customer's row reads the message's title
        HouseMineBuyCustomActivity bought = Robolectric.buildActivity(HouseMineBuyCustomActivity.class).setup().get();
        bought.findViewById(R.id.rb_buy_custom).performClick();
        RecyclerView customers = bought.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recycler_view);
        waitFor(() -> HouseTestSupport.count(customers) > 0);
        TestServer.onScreen(customers.getChildAt(0).findViewById(R.id.tv_item_title), house.get("title").getAsString());
    }

    /** With 80 e贝 credited and no card, the call → 支付 → e贝支付 (whole, with its word) → 确认支付 takes the card's 50 e贝 at once:
     *  the order is paid, the contact bought, and the row's call dials the number. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anAskRentCallPaidInEBeiTakesTheConchAndDialsTheNumber() throws Exception {
        String telephone = signIn();
        StubServer.credit(telephone, "conch", 80);
        TestServer.tapOn(callFirstAskRent(R.id.tv_pay).findViewById(R.id.tv_pay));
        Dialog pay = ShadowDialog.getLatestDialog();
        waitFor(() -> "提示：您当前e贝余额80个".contentEquals(((TextView) pay.findViewById(R.id.tv_pay_user_e_number)).getText()));
        TestServer.onScreen(pay.findViewById(R.id.tv_pay_e_number), "（或50e贝）");
        TestServer.onScreen((TextView) ((ViewGroup) pay.findViewById(R.id.cl_pay_e)).getChildAt(0), "e贝支付");
        TestServer.tapOn(pay.findViewById(R.id.cl_pay_e));
        assertTrue(pay.findViewById(R.id.img_pay_e_select).isShown());
        TestServer.tapOn(pay.findViewById(R.id.tv_pay_submit));
        // an unpaid order would refuse the number with 请先获取联系方式: the wait ends on that too, so the asserts below report it
        waitFor(() -> "1".equals(asked.haveBought) || "请先获取联系方式".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", asked.haveBought);
        JsonObject user = StubServer.current().store.userByPhone(telephone);
        assertEquals(30, user.get("conch").getAsInt());
        JsonObject order = StubServer.current().store.table("houseOrders").first(o -> user.get("userId").getAsString().equals(o.get("userId").getAsString()));
        assertEquals("3", order.get("payMode").getAsString());
        assertEquals("1", order.get("payState").getAsString());
        HouseAskRentBuyListActivity screen = (HouseAskRentBuyListActivity) opened.get(1).get();
        waitFor(() -> rows.getChildAt(0).findViewById(R.id.iv_item_ask_rent_buy_list_call).isShown());
        // the bought row's call icon beside its title
        View bought = ((com.torvanex.module_house.databinding.HouseItemAskRentBuyViewBinding) androidx.databinding.DataBindingUtil.findBinding(rows.getChildAt(0))).callImageView;
        assertTrue(bought.isShown() && bought.getWidth() > 0 && bought.getHeight() > 0);
        TestServer.tapOn(rows.getChildAt(0).findViewById(R.id.iv_item_ask_rent_buy_list_call));
        String number = StubServer.current().store.table("houses", "baselineId").get(asked.baselineId).get("telephone").getAsString();
        assertEquals("tel:" + number, shadowOf(screen).getNextStartedActivity().getData().toString());
    }

    private final List<ActivityController<?>> opened = new ArrayList<>();
    private RecyclerView rows;
    private HouseAskRentBuyListBean asked;
    private View call;

    /** Opens 求租求购 from the house screen and taps the first row's call: the dialog it opens, once it shows the view with this id. */
    private Dialog callFirstAskRent(int shows) throws Exception {
        TestServer.routerOnThisApplication();
        opened.add(Robolectric.buildActivity(HouseMainActivity.class).setup());
        TestServer.tapOn(opened.get(0).get().findViewById(R.id.tv_house_index_item_ask_rent_buy));
        opened.add(Robolectric.buildActivity(HouseAskRentBuyListActivity.class, shadowOf(opened.get(0).get()).getNextStartedActivity()).setup());
        HouseAskRentBuyListActivity screen = (HouseAskRentBuyListActivity) opened.get(1).get();
        rows = HouseTestSupport.find(screen.getSupportFragmentManager().getFragments().get(0).getView(), RecyclerView.class);
        waitFor(() -> rows.getChildCount() > 0);
        asked = (HouseAskRentBuyListBean) ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().get(0);
        call = rows.getChildAt(0).findViewById(R.id.iv_item_ask_rent_buy_list_call);
        assertEquals("电话", call.getContentDescription().toString());
        TestServer.tapOn(call);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(shows) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The dialog spans most of the screen's width, and each of its text views (id, word) reads its word whole on the screen, dark on white. */
    private static void showsWhole(Dialog dialog, Object... views) {
        TestServer.spansTheWidth(dialog);
        for (int i = 0; i < views.length; i += 2) {
            TextView view = dialog.findViewById((Integer) views[i]);
            TestServer.onScreen(view, (String) views[i + 1]);
            assertTrue(views[i + 1] + " fits", view.getLayout().getHeight() <= view.getHeight() - view.getTotalPaddingTop() - view.getTotalPaddingBottom());
            TestServer.readsDark(view);
        }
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
