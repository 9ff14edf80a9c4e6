package com.torvanex.module_pack;

import static com.torvanex.module_pack.PackTestSupport.signIn;
import static com.torvanex.module_pack.PackTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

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

/** The top/urgent card on a post: owned cards are spent on it, and with none left the screen sells one. */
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
        waitFor(() -> PackHandler.postMarks("0101", "pack-77") != null);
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
        PackTestSupport.onScreen(PackTestSupport.withText(activity.getWindow().getDecorView(), "需支付￥0"), "需支付￥0");
        PackTestSupport.withText(activity.getWindow().getDecorView(), "需支付￥0").performClick();
        // 超级急招 is for jobs: the screen sends its post as a job (0102), whatever type it was opened with
        waitFor(() -> PackHandler.postMarks("0102", "pack-79") != null);
        assertEquals(3, PackHandler.postMarks("0102", "pack-79").get("superUrgentCard").getAsInt());
    }

    @Test
    public void withNoCountLeftTheScreenOffersToBuy() throws Exception {
        signIn();
        PackTopCardActivity activity = open("pack-78");
        activity.findViewById(R.id.tv_use).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PayDialog);
        assertEquals(null, PackHandler.postMarks("0101", "pack-78"));
    }
}
