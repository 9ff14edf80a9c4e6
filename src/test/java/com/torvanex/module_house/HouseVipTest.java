package com.torvanex.module_house;

import static com.torvanex.module_house.HouseTestSupport.count;
import static com.torvanex.module_house.HouseTestSupport.find;
import static com.torvanex.module_house.HouseTestSupport.signIn;
import static com.torvanex.module_house.HouseTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvanex.module_house.mine.myorder.HouseMyOrderActivity;
import com.torvanex.module_house.vip.HouseVipBuyMemberPackageActivity;
import com.torvanex.module_house.vip.HouseVipPackageListActivity;
import com.torvanex.module_house.vip.HouseVipPrerogativeActivity;
import com.torvanex.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** VIP: the member packages are listed; a package bought by tapping through WeChat stays unpaid and makes no member. */
@RunWith(RobolectricTestRunner.class)
public class HouseVipTest {

    @Test
    public void memberPackagesAreListedAndAPackageBoughtByTappingWithWeChatStaysUnpaid() throws Exception {
        String telephone = signIn();
        HouseVipPackageListActivity list = Robolectric.buildActivity(HouseVipPackageListActivity.class).setup().get();
        assertEquals("会员服务", ((TextView) list.findViewById(R.id.tv_common_title_text)).getText().toString());
        RecyclerView packages = find(list.getWindow().getDecorView(), RecyclerView.class);
        waitFor(() -> count(packages) == 2);
        assertEquals(2, count(packages));
        // 特权介绍 from the help button shows its title and page
        list.findViewById(R.id.help_button).performClick();
        HouseVipPrerogativeActivity prerogative = Robolectric.buildActivity(HouseVipPrerogativeActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("特权介绍", ((TextView) prerogative.findViewById(R.id.tv_common_title_text)).getText().toString());
        assertEquals("1/8", ((TextView) prerogative.findViewById(R.id.tv_page_indicator)).getText().toString());
        packages.findViewHolderForAdapterPosition(0).itemView.performClick();
        list.findViewById(R.id.buy_button).performClick();
        HouseVipBuyMemberPackageActivity buy = Robolectric.buildActivity(HouseVipBuyMemberPackageActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("¥99.00", ((TextView) buy.findViewById(R.id.tv_package_price)).getText().toString());
        buy.findViewById(R.id.cb_agreement).performClick();
        buy.findViewById(R.id.tv_submit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
        android.app.Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.cl_pay_wechat).performClick();
        pay.findViewById(R.id.tv_pay_submit).performClick();
        String userId = StubServer.current().store.userByPhone(telephone).get("userId").getAsString();
        waitFor(() -> orderOf(userId) != null);
        assertEquals("0", orderOf(userId).get("status").getAsString());
        assertTrue(StubServer.current().store.table("packEquities").find(e -> userId.equals(e.get("userId").getAsString())).isEmpty());
        // 我的订单 (nothing in the app opens it) lists the order
        HouseMyOrderActivity orders = Robolectric.buildActivity(HouseMyOrderActivity.class).setup().get();
        RecyclerView rows = find(orders.getWindow().getDecorView(), RecyclerView.class);
        waitFor(() -> count(rows) > 0);
        assertEquals("订单编号：" + orderOf(userId).get("orderId").getAsString(),
                find(rows.findViewHolderForAdapterPosition(0).itemView, TextView.class).getText().toString());
    }

    private static JsonObject orderOf(String userId) {
        return StubServer.current().store.table("packOrders", "orderId").first(o -> userId.equals(o.get("userId").getAsString())
                && "hm1".equals(o.has("packetId") ? o.get("packetId").getAsString() : ""));
    }
}
