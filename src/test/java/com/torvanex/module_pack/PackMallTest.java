package com.torvanex.module_pack;

import static com.torvanex.module_pack.PackTestSupport.clickInDialog;
import static com.torvanex.module_pack.PackTestSupport.find;
import static com.torvanex.module_pack.PackTestSupport.signIn;
import static com.torvanex.module_pack.PackTestSupport.waitFor;
import static com.torvanex.module_pack.PackTestSupport.waitForAnswer;
import static com.torvanex.module_pack.PackTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torvanex.module_pack.packshoplist.PackShopListActivity;
import com.torvanex.module_pack.shoppack.ShopMainActivity;
import com.torvanex.start.TestServer;
import com.torvanex.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.stream.Collectors;

/** The pack mall: a category entry opens its pack list, and a pack is bought from it. */
@RunWith(RobolectricTestRunner.class)
public class PackMallTest {

    /** Opens the mall, taps one of its entries and waits for the pack list it opens. */
    private RecyclerView openPacks(int entry) throws Exception {
        ShopMainActivity mall = Robolectric.buildActivity(ShopMainActivity.class).setup().get();
        mall.findViewById(entry).performClick();
        Intent intent = shadowOf(mall).getNextStartedActivity();
        PackShopListActivity list = Robolectric.buildActivity(PackShopListActivity.class, intent).setup().get();
        RecyclerView packs = find(list.getWindow().getDecorView(), RecyclerView.class);
        waitFor(() -> packs.getAdapter().getItemCount() > 0);
        packs.measure(0, 0);
        packs.layout(0, 0, 1000, 1000);
        return packs;
    }

    /** Taps the list's first pack and runs the screen's buy flow up to the pay dialog. */
    private static void buyFirst(RecyclerView packs) {
        packs.findViewHolderForAdapterPosition(0).itemView.performClick();
        clickInDialog(R.id.tv_pack_pay_btn);
        clickInDialog(R.id.tv_confirm);
    }

    /** Picks the recruit refresh card and runs the buy flow up to the pay dialog. */
    private void openRefreshCardsAndPay() throws Exception {
        RecyclerView packs = openPacks(R.id.item_refresh_post_01);
        assertEquals(1, packs.getAdapter().getItemCount());
        buyFirst(packs);
    }

    private static List<JsonObject> rows(String table) {
        return StubServer.current().store.table(table).all();
    }

    /** Whether the pay dialog shows this e贝 balance, as it does once it has the balance answer (the e贝 row takes taps from then on). */
    private static boolean showsBalance(int balance) {
        return withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "提示：您当前e贝余额" + balance + "个") != null;
    }

    /** This user's rows of the table; other tests' rows share it. */
    private static List<JsonObject> own(String table, String telephone) {
        String userId = StubServer.current().store.userByPhone(telephone).get("userId").getAsString();
        return rows(table).stream().filter(e -> userId.equals(e.get("userId").getAsString())).collect(Collectors.toList());
    }

    /** Waits for a pack of this user (a new user's only one) and returns it. */
    private static JsonObject ownPack(String telephone) throws InterruptedException {
        waitFor(() -> !own("packEquities", telephone).isEmpty());
        return own("packEquities", telephone).get(0);
    }

    @Test
    public void buyingWithBalanceAddsThePack() throws Exception {
        String telephone = signIn();
        StubServer.credit(telephone, "conch", 100);
        int mark = TestServer.mark();
        openRefreshCardsAndPay();
        waitForAnswer(mark, "getConch", () -> showsBalance(100));
        clickInDialog(R.id.cl_pay_e);
        clickInDialog(R.id.tv_pay_submit);
        JsonObject pack = ownPack(telephone);
        assertEquals("refreshPost", pack.get("equityCode").getAsString());
        assertEquals(10, pack.get("remainingCount").getAsInt());
        assertEquals(0, StubServer.current().store.userByPhone(telephone).get("conch").getAsInt());
    }

    @Test
    public void withoutBalanceWeChatOrderStaysUnpaid() throws Exception {
        String telephone = signIn();
        openRefreshCardsAndPay();
        // e贝 can't be chosen with no balance, so the dialog submits WeChat
        clickInDialog(R.id.cl_pay_e);
        clickInDialog(R.id.tv_pay_submit);
        waitFor(() -> !own("packOrders", telephone).isEmpty());
        assertEquals("0", own("packOrders", telephone).get(0).get("status").getAsString());
        assertTrue(own("packEquities", telephone).isEmpty());
    }

    @Test
    public void theUsedCarLifeAndUsedGoodsEntriesSellTheirPacks() throws Exception {
        String telephone = signIn();
        StubServer.credit(telephone, "conch", 250);
        String[][] entries = {{"二手车刷新卡", "06"}, {"二手车置顶卡", "06"}, {"生活服务刷新卡", "11"}, {"生活服务置顶卡", "11"},
                {"二手交易刷新卡", "04"}, {"二手交易置顶卡", "04"}};
        int[] ids = {R.id.item_refresh_post_06, R.id.item_urgent_card_06, R.id.item_refresh_post_11, R.id.item_urgent_card_11,
                R.id.item_refresh_post_04, R.id.item_urgent_card_04};
        RecyclerView packs = null;
        for (int i = 0; i < ids.length; i++) {
            packs = openPacks(ids[i]);
            assertEquals(entries[i][0], 1, packs.getAdapter().getItemCount());
            assertTrue(entries[i][0], withText(packs, entries[i][0]) != null);
        }
        int mark = TestServer.mark();
        buyFirst(packs);
        waitForAnswer(mark, "getConch", () -> showsBalance(250));
        clickInDialog(R.id.cl_pay_e);
        clickInDialog(R.id.tv_pay_submit);
        JsonObject pack = ownPack(telephone);
        assertEquals("urgentCard", pack.get("equityCode").getAsString());
        assertEquals("04", pack.get("typeCode").getAsString());
        assertEquals(5, pack.get("remainingCount").getAsInt());
    }

    /** A tab tap scrolls the page to its section; a drag by hand afterwards (begun on a card, as a finger does) moves the tabs with the page again. */
    @Test
    public void theTabsFollowTheScrollByHandAfterATabTap() throws Exception {
        signIn();
        ActivityController<ShopMainActivity> controller = Robolectric.buildActivity(ShopMainActivity.class).setup();
        ShopMainActivity mall = controller.get();
        RecyclerView tabs = mall.findViewById(R.id.rv_shop_main);
        NestedScrollView page = mall.findViewById(R.id.nested_scroll_view);
        ShadowLooper.idleMainLooper();
        tabs.findViewHolderForAdapterPosition(3).itemView.performClick();
        // the frames that draw the page as it slides to 生活服务
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper();
            page.computeScroll();
        }
        assertTrue(page.getScrollY() > 0);
        assertEquals(View.VISIBLE, tabs.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tv_item_shop_main_select_name).getVisibility());
        // a finger on a card in view drags the page back to its top
        View card = mall.findViewById(R.id.item_refresh_post_11);
        int[] at = new int[2];
        int[] pageAt = new int[2];
        card.getLocationInWindow(at);
        page.getLocationInWindow(pageAt);
        float x = at[0] - pageAt[0] + card.getWidth() / 2f;
        float y = at[1] - pageAt[1] + card.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            page.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE, x, y + step * 100, 0));
        }
        page.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, x, y + 1000, 0));
        ShadowLooper.idleMainLooper();
        assertEquals(0, page.getScrollY());
        assertEquals("招聘 is the tab shown chosen", View.VISIBLE,
                tabs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item_shop_main_select_name).getVisibility());
        controller.pause().stop().destroy();
    }
}
