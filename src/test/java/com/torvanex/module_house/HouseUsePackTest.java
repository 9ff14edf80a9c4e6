package com.torvanex.module_house;

import static com.torvanex.module_house.HouseTestSupport.signIn;
import static com.torvanex.module_house.HouseTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvanex.module_house.bean.HouseAskRentBuyListBean;
import com.torvanex.module_house.sublist.askrentbuy.HouseAskRentBuyListActivity;

import com.torvanex.module_house.mine.packshop.HousePackShopMainActivity;
import com.torvanex.module_house.usepack.HouseUseManualRefreshActivity;
import com.torvanex.module_pack.packshoplist.PackShopListActivity;
import com.torvanex.module_house.usepack.HouseUseManualRefreshViewModel;
import com.torvanex.stubserver.PackHandler;
import com.torvanex.stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A manual refresh on one of my listings spends a refresh count; without one nothing is refreshed; an ask-rent/buy
 *  number takes a customer card, or shows the card's price. */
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
        waitFor(() -> PackHandler.postMarks(baselineId) != null);
        return baselineId;
    }

    @Test
    public void aManualRefreshSpendsAFreeCount() throws Exception {
        String telephone = signIn();
        StubServer.credit(telephone, "free_refreshPost", 1);
        String baselineId = refresh(telephone, "南北通透三室");
        assertEquals(1, PackHandler.postMarks(baselineId).get("refreshPost").getAsInt());
        assertEquals(0, StubServer.current().store.userByPhone(telephone).get("free_refreshPost").getAsInt());
    }

    @Test
    public void withoutACountNothingIsRefreshed() throws Exception {
        String telephone = signIn();
        assertNull(PackHandler.postMarks(refresh(telephone, "朝南一室")));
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
}
