package com.torvanex.module_pack;

import static com.torvanex.module_pack.PackTestSupport.signIn;
import static com.torvanex.module_pack.PackTestSupport.waitFor;
import static com.torvanex.module_pack.PackTestSupport.waitForAnswer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.torvanex.module_pack.autorefresh.PackAutoRefreshActivity;
import com.torvanex.module_pack.handlerefresh.PackHandleRefreshActivity;
import com.torvanex.module_pack.packuserecord.PackUseRecordListActivity;
import com.torvanex.module_pack.recruitautorefresh.RecruitAutoRefreshActivity;
import com.torvanex.start.TestServer;
import com.torvanex.stubserver.PackHandler;
import com.torvanex.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Manual refresh, auto refresh of one post, and the recruit auto refresh switch. */
@RunWith(RobolectricTestRunner.class)
public class PackRefreshTest {

    private static Intent post(Class<?> screen, String baselineId) {
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("intentTypeCode", "0101")
                .putExtra("intent_key_detail_baseline_id", baselineId)
                .putExtra("intent_key_detail_region_code", "410100");
    }

    @Test
    public void manualRefreshSpendsTheFreeCount() throws Exception {
        String telephone = signIn();
        StubServer.credit(telephone, "free_refreshPost", 1);
        PackHandleRefreshActivity activity = Robolectric.buildActivity(PackHandleRefreshActivity.class, post(PackHandleRefreshActivity.class, "pack-55")).setup().get();
        TextView free = activity.findViewById(R.id.tv_free);
        waitFor(() -> "抵扣1次".contentEquals(free.getText()));
        // a job's member row says what it deducts from
        PackTestSupport.labels(activity.getWindow().getDecorView(), "使用会员权益", activity.findViewById(R.id.tv_member_equity));
        // the purchased packs' line (a tap opens them) reads its state, as the binding writes it
        assertEquals("暂不可用", ((TextView) activity.findViewById(R.id.tv_account_equity)).getText().toString());
        activity.findViewById(R.id.btn_refresh).performClick();
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals(1, PackHandler.postMarks("0101", "pack-55").get("refreshPost").getAsInt());
        assertEquals(0, StubServer.current().store.userByPhone(telephone).get("free_refreshPost").getAsInt());
    }

    /** With no free refresh and no card, a manual refresh is paid: the screen and the pay dialog read its e贝 price as the whole number the server sends. */
    @Test
    public void aPaidManualRefreshReadsItsConchPriceWhole() throws Exception {
        signIn();
        int mark = TestServer.mark();
        PackHandleRefreshActivity activity = Robolectric.buildActivity(PackHandleRefreshActivity.class, post(PackHandleRefreshActivity.class, "pack-57")).setup().get();
        waitForAnswer(mark, "selectEquityLeft", () -> PackTestSupport.withText(activity.getWindow().getDecorView(), "需支付￥") != null);
        assertEquals("需支付￥2（或20e贝)", PackTestSupport.withText(activity.getWindow().getDecorView(), "需支付￥").getText().toString());
        activity.findViewById(R.id.btn_refresh).performClick();
        TextView conch = ShadowDialog.getLatestDialog().findViewById(R.id.tv_pay_e_number);
        assertEquals("（或20e贝）", conch.getText().toString());
    }

