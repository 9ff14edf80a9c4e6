package com.torvanex.module_pack;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvanex.library_base.base.BaseModuleInit;
import com.torvanex.library_base.util.prefs.SharedPrefsStore;
import com.torvanex.library_network.base.NetWorkRequiredInfo;
import com.torvanex.start.TestServer;
import com.torvanex.stubserver.StubServer;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Starts the stand-in server, runs the start's inits for these screens, and signs a fresh user in. */
final class PackTestSupport {
    private static final OkHttpClient HTTP = new OkHttpClient();
    /** The token of the user signed in last, as the app sends it. */
    static String token;

    private PackTestSupport() {
    }

    /** Runs the start's inits for these screens and signs a new user in; returns the telephone. */
    static String signIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // what the application's start does for these screens
        LitePal.initialize(app);
        new BaseModuleInit().onInitAhead(app);
        new PackModuleInit().onInitAhead(app);
        String telephone = TestServer.signIn().get("telephone").getAsString();
        PackTestSupport.token = "Bearer " + SharedPrefsStore.getInstance().get(app, NetWorkRequiredInfo.APP_TOKEN, "");
        return telephone;
    }

    /** A POST with a JSON body, as another client of the same server; returns the envelope. */
    static JsonObject call(StubServer server, String path, String json, String token) throws Exception {
        Request.Builder request = new Request.Builder().url(server.getBaseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) request.header("Authorization", token);
        try (okhttp3.Response response = HTTP.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** The first view of that type under root, depth first. */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first text view under view whose text starts with prefix. */
    static TextView withText(View view, String prefix) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), prefix);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The label shows whole on the screen (scrolled to, as a user does), in the row of the value it names. */
    static void labels(View screen, String label, View value) {
        TextView shown = withText(screen, label);
        shown.requestRectangleOnScreen(new android.graphics.Rect(0, 0, shown.getWidth(), shown.getHeight()), true);
        TestServer.onScreen(shown, label);
        org.junit.Assert.assertSame(value.getParent(), shown.getParent());
        org.junit.Assert.assertTrue(label + " on its value's line", shown.getTop() < value.getBottom() && value.getTop() < shown.getBottom());
    }

    /** The count box's + and − marks (增加, 减少) beside it in its row: the − as large as the +, level with it. */
    static void marks(View box) {
        ViewGroup row = (ViewGroup) box.getParent();
        View add = null, minus = null;
        for (int i = 0; i < row.getChildCount(); i++) {
            CharSequence word = row.getChildAt(i).getContentDescription();
            if ("增加".contentEquals(String.valueOf(word))) add = row.getChildAt(i);
            if ("减少".contentEquals(String.valueOf(word))) minus = row.getChildAt(i);
        }
        org.junit.Assert.assertTrue("− " + minus.getWidth() + "x" + minus.getHeight() + " at " + minus.getTop() + ", + " + add.getWidth() + "x" + add.getHeight() + " at " + add.getTop(),
                add.getHeight() > 0 && minus.getWidth() == add.getWidth() && minus.getHeight() == add.getHeight() && minus.getTop() == add.getTop());
    }

    /** Clicks the view with this id in the dialog shown last. */
    static void clickInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Waits until the server has had a request to this path since the mark and the screen shows what it shows once it has the answer. */
    static void waitForAnswer(int mark, String path, BooleanSupplier shown) throws InterruptedException {
        waitFor(() -> TestServer.receivedSince(mark, path) && shown.getAsBoolean());
    }

    /** Runs the main looper until the condition holds (the app's requests answer on other threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }
}
