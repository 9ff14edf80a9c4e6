/*
 * Drives the app's circle screens under Robolectric against a test server, and checks both what
 * the screens show and what the server then holds. Each test signs in and seeds posts, comments
 * and replies straight through TestServer.call on the server's paths. It then opens activities by
 * intent or by taps from the main feed and acts on views as a user would. Loading runs off the
 * test's thread, so results are waited for with TestServer.await polling and ShadowLooper idling
 * rather than read at once. A later CircleJobs.signIn within a test makes the following steps
 * another user's, so the order of sign-ins decides whose post each one is.
 */
package com.torvanex.zzjeq.publish;

import android.app.Activity;
import android.app.Dialog;
import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.torvanex.start.TestServer;
import com.torvanex.library_base.config.ServerConfig;
import com.torvanex.library_common.bean.InquireCommentBean;
import com.torvanex.stubserver.StubServer;
import com.torvanex.zzjeq.R;
import com.torvanex.library_common.bean.IndexItemResponse;
import com.torvanex.library_common.dialog.PosterShareDialog;
import com.torvanex.zzjeq.ui.activity.publishlist.InquireTopicListActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.ReportActivity;
import com.torvanex.zzjeq.ui.activity.usercenter.UserCircleActivity;
import com.torvanex.zzjeq.recorder.CameraActivity;
import com.torvanex.zzjeq.ui.activity.PublishItemActivity;
import com.torvanex.zzjeq.ui.activity.publish.PublishWithInquireActivity;
import com.torvanex.zzjeq.ui.activity.publishlist.publishdetail.InquireDetailActivity;
import com.torvanex.zzjeq.ui.activity.publishlist.publishdetail.ReplyDetailActivity;
import com.yanzhenjie.permission.bridge.BridgeActivity;
import com.yanzhenjie.permission.bridge.BridgeService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.List;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The circle (同城圈): publish a post (a photo taken off by its 删除; a photo shown at its ratio); from the main screen's feed and from a post's detail like, comment,
 *  reply, open the author's and the topic's posts, share, delete one's own post, comment and reply and report another's;
 *  the feed's district picked from its place, a feed page that fails to load retried; the publish hub's shoot, album and close. */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {

    /** The field (description) of the newest post of the circle in the test's city, or "" while none is listed. */
    private static String newestInCircle(String field) {
        // An empty array (get(0) throws), a missing field or a non-array answer lands in the catch
        // and yields "", so callers polling through TestServer.await keep waiting instead of
        // failing.
        try {
            return TestServer.call("GET", "v2/inquire/inquireList?currentPage=1&pageSize=20&typeCode=0501&region=410100", null)
                    .getAsJsonArray().get(0).getAsJsonObject().get(field).getAsString();
        } catch (Exception e) {
            return "";
        }
    }

    @Test
    public void aTextPostPublishedFromItsScreenIsListedInTheCircle() throws Exception {
        // The poster signs in first; the publish screen is then built straight from an intent, and
        // setup() takes it to the resumed, visible state.
        CircleJobs.signIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PublishWithInquireActivity.class).putExtra("jumpType", 0);
        PublishWithInquireActivity publish = Robolectric.buildActivity(PublishWithInquireActivity.class, open).setup().get();
        ((EditText) publish.findViewById(R.id.et_fabu_info_text)).setText("周末一起爬山吗");
        // a photo picked, then taken off again by the 删除 over its corner
        CircleJobs.pickPhoto(publish, R.id.rv_seletePhotoView);
        // The photo list counts one item more than its photos: after one pick it holds 2, and
        // after the 删除 tap it holds 1.
        RecyclerView photos = publish.findViewById(R.id.rv_seletePhotoView);
        assertEquals(2, photos.getAdapter().getItemCount());
        // tapSeen hands back the view that took a tap on the words 删除, so the check pins that tap
        // to ll_del.
        assertEquals(R.id.ll_del, CircleJobs.tapSeen(photos, "删除").getId());
        assertEquals(1, photos.getAdapter().getItemCount());
        // Publishing is only clicked here; the outcome is read from the server's list, not from
        // the screen.
        publish.findViewById(R.id.btn_go_publsh).performClick();

        // The wait passes only once the server's newest circle post reads this text.
        TestServer.await(() -> "周末一起爬山吗".equals(newestInCircle("description")));
    }

    @Test
    public void aPostsOnePortraitPhotoShows233dpTallAtItsRatioInTheFeedTheAuthorsCircleTheTopicListAndTheDetail() throws Exception {
        CircleJobs.signIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PublishWithInquireActivity.class).putExtra("jumpType", 0);
        ActivityController<PublishWithInquireActivity> publish = Robolectric.buildActivity(PublishWithInquireActivity.class, open).setup();
        ((EditText) publish.get().findViewById(R.id.et_fabu_info_text)).setText("阳台的月季开了");
        ViewGroup topics = publish.get().findViewById(R.id.id_flowlayout);
        // The topic chips fill in after the screen asks for them, so the test waits for a first
        // child before clicking it; the chosen topic is what the topic-list check further down
        // relies on.
        TestServer.await(() -> topics.getChildCount() > 0);
        topics.getChildAt(0).performClick();
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        // A blank 1080×1440 PNG, portrait at 3:4, is encoded in memory and its bytes are handed to
        // pickPhoto as the picked file.
        ImageIO.write(new BufferedImage(1080, 1440, BufferedImage.TYPE_INT_RGB), "png", photo);
        CircleJobs.pickPhoto(publish.get(), R.id.rv_seletePhotoView, photo.toByteArray());
        publish.get().findViewById(R.id.btn_go_publsh).performClick();
        TestServer.await(() -> "阳台的月季开了".equals(newestInCircle("description")));
        // The publish screen is taken through pause, stop and destroy once the post is on the
        // server, before the main screen opens.
        publish.pause().stop().destroy();
        // The wait above proved the newest post is this one, so its baselineId is the new post's
        // id.
        String id = newestInCircle("baselineId");

        // The same post is checked in four places: the feed row, the author's circle opened by the
        // avatar, the topic list opened by the topic label, and the detail opened by the text;
        // each screen is started from the main activity and read through CircleJobs.opened.
        RecyclerView feed = CircleJobs.openCircleTab();
        Activity main = (Activity) feed.getContext();
        assertPortraitShown(CircleJobs.row(feed, id).findViewById(R.id.iv_medie_img));
        CircleJobs.row(feed, id).findViewById(R.id.iv_head).performClick();
        RecyclerView circle = CircleJobs.opened(main).findViewById(R.id.rv_user_circle_list);
        assertPortraitShown(CircleJobs.row(circle, id).findViewById(R.id.iv_medie_img));
        // This tap and the one on the description go back to the feed's row, not to the circle
        // just opened, since the main activity still holds its list.
        CircleJobs.row(feed, id).findViewById(R.id.tv_car_type).performClick();
        RecyclerView topic = CircleJobs.opened(main).findViewById(R.id.rv_list);
        assertPortraitShown(CircleJobs.row(topic, id).findViewById(R.id.iv));
        CircleJobs.row(feed, id).findViewById(R.id.tv_description).performClick();
        Activity detail = CircleJobs.opened(main);
        TextView description = detail.findViewById(R.id.tv_item_love_rv_text_content);
        // The detail loads its post after opening, so the photo check waits until the description
        // has arrived.
        TestServer.await(() -> "阳台的月季开了".contentEquals(description.getText()));
        assertPortraitShown(detail.findViewById(R.id.iv_single_view));
    }

    @Test
    public void aPhotoWhoseNameCarriesNoSizeShowsInTheFeedAndInItsTopicsList() throws Exception {
        CircleJobs.signIn();
        // the photo's name has an x but no width x height before a "_"
        String id = TestServer.call("POST", "v1/inquire/releaseInquireMsg", "{\"typeCode\":\"0501\",\"description\":\"校门口新开了一家书店\",\"region\":\"410100\","
                + "\"inquireCode\":\"1\",\"inquireType\":\"本地求助\",\"images\":\"inquire/xiaoyuan.png\"}").getAsString();
        // The post is made through the server's release call, so the image name is the one the
        // test sets; the returned id is the new post's.
        RecyclerView feed = CircleJobs.openCircleTab();
        Activity main = (Activity) feed.getContext();
        View row = CircleJobs.row(feed, id);
        // Idling runs the posted layout and image work before isShown is read; the topic row below
        // is idled the same way.
        ShadowLooper.idleMainLooper();
        assertTrue(row.findViewById(R.id.iv_medie_img).isShown());

        row.findViewById(R.id.tv_car_type).performClick();
        RecyclerView topic = CircleJobs.opened(main).findViewById(R.id.rv_list);
        View topicRow = CircleJobs.row(topic, id);
        ShadowLooper.idleMainLooper();
        assertTrue(topicRow.findViewById(R.id.iv).isShown());
    }

    /** A 1080×1440 photo as it stands on the screen: 233dp tall, 233 × 1080 / 1440 = 174.75dp wide. */
    private static void assertPortraitShown(View photo) {
        ShadowLooper.idleMainLooper();
        // Pixel sizes divided by the display density give dp; the height must be 233 within 0.5dp
        // and the width 174.75 within 1dp, e.g. at density 2 that is 466px tall and about 349.5px
        // wide.
        float dp = photo.getResources().getDisplayMetrics().density;
        assertTrue(photo.isShown());
        assertEquals(233, photo.getHeight() / dp, 0.5);
        assertEquals(174.75, photo.getWidth() / dp, 1);
    }

    /** After a reply to a comment, the next words sent are a comment on the post, addressed to its author. */
    @Test
    public void aCommentSentAfterAReplyGoesToThePostsAuthor() throws Exception {
        CircleJobs.signIn();
        // One user publishes, a second signs in and leaves the comment, and a third opens the
        // detail, so the comment replied to and the post belong to two other users.
        String id = CircleJobs.publish("周末去哪里钓鱼", "1", "本地求助");
        // The author's user id is read from the server's record so the second message's target can
        // be compared with it at the end.
        String authorId = TestServer.call("GET", "v2/inquire/getInquire?baselineId=" + id, null).getAsJsonObject().get("userId").getAsString();
        CircleJobs.signIn();
        TestServer.call("POST", "v1/comment/saveComment", "{\"parentId\":\"" + id + "\",\"content\":\"西流湖可以\",\"commentType\":\"1\",\"isShow\":\"0\"}");
        CircleJobs.signIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), InquireDetailActivity.class).putExtra("detailBaselineId", id);
        InquireDetailActivity detail = Robolectric.buildActivity(InquireDetailActivity.class, open).setup().get();
        RecyclerView comments = detail.findViewById(R.id.rv_inquire_detail_list);
        TestServer.await(() -> comments.findViewHolderForAdapterPosition(0) != null);

        // A tap on the comment's words turns the box into a reply to that comment, which the wait
        // below confirms by the one row in its reply_list.
        comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.reply_item_content_tv).performClick();
        ((EditText) detail.findViewById(R.id.edit_comment)).setText("几点去合适");
        TestServer.clicksOn();
        detail.findViewById(R.id.btn_send).performClick();
        TestServer.await(() -> {
            RecyclerView.ViewHolder comment = comments.findViewHolderForAdapterPosition(0);
            RecyclerView replies = comment == null ? null : comment.itemView.findViewById(R.id.reply_list);
            return replies != null && replies.getChildCount() == 1;
        });
        ((EditText) detail.findViewById(R.id.edit_comment)).setText("我也想去");
        TestServer.clicksOn();
        detail.findViewById(R.id.btn_send).performClick();
        TestServer.await(() -> CircleJobs.find(comments, "我也想去") != null);
        JsonObject sent = null;
        // The server's first 20 comments on the post are scanned for the second message; its
        // targetUserId must be the author read earlier.
        for (com.google.gson.JsonElement comment : TestServer.call("GET", "v1/comment/commentList?currentPage=1&pageSize=20&parentId=" + id, null)
                .getAsJsonObject().get("list").getAsJsonArray()) {
            if ("我也想去".equals(comment.getAsJsonObject().get("content").getAsString())) sent = comment.getAsJsonObject();
        }
        assertEquals(authorId, sent.get("targetUserId").getAsString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aLikeAndACommentFromTheDetailShowOnThePost() throws Exception {
        CircleJobs.signIn();
        String id = TestServer.call("POST", "v1/inquire/releaseInquireMsg", "{\"typeCode\":\"0501\",\"description\":\"找装修师傅\",\"region\":\"410100\",\"images\":\"inquire/room.png\"}").getAsString();
        // Two comments are seeded before the screen opens, so with the one sent from the box the
        // post has 3, as 评论 (3) and commentCount below expect.
        for (String said : new String[]{"什么时候装", "多大面积"}) {
            TestServer.call("POST", "v1/comment/saveComment", "{\"parentId\":\"" + id + "\",\"content\":\"" + said + "\",\"commentType\":\"1\",\"isShow\":\"0\"}");
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), InquireDetailActivity.class).putExtra("detailBaselineId", id);
        ActivityController<InquireDetailActivity> screen = Robolectric.buildActivity(InquireDetailActivity.class, open).setup();
        InquireDetailActivity detail = screen.get();
        TextView description = detail.findViewById(R.id.tv_item_love_rv_text_content);
        TestServer.await(() -> "找装修师傅".contentEquals(description.getText()));

        // record reads the stub server's store in process, so the like count is seen without
        // another HTTP call.
        detail.findViewById(R.id.iv_like).performClick();
        // the screen shows the like at once; the server counts it after it logs the request
        TestServer.await(() -> record(id).get("likeCount").getAsInt() == 1);
        ((EditText) detail.findViewById(R.id.edit_comment)).setText("我认识一个");
        // the page's one 发送 is the comment box's, on the screen (the screen's unhandled second one is not shown)
        ShadowLooper.idleMainLooper();
        // The idle before lets the layout settle, so onScreen finds the send button showing with
        // the words 发送.
        TestServer.onScreen(detail.findViewById(R.id.btn_send), "发送");
        assertFalse(detail.findViewById(R.id.btn_inquire_detail_do_send_comment_or_reply).isShown());
        assertFalse("a post with no heat shows no heat row", detail.findViewById(R.id.tv_circle_inquire_hot).isShown());
        assertEquals(R.id.btn_send, CircleJobs.tapSeen(detail.getWindow().getDecorView(), "发送").getId());
        RecyclerView comments = detail.findViewById(R.id.rv_inquire_detail_list);
        // comments() reads the adapter's data, so the count of 3 is reached once the list has
        // reloaded with the new comment, whether or not its rows are laid out.
        TestServer.await(() -> comments(comments).size() == 3);

        // The newest comment comes first: the one just sent is at 0, then the two seeded ones in
        // reverse order of posting, as the reads array below spells out.
        assertEquals("我认识一个", comments(comments).get(0).content);
        // the page reads top to bottom as a post: author, text, photo, then 评论 (3) and the three comments
        TextView count = detail.findViewById(R.id.tv_comments_title);
        TestServer.await(() -> "评论 (3)".contentEquals(count.getText()) && comments.getChildCount() >= 3);
        View[] page = {detail.findViewById(R.id.tv_nick_name), description, detail.findViewById(R.id.iv_single_view), count,
                comments.getChildAt(0), comments.getChildAt(1), comments.getChildAt(2)};
        // The nickname is the signed-in user's, who is the author here since this test signed in
        // once.
        String author = TestServer.call("GET", "v2/usercenter/user/getUserInfo", null).getAsJsonObject().get("nickName").getAsString();
        String[] reads = {author, "找装修师傅", null, "评论 (3)", "我认识一个", "多大面积", "什么时候装"};
        // getLocationInWindow fills x and y; only at[1], the top edge, is used.
        int[] at = new int[2];
        // above holds the bottom edge of the previous view; e.g. a title at y 300 that is 40 tall
        // sets above to 340, and the first comment's top must be at or below 340.
        int above = 0;
        for (int i = 0; i < page.length; i++) {
            // The first four entries are checked as they are; the comment rows, indexes 4 to 6,
            // are read through reply_item_content_tv, and the photo's null entry skips the text
            // check but keeps the order check.
            View words = i > 3 ? page[i].findViewById(R.id.reply_item_content_tv) : page[i];
            if (reads[i] != null) assertEquals(reads[i], ((TextView) words).getText().toString());
            page[i].getLocationInWindow(at);
            assertTrue("view " + i + " stands below the one before", page[i].getHeight() > 0 && at[1] >= above);
            above = at[1] + page[i].getHeight();
        }
        // the photo and all three comments: each comment laid out whole in the list, reached by scrolling the page
        assertTrue(detail.findViewById(R.id.iv_single_view).isShown());
        CircleJobs.assertRowsShown(comments);
        JsonObject post = TestServer.call("GET", "v2/inquire/getInquire?baselineId=" + id, null).getAsJsonObject();
        assertEquals(1, post.get("likeCount").getAsInt());
        assertEquals(3, post.get("commentCount").getAsInt());
        screen.pause().stop().destroy();
    }

    @Test
    public void aLikeAndACommentFromAFeedRowShowOnTheRowAndItsShareOpensThePoster() throws Exception {
        CircleJobs.signIn();
        // One user publishes and a second opens the feed, so the like and the comment come from
        // someone other than the author.
        String id = CircleJobs.publish("谁家有梯子借用一下", "1", "本地求助");
        CircleJobs.signIn();
        RecyclerView feed = CircleJobs.openCircleTab();
        View row = CircleJobs.row(feed, id);

        row.findViewById(R.id.ll_favor).performClick();
        // the row counts the like at once and reads nothing of the answer: wait for the server to count it
        TestServer.await(() -> record(id).get("likeCount").getAsInt() == 1);
        // The row is looked up again after each action, as the list can bind a new view for the
        // same post; an old row reference is not reused.
        View liked = CircleJobs.row(feed, id);
        assertEquals("1", ((TextView) liked.findViewById(R.id.tv_favor_number)).getText().toString());
        liked.findViewById(R.id.tv_comment).performClick();
        // The comment button opens a dialog; Robolectric's latest dialog is taken as that one.
        Dialog comment = ShadowDialog.getLatestDialog();
        ((EditText) comment.findViewById(R.id.dialog_comment_et)).setText("我家有");
        comment.findViewById(R.id.dialog_comment_submit_btn).performClick();
        // The dialog closing marks the end of the submit; the counts are then read from a fresh
        // lookup of the row.
        TestServer.await(() -> !comment.isShowing());

        View commented = CircleJobs.row(feed, id);
        assertEquals("1", ((TextView) commented.findViewById(R.id.tv_comment_numer)).getText().toString());
        RecyclerView shown = commented.findViewById(R.id.rv_comments);
        // The row's nested rv_comments fills in after binding, so its one child is waited for; its
        // text ends with ": 我家有" after the commenter's name.
        TestServer.await(() -> shown.getChildCount() == 1);
        assertTrue(((TextView) shown.getChildAt(0).findViewById(R.id.tv_comment_num)).getText().toString().endsWith(": 我家有"));
        JsonObject post = TestServer.call("GET", "v2/inquire/getInquire?baselineId=" + id, null).getAsJsonObject();
        assertEquals(1, post.get("likeCount").getAsInt());
        assertEquals(1, post.get("commentCount").getAsInt());
        // The share icon opens a PosterShareDialog, the latest dialog right after the click.
        CircleJobs.row(feed, id).findViewById(R.id.iv_link).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PosterShareDialog);
    }

    @Test
    public void aFeedRowOpensItsAuthorsPostsAndItsTopicsPosts() throws Exception {
        // the author's posts under two topics; the feed is another user's, who comments on one
        CircleJobs.signIn();
        // The first user's nickname is kept to compare with the names shown in their circle rows.
        String author = TestServer.call("GET", "v2/usercenter/user/getUserInfo", null).getAsJsonObject().get("nickName").getAsString();
        // Three posts, two under topic 2 and one under topic 1: the topic list opened from id's
        // row must hold sameTopic and only topic 2 posts.
        String id = CircleJobs.publish("小区门口新开了面馆", "2", "吃喝玩乐");
        String otherTopic = CircleJobs.publish("求推荐靠谱的家政", "1", "本地求助");
        String sameTopic = CircleJobs.publish("周末去黄河边放风筝", "2", "吃喝玩乐");
        // A second user signs in and comments on otherTopic, so the feed and the author's circle
        // are seen by that user, and one circle row carries a comment.
        CircleJobs.signIn();
        TestServer.call("POST", "v1/comment/saveComment", "{\"parentId\":\"" + otherTopic + "\",\"content\":\"我用过一家\",\"commentType\":\"1\",\"isShow\":\"0\"}");
        RecyclerView feed = CircleJobs.openCircleTab();
        Activity main = (Activity) feed.getContext();

        CircleJobs.row(feed, id).findViewById(R.id.iv_head).performClick();
        UserCircleActivity circle = (UserCircleActivity) CircleJobs.opened(main);
        RecyclerView posts = circle.findViewById(R.id.rv_user_circle_list);
        // each row names its author, tells how fresh it is and shows its comments
        View row = CircleJobs.row(posts, otherTopic);
        assertEquals(author, ((TextView) row.findViewById(R.id.tv_nickname)).getText().toString());
        // The post was made moments earlier, so its time reads in minutes (分钟前).
        assertTrue(((TextView) row.findViewById(R.id.tv_time)).getText().toString().endsWith("分钟前"));
        RecyclerView comments = row.findViewById(R.id.rv_comments);
        TestServer.await(() -> comments.getChildCount() == 1);
        assertTrue(((TextView) comments.getChildAt(0).findViewById(R.id.tv_comment_num)).getText().toString().endsWith(": 我用过一家"));
        // the author's rows answer there too
        int mark = TestServer.mark();
        CircleJobs.row(posts, id).findViewById(R.id.ll_favor).performClick();
        TestServer.await(() -> TestServer.receivedSince(mark, "v1/common/habit/addOrCancelLike"));
        CircleJobs.row(posts, id).findViewById(R.id.iv_link).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PosterShareDialog);
        // For this viewer the post is another user's; the popup's tv_filter_cancel opens the
        // report screen with the post's id as parentId.
        CircleJobs.row(posts, id).findViewById(R.id.iv_more).performClick();
        latestPopup().getContentView().findViewById(R.id.tv_filter_cancel).performClick();
        assertEquals(id, ((ReportActivity) CircleJobs.opened(circle)).getIntent().getStringExtra("parentId"));

        // The topic label is tapped on the main feed's row, which still holds the post.
        CircleJobs.row(feed, id).findViewById(R.id.tv_car_type).performClick();
        InquireTopicListActivity topic = (InquireTopicListActivity) CircleJobs.opened(main);
        RecyclerView topicRows = topic.findViewById(R.id.rv_list);
        CircleJobs.row(topicRows, sameTopic);
        // Each post the topic list's adapter holds must carry inquireCode 2, so otherTopic, under
        // 1, is absent.
        for (IndexItemResponse post : posts(topicRows)) {
            assertEquals("2", post.inquireCode);
        }
    }

    @Test
    public void aLikeAndACommentFromATopicListRowReachThePost() throws Exception {
        CircleJobs.signIn();
        String id = CircleJobs.publish("谁知道哪家修自行车", "1", "本地求助");
        CircleJobs.signIn();
        // The topic list is opened straight from an intent with the topic's code and name, by a
        // second user.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), InquireTopicListActivity.class)
                .putExtra("inquireCode", "1").putExtra("inquireType", "本地求助");
        RecyclerView rows = Robolectric.buildActivity(InquireTopicListActivity.class, open).setup().get().findViewById(R.id.rv_list);

        // the finger on the row's 点赞 (beside its heart): the like area takes the tap
        assertEquals(R.id.ll_like, CircleJobs.tapSeen(CircleJobs.row(rows, id), "点赞").getId());
        // the row counts the like at once and reads nothing of the answer: wait for the server to count it
        TestServer.await(() -> record(id).get("likeCount").getAsInt() == 1);
        assertEquals("1", ((TextView) CircleJobs.row(rows, id).findViewById(R.id.tv_like)).getText().toString());
        // The comment button opens the same comment dialog as the feed's; its closing marks the
        // end of the submit.
        CircleJobs.row(rows, id).findViewById(R.id.btn_comment).performClick();
        Dialog comment = ShadowDialog.getLatestDialog();
        ((EditText) comment.findViewById(R.id.dialog_comment_et)).setText("小区门口就有");
        comment.findViewById(R.id.dialog_comment_submit_btn).performClick();
        TestServer.await(() -> !comment.isShowing());

        JsonObject post = TestServer.call("GET", "v2/inquire/getInquire?baselineId=" + id, null).getAsJsonObject();
        assertEquals(1, post.get("likeCount").getAsInt());
        assertEquals(1, post.get("commentCount").getAsInt());
    }

    @Test
    public void theCirclesPlaceOpensItsDistrictsAndAPickedDistrictListsOnlyItsPosts() throws Exception {
        CircleJobs.signIn();
        // Two districts are set up, each with a code, a name and the parent code 410100, before
        // posts are placed in them.
        CircleJobs.region("410105", "金水区", "410100", "0");
        CircleJobs.region("410102", "中原区", "410100", "0");
        // The extra argument places each post in one district, so the feed first lists both.
        String here = CircleJobs.publish("金水路口捡到一把钥匙", "1", "本地求助", "410105");
        String there = CircleJobs.publish("中原万达今晚有活动", "1", "本地求助", "410102");
        RecyclerView feed = CircleJobs.openCircleTab();
        // Finding there's row first makes sure the feed has loaded with the 中原区 post before the
        // place is changed.
        CircleJobs.row(feed, there);
        // the place over the feed (its rows name their own places under the same id)
        View title = feed;
        while (title.findViewById(R.id.rl_title_home) == null) title = (View) title.getParent();
        // Searching only inside the ancestor that holds rl_title_home finds the title's place and
        // not a row's.
        TextView place = title.findViewById(R.id.rl_title_home).findViewById(R.id.tv_location);

        // The place is tapped by its own current words, which opens the district popup checked
        // next.
        CircleJobs.tapSeen(place, place.getText().toString());
        PopupWindow districts = latestPopup();
        assertTrue(districts != null && districts.isShowing());
        // Picking 金水区 sets the place to that name and the feed then lists here.
        CircleJobs.tapRow(districts.getContentView(), "金水区");

        assertEquals("金水区", place.getText().toString());
        CircleJobs.row(feed, here);
        // posts() reads the adapter data, so rows not laid out count too: the 中原区 post must be
        // absent from all of it.
        assertFalse(posts(feed).stream().anyMatch(p -> there.equals(p.baselineId)));
    }

    @Test
    public void aFeedPageThatFailsToLoadOffersItsRetryWhichBringsThePage() throws Exception {
        CircleJobs.signIn();
        // 21 posts against the first page of 20 leave exactly one for the second page, the page
        // the test makes fail and then retry.
        for (int i = 0; i < 21; i++) CircleJobs.publish("闲置物品第" + i + "件", "1", "本地求助");
        RecyclerView feed = CircleJobs.openCircleTab();
        // The first page holding 20 posts confirms the page size before the server is cut off.
        TestServer.await(() -> posts(feed).size() == 20);
        View[] footer = new View[1];
        try {
            // the network drops while the user scrolls to the feed's end
            ServerConfig.url1 = ServerConfig.url2 = "http://127.0.0.1:1/";
            // Each poll scrolls to the last adapter position, the load-more footer, whose showing
            // asks for the next page; the poll passes once that footer shows its fail view and
            // keeps the footer in footer[0] for the retry tap.
            TestServer.await(() -> {
                feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
                RecyclerView.ViewHolder last = feed.findViewHolderForAdapterPosition(feed.getAdapter().getItemCount() - 1);
                footer[0] = last == null ? null : last.itemView;
                return footer[0] != null && footer[0].findViewById(R.id.load_more_load_fail_view).isShown();
            });
        } finally {
            // The finally puts the app back on the test server whether or not the wait failed, so
            // the retry and later tests reach it.
            TestServer.pointAppAtServer();
        }
        // A tap on the failed footer asks for the page again; the 21st post arriving lifts the
        // adapter past 20.
        CircleJobs.tap(footer[0]);
        TestServer.await(() -> posts(feed).size() > 20);
    }

    @Test
    public void aFeedRowOfAnothersPostOffersNoDelete() throws Exception {
        // The poster signs in, then a second user opens the feed, so the post is another's.
        CircleJobs.signIn();
        String others = CircleJobs.publish("周六早市有卖花的吗", "1", "本地求助");
        CircleJobs.signIn();
        RecyclerView feed = CircleJobs.openCircleTab();
        View row = CircleJobs.row(feed, others);
        // Idling first lets the row's binding set the delete button's visibility before it is
        // read.
        ShadowLooper.idleMainLooper();
        assertFalse(row.findViewById(R.id.btn_delete).isShown());
    }

    @Test
    public void aFeedRowsMenuDeletesTheUsersOwnPostAndReportsAnothers() throws Exception {
        CircleJobs.signIn();
        String others = CircleJobs.publish("有人一起拼车去机场吗", "1", "本地求助");
        CircleJobs.signIn();
        String mine = CircleJobs.publish("出一辆九成新的童车", "1", "本地求助");
        RecyclerView feed = CircleJobs.openCircleTab();
        Activity main = (Activity) feed.getContext();

        // On the user's own post the menu hides the report entry, tv_filter_cancel, and
        // tv_filter_selected deletes.
        CircleJobs.row(feed, mine).findViewById(R.id.iv_more).performClick();
        View menu = latestPopup().getContentView();
        assertEquals(View.GONE, menu.findViewById(R.id.tv_filter_cancel).getVisibility());
        menu.findViewById(R.id.tv_filter_selected).performClick();
        // The row leaves the adapter data on the click itself, before any answer from the server.
        assertFalse(posts(feed).stream().anyMatch(p -> mine.equals(p.baselineId)));
        // the row goes at once and the app reads nothing of the answer: wait for the server to delete the post
        TestServer.await(() -> record(mine) == null);
        // stored then asks over HTTP and must also find nothing.
        assertFalse(stored(mine));

        // On the first user's post the menu hides the delete entry, and the report entry opens
        // ReportActivity with that post's id.
        CircleJobs.row(feed, others).findViewById(R.id.iv_more).performClick();
        menu = latestPopup().getContentView();
        assertEquals(View.GONE, menu.findViewById(R.id.tv_filter_selected).getVisibility());
        menu.findViewById(R.id.tv_filter_cancel).performClick();
        ReportActivity report = (ReportActivity) CircleJobs.opened(main);
        assertEquals(others, report.getIntent().getStringExtra("parentId"));
    }

    @Test
    public void theDetailsMenuOffersTheAuthorDeleteWhichTakesThePostOffTheFeed() throws Exception {
        CircleJobs.signIn();
        String mine = CircleJobs.publish("收一台二手钢琴", "1", "本地求助");
        RecyclerView feed = CircleJobs.openCircleTab();
        // The post's text on the feed row opens its detail, which loads the post and is waited on
        // through its description.
        CircleJobs.row(feed, mine).findViewById(R.id.tv_description).performClick();
        InquireDetailActivity detail = (InquireDetailActivity) CircleJobs.opened((Activity) feed.getContext());
        TextView description = detail.findViewById(R.id.tv_item_love_rv_text_content);
        TestServer.await(() -> "收一台二手钢琴".contentEquals(description.getText()));

        detail.findViewById(R.id.iv_menu_action).performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        // For the author the options dialog hides its second entry and shows 删除 as the first; on
        // another's post the test below finds the reverse.
        assertEquals(View.GONE, options.findViewById(R.id.dialog_options_second_layout).getVisibility());
        TextView delete = options.findViewById(R.id.dialog_options_first_text);
        assertEquals("删除", delete.getText().toString());
        delete.performClick();

        // Deleting finishes the detail; the feed's data then drops the post, and stored confirms
        // the server no longer has it.
        TestServer.await(detail::isFinishing);
        TestServer.await(() -> posts(feed).stream().noneMatch(p -> mine.equals(p.baselineId)));
        assertFalse(stored(mine));
    }

    @Test
    public void onAnothersPostTheDetailReportsSharesOpensTheAuthorAndRepliesToAComment() throws Exception {
        CircleJobs.signIn();
        // The author publishes and comments on their own post, then a second user opens the
        // detail, so menu, share, author and reply all act on another's post.
        String id = CircleJobs.publish("求推荐附近的游泳馆", "1", "本地求助");
        String authorId = TestServer.call("GET", "v2/inquire/getInquire?baselineId=" + id, null).getAsJsonObject().get("userId").getAsString();
        TestServer.call("POST", "v1/comment/saveComment", "{\"parentId\":\"" + id + "\",\"content\":\"体育中心那家不错\",\"commentType\":\"1\",\"isShow\":\"0\"}");
        CircleJobs.signIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), InquireDetailActivity.class).putExtra("detailBaselineId", id);
        InquireDetailActivity detail = Robolectric.buildActivity(InquireDetailActivity.class, open).setup().get();
        RecyclerView comments = detail.findViewById(R.id.rv_inquire_detail_list);
        TestServer.await(() -> comments.findViewHolderForAdapterPosition(0) != null);

        detail.findViewById(R.id.iv_menu_action).performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, options.findViewById(R.id.dialog_options_first_layout).getVisibility());
        TextView report = options.findViewById(R.id.dialog_options_second_text);
        assertEquals("投诉", report.getText().toString());
        report.performClick();
        assertEquals(id, ((ReportActivity) CircleJobs.opened(detail)).getIntent().getStringExtra("parentId"));

        TestServer.clicksOn();
        detail.findViewById(R.id.iv_title_right_img).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PosterShareDialog);
        TestServer.clicksOn();
        // The author's area opens their circle, carrying the author's user id in
        // intent_key_circle_user_id.
        detail.findViewById(R.id.ll_user_circle).performClick();
        UserCircleActivity circle = (UserCircleActivity) CircleJobs.opened(detail);
        assertEquals(authorId, circle.getIntent().getStringExtra("intent_key_circle_user_id"));

        comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.reply_item_content_tv).performClick();
        ((EditText) detail.findViewById(R.id.edit_comment)).setText("谢谢推荐");
        TestServer.clicksOn();
        detail.findViewById(R.id.btn_send).performClick();
        // The reply shows as the one row of the comment's reply_list, its text ending with ":
        // 谢谢推荐" after the names.
        TestServer.await(() -> {
            RecyclerView.ViewHolder comment = comments.findViewHolderForAdapterPosition(0);
            RecyclerView replies = comment == null ? null : comment.itemView.findViewById(R.id.reply_list);
            return replies != null && replies.getChildCount() == 1 && ((TextView) replies.getChildAt(0)
                    .findViewById(R.id.comment_reply_content_tv)).getText().toString().endsWith(": 谢谢推荐");
        });
    }

    @Test
    public void onesOwnCircleDeletesAPostFromItsRowWhileAnothersCircleOffersNoDelete() throws Exception {
        CircleJobs.signIn();
        String id = CircleJobs.publish("旧自行车便宜出", "1", "本地求助");
        String authorId = TestServer.call("GET", "v2/inquire/getInquire?baselineId=" + id, null).getAsJsonObject().get("userId").getAsString();
        // The author opens their own circle by passing their own id; the same intent is reused by
        // a second user below.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UserCircleActivity.class).putExtra("intent_key_circle_user_id", authorId);
        UserCircleActivity own = Robolectric.buildActivity(UserCircleActivity.class, open).setup().get();
        RecyclerView ownPosts = own.findViewById(R.id.rv_user_circle_list);
        View delete = CircleJobs.row(ownPosts, id).findViewById(R.id.btn_delete);
        assertTrue(delete.isShown());
        // Only the delete request made after this mark satisfies the wait; the adapter's data is
        // then empty, as the author had only that post.
        int mark = TestServer.mark();
        delete.performClick();
        TestServer.await(() -> TestServer.receivedSince(mark, "v1/usercenter/circle/delete"));
        assertTrue(((BaseQuickAdapter<?, ?>) ownPosts.getAdapter()).getData().isEmpty());

        // The same author, still signed in, makes a second post, so the circle opened after the
        // next sign-in is another's, holding that row.
        String other = CircleJobs.publish("周末去黄河边放风筝", "2", "吃喝玩乐");
        CircleJobs.signIn();
        UserCircleActivity anothers = Robolectric.buildActivity(UserCircleActivity.class, open).setup().get();
        assertFalse(CircleJobs.row(anothers.findViewById(R.id.rv_user_circle_list), other).findViewById(R.id.btn_delete).isShown());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aFourthReplyOffersTheCommentsRepliesWhichOpenAllOfThem() throws Exception {
        CircleJobs.signIn();
        String id = CircleJobs.publish("哪里能修老式手表", "1", "本地求助");
        // One comment is saved, then its id is read from the server's list, where it is the only
        // entry.
        TestServer.call("POST", "v1/comment/saveComment", "{\"parentId\":\"" + id + "\",\"content\":\"二七广场有一家\",\"isShow\":\"0\"}");
        String commentId = TestServer.call("GET", "v1/comment/commentList?currentPage=1&pageSize=10&parentId=" + id, null)
                .getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject().get("commentId").getAsString();
        // Three replies, the middle one with isShow 1; at three the comment row lists all of them
        // and the 查看 link stays gone, and after a fourth it reads 查看4条回复.
        for (String reply : new String[]{"在哪条街", "德化街", "谢谢"}) {
            // 德化街 answers the commenter by name (isShow 1)
            TestServer.call("POST", "v1/commentReply/saveCommentReply", "{\"commentId\":\"" + commentId + "\",\"content\":\"" + reply
                    + "\",\"isShow\":\"" + (reply.equals("德化街") ? 1 : 0) + "\"}");
        }
        // A second user opens the detail, so the replies and the commenter are another account's.
        CircleJobs.signIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), InquireDetailActivity.class).putExtra("detailBaselineId", id);
        InquireDetailActivity detail = Robolectric.buildActivity(InquireDetailActivity.class, open).setup().get();
        RecyclerView comments = detail.findViewById(R.id.rv_inquire_detail_list);
        TestServer.await(() -> comments.findViewHolderForAdapterPosition(0) != null
                && ((RecyclerView) firstRow(comments).findViewById(R.id.reply_list)).getChildCount() == 3);
        assertEquals(View.GONE, firstRow(comments).findViewById(R.id.reply_lookmore_tv).getVisibility());
        // the commenter's account is open: the name reads dark, not in a disabled account's grey
        TestServer.readsDark(firstRow(comments).findViewById(R.id.atten_item_name_tv));

        firstRow(comments).findViewById(R.id.reply_item_content_tv).performClick();
        ((EditText) detail.findViewById(R.id.edit_comment)).setText("我也去过");
        TestServer.clicksOn();
        detail.findViewById(R.id.btn_send).performClick();
        // replyCount in the adapter's comment data reaching 4 shows the list reloaded; the idle
        // then lets the row rebind before its link is read.
        TestServer.await(() -> comments(comments).get(0).replyCount == 4);
        ShadowLooper.idleMainLooper();
        TextView more = firstRow(comments).findViewById(R.id.reply_lookmore_tv);
        assertEquals(View.VISIBLE, more.getVisibility());
        assertEquals("查看4条回复", more.getText().toString());
        more.performClick();
        // The link opens the replies page with all four in the order posted: 在哪条街 is row 0.
        RecyclerView replies = CircleJobs.opened(detail).findViewById(R.id.rv_inquire_detail_comment_list);
        TestServer.await(() -> replies.getAdapter().getItemCount() == 4 && replies.getChildCount() > 0);
        assertEquals("在哪条街", ((TextView) replies.getChildAt(0).findViewById(R.id.adapter_reply_detail_list_content_tv)).getText().toString());
        // and so do the replier's name and the name a reply answers
        TestServer.readsDark(replies.getChildAt(0).findViewById(R.id.adapter_reply_detail_list_name_tv));
        // Row 1 is 德化街, whose words carry the name it answers.
        TestServer.readsDark(replies.getChildAt(1).findViewById(R.id.adapter_reply_detail_list_content_tv));
    }

    /** On a comment's replies page a tap on another user's reply answers that user: the box asks @ them, and the sent reply reads 回复 them. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aTapOnAReplyOnTheRepliesPageAnswersItsAuthor() throws Exception {
        CircleJobs.signIn();
        // The first user publishes and comments; commented returns that comment's id.
        String commentId = commented(CircleJobs.publish("附近哪里能修伞", "1", "本地求助"), "我也想知道");
        // TestServer.signIn switches to another user and hands back their profile, whose nickName
        // is the name expected in the hint and the reply text.
        String replier = TestServer.signIn().get("nickName").getAsString();
        TestServer.call("POST", "v1/commentReply/saveCommentReply", "{\"commentId\":\"" + commentId + "\",\"content\":\"菜市场门口\",\"isShow\":\"0\"}");
        // A third user opens the replies page, so the reply they tap is another user's.
        CircleJobs.signIn();
        // The replies page takes the comment's id under the extra named detailBaselineId.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ReplyDetailActivity.class).putExtra("detailBaselineId", commentId);
        ActivityController<ReplyDetailActivity> page = Robolectric.buildActivity(ReplyDetailActivity.class, open).setup();
        RecyclerView replies = page.get().findViewById(R.id.rv_inquire_detail_comment_list);
        TestServer.await(() -> replies.getChildCount() == 1);
        // the reply's time, under its words, takes the tap for its row
        TextView time = replies.getChildAt(0).findViewById(R.id.adapter_reply_detail_list_time_tv);
        // The time must be showing, laid out and non-empty before tapOn, so the tap lands on real
        // screen space.
        assertTrue(time.isShown() && time.getHeight() > 0 && time.length() > 0);
        TestServer.tapOn(time);
        EditText box = page.get().findViewById(R.id.edit_comment);
        assertEquals("@ " + replier, box.getHint().toString());
        box.setText("谢谢");
        page.get().findViewById(R.id.btn_send).performClick();
        TestServer.await(() -> replies.getChildCount() == 2);
        // The sent reply reads with a leading space, 回复, the replier's name, a colon and the
        // words.
        assertEquals(" 回复 " + replier + ": 谢谢", ((TextView) replies.getChildAt(1).findViewById(R.id.adapter_reply_detail_list_content_tv)).getText().toString());
        page.pause().stop().destroy();
    }

    /** Comments on the post as the signed-in user; returns the comment's id. */
    private static String commented(String id, String words) throws Exception {
        TestServer.call("POST", "v1/comment/saveComment", "{\"parentId\":\"" + id + "\",\"content\":\"" + words + "\",\"isShow\":\"0\"}");
        // The first entry of a page of 10 is taken; the callers' posts have only this comment, so
        // it is the one just saved.
        return TestServer.call("GET", "v1/comment/commentList?currentPage=1&pageSize=10&parentId=" + id, null)
                .getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject().get("commentId").getAsString();
    }

    /** A comment with 22 replies: its replies page shows the first 20, then the last two come in below them, each once. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aCommentsRepliesPageBringsInTheRepliesPastTheFirstTwentyOnce() throws Exception {
        CircleJobs.signIn();
        String id = CircleJobs.publish("谁会修自行车", "1", "本地求助");
        TestServer.call("POST", "v1/comment/saveComment", "{\"parentId\":\"" + id + "\",\"content\":\"我会修\",\"isShow\":\"0\"}");
        String commentId = TestServer.call("GET", "v1/comment/commentList?currentPage=1&pageSize=10&parentId=" + id, null)
                .getAsJsonObject().getAsJsonArray("list").get(0).getAsJsonObject().get("commentId").getAsString();
        // 22 replies against a first page of 20 leave two for a second load, which the page must
        // add once each.
        for (int i = 1; i <= 22; i++) {
            TestServer.call("POST", "v1/commentReply/saveCommentReply", "{\"commentId\":\"" + commentId + "\",\"content\":\"第" + i + "条回复\",\"isShow\":\"0\"}");
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), InquireDetailActivity.class).putExtra("detailBaselineId", id);
        ActivityController<InquireDetailActivity> screen = Robolectric.buildActivity(InquireDetailActivity.class, open).setup();
        RecyclerView comments = screen.get().findViewById(R.id.rv_inquire_detail_list);
        TestServer.await(() -> comments.findViewHolderForAdapterPosition(0) != null
                && firstRow(comments).findViewById(R.id.reply_lookmore_tv).getVisibility() == View.VISIBLE);
        // The link is scrolled into view so tapOn finds it on screen; started returns the
        // controller of the activity the tap opened.
        TestServer.tapOn(scrolledTo(firstRow(comments).findViewById(R.id.reply_lookmore_tv)));
        ActivityController<?> page = CircleJobs.started(screen.get());
        RecyclerView replies = page.get().findViewById(R.id.rv_inquire_detail_comment_list);
        // the page lays all its rows out in its scroll, so the list's foot is reached with the first 20
        TestServer.await(() -> replyWords(replies).size() >= 22);
        ShadowLooper.idleMainLooper();
        List<String> shown = replyWords(replies);
        // The size check catches a second load added twice, e.g. 24 entries; the set check catches
        // a reply shown twice in place of another, e.g. 22 entries with 21 distinct.
        assertEquals(shown.toString(), 22, shown.size());
        assertEquals(shown.toString(), 22, new java.util.HashSet<>(shown).size());
        page.pause().stop().destroy();
        screen.pause().stop().destroy();
    }

    /** The words of the replies the replies page's list holds, in order. */
    @SuppressWarnings("unchecked")
    private static List<String> replyWords(RecyclerView replies) {
        List<String> words = new java.util.ArrayList<>();
        // The cast is unchecked; the adapter's own data is read in adapter order.
        for (com.torvanex.library_common.bean.ReplyBean reply : ((BaseQuickAdapter<com.torvanex.library_common.bean.ReplyBean, ?>) replies.getAdapter()).getData()) {
            words.add(reply.content);
        }
        return words;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aLongPressAndDeleteTakeOnesOwnRepliesAndCommentOffTheRepliesPageAndTheDetail() throws Exception {
        CircleJobs.signIn();
        String id = CircleJobs.publish("谁家有旧书架", "1", "本地求助");
        // Two comments are seeded; the server lists the later one first, so get(1) is 我有一个, the
        // one given four replies.
        for (String said : new String[]{"我有一个", "不用了"}) {
            TestServer.call("POST", "v1/comment/saveComment", "{\"parentId\":\"" + id + "\",\"content\":\"" + said + "\",\"commentType\":\"1\",\"isShow\":\"0\"}");
        }
        String kept = TestServer.call("GET", "v1/comment/commentList?currentPage=1&pageSize=10&parentId=" + id, null)
                .getAsJsonObject().getAsJsonArray("list").get(1).getAsJsonObject().get("commentId").getAsString();
        for (String reply : new String[]{"多少钱", "自提", "送货", "好的"}) {
            TestServer.call("POST", "v1/commentReply/saveCommentReply", "{\"commentId\":\"" + kept + "\",\"content\":\"" + reply + "\",\"isShow\":\"0\"}");
        }
        RecyclerView feed = CircleJobs.openCircleTab();
        CircleJobs.row(feed, id).findViewById(R.id.tv_description).performClick();
        ActivityController<?> screen = CircleJobs.started((Activity) feed.getContext());
        RecyclerView comments = screen.get().findViewById(R.id.rv_inquire_detail_list);
        // The detail row shows three of the four replies; reads() gives "words [replies ] " per
        // row, e.g. the second row reads 我有一个 [多少钱 自提 送货 ].
        TestServer.await(() -> "不用了 [] 我有一个 [多少钱 自提 送货 ] ".equals(reads(comments)));

        // a reply on the comment's replies page (查看4条回复), then one on the detail, then the other comment
        TestServer.tapOn(scrolledTo(rowOf(comments, 1).findViewById(R.id.reply_lookmore_tv)));
        ActivityController<?> page = CircleJobs.started(screen.get());
        RecyclerView replies = page.get().findViewById(R.id.rv_inquire_detail_comment_list);
        // all four laid out in the page's scroll (a plain ScrollView gave the list the height left on screen: two rows)
        TestServer.await(() -> "多少钱 自提 送货 好的 ".equals(reads(replies)));
        // The first reply on the page is long-pressed and deleted; after the page is destroyed the
        // detail shows the next three.
        delete(replies.getChildAt(0));
        TestServer.await(() -> "自提 送货 好的 ".equals(reads(replies)));
        page.pause().stop().destroy();
        TestServer.await(() -> "不用了 [] 我有一个 [自提 送货 好的 ] ".equals(reads(comments)));
        // The first reply shown under the kept comment is deleted in the detail itself, leaving 送货
        // and 好的.
        delete(((RecyclerView) rowOf(comments, 1).findViewById(R.id.reply_list)).getChildAt(0).findViewById(R.id.comment_reply_content_tv));
        TestServer.await(() -> "不用了 [] 我有一个 [送货 好的 ] ".equals(reads(comments)));
        // The first row, 不用了, is the user's own comment and is deleted by long-pressing the whole
        // row.
        delete(firstRow(comments));
        TestServer.await(() -> "我有一个 [送货 好的 ] ".equals(reads(comments)));
        // and the server keeps no more than what shows
        assertEquals(1, TestServer.call("GET", "v1/comment/commentList?currentPage=1&pageSize=10&parentId=" + id, null).getAsJsonObject().get("total").getAsInt());
        assertEquals(2, TestServer.call("GET", "v1/commentReply/commentReplyList?currentPage=1&pageSize=10&commentId=" + kept, null).getAsJsonObject().get("total").getAsInt());
        screen.pause().stop().destroy();
    }

    /** A long press on the view, as a finger held on it, and a tap on 删除 in the sheet it opens. */
    private static void delete(View pressed) {
        // The view must be laid out after scrolling and its long click handled, performLongClick
        // returning true; the sheet it opens is the latest dialog.
        assertTrue(scrolledTo(pressed).getHeight() > 0 && pressed.performLongClick());
        TextView delete = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_action_layout_delete_text);
        // Idling lays out the sheet before onScreen checks that its 删除 shows; tapOn then taps it.
        ShadowLooper.idleMainLooper();
        TestServer.onScreen(delete, "删除");
        TestServer.tapOn(delete);
    }

    /** What the list's rows read: a comment's words and, in brackets, those of the replies it shows; or a reply's words. */
    private static String reads(RecyclerView rows) {
        StringBuilder reads = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // A comment row has reply_item_content_tv and a reply_list, a replies-page row has
            // adapter_reply_detail_list_content_tv; each lookup is null in the other kind of row.
            TextView said = rows.getChildAt(i).findViewById(R.id.reply_item_content_tv);
            TextView reply = rows.getChildAt(i).findViewById(R.id.adapter_reply_detail_list_content_tv);
            if (reply != null) reads.append(reply.getText()).append(' ');
            if (said == null) continue;
            reads.append(said.getText()).append(" [");
            ViewGroup shown = rows.getChildAt(i).findViewById(R.id.reply_list);
            for (int j = 0; j < shown.getChildCount(); j++) {
                String words = ((TextView) shown.getChildAt(j).findViewById(R.id.comment_reply_content_tv)).getText().toString();
                // A shown reply's text starts with names and ": ", so only what follows the first
                // ": " is kept; e.g. "name: 自提" adds "自提 ".
                reads.append(words.substring(words.indexOf(": ") + 2)).append(' ');
            }
            reads.append("] ");
        }
        // Only laid-out children are read, so a row outside the list's layout is missing from the
        // result.
        return reads.toString();
    }

    /** The view, brought on the screen as the user scrolls the page to it. */
    private static View scrolledTo(View view) {
        // The rectangle covers the whole view in its own coordinates; immediate true asks the
        // scrolling parents to jump without animation, and the idle runs the resulting layout.
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        return view;
    }

    private static View rowOf(RecyclerView rows, int position) {
        // findViewHolderForAdapterPosition returns null when no row is laid out at that position,
        // so callers wait for the row first.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View firstRow(RecyclerView rows) {
        return rows.findViewHolderForAdapterPosition(0).itemView;
    }

    /** Whether the server still has the post. */
    private static boolean stored(String id) throws Exception {
        com.google.gson.JsonElement post = TestServer.call("GET", "v2/inquire/getInquire?baselineId=" + id, null);
        // A null answer or any non-object JSON counts as gone.
        return post != null && post.isJsonObject();
    }

    /** The server's record of the post, or null once it is deleted. */
    private static JsonObject record(String id) {
        // The stub server's posts table, keyed by baselineId, is read in process without an HTTP
        // call.
        return StubServer.current().store.table("posts", "baselineId").get(id);
    }

    private static PopupWindow latestPopup() {
        // Robolectric's shadow application keeps the popup window shown last; the row menus and
        // the district list are read through it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @SuppressWarnings("unchecked")
    private static List<IndexItemResponse> posts(RecyclerView rows) {
        // The adapter's own data list, so it reflects loads and deletions before rows are drawn.
        return ((BaseQuickAdapter<IndexItemResponse, ?>) rows.getAdapter()).getData();
    }

    @Test
    public void theHubsShootAsksForTheCameraThenOpensItAndItsAlbumOpensTheGallery() throws Exception {
        CircleJobs.signIn();
        Application app = RuntimeEnvironment.getApplication();
        // the host's part of a bound service: AndPermission's bridge answers its binding
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BridgeService.class),
                Robolectric.buildService(BridgeService.class).create().get().onBind(null));
        // The hub's item at index 4 opens the camera-or-album dialog used in each of the three
        // rounds below.
        PublishItemActivity hub = CircleJobs.openHub();
        RecyclerView items = hub.findViewById(R.id.rvTabThreeList);
        ShadowLooper.idleMainLooper();
        items.getChildAt(4).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_camera_or_album_camera_layout).performClick();
        // AndPermission asks from its own thread
        Intent[] asked = new Intent[1];
        // The intent is stored in an array slot, as a lambda cannot assign a local; before any
        // permission is granted the app starts AndPermission's BridgeActivity to ask.
        TestServer.await(() -> (asked[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(BridgeActivity.class.getName(), asked[0].getComponent().getClassName());

        // With storage, audio and camera granted, the same two taps start CameraActivity at once.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        items.getChildAt(4).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_camera_or_album_camera_layout).performClick();
        assertEquals(CameraActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        // After galleryOpens the album option starts PictureSelectorActivity.
        TestServer.galleryOpens();
        items.getChildAt(4).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_camera_or_album_album_layout).performClick();
        assertEquals(PictureSelectorActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());

        // 关闭 at the hub's foot turns its mark back, then closes the hub
        assertEquals(R.id.relClose, CircleJobs.tapSeen(hub.getWindow().getDecorView(), "关闭").getId());
        // The main looper is advanced 200 ms so the mark's turn back can finish and the close run
        // before isFinishing is checked.
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(hub.isFinishing());
    }

    @SuppressWarnings("unchecked")
    private static List<InquireCommentBean> comments(RecyclerView rows) {
        // The comment adapter's data in list order, newest first as the detail tests show.
        return ((BaseQuickAdapter<InquireCommentBean, ?>) rows.getAdapter()).getData();
    }
}
