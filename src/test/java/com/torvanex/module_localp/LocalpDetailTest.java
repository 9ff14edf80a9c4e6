package com.torvanex.module_localp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.torvanex.start.TestServer;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.module_localp.api.LocalpService;
import com.torvanex.module_localp.detail.LocalpCommissionDetailActivity;
import com.torvanex.module_localp.detail.LocalpNormalDetailActivity;
import com.torvanex.module_localp.index.task.LocalpTaskListModel;
import com.torvanex.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A post's detail screens (/localp/localNormalDetail, /localp/localRedDetail) and its share task. */
@RunWith(RobolectricTestRunner.class)
public class LocalpDetailTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = LocalpTestSupport.start();
    }

    @Test
    public void normalDetailShowsThePost() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocalpNormalDetailActivity.class)
                .putExtra("detailBaselineId", "1");
        LocalpNormalDetailActivity activity = Robolectric.buildActivity(LocalpNormalDetailActivity.class, intent).setup().get();
        LocalpTestSupport.idle();

        assertTrue(LocalpTestSupport.shows(activity.getWindow().getDecorView(), "周末社区跳蚤市场开张"));
        assertTrue(LocalpTestSupport.shows(activity.getWindow().getDecorView(), "社区小助手"));
    }

    @Test
    public void sharingACommissionPostEarnsItsCommissionOnce() throws Exception {
        TestServer.signIn("13900000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocalpCommissionDetailActivity.class)
                .putExtra("detailBaselineId", "2");
        LocalpCommissionDetailActivity activity = Robolectric.buildActivity(LocalpCommissionDetailActivity.class, intent).setup().get();
        LocalpTestSupport.idle();
        assertTrue(LocalpTestSupport.shows(activity.getWindow().getDecorView(), "新店开业，转发领赏金"));

        LocalpTaskListModel tasks = new LocalpTaskListModel();
        tasks.submitTask("task", "2");
        tasks.submitTask("task", "2");
        LocalpTestSupport.idle();

        LocalpService api = JeqNetworkApi.getService(LocalpService.class);
        assertEquals("100", api.getMySpreadInfo().blockingFirst().dib);
        assertEquals("900", api.getSpreadDetail("2").blockingFirst().remainingAmount);
    }
}
