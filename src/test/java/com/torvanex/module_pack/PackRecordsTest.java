/*
 * Robolectric tests of the screens listing a user's purchased packs, orders and use records. Each
 * test signs a fresh user in and puts data on the stub server, either with PackHandler.grantPack
 * or by POSTing through PackTestSupport.call with the stored token as another client. It then
 * builds the screen with no intent. listShown finds the first RecyclerView depth first and waits
 * until its BaseQuickAdapter holds data. rowsShown returns the size of that data.
 */
package com.torvanex.module_pack;

import static com.torvanex.module_pack.PackTestSupport.call;
import static com.torvanex.module_pack.PackTestSupport.find;
import static com.torvanex.module_pack.PackTestSupport.signIn;
import static com.torvanex.module_pack.PackTestSupport.waitFor;
import static com.torvanex.module_pack.PackTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.torvanex.module_pack.packorderrecord.PackOrderRecordListActivity;
import com.torvanex.module_pack.packuserecord.PackUseRecordListActivity;
import com.torvanex.module_pack.purchasedpack.PackPurchasedMainActivity;
import com.torvanex.stubserver.PackHandler;
import com.torvanex.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** What the user owns, ordered and used, each on its own screen. */
@RunWith(RobolectricTestRunner.class)
public class PackRecordsTest {

    private static int rowsShown(Class<? extends Activity> screen) throws Exception {
        return ((BaseQuickAdapter<?, ?>) listShown(screen).getAdapter()).getData().size();
    }

    /** The screen's list, once it holds rows. */
    private static RecyclerView listShown(Class<? extends Activity> screen) throws Exception {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        RecyclerView list = find(activity.getWindow().getDecorView(), RecyclerView.class);
        // the adapter's own rows, without its load-more footer
        waitFor(() -> list.getAdapter() != null && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > 0);
        return list;
    }

    @Test
    public void purchasedPacksListWhatTheUserOwns() throws Exception {
        String telephone = signIn();
        PackHandler.grantPack(telephone, "urgentCard", "02", "410100", 4);
        assertEquals(1, rowsShown(PackPurchasedMainActivity.class));
    }

    @Test
    public void purchasedPacksScreenReadsItsTitle() throws Exception {
        signIn();
        Activity screen = Robolectric.buildActivity(PackPurchasedMainActivity.class).setup().get();
        // Runs the tasks queued on the main looper before the title is read, so work the screen
        // posted during setup has taken effect.
        ShadowLooper.idleMainLooper();
        TextView title = screen.findViewById(R.id.tv_common_title_text);
        assertEquals("已购套餐", title.getText().toString());
        // A non-zero width and height shows the title was laid out, not only given its text.
        assertTrue(title.getHeight() > 0 && title.getWidth() > 0);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void orderRecordsListTheUsersOrders() throws Exception {
        signIn();
        StubServer server = StubServer.current();
        // Five orders are created straight on the server; their answers are not read, and
        // listShown below waits for the list to fill.
        for (int i = 0; i < 5; i++) {
            call(server, "v2/biz/order/createPacketOrder", "{\"payMode\":\"1\",\"packetId\":\"5\",\"typeCode\":\"02\"}", PackTestSupport.token);
        }
        RecyclerView list = listShown(PackOrderRecordListActivity.class);
        assertEquals(5, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
        // on a 360×640 window the list runs from under the title to the window's foot and shows the five orders whole
        android.graphics.Rect shown = new android.graphics.Rect(), window = new android.graphics.Rect();
        list.getGlobalVisibleRect(shown);
        list.getRootView().findViewById(android.R.id.content).getGlobalVisibleRect(window);
        // Equal bottoms mean the list's visible part reaches the foot of the content area.
        assertEquals(window.bottom, shown.bottom);
        // Position 4 is the fifth order; findViewByPosition returns null for a row that is not
        // laid out, which the null check turns into a failed assertion.
        android.view.View fifth = list.getLayoutManager().findViewByPosition(4);
        assertTrue(fifth != null && fifth.getBottom() <= list.getHeight() && withText(fifth, "订单编号") != null);
    }

    @Test
    public void useRecordsListWhatWasSpent() throws Exception {
        String telephone = signIn();
        PackHandler.grantPack(telephone, "refreshPost", "02", "410100", 2);
        // One use of a refresh on pack-88, against the two granted cards, should give exactly one
        // row in the use records.
        call(StubServer.current(), "v1/biz/equity/refresh/useRefresh", "{\"baselineId\":\"pack-88\",\"typeCode\":\"0201\"}", PackTestSupport.token);
        assertEquals(1, rowsShown(PackUseRecordListActivity.class));
    }
}
