package com.torvanex.module_house;

import static com.torvanex.module_house.HouseTestSupport.count;
import static com.torvanex.module_house.HouseTestSupport.find;
import static com.torvanex.module_house.HouseTestSupport.signIn;
import static com.torvanex.module_house.HouseTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvanex.library_common.bean.HousePackBean;
import com.torvanex.module_house.vip.HouseVipBuyMemberPackageActivity;
import com.torvanex.module_house.vip.HouseVipBuyMemberViewModel;
import com.torvanex.module_house.vip.HouseVipPackageListActivity;
import com.torvanex.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** VIP: the member packages are listed; a package bought through WeChat stays unpaid and makes no member. */
@RunWith(RobolectricTestRunner.class)
public class HouseVipTest {

    @Test
    public void memberPackagesAreListedAndAWeChatOrderStaysUnpaid() throws Exception {
        String telephone = signIn();
        HouseVipPackageListActivity list = Robolectric.buildActivity(HouseVipPackageListActivity.class).setup().get();
        RecyclerView packages = find(list.getWindow().getDecorView(), RecyclerView.class);
        waitFor(() -> count(packages) == 2);
        assertEquals(2, count(packages));

        HouseVipBuyMemberPackageActivity buy = Robolectric.buildActivity(HouseVipBuyMemberPackageActivity.class).setup().get();
        HouseVipBuyMemberViewModel viewModel = new ViewModelProvider(buy).get(HouseVipBuyMemberViewModel.class);
        viewModel.selectedPackage = new HousePackBean();
        viewModel.selectedPackage.packetId = "hm1";
        viewModel.selectedPackage.region = "410100";
        viewModel.createOrder("1");
        String userId = StubServer.current().store.userByPhone(telephone).get("userId").getAsString();
        waitFor(() -> orderOf(userId) != null);
        assertEquals("0", orderOf(userId).get("status").getAsString());
        assertTrue(StubServer.current().store.table("packEquities").find(e -> userId.equals(e.get("userId").getAsString())).isEmpty());
    }

    private static JsonObject orderOf(String userId) {
        return StubServer.current().store.table("packOrders", "orderId").first(o -> userId.equals(o.get("userId").getAsString())
                && "hm1".equals(o.has("packetId") ? o.get("packetId").getAsString() : ""));
    }
}
