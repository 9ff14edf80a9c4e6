package com.torvanex.zzjeq.jobs;

import static com.torvanex.zzjeq.jobs.JobsTestSupport.await;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.clickInDialog;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.newUser;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.rows;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.seen;
import static com.torvanex.zzjeq.jobs.JobsTestSupport.useInApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.torvanex.start.TestServer;
import com.torvanex.stubserver.StubServer;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.activity.jobs.jobviporder.JobVipOrderActivity;
import com.torvanex.zzjeq.ui.activity.jobs.jobvip.JobsVipActivity;
import com.torvanex.zzjeq.ui.activity.jobs.jobvippay.JobVipPayActivity;
import com.torvanex.zzjeq.ui.activity.jobs.jobvippay.JobVipPaySuccessActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** VIP and packs: a new user is not a member; a membership bought with e贝 gives its counts; a WeChat order stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    /** Opens the membership's pay page and goes through its agreement, city and pay-type dialogs. */
    private static JobVipPayActivity buyMembership(boolean withBalance) throws Exception {
        JobVipPayActivity pay = Robolectric.buildActivity(JobVipPayActivity.class,
                new Intent().putExtra("detailBaselineId", "101")).setup().get();
        TextView price = pay.findViewById(R.id.price_text);
        await(() -> price.getText().toString().startsWith("¥"));
        ((android.widget.CheckBox) pay.findViewById(R.id.agreement_check_box)).setChecked(true);
        price.performClick();
        int mark = TestServer.mark();
        clickInDialog(R.id.tv_confirm);
        await(() -> TestServer.receivedSince(mark, "GET v1/usercenter/user/getConch"));
        if (withBalance) {
            TextView balance = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_user_e_number);
            await(() -> balance.getText().toString().contains("990"));
            clickInDialog(R.id.cl_pay_e);
        }
        clickInDialog(R.id.tv_pay_submit);
        return pay;
    }

    /** The bar reads its title, and the title and back mark stand on it, in the bar's ink. */
    private static void titleOnBar(android.app.Activity centre, String title, String ink, String bar) throws Exception {
        TextView titleView = centre.findViewById(R.id.jobs_new_item_vip_hint);
        await(() -> title.contentEquals(titleView.getText()));
        View barView = centre.findViewById(R.id.layout_vip);
        seen(barView, title);
        android.graphics.Rect onBar = new android.graphics.Rect(), shown = new android.graphics.Rect();
        barView.getGlobalVisibleRect(onBar);
        for (View view : new View[]{titleView, centre.findViewById(R.id.back)}) {
            assertTrue(view.getGlobalVisibleRect(shown) && onBar.contains(shown));
        }
        assertEquals(android.graphics.Color.parseColor(bar), ((android.graphics.drawable.ColorDrawable) barView.getBackground()).getColor());
        assertEquals(android.graphics.Color.parseColor(ink), titleView.getCurrentTextColor());
        assertEquals(new android.graphics.PorterDuffColorFilter(android.graphics.Color.parseColor(ink), android.graphics.PorterDuff.Mode.SRC_ATOP),
                ((android.widget.ImageView) centre.findViewById(R.id.back)).getColorFilter());
    }

    @Test
    public void aNewUserIsShownTheMemberCentreAsANonMember() throws Exception {
        useInApp(newUser(new String[1]));

        ActivityController<JobsVipActivity> centre = Robolectric.buildActivity(JobsVipActivity.class).setup();
        JobsVipActivity vip = centre.get();
        TextView title = vip.findViewById(R.id.jobs_new_item_vip_hint);
        // the title is set once the membership has been asked for
        await(() -> title.getText().length() > 0);

        assertEquals("会员中心", title.getText().toString());
        assertEquals(View.GONE, vip.findViewById(R.id.jobs_new_item_vip_total).getVisibility());
        // a non-member's bar is white, its title and back mark dark on it
        titleOnBar(vip, "会员中心", "#111111", "#ffffff");
        centre.pause().stop().destroy();
    }

    /** The membership's paid page: its ways on read their words, and 返回首页 closes it. */
    @Test
    public void thePaidPagesWaysOnReadTheirWords() throws Exception {
        useInApp(newUser(new String[1]));

        JobVipPaySuccessActivity paid = Robolectric.buildActivity(JobVipPaySuccessActivity.class).setup().get();
        seen(paid.findViewById(R.id.title_text), "恭喜您开通会员，可前往“会员页面”查看会员权益");
        seen(paid.findViewById(R.id.price_text), "会员页面");
        seen(paid.findViewById(R.id.subtitle_text), "开启自动刷新");
        seen(paid.findViewById(R.id.amount_text), "返回首页");
        paid.findViewById(R.id.amount_text).performClick();
        assertTrue(paid.isFinishing());
    }

    @Test
    public void aMembershipPaidWithEbeiGivesItsCounts() throws Exception {
        String[] phone = new String[1];
        useInApp(newUser(phone));
        StubServer.credit(phone[0], "conch", 990);

        JobVipPayActivity pay = buyMembership(true);

        JsonObject user = StubServer.current().store.userByPhone(phone[0]);
        // the page closes on the order's answer: the server sets recruitVipUntil before it adds the counts
        await(pay::isFinishing);
        await(() -> user.has("recruitVipUntil"));
        assertEquals(20, user.get("member_downloadResume").getAsInt());
        assertEquals(0, user.get("conch").getAsInt());

        // a member's centre shows 会员订单, and its tap opens the membership's orders
        ActivityController<JobsVipActivity> centre = Robolectric.buildActivity(JobsVipActivity.class).setup();
        TextView orders = centre.get().findViewById(R.id.jobs_new_item_vip_total);
        await(orders::isShown);
        // a member's bar is dark, its title and back mark white on it
        titleOnBar(centre.get(), "我的VIP会员", "#ffffff", "#2A2C31");
        seen(orders, "会员订单");
        orders.performClick();
        ActivityController<JobVipOrderActivity> opened = Robolectric.buildActivity(JobVipOrderActivity.class, shadowOf(centre.get()).getNextStartedActivity()).setup();
        assertEquals("会员订单", ((TextView) opened.get().findViewById(R.id.tv_common_title_text)).getText().toString());
        opened.destroy();
        centre.destroy();
    }

    @Test
    public void aWeChatOrderStaysUnpaidAndGivesNothing() throws Exception {
        String[] phone = new String[1];
        useInApp(newUser(phone));
        int orders = rows("packOrders").size();

        buyMembership(false);

        await(() -> rows("packOrders").size() > orders);
        assertEquals("0", rows("packOrders").get(rows("packOrders").size() - 1).get("status").getAsString());
        assertTrue(!StubServer.current().store.userByPhone(phone[0]).has("recruitVipUntil"));
    }
}
