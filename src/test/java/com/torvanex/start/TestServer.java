package com.torvanex.start;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvanex.library_base.config.ServerConfig;
import com.torvanex.library_base.modules.ModuleLifecycleConfig;
import com.torvanex.library_base.util.ACache;
import com.torvanex.library_base.util.LocationCache;
import com.torvanex.library_base.util.prefs.SharedPrefsStore;
import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_network.base.NetWorkRequiredInfo;
import com.torvanex.stubserver.StubServer;
import com.torvanex.zzjeq.model.bean.AppSettingInfoBean;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Starts the stand-in server once per Robolectric sandbox and points the app's server setting
 * (the base URLs of every environment) at it; signs users in as the app's code login does.
 */
public final class TestServer {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static StubServer server;
    private static int users;
    /** The token of the user signed in last, as the app sends it. */
    public static String token;

    public static synchronized StubServer pointAppAtServer() throws Exception {
        if (server == null) {
            server = new StubServer().start(0);
        }
        String url = server.getBaseUrl();
        ServerConfig.url1 = url;
        ServerConfig.url2 = url;
        ServerConfig.dataUrl1 = url;
        ServerConfig.dataUrl2 = url;
        // the web base, as a host of its own (the push router strips the API base and the web base from a link):
        // UrlConfig adds each page's path with its leading "/"
        ServerConfig.localUrl1 = "http://localhost:" + server.getPort() + "/" + StubServer.WEB;
        // the IM service under its own base: Retrofit instances are cached by base URL and interface,
        // and ImApi is served by both clients (its IM paths start at the host root)
        ServerConfig.imUrl = url + "im/";
        return server;
    }

    /** Signs a new user in (one telephone per call in this sandbox); returns the server's record of the user. */
    public static JsonObject signIn() throws Exception {
        return signIn(String.format("135%08d", ++users));
    }

    /**
     * Logs the telephone in through the server's SMS code (a new account on first use), and stores the
     * token and the profile where the app reads them.
     */
    public static JsonObject signIn(String telephone) throws Exception {
        StubServer server = pointAppAtServer();
        post("v3/usercenter/auth/verificationCode?type=1&telephone=" + telephone);
        String token = post("v2/usercenter/auth/loginBySMS?telephone=" + telephone
                + "&code=" + StubServer.issuedCode(telephone)).get("data").getAsString();
        SharedPrefsStore.getInstance().put(RuntimeEnvironment.getApplication(), NetWorkRequiredInfo.APP_TOKEN, token);
        TestServer.token = token;
        // where the app's login screens also leave it: the cache, and the settings row zzjeq's SignInterceptor reads
        ACache.get(RuntimeEnvironment.getApplication()).put("acache_app_token", token);
        new AppSettingInfoBean("acache_app_setting_id", token).saveOrUpdate("appid = ?", "acache_app_setting_id");
        clicksOn();
        return remember(server.store.userByPhone(telephone));
    }

