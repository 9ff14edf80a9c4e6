/*
 * Robolectric test that signs in against the StubServer, creates a release order straight through
 * the server's API, then opens the user's publish screen and checks which state tab lists the
 * post. The posts helper finds a tab by the "publishType" argument of its fragment and reads the
 * rows from that fragment's list adapter, so each assertion looks at one tab only.
 */
package com.torvanex.zzjeq.publish;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvanex.start.TestServer;
import com.torvanex.stubserver.StubServer;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.model.response.localpromotion.LocalPromotionBaseBean;
import com.torvanex.zzjeq.ui.activity.localPromotion.LocalPromotionUserPublishActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The old local-promotion screens (/local/*): my posts by state, an unpaid post waits under 待上线. */
@RunWith(RobolectricTestRunner.class)
public class LocalPromotionTest {

    @Test
    public void anUnpaidPostIsListedUnderWaitingNotOnline() throws Exception {
        StubServer server = CircleJobs.signIn();
        // The order is created by a direct server call, not through a form, so the screen under
        // test only has to list it; payMode=1 and the content list go in the query and the body.
        TestServer.call("POST", "v2/spread/order/createReleaseOrder?title=开业酬宾&region=410100&payMode=1",
                "{\"contentList\":[{\"content\":\"全场八折\"}]}");
        // The screen is opened with releaseStatus "1", the same value the posts helper uses for
        // the waiting tab.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LocalPromotionUserPublishActivity.class).putExtra("releaseStatus", "1");
        LocalPromotionUserPublishActivity mine = Robolectric.buildActivity(LocalPromotionUserPublishActivity.class, open).setup().get();

        // The wait needs both the row and at least two myReleaseList requests, so the other tab's
        // request has also been answered; with only one, tab "0" could still be empty merely
        // because it had not loaded yet.
        TestServer.await(() -> !posts(mine, "1").isEmpty()
                && Collections.frequency(server.received(), "GET v2/spread/spreadPlus/myReleaseList") >= 2);
        assertEquals("开业酬宾", posts(mine, "1").get(0).title);
        assertTrue(posts(mine, "0").isEmpty());
    }

    /** The rows of the tab whose fragment lists the given state (0 online, 1 waiting, 2 offline). */
    @SuppressWarnings("unchecked")
    private static List<LocalPromotionBaseBean> posts(LocalPromotionUserPublishActivity mine, String state) {
        for (Fragment tab : mine.getSupportFragmentManager().getFragments()) {
            // Tabs without a view are skipped, because a fragment that has not built its view has
            // no list to read; a tab whose state does not match is passed over.
            if (tab.getView() != null && state.equals(tab.getArguments().getString("publishType"))) {
                RecyclerView rows = tab.getView().findViewById(R.id.rv_local_my_push);
                return ((BaseQuickAdapter<LocalPromotionBaseBean, ?>) rows.getAdapter()).getData();
            }
        }
        // No matching tab gives an empty list instead of an exception, so the await above keeps
        // polling until the tab exists.
        return Collections.emptyList();
    }
}
