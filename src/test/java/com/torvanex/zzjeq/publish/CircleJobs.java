package com.torvanex.zzjeq.publish;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.torvanex.library_base.base.BaseModuleInit;
import com.torvanex.library_base.bean.LocationInfoBean;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.start.TestServer;
import com.torvanex.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;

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

}
