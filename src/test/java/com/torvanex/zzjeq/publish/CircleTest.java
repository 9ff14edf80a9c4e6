package com.torvanex.zzjeq.publish;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torvanex.stubserver.StubServer;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.activity.publish.PublishWithInquireActivity;
import com.torvanex.zzjeq.ui.activity.publishlist.publishdetail.InquireDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The circle (问吧): publish a text post, then like and comment it from its detail. */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {

    private static JsonArray circle() throws Exception {
        return CircleJobs.call("GET", "v2/inquire/inquireList?currentPage=1&pageSize=20&typeCode=0501&region=410100", null).getAsJsonArray();
    }

    @Test
    public void aTextPostPublishedFromItsScreenIsListedInTheCircle() throws Exception {
        StubServer server = CircleJobs.signIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PublishWithInquireActivity.class).putExtra("jumpType", 0);
        PublishWithInquireActivity publish = Robolectric.buildActivity(PublishWithInquireActivity.class, open).setup().get();
        ((EditText) publish.findViewById(R.id.et_fabu_info_text)).setText("周末一起爬山吗");
        publish.findViewById(R.id.btn_go_publsh).performClick();

        CircleJobs.await(() -> server.received().contains("POST v1/inquire/releaseInquireMsg"));
        JsonObject post = circle().get(0).getAsJsonObject();
        assertEquals("周末一起爬山吗", post.get("description").getAsString());
    }

    @Test
    public void aLikeAndACommentFromTheDetailAreCountedOnThePost() throws Exception {
        StubServer server = CircleJobs.signIn();
        String id = CircleJobs.call("POST", "v1/inquire/releaseInquireMsg", "{\"typeCode\":\"0501\",\"description\":\"找装修师傅\",\"region\":\"410100\"}").getAsString();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), InquireDetailActivity.class).putExtra("detailBaselineId", id);
        InquireDetailActivity detail = Robolectric.buildActivity(InquireDetailActivity.class, open).setup().get();
        CircleJobs.await(() -> server.received().contains("GET v2/inquire/getInquire"));

        detail.findViewById(R.id.iv_like).performClick();
        CircleJobs.await(() -> server.received().contains("POST v1/common/habit/addOrCancelLike"));
        ((EditText) detail.findViewById(R.id.edit_comment)).setText("我认识一个");
        detail.findViewById(R.id.btn_send).performClick();
        CircleJobs.await(() -> server.received().contains("POST v1/comment/saveComment"));

        JsonObject post = circle().get(0).getAsJsonObject();
        assertEquals(1, post.get("likeCount").getAsInt());
        assertEquals(1, post.get("commentCount").getAsInt());
        JsonObject comments = CircleJobs.call("GET", "v1/comment/commentList?currentPage=1&pageSize=10&parentId=" + id, null).getAsJsonObject();
        assertEquals("我认识一个", comments.getAsJsonArray("list").get(0).getAsJsonObject().get("content").getAsString());
    }
}
