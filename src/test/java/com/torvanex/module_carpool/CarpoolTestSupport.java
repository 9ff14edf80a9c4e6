package com.torvanex.module_carpool;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import com.alibaba.fastjson.JSON;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torvanex.library_base.base.BaseModuleInit;
import com.torvanex.library_base.util.prefs.SharedPrefsStore;
import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_network.base.NetWorkRequiredInfo;
import com.torvanex.start.TestServer;
import com.torvanex.stubserver.StubServer;

import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Starts the stand-in server, runs the start's inits for the carpool screens, and signs a fresh user in. */
final class CarpoolTestSupport {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static int users;

    private CarpoolTestSupport() {
    }

    /** Signs in a new user through the server's SMS login, as the app stores it; returns the stored user. */
    static JsonObject signIn() throws Exception {
        StubServer server = TestServer.pointAppAtServer();
        Application app = RuntimeEnvironment.getApplication();
        LitePal.initialize(app);
        new BaseModuleInit().onInitAhead(app);
        new CarpoolModuleInit().onInitAhead(app);
        String telephone = "1370000" + String.format("%04d", ++users);
        post(server, "v3/usercenter/auth/verificationCode?type=1&telephone=" + telephone);
        String token = post(server, "v2/usercenter/auth/loginBySMS?telephone=" + telephone
                + "&code=" + StubServer.issuedCode(telephone)).get("data").getAsString();
        SharedPrefsStore.getInstance().put(app, NetWorkRequiredInfo.APP_TOKEN, token);
        return remember(server.store.userByPhone(telephone));
    }

    /** Caches the user's profile as the app does after its login, e.g. again after a test changed it. */
    static JsonObject remember(JsonObject user) {
        UserInfoUtil.saveUserInfo(JSON.parseObject(user.toString(), UserInfoResponse.class));
        return user;
    }

    private static JsonObject post(StubServer server, String path) throws Exception {
        Request request = new Request.Builder().url(server.getBaseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), "")).build();
        try (okhttp3.Response response = HTTP.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** The first shown text view under view with exactly this text. */
    static TextView withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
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
