package com.torvanex.zzjeq.publish;

import android.app.Activity;
import android.widget.TextView;

import com.torvanex.start.TestServer;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.activity.publish.transfer.PublishDetailTransferActivity;
import com.torvanex.zzjeq.ui.activity.publish.transfer.PublishTransferIndexListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Transfers (转让): a published shop transfer is listed on the transfer screen and opens in its detail. */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {

    @Test
    public void aPublishedShopTransferIsListedAndOpensInItsDetail() throws Exception {
        CircleJobs.signIn();
        String id = TestServer.call("POST", "v3/transfer/releaseTransferShopMsg",
                "{\"typeCode\":\"0701\",\"title\":\"临街奶茶店转让\",\"description\":\"临街奶茶店整体转让\",\"region\":\"410100\",\"standardPrice\":80000}")
                .getAsJsonObject().get("baselineId").getAsString();

        Activity detail = CircleJobs.openListedPost(PublishTransferIndexListActivity.class, R.id.rv_shop_transfer_list, id);
        assertTrue(detail instanceof PublishDetailTransferActivity);
        TextView info = detail.findViewById(R.id.etv_detail_item_info);
        TestServer.await(() -> info.getText().toString().startsWith("临街奶茶店整体转让"));
    }
}
