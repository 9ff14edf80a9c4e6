package com.torvanex.module_pack;

import static com.torvanex.module_pack.PackTestSupport.clickInDialog;
import static com.torvanex.module_pack.PackTestSupport.find;
import static com.torvanex.module_pack.PackTestSupport.signIn;
import static com.torvanex.module_pack.PackTestSupport.waitFor;
import static com.torvanex.module_pack.PackTestSupport.waitForAnswer;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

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

import java.util.List;

/** The pack mall: a category entry opens its pack list, and a pack is bought from it. */
@RunWith(RobolectricTestRunner.class)
public class PackMallTest {

    /** Opens the mall, picks the recruit refresh card and runs the screen's buy flow up to the pay dialog. */
    private PackShopListActivity openRefreshCardsAndPay() throws Exception {
        ShopMainActivity mall = Robolectric.buildActivity(ShopMainActivity.class).setup().get();
        mall.findViewById(R.id.item_refresh_post_01).performClick();
        Intent intent = shadowOf(mall).getNextStartedActivity();
        assertEquals("refreshPost", intent.getStringExtra("intent_key_pack_type"));
        PackShopListActivity list = Robolectric.buildActivity(PackShopListActivity.class, intent).setup().get();
        RecyclerView packs = find(list.getWindow().getDecorView(), RecyclerView.class);
        waitFor(() -> packs.getAdapter().getItemCount() > 0);
        assertEquals(1, packs.getAdapter().getItemCount());
        packs.measure(0, 0);
        packs.layout(0, 0, 1000, 1000);
        packs.findViewHolderForAdapterPosition(0).itemView.performClick();
        clickInDialog(R.id.tv_pack_pay_btn);
        clickInDialog(R.id.tv_confirm);
        return list;
    }

    private static List<JsonObject> rows(String table) {
        return StubServer.current().store.table(table).all();
    }

    @Test
    public void buyingWithBalanceAddsThePack() throws Exception {
        String telephone = signIn();
        StubServer.credit(telephone, "conch", 100);
        int mark = TestServer.mark();
        openRefreshCardsAndPay();
        waitForAnswer(mark, "getConch");
        clickInDialog(R.id.cl_pay_e);
        clickInDialog(R.id.tv_pay_submit);
        waitFor(() -> !rows("packEquities").isEmpty());
        JsonObject pack = rows("packEquities").get(rows("packEquities").size() - 1);
        assertEquals("refreshPost", pack.get("equityCode").getAsString());
        assertEquals(10, pack.get("remainingCount").getAsInt());
        assertEquals(0, StubServer.current().store.userByPhone(telephone).get("conch").getAsInt());
    }

    @Test
    public void withoutBalanceWeChatOrderStaysUnpaid() throws Exception {
        signIn();
        int packsBefore = rows("packEquities").size();
        int ordersBefore = rows("packOrders").size();
        openRefreshCardsAndPay();
        // e贝 can't be chosen with no balance, so the dialog submits WeChat
        clickInDialog(R.id.cl_pay_e);
        clickInDialog(R.id.tv_pay_submit);
        waitFor(() -> rows("packOrders").size() > ordersBefore);
        assertEquals("0", rows("packOrders").get(rows("packOrders").size() - 1).get("status").getAsString());
        assertEquals(packsBefore, rows("packEquities").size());
    }
}
