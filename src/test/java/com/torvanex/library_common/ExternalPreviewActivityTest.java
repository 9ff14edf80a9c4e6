/*
 * Opens ExternalPreviewActivity with three media items and a start index of 1 through intent
 * extras, then checks the page header, the banner's item count and the page the banner shows.
 */
package com.torvanex.library_common;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;


import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.torvanex.library_common.activity.midiaPreview.ExternalPreviewActivity;
import com.torvanex.library_common.bean.DetailBannerBean;
import com.torvanex.start.TestServer;
import com.youth.banner.Banner;
import com.youth.banner.util.BannerUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The full-screen preview (route /PreView/externalPreView) pages through a post's media. */
@RunWith(RobolectricTestRunner.class)
public class ExternalPreviewActivityTest {

    @Test
    public void opensAtTheGivenPageWithEveryItem() throws Exception {
        TestServer.pointAppAtServer();
        Application app = RuntimeEnvironment.getApplication();
        // ARouter is initialised before the activity is created, since the screen's fields are
        // filled through its @Autowired injection.
        ARouter.init(app);
        // the injection service of ARouter's own group, so @Autowired extras reach the screen
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());

        ArrayList<DetailBannerBean> media = new ArrayList<>();
        media.add(new DetailBannerBean("a.jpg", null, 2, 1, 3));
        media.add(new DetailBannerBean("b.jpg", null, 2, 2, 3));
        media.add(new DetailBannerBean("c.jpg", "c.mp4", 1, 3, 3));
        // Index 1 points at the second of the three items, so the header must read "2/3": the
        // index plus one over the count.
        Intent intent = new Intent(app, ExternalPreviewActivity.class)
                .putExtra("intent_key_big_banner_index", 1)
                .putExtra("intent_key_big_banner_datas", media);
        ExternalPreviewActivity activity = Robolectric.buildActivity(ExternalPreviewActivity.class, intent).setup().get();

        assertEquals("2/3", ((TextView) activity.findViewById(R.id.tv_title_index)).getText().toString());
        Banner banner = activity.findViewById(R.id.banner);
        // getRealCount counts the supplied items; getCurrentItem can differ from the item index
        // when the banner loops, hence the BannerUtils mapping below.
        assertEquals(3, banner.getRealCount());
        // the page shown is the one the header names
        assertEquals(1, BannerUtils.getRealPosition(banner.isInfiniteLoop(), banner.getCurrentItem(), banner.getRealCount()));
    }
}
