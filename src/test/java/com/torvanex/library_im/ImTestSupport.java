package com.torvanex.library_im;

import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.torvanex.library_base.application.BaseApplication;
import com.torvanex.library_base.modules.ModuleLifecycleConfig;
import com.torvanex.library_base.util.prefs.SharedPrefsStore;
import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_im.bean.Msg;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.start.TestServer;
import com.torvanex.stubserver.StubServer;
import com.xiaomi.mimc.MIMCUser;

import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** Starts the stand-in server and the IM module as the app does, and signs users in. */
final class ImTestSupport {

    interface AuthApi {
        @FormUrlEncoded
        @POST("v3/usercenter/auth/verificationCode")
        Observable<String> code(@Field("telephone") String telephone);

        @FormUrlEncoded
        @POST("v2/usercenter/auth/loginBySMS")
        Observable<String> login(@Field("telephone") String telephone, @Field("code") String code);

        @GET("v2/usercenter/user/getUserInfo")
        Observable<UserInfoResponse> info();
    }

    static void start() throws Exception {
        TestServer.pointAppAtServer();
        LitePal.initialize(RuntimeEnvironment.getApplication());
        ModuleLifecycleConfig.getInstance().initModuleAhead(RuntimeEnvironment.getApplication());
    }

    private static int users;

    /** Registers a new user on the stand-in and signs the app in as that user. */
    static UserInfoResponse signIn() {
        String telephone = String.format("139%08d", ++users);
        AuthApi api = JeqNetworkApi.getService(AuthApi.class);
        api.code(telephone).blockingFirst();
        String token = api.login(telephone, StubServer.issuedCode(telephone)).blockingFirst();
        SharedPrefsStore.getInstance().put(BaseApplication.getGlobalContext(), "app_token", token);
        UserInfoResponse user = api.info().blockingFirst();
        UserInfoUtil.saveUserInfo(user);
        return user;
    }

    /** Sends one message from another user's device, as the app on that device would. */
    static void send(MIMCUser from, String to, String bizType, String content) {
        Msg msg = new Msg();
        msg.setContent(content);
        msg.setSubId(to);
        msg.setTypeCode("0101");
        from.sendMessage(to, JSON.toJSONString(msg).getBytes(StandardCharsets.UTF_8), bizType);
    }

    /** Another user's device on the chat transport, logged in. */
    static MIMCUser device(String account) {
        MIMCUser user = MIMCUser.newInstance(account);
        user.j0();
        return user;
    }

    /** Runs the main looper until the condition holds (network answers arrive from other threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out waiting", condition.getAsBoolean());
    }

    private ImTestSupport() {
    }
}
