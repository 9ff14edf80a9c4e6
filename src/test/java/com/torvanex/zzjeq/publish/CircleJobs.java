package com.torvanex.zzjeq.publish;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.torvanex.library_base.base.BaseModuleInit;
import com.torvanex.library_base.bean.LocationInfoBean;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.start.TestServer;
import com.torvanex.stubserver.StubServer;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.activity.MainActivity;
import com.torvanex.zzjeq.ui.fragment.publishlistfragment.AllInquireListFragment;
import com.torvanex.zzjeq.widget.BottomBarLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Signs a fresh user in as the login screen leaves it, and talks to the stand-in server as another client. */
final class CircleJobs {
    private static final OkHttpClient HTTP = new OkHttpClient();

    private CircleJobs() {
    }

    static StubServer signIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new BaseModuleInit().onInitAhead(app);
        TestServer.signIn();
        // the city the user chose, stored as the city screen stores it
        LocationInfoBean city = new LocationInfoBean();
        city.currentAdCode = "410100";
        city.district = "郑州市";
        TestServer.locationCache().put(LocationCache.requestLocationKey, city);
        return StubServer.current();
    }

    /** Opens the list screen, waits until the post heads its rows, taps that row as the user does and
     *  starts the screen that the tap opens. */
    @SuppressWarnings("unchecked")
    static Activity openListedPost(Class<? extends Activity> listScreen, int rowsId, String id) throws Exception {
        Activity list = Robolectric.buildActivity(listScreen).setup().get();
        RecyclerView rows = list.findViewById(rowsId);
        BaseQuickAdapter<IndexItemResponse, ?> adapter = (BaseQuickAdapter<IndexItemResponse, ?>) rows.getAdapter();
        TestServer.await(() -> !adapter.getData().isEmpty());
        assertEquals(id, adapter.getData().get(0).baselineId);
        while (shadowOf(list).getNextStartedActivity() != null) {
            // what the list opened before the tap is not this job's
        }
        adapter.getOnItemClickListener().onItemClick(adapter, rows, 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Publishes a circle post under the topic as the signed-in user, as the publish screen sends it; returns its id. */
    static String publish(String text, String topicCode, String topic) throws Exception {
        return TestServer.call("POST", "v1/inquire/releaseInquireMsg", "{\"typeCode\":\"0501\",\"description\":\"" + text
                + "\",\"region\":\"410100\",\"inquireCode\":\"" + topicCode + "\",\"inquireType\":\"" + topic + "\"}").getAsString();
    }

    /** Opens the main screen and taps its 同城圈 tab; returns the circle feed's list. */
    static RecyclerView openCircleTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen opened at start is not this job's
        }
        ((BottomBarLayout) main.findViewById(R.id.bbl_tab_home)).getBottomItem(1).performClick();
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof AllInquireListFragment) return page.getView().findViewById(R.id.recyclerView);
        }
        throw new AssertionError("no circle tab");
    }

    /** The drawn row of the post in the list (which may carry a header), scrolled to once the list holds it. */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView rows, String id) throws Exception {
        BaseQuickAdapter<IndexItemResponse, ?> adapter = (BaseQuickAdapter<IndexItemResponse, ?>) rows.getAdapter();
        View[] row = new View[1];
        TestServer.await(() -> {
            List<IndexItemResponse> data = adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                if (id.equals(data.get(i).baselineId)) {
                    int position = adapter.getHeaderLayoutCount() + i;
                    RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
                    if (holder == null) rows.scrollToPosition(position); // as the user scrolls to it
                    row[0] = holder == null ? null : holder.itemView;
                    return row[0] != null;
                }
            }
            return false;
        });
        return row[0];
    }

    /** The screen the last tap started. */
    static Activity opened(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