    @Test
    public void autoRefreshUsesOwnedRefreshCards() throws Exception {
        String telephone = signIn();
        PackHandler.grantPack(telephone, "refreshPost", "01", "410100", 5);
        int mark = TestServer.mark();
        PackAutoRefreshActivity activity = Robolectric.buildActivity(PackAutoRefreshActivity.class, post(PackAutoRefreshActivity.class, "pack-66")).setup().get();
        waitForAnswer(mark, "selectEquityLeft", () -> PackTestSupport.withText(activity.getWindow().getDecorView(), "需支付￥0") != null);
        // the count box, in the price's row (2元/次 + 3 -), says what it takes once emptied
        TestServer.asks(PackTestSupport.find(activity.getWindow().getDecorView(), android.widget.EditText.class), "刷新次数");
        PackTestSupport.marks(PackTestSupport.find(activity.getWindow().getDecorView(), android.widget.EditText.class));
        // the start time's picker: hour wheel two rows on, minute wheel one, 完成
        activity.findViewById(R.id.v_pack_select_time).performClick();
        View panel = activity.findViewById(R.id.optionspicker);
        TestServer.turnWheel(((ViewGroup) panel).getChildAt(0), 8);
        TestServer.turnWheel(((ViewGroup) panel).getChildAt(1), 1);
        activity.findViewById(R.id.tv_finish).performClick();
        assertEquals("08:10", ((TextView) activity.findViewById(R.id.tv_pack_time)).getText().toString());
        // the interval's picker, confirmed on its first row
        activity.findViewById(R.id.v_pack_select_interval).performClick();
        activity.findViewById(R.id.tv_finish).performClick();
        assertEquals("6小时", ((TextView) activity.findViewById(R.id.tv_pack_interval)).getText().toString());
        activity.findViewById(R.id.pack_textview28).performClick();
        // the server adds the post's row before its counts: wait for the answer's 使用成功
        waitFor(() -> "使用成功".equals(ShadowToast.getTextOfLatestToast()));
        // the screen's default is 3 refreshes
        assertEquals(3, PackHandler.postMarks("0101", "pack-66").get("refreshPost").getAsInt());
        // the schedule is stored with the post, and the use shows in the use records
        assertEquals("08:10", PackHandler.postMarks("0101", "pack-66").get("startTime").getAsString());
        assertEquals("6", PackHandler.postMarks("0101", "pack-66").get("intervalTime").getAsString());
        android.app.Activity records = Robolectric.buildActivity(PackUseRecordListActivity.class).setup().get();
        waitFor(() -> PackTestSupport.withText(records.getWindow().getDecorView(), "智能刷新3次") != null);
        assertTrue(PackTestSupport.withText(records.getWindow().getDecorView(), "智能刷新3次") != null);
    }

    /** Without cards the refreshes are bought; the order keeps the schedule, which applies once it is paid (here in e贝). */
    @Test
    public void aBoughtAutoRefreshKeepsItsSchedule() throws Exception {
        String telephone = signIn();
        StubServer.credit(telephone, "conch", 100);
        int mark = TestServer.mark();
        PackAutoRefreshActivity activity = Robolectric.buildActivity(PackAutoRefreshActivity.class, post(PackAutoRefreshActivity.class, "pack-68")).setup().get();
        waitForAnswer(mark, "selectEquityLeft", () -> PackTestSupport.withText(activity.getWindow().getDecorView(), "需支付￥") != null);
        activity.findViewById(R.id.v_pack_select_time).performClick();
        TestServer.turnWheel(((ViewGroup) activity.findViewById(R.id.optionspicker)).getChildAt(0), 9);
        activity.findViewById(R.id.tv_finish).performClick();
        activity.findViewById(R.id.v_pack_select_interval).performClick();
        activity.findViewById(R.id.tv_finish).performClick();
        activity.findViewById(R.id.pack_textview28).performClick();
        // the pay dialog, once it knows the balance: e贝
        waitFor(() -> PackTestSupport.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提示：您当前e贝余额100") != null);
        PackTestSupport.clickInDialog(R.id.cl_pay_e);
        PackTestSupport.clickInDialog(R.id.tv_pay_submit);
        // the server adds the post's row before its counts: wait for the answer's 使用成功
        waitFor(() -> "使用成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, PackHandler.postMarks("0101", "pack-68").get("refreshPost").getAsInt());
        assertEquals("09:00", PackHandler.postMarks("0101", "pack-68").get("startTime").getAsString());
        assertEquals("6", PackHandler.postMarks("0101", "pack-68").get("intervalTime").getAsString());
    }

    @Test
    public void recruitAutoRefreshSwitchIsStoredOnTheServer() throws Exception {
        String telephone = signIn();
        int mark = TestServer.mark();
        RecruitAutoRefreshActivity activity = Robolectric.buildActivity(RecruitAutoRefreshActivity.class).setup().get();
        Switch toggle = PackTestSupport.find(activity.getWindow().getDecorView(), Switch.class);
        waitForAnswer(mark, "autoRefreshStatus", () -> !toggle.isChecked()); // a new user's switch shows off
        toggle.performClick();
        waitFor(() -> StubServer.current().store.userByPhone(telephone).has("autoRefresh_0102"));
        assertEquals("1", StubServer.current().store.userByPhone(telephone).get("autoRefresh_0102").getAsString());
    }
}
