/*
 * Robolectric tests drive the house module's VIP screens against the stub server that signIn
 * prepares, then check both what the screens show and what the server's store holds afterwards.
 * The package test walks list, privilege page, purchase screen and payment dialog in that order,
 * each next screen built from the intent the previous one started, and ends by reading the stored
 * order through orderOf. The elite-page test opens the main screen with routing aimed at this
 * application, switches to the second bottom tab and follows the page's entries. waitFor covers
 * asynchronous server answers, and ShadowLooper.idleMainLooper runs posted main-thread work before
 * a new screen is read.
 */
package com.torvanex.module_house;

import static com.torvanex.module_house.HouseTestSupport.count;
import static com.torvanex.module_house.HouseTestSupport.find;
import static com.torvanex.module_house.HouseTestSupport.signIn;
import static com.torvanex.module_house.HouseTestSupport.stackedDownwards;
import static com.torvanex.module_house.HouseTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvanex.module_house.main.HouseMainActivity;
import com.torvanex.module_house.mine.myorder.HouseMyOrderActivity;
import com.torvanex.module_house.realtor.RealtorServiceIndexActivity;
import com.torvanex.module_house.vip.HouseVipBuyMemberPackageActivity;
import com.torvanex.module_house.vip.HouseVipFragment;
import com.torvanex.module_house.vip.HouseVipPackageListActivity;
import com.torvanex.module_house.vip.HouseVipPrerogativeActivity;
import com.torvanex.start.TestServer;
import com.torvanex.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;

/** VIP: the 精英 page shows the card and the privileges, each opening its screen; the member packages are listed; a package bought by tapping through WeChat stays unpaid and makes no member. */
@RunWith(RobolectricTestRunner.class)
public class HouseVipTest {

