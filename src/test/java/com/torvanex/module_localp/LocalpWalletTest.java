/*
 * Tests the wallet and withdraw screens under Robolectric against the stub server, checking both
 * what the screens show and the balance the server keeps. Each test signs in its own phone number
 * and credits that user's "dib" balance, which the server holds in hundredths of a yuan: 1250 is
 * shown as 12.50. Tests then drive the activities through taps and text, wait for answers with
 * LocalpTestSupport, and read the result back through the LocalpService API. setUp runs
 * LocalpTestSupport.start before each test, so the module chain and router are ready before any
 * screen opens.
 */
package com.torvanex.module_localp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.torvanex.start.TestServer;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.module_localp.api.LocalpService;
import com.torvanex.module_localp.bean.CommissionRecordBean;
import com.torvanex.module_localp.usercenter.LocalpDrawalCommissionActivity;
import com.torvanex.module_localp.usercenter.LocalpUserWalletActivity;
import com.torvanex.stubserver.StubServer;
import com.torvanex.zzjeq.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;

/** The wallet (/localp/localUserWallet) and withdrawing from it (/localp/drawMoney). */
@RunWith(RobolectricTestRunner.class)
public class LocalpWalletTest {
    private StubServer server;
    /**
     * Calls the server directly, bypassing the screens, to read balances and records and to send a
     * withdrawal with chosen parameters.
     */
    private LocalpService api;

    @Before
    public void setUp() throws Exception {
        server = LocalpTestSupport.start();
        api = JeqNetworkApi.getService(LocalpService.class);
    }

    @Test
    public void walletShowsTheBalance() throws Exception {
        TestServer.signIn("13900000021");
        // 1250 hundredths is 12.50 yuan, the text the wallet is expected to show.
        StubServer.credit("13900000021", "dib", 1250);

        LocalpUserWalletActivity activity = Robolectric.buildActivity(LocalpUserWalletActivity.class).setup().get();
        // Runs thirty rounds of a 50 ms sleep plus a main-looper idle, so network answers from
        // other threads can reach the screen.
        LocalpTestSupport.idle();

        assertTrue(LocalpTestSupport.shows(activity.getWindow().getDecorView(), "12.50"));
    }

    @Test
    public void withdrawWithWeChatsAnswerOpensTheWithdrawScreen() throws Exception {
        TestServer.signIn("13900000024");
        StubServer.credit("13900000024", "dib", 500);
        TestServer.routerOnThisApplication();
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // not WeChat's own signature: its SDK sends nothing to it, and WeChat's answer is handed on below
        weChat.signatures = new Signature[]{new Signature(new byte[]{1})};
        // With the package registered, the package manager reports WeChat as installed.
        shadowOf(app.getPackageManager()).installPackage(weChat);
        LocalpUserWalletActivity wallet = Robolectric.buildActivity(LocalpUserWalletActivity.class).setup().get();
        assertTrue(LocalpTestSupport.shows(wallet.getWindow().getDecorView(), "5.00"));
        wallet.findViewById(R.id.tv_local_my_wallet_submit).performClick();
        // Confirms the tips dialog that the submit tap opens; this comes before WeChat's answer is
        // handed on.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips_submit).performClick();
        // WeChat hands its answer to the app's WXEntryActivity
        SendAuth.Resp answer = new SendAuth.Resp();
        answer.code = "wx-wallet-1";
        answer.state = "wallet_banding";
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(answer);

        // A one-slot array because the lambda cannot assign a local; getNextStartedActivity takes
        // each started activity in turn, so the wait skips any that are not the withdraw screen.
        Intent[] next = new Intent[1];
        TestServer.await(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && LocalpDrawalCommissionActivity.class.getName().equals(next[0].getComponent().getClassName()));
        // The price extra is the balance in hundredths as a plain string, not the formatted 5.00.
        assertEquals("500", next[0].getStringExtra("price"));
        assertEquals("wx-wallet-1", next[0].getStringExtra("code"));
    }

    /** The withdraw screen as the wallet opens it, for a user whose wallet holds 5元. */
    private static LocalpDrawalCommissionActivity withdrawWith5Yuan(String telephone) throws Exception {
        TestServer.signIn(telephone);
        StubServer.credit(telephone, "dib", 500);
        // Carries the same extras the wallet passes after WeChat's answer: the balance in
        // hundredths and an authorisation code.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocalpDrawalCommissionActivity.class)
                .putExtra("price", "500").putExtra("code", "wx-code");
        return Robolectric.buildActivity(LocalpDrawalCommissionActivity.class, intent).setup().get();
    }

