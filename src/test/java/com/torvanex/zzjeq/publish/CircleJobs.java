package com.torvanex.zzjeq.publish;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvanex.library_base.base.BaseModuleInit;
import com.torvanex.library_base.bean.LocationInfoBean;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.prefs.SharedPrefsStore;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_network.base.NetWorkRequiredInfo;
import com.torvanex.start.TestServer;
import com.torvanex.stubserver.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Signs a fresh user in as the login screen leaves it, and talks to the stand-in server as another client. */
final class CircleJobs {
    private static final OkHttpClient HTTP = new OkHttpClient();
    static String token;

    private CircleJobs() {
    }

    static StubServer signIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new BaseModuleInit().onInitAhead(app);
        TestServer.signIn();
        token = (String) SharedPrefsStore.getInstance().get(app, NetWorkRequiredInfo.APP_TOKEN, "");
        // the city the user chose, stored as the city screen stores it
        LocationInfoBean city = new LocationInfoBean();
        city.currentAdCode = "410100";
        city.district = "郑州市";
        TestServer.locationCache().put(LocationCache.requestLocationKey, city);
        return StubServer.current();
    }

    /** The data of the server's answer to this call, made with the signed-in user's token. */
    static JsonElement call(String method, String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(StubServer.current().getBaseUrl() + path)
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) request.header("Authorization", token);
        try (okhttp3.Response response = HTTP.newCall(request.build()).execute()) {
            JsonObject envelope = JsonParser.parseString(response.body().string()).getAsJsonObject();
            return envelope.get("data");
        }
    }

    /** Opens the list screen, waits until the post heads its rows, taps that row as the user does and
     *  starts the screen that the tap opens. */
    @SuppressWarnings("unchecked")
    static Activity openListedPost(Class<? extends Activity> listScreen, int rowsId, String id) throws Exception {
        Activity list = Robolectric.buildActivity(listScreen).setup().get();
        RecyclerView rows = list.findViewById(rowsId);
        BaseQuickAdapter<IndexItemResponse, ?> adapter = (BaseQuickAdapter<IndexItemResponse, ?>) rows.getAdapter();
        await(() -> !adapter.getData().isEmpty());
        assertEquals(id, adapter.getData().get(0).baselineId);
        while (shadowOf(list).getNextStartedActivity() != null) {
            // what the list opened before the tap is not this job's
        }
        adapter.getOnItemClickListener().onItemClick(adapter, rows, 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}