    @Test
    public void memberPackagesAreListedAndAPackageBoughtByTappingWithWeChatStaysUnpaid() throws Exception {
        // signIn returns the telephone; the user row found by it later gives the userId that
        // orders and equities are keyed on.
        String telephone = signIn();
        HouseVipPackageListActivity list = Robolectric.buildActivity(HouseVipPackageListActivity.class).setup().get();
        assertEquals("会员服务", ((TextView) list.findViewById(R.id.tv_common_title_text)).getText().toString());
        RecyclerView packages = find(list.getWindow().getDecorView(), RecyclerView.class);
        // The list fills only after the server answers; waiting on exactly 2 rather than any count
        // makes a short or extra list fail here.
        waitFor(() -> count(packages) == 2);
        assertEquals(2, count(packages));
        // a package's card: its name, term and what it gives one under another, its price in 元 on the right
        View card = packages.findViewHolderForAdapterPosition(0).itemView;
        TextView packageName = card.findViewById(R.id.house_vip_package_name);
        assertEquals("月度会员", packageName.getText().toString());
        stackedDownwards(packageName, card.findViewById(R.id.house_vip_package_expired), card.findViewById(R.id.house_vip_package_publish),
                card.findViewById(R.id.house_vip_package_refresh), card.findViewById(R.id.house_vip_package_urgent));
        TextView price = card.findViewById(R.id.house_vip_package_price);
        // The price view holds only the number and the unit sits in its own text view, so both are
        // joined before comparing, for example "99" plus "元".
        assertEquals("99元", price.getText().toString() + ((TextView) card.findViewById(R.id.house_textview98)).getText());
        // A left edge at or past the name's right edge places the price to the right of the name
        // without overlap.
        assertTrue(price.getLeft() >= packageName.getRight());
        // the packages under the title, 特权介绍 under them and 立即购买 at the foot
        stackedDownwards(list.findViewById(R.id.tv_common_title_text), packages, list.findViewById(R.id.help_button), list.findViewById(R.id.buy_button));
        // 特权介绍 from the help button shows its title and page
        assertEquals("特权介绍", ((TextView) list.findViewById(R.id.help_button)).getText().toString());
        assertEquals("立即购买", ((TextView) list.findViewById(R.id.buy_button)).getText().toString());
        list.findViewById(R.id.help_button).performClick();
        // getNextStartedActivity takes the intent the help button started, so the screen is built
        // with the extras the app passed.
        HouseVipPrerogativeActivity prerogative = Robolectric.buildActivity(HouseVipPrerogativeActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // Runs posted main-looper work so the page indicator's text is set before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("特权介绍", ((TextView) prerogative.findViewById(R.id.tv_common_title_text)).getText().toString());
        assertEquals("1/8", ((TextView) prerogative.findViewById(R.id.tv_page_indicator)).getText().toString());
        // The first card is tapped before 立即购买; the buy screen then shows that card's 99 元 as
        // ¥99.00.
        packages.findViewHolderForAdapterPosition(0).itemView.performClick();
        list.findViewById(R.id.buy_button).performClick();
        HouseVipBuyMemberPackageActivity buy = Robolectric.buildActivity(HouseVipBuyMemberPackageActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("¥99.00", ((TextView) buy.findViewById(R.id.tv_package_price)).getText().toString());
        // The agreement box is ticked before the submit button is pressed.
        buy.findViewById(R.id.cb_agreement).performClick();
        assertEquals("立即支付", ((TextView) buy.findViewById(R.id.tv_submit)).getText().toString());
        buy.findViewById(R.id.tv_submit).performClick();
        // The latest dialog after submit is taken as the confirmation; its tv_confirm leads to the
        // payment dialog read after idling.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        ShadowLooper.idleMainLooper();
        android.app.Dialog pay = ShadowDialog.getLatestDialog();
        pay.findViewById(R.id.cl_pay_wechat).performClick();
        // With WeChat chosen nothing confirms the payment during the test, so the order the server
        // stores stays unpaid.
        pay.findViewById(R.id.tv_pay_submit).performClick();
        String userId = StubServer.current().store.userByPhone(telephone).get("userId").getAsString();
        // The server writes the order asynchronously; orderOf returns null until it exists.
        waitFor(() -> orderOf(userId) != null);
        // Status "0" together with no pack equity for the user is what the test name's unpaid
        // order that makes no member checks.
        assertEquals("0", orderOf(userId).get("status").getAsString());
        assertTrue(StubServer.current().store.table("packEquities").find(e -> userId.equals(e.get("userId").getAsString())).isEmpty());
        // 我的订单 (nothing in the app opens it) lists the order
        HouseMyOrderActivity orders = Robolectric.buildActivity(HouseMyOrderActivity.class).setup().get();
        RecyclerView rows = find(orders.getWindow().getDecorView(), RecyclerView.class);
        waitFor(() -> count(rows) > 0);
        // The first TextView found in the first row is expected to carry the order number, so a
        // layout that puts another text first breaks this.
        assertEquals("订单编号：" + orderOf(userId).get("orderId").getAsString(),
                find(rows.findViewHolderForAdapterPosition(0).itemView, TextView.class).getText().toString());
    }

    /** The bar's 精英: its title, member card, 经纪人服务 and the privileges lie one under another above 开通会员; a privilege opens its page of 特权介绍, 经纪人服务 the service index. */
    @Test
    public void theElitePageShowsItsPartsApartAndItsEntriesOpenTheirScreens() throws Exception {
        String telephone = signIn();
        String name = StubServer.current().store.userByPhone(telephone).get("nickName").getAsString();
        // Router calls are aimed at this application so tab and entry navigation resolve to
        // activities here.
        TestServer.routerOnThisApplication();
        HouseMainActivity main = Robolectric.buildActivity(HouseMainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.bbl_tab_home)).getChildAt(1).performClick();
        // Child 1 of the bottom bar is the second tab; the VIP fragment is then picked by type
        // among the manager's fragments rather than by position.
        View page = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HouseVipFragment).findFirst().get().getView();
        // the card shows the user's name and its button what the page's model says (开通会员 for a user who is no member)
        View card = page.findViewById(R.id.cl_house_vip_card_bg);
        // Name and button text arrive from asynchronous loads, so both are waited for before the
        // assert.
        waitFor(() -> HouseTestSupport.texts(card).containsAll(Arrays.asList(name, "开通会员")));
        assertTrue(HouseTestSupport.texts(card).containsAll(Arrays.asList(name, "开通会员")));
        TextView realtor = page.findViewById(R.id.tv_house_vip_realtor_enter);
        assertEquals("经纪人服务", realtor.getText().toString());
        stackedDownwards(page.findViewById(R.id.rl_title_home), card, realtor,
                page.findViewById(R.id.iv_house_vip_go_prerogative), page.findViewById(R.id.ll_prerogative_top_home),
                page.findViewById(R.id.ll_prerogative_bottom_home));
        // The scroll view must end above 开通会员.
        stackedDownwards(page.findViewById(R.id.nsv_home), page.findViewById(R.id.tv_house_vip_open_member));
        assertEquals("特权介绍", page.findViewById(R.id.iv_house_vip_go_prerogative).getContentDescription().toString());
        // 团队权益, the fifth privilege, opens 特权介绍 on its page
        TextView team = page.findViewById(R.id.tv_house_vip_team_quanyi);
        assertEquals("团队权益", team.getText().toString());
        team.performClick();
        // routed returns the prerogative screen started through the router; idling then lets its
        // pager settle.
        HouseVipPrerogativeActivity prerogative = HouseRealtorTest.routed(HouseVipPrerogativeActivity.class);
        ShadowLooper.idleMainLooper();
        // 团队权益 is the fifth privilege, so the page opens at 5 of 8 rather than the 1/8 the help
        // button gives.
        assertEquals("5/8", ((TextView) prerogative.findViewById(R.id.tv_page_indicator)).getText().toString());
        realtor.performClick();
        // 经纪人服务 starts RealtorServiceIndexActivity from the main activity itself.
        assertEquals(RealtorServiceIndexActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static JsonObject orderOf(String userId) {
        // Takes the first packOrders row of this user whose packetId is "hm1"; a row without
        // packetId is compared as "" and never matches, and null comes back when none exists,
        // which the wait on the order relies on.
        return StubServer.current().store.table("packOrders", "orderId").first(o -> userId.equals(o.get("userId").getAsString())
                && "hm1".equals(o.has("packetId") ? o.get("packetId").getAsString() : ""));
    }
}
