package com.torvanex.zzjeq.publish;

import android.app.Activity;
import android.widget.TextView;

import com.torvanex.start.TestServer;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.activity.publish.used.PublishDetailUsedSellActivity;
import com.torvanex.zzjeq.ui.activity.publish.used.PublishUsedNewIndexListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Used goods (二手): a published sale is listed on the used-goods screen and opens in its detail. */
@RunWith(RobolectricTestRunner.class)
public class UsedGoodsTest {

    @Test
    public void aPublishedSaleIsListedAndOpensInItsDetail() throws Exception {
        CircleJobs.signIn();
        String id = TestServer.call("POST", "v3/trading/releaseTradingSellMsg",
                "{\"typeCode\":\"0401\",\"category\":\"电子产品\",\"description\":\"九成新笔记本电脑\",\"region\":\"410100\",\"standardPrice\":1500}")
                .getAsJsonObject().get("baselineId").getAsString();

        Activity detail = CircleJobs.openListedPost(PublishUsedNewIndexListActivity.class, R.id.rv_used_v_list, id);
        assertTrue(detail instanceof PublishDetailUsedSellActivity);
        TextView info = detail.findViewById(R.id.etv_detail_item_info);
        TestServer.await(() -> info.getText().toString().startsWith("九成新笔记本电脑"));
    }
}
