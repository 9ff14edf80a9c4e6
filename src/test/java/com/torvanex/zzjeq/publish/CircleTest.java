package com.torvanex.zzjeq.publish;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.torvanex.start.TestServer;
import com.torvanex.library_common.bean.InquireCommentBean;
import com.torvanex.stubserver.StubServer;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.recorder.CameraActivity;
import com.torvanex.zzjeq.ui.activity.MainActivity;
import com.torvanex.zzjeq.ui.activity.PublishItemActivity;
import com.torvanex.zzjeq.ui.activity.publish.PublishWithInquireActivity;
import com.torvanex.zzjeq.ui.activity.publishlist.publishdetail.InquireDetailActivity;
import com.torvanex.zzjeq.widget.BottomBarLayout;
import com.yanzhenjie.permission.bridge.BridgeActivity;
import com.yanzhenjie.permission.bridge.BridgeService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The circle (问吧): publish a text post, then like and comment it from its detail; the publish hub's shoot. */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {

    /** The description of the newest post of the circle in the test's city, or "" while none is listed. */
    private static String newestInCircle() {
        try {
            return TestServer.call("GET", "v2/inquire/inquireList?currentPage=1&pageSize=20&typeCode=0501&region=410100", null)
                    .getAsJsonArray().get(0).getAsJsonObject().get("description").getAsString();
        } catch (Exception e) {
            return "";
        }
    }

    @Test
    public void aTextPostPublishedFromItsScreenIsListedInTheCircle() throws Exception {
        CircleJobs.signIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PublishWithInquireActivity.class).putExtra("jumpType", 0);
        PublishWithInquireActivity publish = Robolectric.buildActivity(PublishWithInquireActivity.class, open).setup().get();
        ((EditText) publish.findViewById(R.id.et_fabu_info_text)).setText("周末一起爬山吗");
        publish.findViewById(R.id.btn_go_publsh).performClick();

        TestServer.await(() -> "周末一起爬山吗".equals(newestInCircle()));
    }

    @Test
    public void aLikeAndACommentFromTheDetailShowOnThePost() throws Exception {
        StubServer server = CircleJobs.signIn();
        String id = TestServer.call("POST", "v1/inquire/releaseInquireMsg", "{\"typeCode\":\"0501\",\"description\":\"找装修师傅\",\"region\":\"410100\"}").getAsString();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), InquireDetailActivity.class).putExtra("detailBaselineId", id);
        InquireDetailActivity detail = Robolectric.buildActivity(InquireDetailActivity.class, open).setup().get();
        TextView description = detail.findViewById(R.id.tv_item_love_rv_text_content);
        TestServer.await(() -> "找装修师傅".contentEquals(description.getText()));

        detail.findViewById(R.id.iv_like).performClick();
        TestServer.await(() -> server.received().contains("POST v1/common/habit/addOrCancelLike"));
        ((EditText) detail.findViewById(R.id.edit_comment)).setText("我认识一个");
        detail.findViewById(R.id.btn_send).performClick();
        RecyclerView comments = detail.findViewById(R.id.rv_inquire_detail_list);
        TestServer.await(() -> !comments(comments).isEmpty());

        assertEquals("我认识一个", comments(comments).get(0).content);
        JsonObject post = TestServer.call("GET", "v2/inquire/getInquire?baselineId=" + id, null).getAsJsonObject();
        assertEquals(1, post.get("likeCount").getAsInt());
        assertEquals(1, post.get("commentCount").getAsInt());
    }

    @Test
    public void theHubsShootAsksForTheCameraThenOpensIt() throws Exception {
        CircleJobs.signIn();
        Application app = RuntimeEnvironment.getApplication();
        // the host's part of a bound service: AndPermission's bridge answers its binding
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BridgeService.class),
                Robolectric.buildService(BridgeService.class).create().get().onBind(null));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the main screen opens by itself
        }
        ((BottomBarLayout) main.findViewById(R.id.bbl_tab_home)).getBottomItem(2).performClick();
        PublishItemActivity hub = Robolectric.buildActivity(PublishItemActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView items = hub.findViewById(R.id.rvTabThreeList);
        ShadowLooper.idleMainLooper();
        items.getChildAt(4).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_camera_or_album_album_layout).performClick();
        ShadowLooper.idleMainLooper();
        Intent asked = shadowOf(app).getNextStartedActivity();
        assertEquals(BridgeActivity.class.getName(), asked.getComponent().getClassName());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        items.getChildAt(4).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_camera_or_album_album_layout).performClick();
        assertEquals(CameraActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @SuppressWarnings("unchecked")
    private static List<InquireCommentBean> comments(RecyclerView rows) {
        return ((BaseQuickAdapter<InquireCommentBean, ?>) rows.getAdapter()).getData();
    }
}
