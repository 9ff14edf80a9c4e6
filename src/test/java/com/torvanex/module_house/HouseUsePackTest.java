package com.torvanex.module_house;

import static com.torvanex.module_house.HouseTestSupport.signIn;
import static com.torvanex.module_house.HouseTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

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

/** A manual refresh on one of my listings spends a refresh count; without one nothing is refreshed. */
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
