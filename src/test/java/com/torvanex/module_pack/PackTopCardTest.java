package com.torvanex.module_pack;

import static com.torvanex.module_pack.PackTestSupport.signIn;
import static com.torvanex.module_pack.PackTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.torvanex.library_common.dialog.HousePackDialog2;
import com.torvanex.library_common.dialog.PayDialog;
import com.torvanex.module_pack.topcard.PackTopCardActivity;
import com.torvanex.module_pack.topcard.UseSuperUrgentActivity;
import com.torvanex.start.TestServer;
import com.torvanex.stubserver.PackHandler;
import com.torvanex.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The top/urgent card on a post: owned cards are spent on it, and with none left the screen sells one (a local promotion's too). */
@RunWith(RobolectricTestRunner.class)
public class PackTopCardTest {

    private static PackTopCardActivity open(String baselineId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PackTopCardActivity.class)
                .putExtra("intentTypeCode", "0101")
                .putExtra("intent_key_detail_baseline_id", baselineId)
                .putExtra("intent_key_detail_region_code", "410100");
        PackTopCardActivity activity = Robolectric.buildActivity(PackTopCardActivity.class, intent).setup().get();
        TextView pay = activity.findViewById(R.id.tv_pay_text);
        waitFor(() -> pay.getText().toString().startsWith("需支付"));
        return activity;
    }

    @Test
    public void usingOwnedCardsLowersTheCountAndMarksThePost() throws Exception {
        String telephone = signIn();
        PackHandler.grantPack(telephone, "urgentCard", "01", "410100", 5);
        PackTopCardActivity activity = open("pack-77");
        activity.findViewById(R.id.tv_use).performClick();
        // the server adds the post's row before its counts: wait for the answer's 使用成功
        waitFor(() -> "使用成功".equals(ShadowToast.getTextOfLatestToast()));
        // the screen's default is 3 days
        assertEquals(3, PackHandler.postMarks("0101", "pack-77").get("urgentCard").getAsInt());
        String userId = StubServer.current().store.userByPhone(telephone).get("userId").getAsString();
        assertEquals(2, StubServer.current().store.table("packEquities").first(e -> userId.equals(e.get("userId").getAsString())
                && e.get("equityCode").getAsString().equals("urgentCard")).get("remainingCount").getAsInt());
    }

    @Test
    public void superUrgentCardIsSpentOnThePost() throws Exception {
        String telephone = signIn();
        PackHandler.grantPack(telephone, "superUrgentCard", "01", "410100", 3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UseSuperUrgentActivity.class)
                .putExtra("intentTypeCode", "0101")
                .putExtra("intent_key_detail_baseline_id", "pack-79")
                .putExtra("intent_key_detail_region_code", "410100");
        int mark = TestServer.mark();
        UseSuperUrgentActivity activity = Robolectric.buildActivity(UseSuperUrgentActivity.class, intent).setup().get();
        PackTestSupport.waitForAnswer(mark, "selectEquityLeft", () -> PackTestSupport.withText(activity.getWindow().getDecorView(), "需支付￥0") != null);
        // the pay button lies at the screen's foot
        com.torvanex.start.TestServer.onScreen(PackTestSupport.withText(activity.getWindow().getDecorView(), "需支付￥0"), "需支付￥0");
        // the bought cards' row (抵扣3次; a tap opens them) says what it is
        PackTestSupport.labels(activity.getWindow().getDecorView(), "使用已购超级急招卡", PackTestSupport.withText(activity.getWindow().getDecorView(), "抵扣3次"));
        PackTestSupport.withText(activity.getWindow().getDecorView(), "需支付￥0").performClick();
        // 超级急招 is for jobs: the screen sends its post as a job (0102), whatever type it was opened with
        // the server adds the post's row before its counts: wait for the answer's 使用成功
        waitFor(() -> "使用成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, PackHandler.postMarks("0102", "pack-79").get("superUrgentCard").getAsInt());
    }

    /** A local promotion's top card: 购买套餐 offers the part's pack, and a WeChat order for it stays unpaid. */
    @Test
    public void aLocalPromotionsTopCardOffersItsPackUnpaid() throws Exception {
        String telephone = signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PackTopCardActivity.class)
                .putExtra("intentTypeCode", "15")
                .putExtra("intent_key_detail_baseline_id", "1")
                .putExtra("intent_key_detail_region_code", "410100");
        PackTopCardActivity activity = Robolectric.buildActivity(PackTopCardActivity.class, intent).setup().get();
        activity.findViewById(R.id.tv_buy_pack).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof HousePackDialog2);
        androidx.recyclerview.widget.RecyclerView packs = ShadowDialog.getLatestDialog().findViewById(R.id.rv_house_pack);
        packs.measure(0, 0);
        packs.layout(0, 0, 1000, 1000);
        assertEquals(1, packs.getAdapter().getItemCount());
        assertTrue(PackTestSupport.withText(packs, "本地推广置顶卡5天") != null);
        packs.findViewHolderForAdapterPosition(0).itemView.performClick();
        PackTestSupport.clickInDialog(R.id.tv_house_submit);
        PackTestSupport.clickInDialog(R.id.tv_pack_pay_btn);
        PackTestSupport.clickInDialog(R.id.tv_confirm);
        PackTestSupport.clickInDialog(R.id.tv_pay_submit);
        String userId = StubServer.current().store.userByPhone(telephone).get("userId").getAsString();
        waitFor(() -> StubServer.current().store.table("packOrders", "orderId").first(o -> userId.equals(o.get("userId").getAsString())) != null);
        JsonObject order = StubServer.current().store.table("packOrders", "orderId").first(o -> userId.equals(o.get("userId").getAsString()));
        assertEquals("15", order.get("packetId").getAsString());
        assertEquals("0", order.get("status").getAsString());
        assertNull(StubServer.current().store.table("packEquities").first(e -> userId.equals(e.get("userId").getAsString())));
        // no member right applies to a local promotion: its row stays hidden
        assertFalse(activity.findViewById(R.id.tv_member_equity).isShown());
    }

    @Test
    public void withNoCountLeftTheScreenOffersToBuy() throws Exception {
        signIn();
        PackTopCardActivity activity = open("pack-78");
        // a job's two deduction rows say what they deduct from
        PackTestSupport.labels(activity.getWindow().getDecorView(), "使用会员权益", activity.findViewById(R.id.tv_member_equity));
        PackTestSupport.labels(activity.getWindow().getDecorView(), "使用已购急招卡", activity.findViewById(R.id.tv_purchased_pack));
        // the days box (the screen's 3) stands in its label's row, with a word for when it is emptied
        TextView days = activity.findViewById(R.id.et_equity_times);
        PackTestSupport.labels(activity.getWindow().getDecorView(), "急招天数（1-30)", days);
        assertTrue(days.getHeight() > 0 && "3".contentEquals(days.getText()) && "使用时长".contentEquals(days.getHint()));
        PackTestSupport.marks(days);
        activity.findViewById(R.id.tv_use).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PayDialog);
        assertEquals(null, PackHandler.postMarks("0101", "pack-78"));
    }
}
