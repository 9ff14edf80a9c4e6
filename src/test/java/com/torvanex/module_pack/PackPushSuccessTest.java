/*
 * Robolectric tests that open the screens shown after a post is published and check both what they
 * display and what the stub server records. Each test signs a fresh user in and may grant cards
 * through PackHandler.grantPack. It then takes a TestServer mark and builds the activity. Before
 * acting, it waits until a selectEquityLeft request has arrived since the mark and the price text
 * has appeared. Card use is checked by comparing the count the server marked on the post with the
 * remainingCount left in the packEquities table. The paid case instead reads the tracking row that
 * the pay tap writes into LitePal.
 */
package com.torvanex.module_pack;

import static com.torvanex.module_pack.PackTestSupport.signIn;
import static com.torvanex.module_pack.PackTestSupport.waitFor;
import static com.torvanex.module_pack.PackTestSupport.waitForAnswer;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.torvanex.library_common.buriedPoint.BuriedPointBean;
import com.torvanex.module_pack.pushsuccess.PackPushSuccessActivity;
import com.torvanex.module_pack.pushsuccess.RecruitPublishSuccessActivity;
import com.torvanex.start.TestServer;
import com.torvanex.stubserver.PackHandler;
import com.torvanex.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** After a publish: the days of urgent display are taken from an owned card. */
@RunWith(RobolectricTestRunner.class)
public class PackPushSuccessTest {

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void urgentDaysComeFromAnOwnedCard() throws Exception {
        String telephone = signIn();
        PackHandler.grantPack(telephone, "urgentCard", "02", "410100", 5);
        // The mark is taken before the screen is built, so the selectEquityLeft request sent
        // during setup falls after it and waitForAnswer can see it.
        int mark = TestServer.mark();
        PackPushSuccessActivity activity = urgentPage("pack-99");
        // Both conditions must hold: a request since the mark, and a price starting with 需支付￥0,
        // which the five granted cards should bring.
        waitForAnswer(mark, "selectEquityLeft", () -> PackTestSupport.withText(activity.getWindow().getDecorView(), "需支付￥0") != null);
        // the days box (the screen's 3) stands in its label's row, with a word for when it is emptied
        android.widget.EditText dayBox = PackTestSupport.find(activity.getWindow().getDecorView(), android.widget.EditText.class);
        PackTestSupport.labels(activity.getWindow().getDecorView(), "加急天数（1-30)", dayBox);
        TestServer.asks(dayBox, "使用时长");
        PackTestSupport.marks(dayBox);
        // on a small screen the page scrolls down to its last action
        ScrollView page = PackTestSupport.find(activity.getWindow().getDecorView(), ScrollView.class);
        // ScrollView clamps a scroll by the content child's full height to its end, so the last
        // action comes into view whatever the window height.
        page.scrollTo(0, page.getChildAt(0).getHeight());
        TestServer.onScreen(activity.findViewById(R.id.tv_pack_again), "再发一条");
        PackTestSupport.withText(activity.getWindow().getDecorView(), "需支付￥0").performClick();
        // the server adds the post's row before its counts: wait for the answer's 使用成功
        waitFor(() -> "使用成功".equals(ShadowToast.getTextOfLatestToast()));
        // The days are read back from the post's marks rather than fixed, so the check below holds
        // whatever day count the screen sends.
        int days = PackHandler.postMarks("0201", "pack-99").get("urgentCard").getAsInt();
        String userId = StubServer.current().store.userByPhone(telephone).get("userId").getAsString();
        JsonObject pack = StubServer.current().store.table("packEquities").first(e -> userId.equals(e.get("userId").getAsString())
                && e.get("typeCode").getAsString().equals("02") && e.get("equityCode").getAsString().equals("urgentCard"));
        // Each day spends one card: if the post was marked with 3 days, 5 − 3 = 2 cards remain.
        assertEquals(5 - days, pack.get("remainingCount").getAsInt());
    }

    @Test
    public void aWholeYuanPaymentIsRecordedWithItsAmount() throws Exception {
        signIn();
        int mark = TestServer.mark();
        PackPushSuccessActivity activity = urgentPage("pack-98");
        // no card: three days at 5 yuan
        waitForAnswer(mark, "selectEquityLeft", () -> PackTestSupport.withText(activity.getWindow().getDecorView(), "需支付￥15（") != null);
        PackTestSupport.withText(activity.getWindow().getDecorView(), "需支付￥15（").performClick();
        // The row is read straight after the click with no wait, so the pay tap must write its
        // tracking event during performClick; get(0) throws if no such row exists.
        BuriedPointBean payClick = LitePal.where("eventId=?", "c_release_success_pay").find(BuriedPointBean.class).get(0);
        // The ￥15 shown is recorded as 1500, one hundred times the yuan amount.
        assertEquals(1500, payClick.payAmount);
    }

    /** The urgent page shown after a 0201 post is published in the region 410100. */
    private static PackPushSuccessActivity urgentPage(String baselineId) {
        // The type code 0201 and the baseline id set here are the keys the post is looked up by
        // later, as in postMarks("0201", "pack-99").
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PackPushSuccessActivity.class)
                .putExtra("intentTypeCode", "0201")
                .putExtra("intent_key_detail_baseline_id", baselineId)
                .putExtra("intent_key_detail_region_code", "410100");
        return Robolectric.buildActivity(PackPushSuccessActivity.class, intent).setup().get();
    }

    /** A published job's 超级急招 page: the bought cards' line (抵扣3次; a tap opens them) comes under its label, 使用已购超级急招卡. */
    @Test
    public void theSuperUrgentPageNamesTheBoughtCardsLine() throws Exception {
        String telephone = signIn();
        PackHandler.grantPack(telephone, "superUrgentCard", "01", "410100", 3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecruitPublishSuccessActivity.class)
                .putExtra("intent_key_detail_baseline_id", "pack-81")
                .putExtra("intent_key_detail_region_code", "410100");
        int mark = TestServer.mark();
        // The controller is kept, not just its activity, so the test can pause, stop and destroy
        // the screen at its end.
        ActivityController<RecruitPublishSuccessActivity> success = Robolectric.buildActivity(RecruitPublishSuccessActivity.class, intent).setup();
        ViewPager pages = success.get().findViewById(R.id.vp_urgent);
        // The first page's fragment must already have its view from the pager's setup; with a null
        // view the search below finds nothing and the wait runs out.
        View superUrgent = ((FragmentPagerAdapter) pages.getAdapter()).getItem(0).getView();
        waitForAnswer(mark, "selectEquityLeft", () -> PackTestSupport.withText(superUrgent, "抵扣3次") != null);
        TextView boughtCards = PackTestSupport.withText(superUrgent, "抵扣3次");
        ViewGroup column = (ViewGroup) boughtCards.getParent();
        // The label is taken as the sibling directly before the cards' line in the same parent, so
        // the assertion also checks their order.
        TextView label = (TextView) column.getChildAt(column.indexOfChild(boughtCards) - 1);
        assertEquals("使用已购超级急招卡", label.getText().toString());
        success.pause().stop().destroy();
    }
}
