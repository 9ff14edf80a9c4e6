package com.torvanex.zzjeq.publish;

import android.content.Intent;
import android.widget.TextView;

import com.torvanex.start.TestServer;
import com.torvanex.stubserver.StubServer;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.activity.publish.lifeservice.LifeServiceDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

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
}