    /**
     * ButterKnife drops every click until a task it posts on the main looper has run: a test that ended
     * right after such a click left that task unrun (the queue is cleared between tests), and with it
     * every later click in this sandbox.
     */
    public static void clicksOn() throws Exception {
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Caches the user's profile as the app does after its login, e.g. again after a test changed it. */
    public static JsonObject remember(JsonObject user) {
        UserInfoResponse profile = JSON.parseObject(user.toString(), UserInfoResponse.class);
        UserInfoUtil.saveUserInfo(profile);
        // UserInfoUtil keeps the cache of the first application it saw; the app's screens read this one's
        ACache.get(RuntimeEnvironment.getApplication()).put("acache_user_info", profile);
        return user;
    }

    private static JsonObject post(String path) throws Exception {
        Request request = new Request.Builder().url(server.getBaseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), "")).build();
        try (okhttp3.Response response = HTTP.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** LocationCache keeps the cache of the first application it saw: tests reach the location through that one. */
    public static ACache locationCache() throws Exception {
        java.lang.reflect.Field field = LocationCache.class.getDeclaredField("cache");
        field.setAccessible(true);
        return (ACache) field.get(null);
    }

    /** The data of the server's answer to this call, made with the signed-in user's token, as another client. */
    public static JsonElement call(String method, String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(StubServer.current().getBaseUrl() + path)
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        if (token != null) request.header("Authorization", token);
        try (okhttp3.Response response = HTTP.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("data");
        }
    }

    /** Waits out the gallery's guard: it ignores an open within 800 ms of the last one (in any test of this JVM). */
    public static void galleryOpens() throws InterruptedException {
        Thread.sleep(900);
    }

    /**
     * How long a wait gives the app's answers. A loaded machine (CI, several suites at once) once took
     * more than 10 s to answer; a condition that never holds still fails, only later.
     */
    public static final long PATIENCE_MS = 30_000;

    /** Runs the main looper until the condition holds (the app's requests answer on other threads), for up to PATIENCE_MS. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + PATIENCE_MS;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /**
     * Runs the main looper until the app has had no request open for a second, on its own client and on the
     * libraries' ones, so every answer asked for so far has landed (a request counts only once its worker thread
     * starts it, which may lag under load).
     */
    public static void settled() throws Exception {
        java.lang.reflect.Field own = com.torvanex.zzjeq.network.common.RetrofitClient.class.getDeclaredField("client");
        own.setAccessible(true);
        java.lang.reflect.Field libraries = com.torvanex.library_network.base.BaseNetWorkApi.class.getDeclaredField("retrofitHashMap");
        libraries.setAccessible(true);
        java.util.Map<?, ?> retrofits = (java.util.Map<?, ?>) libraries.get(null);
        long[] quietSince = {System.currentTimeMillis()};
        await(() -> {
            long now = System.currentTimeMillis();
            if (openCalls(own, retrofits) > 0) quietSince[0] = now;
            return now - quietSince[0] >= 1000;
        });
    }

    private static int openCalls(java.lang.reflect.Field own, java.util.Map<?, ?> retrofits) {
        java.util.List<OkHttpClient> clients = new java.util.ArrayList<>();
        try {
            if (own.get(null) != null) clients.add((OkHttpClient) own.get(null));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        synchronized (retrofits) {
            for (Object retrofit : retrofits.values()) clients.add((OkHttpClient) ((retrofit2.Retrofit) retrofit).callFactory());
        }
        int open = 0;
        for (OkHttpClient client : clients) open += client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount();
        return open;
    }

    /**
     * ARouter keeps the application it was first initialised with (its init runs once a process),
     * so routes opened without a context started from an earlier test's application: let the app's
     * module chain initialise it for this test's one.
     */
    public static void routerOnThisApplication() throws Exception {
        java.lang.reflect.Field hasInit = ARouter.class.getDeclaredField("hasInit");
        hasInit.setAccessible(true);
        hasInit.set(null, false);
        ModuleLifecycleConfig.getInstance().initModuleAhead(RuntimeEnvironment.getApplication());
    }

    /** How many requests the server has had so far: its log spans the sandbox, so a wait counts from here. */
    public static int mark() {
        return StubServer.current().received().size();
    }

    /** Whether the server has had a request to this path since the mark. */
    public static boolean receivedSince(int mark, String path) {
        java.util.List<String> received = StubServer.current().received();
        return received.subList(mark, received.size()).stream().anyMatch(r -> r.endsWith(path));
    }

    /** Whether the server has served the picture at this address (an upload's answer) since the mark. */
    public static boolean servedSince(int mark, String address) {
        return receivedSince(mark, address.substring(address.indexOf("files/")));
    }

    /**
     * Turns a picker's wheel (three rows shown) as a finger does: rows 1 or -1 tap the row below or
     * above the middle, other counts drag the wheel up (later rows) or down by that many rows.
     */
    public static void turnWheel(View wheel, int rows) {
        ShadowLooper.idleMainLooper();
        float row = wheel.getHeight() / 3f;
        float x = wheel.getWidth() / 2f;
        float middle = wheel.getHeight() / 2f;
        boolean tap = Math.abs(rows) == 1;
        float down = tap ? middle + rows * row : middle;
        float up = tap ? down : middle - rows * row;
        long now = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, down, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, up, 0));
        ShadowLooper.idleMainLooper();
    }

