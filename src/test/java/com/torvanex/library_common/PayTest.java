/*
 * Drives PayDialog over a FragmentActivity and calls PayManager directly, with a PayResults
 * subscriber on the default EventBus collecting each PayResultEventBus. The dialog tests read the
 * pay type handed to its callback, which the assertions show as 1 for WeChat, 2 for Alipay and 3
 * for the e贝 balance. The manager tests check that an unpaid WeChat order posts nothing and that
 * an Alipay answer counts as paid only with status 9000.
 */
package com.torvanex.library_common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Message;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_common.bean.PayResultEventBus;
import com.torvanex.library_common.dialog.DialogManager;
import com.torvanex.library_common.dialog.PayDialog;
import com.torvanex.library_base.util.prefs.SharedPrefsStore;
import com.torvanex.library_common.helper.PayManager;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.library_network.base.NetWorkRequiredInfo;
import com.torvanex.start.TestServer;
import com.torvanex.stubserver.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Paying through PayDialog and PayManager: WeChat and Alipay stay unpaid here. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    public static class PayResults {
        final List<PayResultEventBus> results = new ArrayList<>();

        @Subscribe
        public void onPay(PayResultEventBus event) {
            results.add(event);
        }
    }

    private final PayResults payResults = new PayResults();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        TestServer.pointAppAtServer();
        // The network client is initialised before any dialog that fetches account data is shown.
        JeqNetworkApi.init(new NetWorkRequiredInfo());
        activity = Robolectric.setupActivity(FragmentActivity.class);
        // Registered here and unregistered in tearDown so results from one test don't land in
        // another's list.
        EventBus.getDefault().register(payResults);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(payResults);
    }

    @Test
    public void payTypeIsWechatUnlessAnotherIsTappedAndBalanceNeedsABalance() throws Exception {
        final List<Integer> chosen = new ArrayList<>();
        PayDialog dialog = DialogManager.getInstance().showMessageDialog(activity, "5.00", "50", chosen::add);
        // Twenty rounds of a 50 ms sleep and a looper idle give background work about a second to
        // post back to the main thread before the layout is checked.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // a row reads its way, its check mark on its right, not over the words
        android.view.ViewGroup wechat = dialog.findViewById(R.id.cl_pay_wechat);
        TextView way = (TextView) wechat.getChildAt(0);
        assertEquals("微信支付", way.getText().toString());
        assertTrue(way.getRight() <= dialog.findViewById(R.id.img_pay_wechat_select).getLeft());
        // a new account has no e贝, so the balance row can't be chosen
        dialog.findViewById(R.id.cl_pay_e).performClick();
        // The balance tap has no effect for an account with no e贝, so submit still hands back 1
        // and closes the dialog.
        dialog.findViewById(R.id.tv_pay_submit).performClick();
        assertEquals(Integer.valueOf(1), chosen.get(0));
        assertFalse(dialog.isShowing());

        // A null third argument still opens the dialog; tapping the Alipay row makes submit hand
        // back 2.
        PayDialog again = DialogManager.getInstance().showMessageDialog(activity, "5.00", null, chosen::add);
        again.findViewById(R.id.cl_pay_alipay).performClick();
        again.findViewById(R.id.tv_pay_submit).performClick();
        assertEquals(Integer.valueOf(2), chosen.get(1));
    }

    @Test
    public void balanceCanBeChosenOnceTheAccountHoldsEnoughEbei() throws Exception {
        // Signs in on the stub server and credits that account with 80 so the balance row becomes
        // choosable.
        String phone = TestServer.signIn().get("telephone").getAsString();
        StubServer.credit(phone, "conch", 80);

        final List<Integer> chosen = new ArrayList<>();
        PayDialog dialog = DialogManager.getInstance().showMessageDialog(activity, "5.00", "50", chosen::add);
        TextView balance = dialog.findViewById(R.id.tv_pay_user_e_number);
        // Waits until the dialog has shown the fetched balance before tapping the row.
        TestServer.await(() -> balance.getText().toString().contains("80"));
        dialog.findViewById(R.id.cl_pay_e).performClick();
        dialog.findViewById(R.id.tv_pay_submit).performClick();
        assertEquals(Integer.valueOf(3), chosen.get(0));
        // The stored token is removed so later tests start signed out.
        SharedPrefsStore.getInstance().remove(activity, NetWorkRequiredInfo.APP_TOKEN);
    }

    @Test
    public void anUnpaidWechatOrderPostsNoResult() {
        CreateOrderAsPayTypeResponse order = new CreateOrderAsPayTypeResponse();
        order.weChartPay = new CreateOrderAsPayTypeResponse.WeChartPayBean();
        order.weChartPay.prepayId = "wx-prepay";
        // With no WeChat client present, payWeChat shows a toast and posts no result.
        PayManager.getInstance().init(activity).payWeChat(order.weChartPay, "test");
        ShadowLooper.idleMainLooper();
        assertTrue(payResults.results.isEmpty());
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void alipayIsPaidOnlyWithStatus9000() {
        HashMap<String, String> answer = new HashMap<>();
        answer.put("resultStatus", "6001");
        // The Alipay answer is handed straight to payHandler with what 1 and a result map. The
        // same message is reused after the status changes, and handleMessage runs synchronously,
        // so no looper idle is needed.
        Message message = Message.obtain();
        message.what = 1;
        message.obj = answer;
        PayManager.getInstance().payHandler.handleMessage(message);
        answer.put("resultStatus", "9000");
        PayManager.getInstance().payHandler.handleMessage(message);

        // Status 6001 gives an unpaid result and 9000 a paid one, with payType "2" for Alipay.
        assertEquals(2, payResults.results.size());
        assertFalse(payResults.results.get(0).isSuccess);
        assertTrue(payResults.results.get(1).isSuccess);
        assertEquals("2", payResults.results.get(1).payType);
    }
}
