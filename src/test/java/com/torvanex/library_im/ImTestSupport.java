package com.torvanex.library_im;

import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.torvanex.library_base.modules.ModuleLifecycleConfig;
import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.library_common.data.UserInfoUtil;
import com.torvanex.library_im.bean.Msg;
import com.torvanex.start.TestServer;
import com.xiaomi.mimc.MIMCUser;

import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

/** Starts the stand-in server and the IM module as the app does, and signs users in. */
final class ImTestSupport {

    static void start() throws Exception {
        TestServer.pointAppAtServer();
        LitePal.initialize(RuntimeEnvironment.getApplication());
        ModuleLifecycleConfig.getInstance().initModuleAhead(RuntimeEnvironment.getApplication());
    }

    /** Registers a new user on the stand-in and signs the app in as that user. */
    static UserInfoResponse signIn() throws Exception {
        TestServer.signIn();
        return UserInfoUtil.getUserInfo();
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
        long end = System.currentTimeMillis() + TestServer.PATIENCE_MS;
        while (System.currentTimeMillis() < end && !condition.getAsBoolean()) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out waiting", condition.getAsBoolean());
    }

    private ImTestSupport() {
    }
}
