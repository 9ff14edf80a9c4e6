package com.torvanex.zzjeq.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;


import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torvanex.stubserver.StubServer;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.activity.usercenter.EditUserNicnameActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.UserInfoActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.manager.model.PushManageModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class UserCentreTest {

    @Test
    public void anEditedNicknameIsStoredAndShown() throws Exception {
        UserJobs.signIn();
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        profile.findViewById(R.id.rl_user_info_nicname_home).performClick();
        Intent opened = shadowOf(profile).getNextStartedActivity();
        EditUserNicnameActivity screen = Robolectric.buildActivity(EditUserNicnameActivity.class, opened).setup().get();
        ((EditText) screen.findViewById(R.id.et_new_nicname)).setText("  新昵称  ");
        screen.findViewById(R.id.btn_save_nicname).performClick();

        TextView shown = profile.findViewById(R.id.tv_user_info_nicname);
        UserJobs.await(() -> "新昵称".equals(shown.getText().toString()));
        assertEquals("新昵称", UserJobs.call("GET", "v2/usercenter/user/getUserInfo", null).getAsJsonObject().get("nickName").getAsString());
    }

    @Test
    public void aPostTakenDownMovesToTheOfflineTab() throws Exception {
        StubServer server = UserJobs.signIn();
        String id = publish(server);
        AtomicReference<String> done = new AtomicReference<>();
        new PushManageModel("0", "07").updatePublishStatus(id, "0701", "1", new PushManageModel.UpdateCallback() {
            @Override
            public void onSuccess(String targetTypeCode) {
                done.set("ok");
            }

            @Override
            public void onFail(String message) {
                done.set(message);
            }
        });
        UserJobs.await(() -> done.get() != null);

        assertEquals("ok", done.get());
        assertTrue(myPosts("2").contains(id));
        assertTrue(!myPosts("0").contains(id));
    }

    @Test
    public void anotherUsersPostCannotBeTakenDown() throws Exception {
        StubServer server = UserJobs.signIn();
        String id = publish(server);
        UserJobs.signIn();
        AtomicReference<String> failure = new AtomicReference<>();
        new PushManageModel("0", "07").updatePublishStatus(id, "0701", "1", new PushManageModel.UpdateCallback() {
            @Override
            public void onSuccess(String targetTypeCode) {
                failure.set("");
            }

            @Override
            public void onFail(String message) {
                failure.set(message);
            }
        });
        UserJobs.await(() -> failure.get() != null);

        assertEquals("无权操作该信息", failure.get());
    }

    /** A transfer post of the signed-in user, as the publish screens store it. */
    private static String publish(StubServer server) throws Exception {
        JsonObject post = new JsonObject();
        post.addProperty("typeCode", "0701");
        post.addProperty("title", "店铺转让");
        post.add("userId", UserJobs.call("GET", "v2/usercenter/user/getUserInfo", null).getAsJsonObject().get("userId"));
        return server.store.table("posts", "baselineId").insert(post).get("baselineId").getAsString();
    }

    private static String myPosts(String state) throws Exception {
        JsonArray list = UserJobs.call("GET", "v1/concordance/myRelease/getMyReleaseList?currentPage=1&pageSize=20&type=" + state
                + "&typeCode=07", null).getAsJsonObject().getAsJsonArray("list");
        return list.toString();
    }
}
