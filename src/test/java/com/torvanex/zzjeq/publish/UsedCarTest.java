package com.torvanex.zzjeq.publish;

import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvanex.start.TestServer;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.stubserver.StubServer;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.PublishWithJiaYongCheActivity;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.UsedCarChildJiaYongCheListActivity;
import com.torvanex.zzjeq.widget.SuperTextEditItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** Used cars: a price band picked on the main screen narrows the family-car list; a price typed on the number keyboard. */
@RunWith(RobolectricTestRunner.class)
public class UsedCarTest {

    @Test
    public void aPriceBandNarrowsTheFamilyCarList() throws Exception {
        StubServer server = CircleJobs.signIn();
        TestServer.call("POST", "v3/usedcar/releaseFamilyCarMsg", "{\"typeCode\":\"0601\",\"description\":\"一手轿车\",\"region\":\"410100\",\"standardPrice\":40000}");
        TestServer.call("POST", "v3/usedcar/releaseFamilyCarMsg", "{\"typeCode\":\"0601\",\"description\":\"七座商务\",\"region\":\"410100\",\"standardPrice\":80000}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UsedCarChildJiaYongCheListActivity.class)
                .putExtra("minPrice", "30000").putExtra("maxPrice", "50000").putExtra("priceStr", "3-5万");
        UsedCarChildJiaYongCheListActivity list = Robolectric.buildActivity(UsedCarChildJiaYongCheListActivity.class, open).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_usedcar_list);

        TestServer.await(() -> server.received().contains("GET v1/usedcar/usedCarList") && !data(rows).isEmpty());
        assertEquals(1, data(rows).size());
        assertEquals("一手轿车", data(rows).get(0).description);
    }

    @Test
    public void aPriceTypedOnTheNumberKeyboardFillsThePriceRow() throws Exception {
        CircleJobs.signIn();
        PublishWithJiaYongCheActivity form = Robolectric.buildActivity(PublishWithJiaYongCheActivity.class).setup().get();
        SuperTextEditItem price = form.findViewById(R.id.ste_publish_car_price);
        price.performClick();
        Dialog keyboard = ShadowDialog.getLatestDialog();
        GridView keys = keyboard.findViewById(R.id.gv_keyboard);
        ShadowLooper.idleMainLooper();

        // the keys as the adapter lays them out: 1-9, ".", 0 and the delete key
        assertEquals("5", ((TextView) keys.getChildAt(4).findViewById(R.id.btn_msg)).getText().toString());
        keys.performItemClick(keys.getChildAt(4), 4, 4);
        keys.performItemClick(keys.getChildAt(10), 10, 10);
        keyboard.findViewById(R.id.tv_confirm).performClick();
        assertEquals("50", price.getCenterTextStr());
    }

    @SuppressWarnings("unchecked")
    private static List<IndexItemResponse> data(RecyclerView rows) {
        return ((BaseQuickAdapter<IndexItemResponse, ?>) rows.getAdapter()).getData();
    }
}
