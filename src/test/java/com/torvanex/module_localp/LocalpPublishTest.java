package com.torvanex.module_localp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.torvanex.start.TestServer;
import com.torvanex.library_common.bean.CreateOrderAsPayTypeResponse;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.module_localp.api.LocalpService;
import com.torvanex.module_localp.bean.LocalpDetailBean;
import com.torvanex.module_localp.bean.LocalpPublishBaseBean;
import com.torvanex.module_localp.bean.LocalpPublishContentBean;
import com.torvanex.module_localp.main.LocalPMainActivity;
import com.torvanex.module_localp.publish.LocalPublishOptionsViewModel;
import com.torvanex.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Publishing a promotion (/localp/commissionPublish) and finding it in the feed (/localp/localMain). */
@RunWith(RobolectricTestRunner.class)
public class LocalpPublishTest {
    private StubServer server;
    private LocalpService api;

    @Before
    public void setUp() throws Exception {
        server = LocalpTestSupport.start();
        api = JeqNetworkApi.getService(LocalpService.class);
    }

    private static LocalpPublishBaseBean post(String title, int postType, String commission) {
        LocalpPublishBaseBean bean = new LocalpPublishBaseBean();
        bean.postType = postType;
        bean.title = title;
        bean.commissionAmount = commission;
        bean.payMode = "1";
        bean.contentList = new ArrayList<>();
        bean.contentList.add(new LocalpPublishContentBean("1", "欢迎来店里看看", null));
        return bean;
    }

    private boolean inFeed(String title) {
        for (LocalpDetailBean bean : api.getSpreadList(1, 50, null, null, null, null).blockingFirst().list) {
            if (title.equals(bean.title)) return true;
        }
        return false;
    }

    @Test
    public void aPaidCommissionPostShowsInTheFeed() throws Exception {
        TestServer.signIn("13900000011");
        StubServer.credit("13900000011", "dib", 2000);

        // the options screen's submit: the order is created and paid from the wallet
        new LocalPublishOptionsViewModel(RuntimeEnvironment.getApplication()).createOrder(post("水果店开业转发有奖", 2, "1000"));
        LocalpTestSupport.idle();

        LocalPMainActivity activity = Robolectric.buildActivity(LocalPMainActivity.class).setup().get();
        LocalpTestSupport.idle();
        assertTrue(LocalpTestSupport.shows(activity.getWindow().getDecorView(), "水果店开业转发有奖"));
        // the city fee (2元) and the commission (10元) came out of the wallet
        assertEquals("800", api.getMySpreadInfo().blockingFirst().dib);
    }

    @Test
    public void withoutABalanceThePostWaitsForAPaymentThatNeverComes() throws Exception {
        TestServer.signIn("13900000012");

        CreateOrderAsPayTypeResponse order = api.createReleaseOrder(post("未付款的帖子", 1, "")).blockingFirst();

        assertNotNull(order.weChartPay);
        assertFalse(inFeed("未付款的帖子"));
        assertEquals("0", api.getMySpreadInfo().blockingFirst().dib);
    }
}