    /** A finger put down and lifted at (x, y) of the view, as a tap at that point reaches the view under it. */
    public static void tapAt(View view, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** A finger down and up at the middle of the view, sent through its window's root as a user's touch comes in. */
    public static void tapOn(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        tapAt(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    /** The box shows, with a height, and its hint says what it takes. */
    public static void asks(android.widget.TextView box, String hint) {
        org.junit.Assert.assertTrue(hint, box.isShown() && box.getHeight() > 0 && hint.contentEquals(box.getHint()));
    }

    /** The text view reads word and lies whole on the screen, with a height (not below the screen's foot, nor cut by a scrolled page). */
    public static void onScreen(android.widget.TextView view, String word) {
        android.graphics.Rect seen = new android.graphics.Rect();
        org.junit.Assert.assertEquals(word, view.getText().toString());
        org.junit.Assert.assertTrue(word + " shows", view.isShown() && view.getHeight() > 0 && view.getGlobalVisibleRect(seen));
        org.junit.Assert.assertEquals(word + " shows whole", view.getHeight(), seen.height());
    }

    /**
     * The text view shows words, and they read dark on the light background drawn behind it (the
     * nearest colour of its own or its parents'): each colour they are drawn in, the view's and any
     * span's, stands at least 4.5:1 against it.
     */
    public static void readsDark(android.widget.TextView view) {
        int back = 0;
        for (Object v = view; v instanceof View && android.graphics.Color.alpha(back) == 0; v = ((View) v).getParent()) {
            android.graphics.drawable.Drawable drawn = ((View) v).getBackground();
            while (drawn instanceof android.graphics.drawable.DrawableWrapper) drawn = ((android.graphics.drawable.DrawableWrapper) drawn).getDrawable();
            if (drawn instanceof android.graphics.drawable.ColorDrawable) back = ((android.graphics.drawable.ColorDrawable) drawn).getColor();
            if (drawn instanceof android.graphics.drawable.GradientDrawable && ((android.graphics.drawable.GradientDrawable) drawn).getColor() != null) {
                back = ((android.graphics.drawable.GradientDrawable) drawn).getColor().getDefaultColor();
            }
        }
        java.util.List<Integer> colours = new java.util.ArrayList<>(java.util.Collections.singletonList(view.getCurrentTextColor()));
        if (view.getText() instanceof android.text.Spanned) {
            android.text.Spanned text = (android.text.Spanned) view.getText();
            for (android.text.style.ForegroundColorSpan span : text.getSpans(0, text.length(), android.text.style.ForegroundColorSpan.class)) colours.add(span.getForegroundColor());
        }
        org.junit.Assert.assertTrue(view.getText() + " shows on a background", view.isShown() && view.length() > 0 && android.graphics.Color.alpha(back) == 255);
        for (int colour : colours) {
            int drawnOver = androidx.core.graphics.ColorUtils.compositeColors(colour, back);
            org.junit.Assert.assertTrue(view.getText() + String.format(" #%08x on #%08x", colour, back),
                    androidx.core.graphics.ColorUtils.calculateLuminance(drawnOver) < androidx.core.graphics.ColorUtils.calculateLuminance(back)
                            && androidx.core.graphics.ColorUtils.calculateContrast(drawnOver, back) >= 4.5);
        }
    }

    /** A picture of width × height px, uploaded to the server as a user uploads one; returns its address. */
    public static String picture(int width, int height) throws Exception {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        RequestBody file = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("file", "picture.png", RequestBody.create(MediaType.parse("image/png"), png.toByteArray())).build();
        try (okhttp3.Response response = HTTP.newCall(new Request.Builder().url(StubServer.current().getBaseUrl() + "v1/common/file/upload").post(file).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("data").getAsString();
        }
    }

    /** The dialog spans at least four fifths of the screen's width, as the app's dialogs do. */
    public static void spansTheWidth(android.app.Dialog dialog) {
        int width = dialog.getWindow().getDecorView().getWidth();
        org.junit.Assert.assertTrue("dialog " + width, width * 5 >= dialog.getContext().getResources().getDisplayMetrics().widthPixels * 4);
    }
}
