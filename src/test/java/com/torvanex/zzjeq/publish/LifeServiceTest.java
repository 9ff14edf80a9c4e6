package com.torvanex.zzjeq.publish;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvanex.start.TestServer;
import com.torvanex.stubserver.StubServer;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.activity.publish.lifeservice.LifeAndServicePromotionListActivity;
import com.torvanex.zzjeq.ui.activity.publish.lifeservice.LifeServiceDetailActivity;
import com.torvanex.zzjeq.ui.activity.publish.lifeservice.PublishWithLifeServiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Life services: a published service opens in its detail with its title. */
@RunWith(RobolectricTestRunner.class)
public class LifeServiceTest {

    @Test
    public void aPublishedServiceShowsInItsDetail() throws Exception {
        StubServer server = CircleJobs.signIn();
        String id = TestServer.call("POST", "v4/lifeService/releaseLifeServiceMsg",
                "{\"typeCode\":\"1101\",\"title\":\"家电清洗上门\",\"description\":\"空调油烟机\",\"region\":\"410100\"}")
                .getAsJsonObject().get("baselineId").getAsString();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LifeServiceDetailActivity.class).putExtra("detailBaselineId", id);
        LifeServiceDetailActivity detail = Robolectric.buildActivity(LifeServiceDetailActivity.class, open).setup().get();
        TextView title = detail.findViewById(R.id.title_text);

        TestServer.await(() -> server.received().contains("GET v1/lifeService/findLifeServiceDetail")
                && "家电清洗上门".contentEquals(title.getText()));
        assertEquals("家电清洗上门", title.getText().toString());
    }

    @Test
    public void theServiceScreenOpensItsPublishFormAndListsAServiceThatOpensInItsDetail() throws Exception {
        CircleJobs.signIn();
        TestServer.call("POST", "v4/lifeService/releaseLifeServiceMsg",
                "{\"typeCode\":\"1102\",\"typeName\":\"维修服务\",\"title\":\"管道疏通\",\"description\":\"下水道马桶疏通\",\"region\":\"410100\"}");
        LifeAndServicePromotionListActivity services = Robolectric.buildActivity(LifeAndServicePromotionListActivity.class).setup().get();

        CircleJobs.tapText(services.findViewById(R.id.ll_title_home), "发布");
        assertEquals(PublishWithLifeServiceActivity.class.getName(), shadowOf(services).getNextStartedActivity().getComponent().getClassName());

        RecyclerView rows = services.findViewById(R.id.rv_EatPromotionBottomList);
        TestServer.await(() -> rows.getAdapter().getItemCount() > 0);
        CircleJobs.tapRow(rows, "管道疏通");
        Intent next = shadowOf(services).getNextStartedActivity();
        LifeServiceDetailActivity detail = Robolectric.buildActivity(LifeServiceDetailActivity.class, next).setup().get();
        TextView title = detail.findViewById(R.id.title_text);
        TestServer.await(() -> "管道疏通".contentEquals(title.getText()));
    }
}
