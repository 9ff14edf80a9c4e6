package com.torvanex.zzjeq.publish;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvanex.start.TestServer;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.activity.publish.used.PublishDetailUsedSellActivity;
import com.torvanex.zzjeq.ui.activity.publish.used.PublishUsedChildListActivity;
import com.torvanex.zzjeq.ui.activity.publish.used.PublishUsedNewIndexListActivity;
import com.torvanex.zzjeq.ui.activity.publish.used.PublishWithUsedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

    @Test
    public void aSalePublishedByTappingIsListedUnderItsCategoryAndOpensInItsDetail() throws Exception {
        CircleJobs.signIn();
        CircleJobs.storeDicts();
        Intent open = CircleJobs.publishForm(PublishWithUsedActivity.class, "04", "0401", "出售闲置", "sell_category", "trading_sell_labels");
        PublishWithUsedActivity form = Robolectric.buildActivity(PublishWithUsedActivity.class, open).setup().get();

        ((EditText) form.findViewById(R.id.issue_top_title_edit)).setText("二手平板电脑");
        ((EditText) form.findViewById(R.id.issue_auto_info_edit_view)).setText("屏幕无划痕 配原装充电器");
        CircleJobs.pickPhoto(form, R.id.rv_select_photo_view);
        CircleJobs.tap(form.findViewById(R.id.rl_publish_chose_used_type));
        CircleJobs.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "手机数码");
        CircleJobs.typeNumber(form.findViewById(R.id.activity_publish_release_item), "800");
        ((EditText) form.findViewById(R.id.et_common_teg_edit_fragment_text_num)).setText("李女士");
        CircleJobs.publishFree(form);

        // the used-goods screen's category opens its list of sales in that category
        PublishUsedNewIndexListActivity index = Robolectric.buildActivity(PublishUsedNewIndexListActivity.class).setup().get();
        RecyclerView screen = index.findViewById(R.id.rv_used_v_list);
        CircleJobs.tapRow(screen, "手机数码");
        Intent category = shadowOf(index).getNextStartedActivity();
        PublishUsedChildListActivity list = Robolectric.buildActivity(PublishUsedChildListActivity.class, category).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_usedcar_list);
        TestServer.await(() -> rows.getAdapter().getItemCount() > 0);
        CircleJobs.tapRow(rows, "二手平板电脑");
        Intent next = shadowOf(list).getNextStartedActivity();
        PublishDetailUsedSellActivity detail = Robolectric.buildActivity(PublishDetailUsedSellActivity.class, next).setup().get();
        TextView info = detail.findViewById(R.id.etv_detail_item_info);
        TestServer.await(() -> info.getText().toString().startsWith("屏幕无划痕 配原装充电器"));
    }
}