    @Test
    public void aWithdrawalTakesNoMoreThanTheBalance() throws Exception {
        LocalpDrawalCommissionActivity activity = withdrawWith5Yuan("13900000022");
        LocalpTestSupport.idle();
        assertTrue(LocalpTestSupport.shows(activity.getWindow().getDecorView(), "5.00"));

        // 600 hundredths is 6 yuan, more than the 5-yuan balance, so the server refuses it.
        HashMap<String, String> tooMuch = new HashMap<>();
        tooMuch.put("amount", "600");
        tooMuch.put("code", "wx-code");
        assertEquals("余额不足", refusal(tooMuch));
        // The refusal leaves the balance untouched.
        assertEquals("500", api.getMySpreadInfo().blockingFirst().dib);

        // 3元 through the screen: the sheet says what each figure is, and its button withdraws
        ((EditText) ((ViewGroup) activity.findViewById(R.id.tv_local_withdrawal_price).getParent()).getChildAt(0)).setText("3");
        LocalpTestSupport.idle();
        activity.findViewById(R.id.tv_local_withdrawal_submit).performClick();
        // Waits until the latest dialog is the confirmation sheet, which is the one holding the
        // amount view.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_drawal_commission_amount) != null);
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // At the 1% fee, 3 yuan is 300 hundredths; the fee is 3 hundredths (0.03), so 2.97 reaches
        // the user.
        assertTrue(LocalpTestSupport.shows(sheet, "到账金额：") && LocalpTestSupport.find(sheet.findViewById(R.id.tv_drawal_commission_amount), "2.97"));
        assertTrue(LocalpTestSupport.shows(sheet, "手续费：") && LocalpTestSupport.find(sheet.findViewById(R.id.tv_drawal_commission_fee_str), "0.03"));
        TextView withdraw = sheet.findViewById(R.id.btn_agree);
        assertEquals("确认提现", withdraw.getText().toString());
        withdraw.performClick();
        // 500 minus the 300 withdrawn leaves 200; the fee is not taken from the remaining balance.
        TestServer.await(() -> "200".equals(api.getMySpreadInfo().blockingFirst().dib));
        // the server takes the balance before it records the withdrawal
        TestServer.await(() -> !api.getCommissionRecords(1, 10, null).blockingFirst().list.isEmpty());
        List<CommissionRecordBean> records = api.getCommissionRecords(1, 10, null).blockingFirst().list;
        // The record holds the full amount withdrawn as a negative figure, not the 2.97 paid out.
        assertEquals("-300", records.get(0).amount);
    }

    @Test
    public void withdrawAllFillsInTheBalanceUnderACommaDecimalLocale() throws Exception {
        java.util.Locale before = java.util.Locale.getDefault();
        // The German locale writes decimals with a comma, so formatting that follows the default
        // locale would put a comma in the field.
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            TestServer.signIn("13900000025");
            StubServer.credit("13900000025", "dib", 1250);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocalpDrawalCommissionActivity.class)
                    .putExtra("price", "1250").putExtra("code", "wx-code");
            LocalpDrawalCommissionActivity activity = Robolectric.buildActivity(LocalpDrawalCommissionActivity.class, intent).setup().get();
            LocalpTestSupport.idle();
            activity.findViewById(R.id.tv_local_withdrawal_all_price).performClick();
            LocalpTestSupport.idle();
            // 1250 hundredths fills in as 12.5 with a point, which the amount check accepts.
            assertEquals("12.5", ((EditText) ((ViewGroup) activity.findViewById(R.id.tv_local_withdrawal_price).getParent()).getChildAt(0)).getText().toString());
        } finally {
            // Restores the default so later tests run under the original locale.
            java.util.Locale.setDefault(before);
        }
    }

    @Test
    public void withdrawShowsItsRateAndRefusesLessThanTwoYuan() throws Exception {
        LocalpDrawalCommissionActivity activity = withdrawWith5Yuan("13900000023");
        assertTrue(LocalpTestSupport.shows(activity.getWindow().getDecorView(), "提现将收取1%的手续费"));

        // the amount field, first in the form: across the screen, saying what it asks
        EditText amount = (EditText) ((ViewGroup) activity.findViewById(R.id.tv_local_withdrawal_price).getParent()).getChildAt(0);
        assertEquals("请输入提现金额", amount.getHint().toString());
        // The amount field spans the full width of the window.
        assertEquals(activity.getWindow().getDecorView().getWidth(), amount.getWidth());
        assertTrue(amount.isShown() && amount.getHeight() > 0);
        // 1 yuan is under the 2-yuan minimum, so submit is refused on the device and nothing is
        // sent.
        amount.setText("1");
        LocalpTestSupport.idle();
        assertTrue(LocalpTestSupport.shows(activity.getWindow().getDecorView(), "费率1%）"));
        activity.findViewById(R.id.tv_local_withdrawal_submit).performClick();
        // The latest dialog here is the tips dialog that carries the refusal.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(LocalpTestSupport.shows(dialog.getWindow().getDecorView(), "提现金额不能少于2元"));
        dialog.findViewById(R.id.tv_tips_submit).performClick();
        assertFalse(dialog.isShowing());
        // The refused withdrawal leaves the balance at 500.
        assertEquals("500", api.getMySpreadInfo().blockingFirst().dib);
    }

    @Test
    public void withdrawRefusesALoneDecimalPoint() throws Exception {
        LocalpDrawalCommissionActivity activity = withdrawWith5Yuan("13900000026");
        LocalpTestSupport.idle();
        ((EditText) ((ViewGroup) activity.findViewById(R.id.tv_local_withdrawal_price).getParent()).getChildAt(0)).setText(".");
        LocalpTestSupport.idle();
        activity.findViewById(R.id.tv_local_withdrawal_submit).performClick();
        assertTrue(ShadowToast.showedToast("输入的金额只能是两位小数"));
        assertEquals("500", api.getMySpreadInfo().blockingFirst().dib);
    }

    /**
     * Returns the failure message the server sends for these parameters, or null if it accepts
     * them.
     */
    private String refusal(HashMap<String, String> params) {
        final String[] message = {null};
        // blockingSubscribe waits on this thread until the call ends, so message[0] is set before
        // it is read.
        api.payDibWithApp(params).blockingSubscribe(new com.torvanex.library_network.observer.DefaultObserver<String>() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onFail(int code, String msg) {
                // The one-slot array lets the anonymous observer pass the message back to the
                // method.
                message[0] = msg;
            }
        });
        return message[0];
    }
}
