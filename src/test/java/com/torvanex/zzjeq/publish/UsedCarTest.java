package com.torvanex.zzjeq.publish;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvanex.start.TestServer;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.stubserver.StubServer;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.activity.publish.usedcar.UsedCarChildJiaYongCheListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;

/** Used cars: a price band picked on the main screen narrows the family-car list. */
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

    @SuppressWarnings("unchecked")
    private static List<IndexItemResponse> data(RecyclerView rows) {
        return ((BaseQuickAdapter<IndexItemResponse, ?>) rows.getAdapter()).getData();
    }
}
