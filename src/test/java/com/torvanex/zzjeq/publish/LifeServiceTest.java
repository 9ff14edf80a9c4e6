/*
 * Robolectric tests that drive the life-service screens against a test server. Each test signs in
 * and usually seeds services through TestServer.call. It then builds an activity, taps through the
 * CircleJobs helpers, and checks either the intent it started or the rows its adapter holds. Each
 * next screen is built from the intent the previous one started, so it gets the same extras. Lists
 * fill from server replies rather than at setup, so every check on loaded content sits inside
 * TestServer.await.
 */
package com.torvanex.zzjeq.publish;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvanex.library_common.dialog.ShareResultDialog;
import com.torvanex.library_im.chat.MIMCChatActivity;
import com.torvanex.start.TestServer;
import com.torvanex.zzjeq.R;
import com.torvanex.zzjeq.ui.activity.publish.lifeservice.LifeAndServicePromotionListActivity;
import com.torvanex.zzjeq.ui.activity.publish.lifeservice.LifeServiceDetailActivity;
import com.torvanex.zzjeq.ui.activity.publish.lifeservice.PublishWithLifeServiceActivity;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.torvanex.library_common.bean.EventBusJobsPublishCompanyLocation;
import com.torvanex.zzjeq.ui.activity.AmapRecruitmentWorkLocationActivity;
import com.torvanex.zzjeq.ui.activity.publish.lifeservice.LifeServiceChildListActivity;
import com.torvanex.zzjeq.ui.activity.publish.lifeservice.LifeServiceCommentListActivity;
import com.torvanex.zzjeq.ui.activity.publish.lifeservice.LifeServiceDoCommentActivity;
import com.torvanex.zzjeq.ui.activity.publish.lifeservice.LifeServiceReplyDetailActivity;
import com.torvanex.zzjeq.ui.activity.publish.lifeservice.LifeServiceSearchResultListActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Life services: publish by tapping, the list, the child list under a category, search, the detail (call, chat, poster, the author's
 *  strip, back) and its comments. */
@RunWith(RobolectricTestRunner.class)
public class LifeServiceTest {

    /**
     * Publishes one service of type 1102 over the API, then checks the list's publish button and
     * that the listed row opens a detail showing that title.
     */
    @Test
    public void theServiceScreenOpensItsPublishFormAndListsAServiceThatOpensInItsDetail() throws Exception {
        CircleJobs.signIn();
        TestServer.call("POST", "v4/lifeService/releaseLifeServiceMsg",
                "{\"typeCode\":\"1102\",\"typeName\":\"维修服务\",\"title\":\"管道疏通\",\"description\":\"下水道马桶疏通\",\"region\":\"410100\"}");
        LifeAndServicePromotionListActivity services = Robolectric.buildActivity(LifeAndServicePromotionListActivity.class).setup().get();

        // Only the class of the started intent is checked; the publish form itself is never built
        // here.
        CircleJobs.tapText(services.findViewById(R.id.ll_title_home), "发布");
        assertEquals(PublishWithLifeServiceActivity.class.getName(), shadowOf(services).getNextStartedActivity().getComponent().getClassName());

        RecyclerView rows = services.findViewById(R.id.rv_EatPromotionBottomList);
        // Tapping before the reply arrives would find no row, so the row count is awaited first.
        TestServer.await(() -> rows.getAdapter().getItemCount() > 0);
        CircleJobs.tapRow(rows, "管道疏通");
        Intent next = shadowOf(services).getNextStartedActivity();
        // Building the detail from the intent the list started hands it the tapped service's
        // extras, so it loads that service.
        LifeServiceDetailActivity detail = Robolectric.buildActivity(LifeServiceDetailActivity.class, next).setup().get();
        TextView title = detail.findViewById(R.id.title_text);
        // getText returns a CharSequence, so contentEquals compares its characters rather than
        // object identity.
        TestServer.await(() -> "管道疏通".contentEquals(title.getText()));
    }
    @Test
    public void aServicePublishedByTappingIsListedUnderItsCategoryAndFoundBySearchAndOpensInItsDetail() throws Exception {
        CircleJobs.signIn();
        CircleJobs.storeDicts();
        // what the publish-type navigator starts for 生活服务
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PublishWithLifeServiceActivity.class)
                .putExtra("act_title", "生活服务").putExtra("typeCode", "11").putExtra("publish_parent_type", "11");
        PublishWithLifeServiceActivity form = Robolectric.buildActivity(PublishWithLifeServiceActivity.class, open).setup().get();
        ((EditText) form.findViewById(R.id.title_edit)).setText("空调上门维修");
        ((EditText) form.findViewById(R.id.info_edit)).setText("加氟清洗 当天上门");
        CircleJobs.pickPhoto(form, R.id.rv_selete_photo_view);
        // tapSeen returns the tapped view, and its id proves the label hit was the service-type
        // row and not other text with the same words.
        View type = CircleJobs.tapSeen(form.getWindow().getDecorView(), "服务类型");
        assertEquals(R.id.rl_publish_choose_service_type, type.getId());
        // The latest dialog is looked up again for the second tap, so each tap goes to whichever
        // dialog shows after the choice before it.
        CircleJobs.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "维修服务");
        CircleJobs.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "家电维修");
        // The chosen child type must then show inside the type row.
        assertNotNull(CircleJobs.find(type, "家电维修"));
        // the shop's place: the map screen hands back the spot the user moved it to (no map tiles on this host)
        View address = CircleJobs.tapSeen(form.getWindow().getDecorView(), "店铺地址");
        assertEquals(R.id.rl_publish_choose_shop_address, address.getId());
        // The map screen is only checked as started and is never built; its result reaches the
        // form through the EventBus post below.
        assertEquals(AmapRecruitmentWorkLocationActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        EventBusJobsPublishCompanyLocation place = new EventBusJobsPublishCompanyLocation();
        place.editLocationStr = "金水区文化路";
        place.poiItem = new PoiItem("", new LatLonPoint(34.78, 113.66), "文化路", "");
        // The adCode and coordinates travel inside the PoiItem; editLocationStr is the text the
        // address row should then show.
        place.poiItem.setAdCode("410105");
        EventBus.getDefault().post(place);
        assertNotNull(CircleJobs.find(address, "金水区文化路"));
        ((EditText) form.findViewById(R.id.et_common_teg_edit_fragment_text_num)).setText("赵师傅");
        CircleJobs.publishFree(form);

        LifeAndServicePromotionListActivity services = Robolectric.buildActivity(LifeAndServicePromotionListActivity.class).setup().get();
        // Tapping the category name on the main list opens that category's child list.
        CircleJobs.tapText(services.getWindow().getDecorView(), "维修服务");
        LifeServiceChildListActivity list = (LifeServiceChildListActivity) CircleJobs.opened(services);
        RecyclerView rows = list.findViewById(R.id.rv_common_list);
        // Other services of the category may fill the list first, so the await waits for this
        // title and not just any row.
        TestServer.await(() -> rows.getAdapter().getItemCount() > 0 && CircleJobs.find(rows, "空调上门维修") != null);
        CircleJobs.tapRow(rows, "空调上门维修");
        LifeServiceDetailActivity detail = (LifeServiceDetailActivity) CircleJobs.opened(list);
        TextView title = detail.findViewById(R.id.title_text);
        TestServer.await(() -> "空调上门维修".contentEquals(title.getText()));

        // Search is opened directly with keyword 空调 and the same parent code 11 the form was
        // opened with.
        Intent search = new Intent(RuntimeEnvironment.getApplication(), LifeServiceSearchResultListActivity.class)
                .putExtra("keyWord", "空调").putExtra("typeCode", "11");
        LifeServiceSearchResultListActivity found = Robolectric.buildActivity(LifeServiceSearchResultListActivity.class, search).setup().get();
        RecyclerView results = found.findViewById(R.id.rv_common_list);
        // A RecyclerView makes no child views until it is measured and laid out, so layout is
        // redone on every poll for find to see rows.
        TestServer.await(() -> { results.measure(0, 0); results.layout(0, 0, 1080, 1920); return CircleJobs.find(results, "空调上门维修") != null; });
    }
    /** The list's sort 人气 puts the most viewed service first (综合: the newest). */
    @Test
    public void theSortByPopularityPutsTheMostViewedServiceFirst() throws Exception {
        CircleJobs.signIn();
        // baselineId from the publish reply identifies the service for the detail fetches.
        String viewed = TestServer.call("POST", "v4/lifeService/releaseLifeServiceMsg",
                "{\"typeCode\":\"110101\",\"title\":\"常看的保洁\",\"region\":\"410100\"}").getAsJsonObject().get("baselineId").getAsString();
        // Published second, this one is the newest and so heads the default 综合 order.
        TestServer.call("POST", "v4/lifeService/releaseLifeServiceMsg", "{\"typeCode\":\"110101\",\"title\":\"新来的保洁\",\"region\":\"410100\"}");
        // The test relies on each detail fetch counting as one view; 20 views against none puts
        // this service first.
        for (int i = 0; i < 20; i++) TestServer.call("GET", "v1/lifeService/findLifeServiceDetail?lifeServiceId=" + viewed, null);
        LifeAndServicePromotionListActivity services = Robolectric.buildActivity(LifeAndServicePromotionListActivity.class).setup().get();
        RecyclerView rows = services.findViewById(R.id.rv_EatPromotionBottomList);
        // Confirms the default newest-first order before switching, so the later check proves the
        // sort changed it.
        TestServer.await(() -> rows.getAdapter().getItemCount() > 0 && "新来的保洁".equals(firstTitle(rows)));

        CircleJobs.tap(services.findViewById(R.id.tv_drop_two));
        // The sort choices appear in a popup, read from the application shadow's latest popup
        // window.
        CircleJobs.tapText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "人气");
        TestServer.await(() -> "常看的保洁".equals(firstTitle(rows)));
        assertEquals("常看的保洁", firstTitle(rows));
    }

    /**
     * Reads the adapter's data rather than its views, so it needs no layout. It returns null on an
     * empty list and assumes every item is an IndexItemResponse.
     */
    private static String firstTitle(RecyclerView rows) {
        java.util.List<?> shown = ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData();
        return shown.isEmpty() ? null : ((com.torvanex.library_common.bean.IndexItemResponse) shown.get(0)).title;
    }

    /** The seeded service, found on the list, opens in its detail and takes a comment. */
    @Test
    public void aCommentWrittenFromTheDetailShowsInItsCommentList() throws Exception {
        CircleJobs.signIn();
        LifeAndServicePromotionListActivity services = Robolectric.buildActivity(LifeAndServicePromotionListActivity.class).setup().get();
        RecyclerView list = services.findViewById(R.id.rv_EatPromotionBottomList);
        TestServer.await(() -> { list.measure(0, 0); list.layout(0, 0, 1080, 1920); return CircleJobs.find(list, "家电维修上门服务") != null; });
        CircleJobs.tapRow(list, "家电维修上门服务");
        LifeServiceDetailActivity detail = (LifeServiceDetailActivity) CircleJobs.opened(services);
        TextView title = detail.findViewById(R.id.title_text);
        TestServer.await(() -> "家电维修上门服务".contentEquals(title.getText()));
        assertNotNull(CircleJobs.find(detail.getWindow().getDecorView(), "张师傅"));

        // The card opens the comment writer, which the next line takes from what the detail
        // started.
        CircleJobs.tap(detail.findViewById(R.id.cv_wish_card));
        LifeServiceDoCommentActivity write = (LifeServiceDoCommentActivity) CircleJobs.opened(detail);
        // a comment takes no title: neither its "*" nor its box shows
        assertTrue(CircleJobs.find(write.getWindow().getDecorView(), "*") == null && !write.findViewById(R.id.issue_top_title_edit).isShown());
        ((EditText) write.findViewById(R.id.issue_auto_info_edit_view)).setText("师傅很准时，空调修好了，收费公道");
        // The right title-bar button submits, and the writer finishing marks the submit as done.
        CircleJobs.tap(write.findViewById(R.id.tv_title_right));
        TestServer.await(write::isFinishing);

        // A fresh detail from the same intent loads comments again, picking up the one just
        // written.
        LifeServiceDetailActivity again = Robolectric.buildActivity(LifeServiceDetailActivity.class, detail.getIntent()).setup().get();
        RecyclerView shown = again.findViewById(R.id.rv_promotion_detail_comment_list);
        TestServer.await(() -> shown.getAdapter() != null && shown.getAdapter().getItemCount() > 0);
        // The label counts one comment, so this passes only while the seeded service starts with
        // none.
        assertEquals(R.id.ll_all_comment_home, CircleJobs.tapSeen(again.getWindow().getDecorView(), "全部评论(1)").getId());
        LifeServiceCommentListActivity comments = (LifeServiceCommentListActivity) CircleJobs.opened(again);
        RecyclerView rows = comments.findViewById(R.id.rv_lifeservice_comment_list);
        TestServer.await(() -> { rows.measure(0, 0); rows.layout(0, 0, 1080, 1920); return CircleJobs.find(rows, "师傅很准时，空调修好了，收费公道") != null; });
    }

    /**
     * Publishes a service with a phone number, then checks the detail's dial intent, chat target,
     * poster dialog, author strip and back button.
     */
    @Test
    public void onAnothersServiceTheDetailCallsChatsSharesAPosterAndGoesBack() throws Exception {
        CircleJobs.signIn();
        String id = TestServer.call("POST", "v4/lifeService/releaseLifeServiceMsg",
                "{\"typeCode\":\"110101\",\"title\":\"搬家拉货\",\"description\":\"面包车 同城两小时\",\"region\":\"410100\",\"telephone\":\"13712340000\"}")
                .getAsJsonObject().get("baselineId").getAsString();
        // The author's userId comes from the detail reply, for comparing with the chat intent's
        // extra.
        String author = TestServer.call("GET", "v1/lifeService/findLifeServiceDetail?lifeServiceId=" + id, null).getAsJsonObject().get("userId").getAsString();
        // A second service by the same author makes the strip count read 2.
        TestServer.call("POST", "v4/lifeService/releaseLifeServiceMsg", "{\"typeCode\":\"110101\",\"title\":\"家具安装\",\"region\":\"410100\"}");
        // The session is signed in again before the detail opens; the test treats the viewer as
        // someone other than the author.
        CircleJobs.signIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LifeServiceDetailActivity.class).putExtra("detailBaselineId", id);
        LifeServiceDetailActivity detail = Robolectric.buildActivity(LifeServiceDetailActivity.class, open).setup().get();
        TextView title = detail.findViewById(R.id.title_text);
        TestServer.await(() -> "搬家拉货".contentEquals(title.getText()));

        CircleJobs.tapText(detail.getWindow().getDecorView(), "打电话");
        // Calling goes through a confirm dialog; only its positive button starts the dial intent.
        CircleJobs.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial data carries the telephone sent in the publish body.
        assertEquals("tel:13712340000", dial.getDataString());
        CircleJobs.tapText(detail.getWindow().getDecorView(), "聊一聊");
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(MIMCChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(author, chat.getStringExtra("to_user_id"));
        CircleJobs.tapText(detail.getWindow().getDecorView(), "生成海报");
        // The poster dialog is awaited because it shows only after its content is ready.
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof ShareResultDialog);
        // the author strip counts the author's two services and opens their page, which lists them
        assertEquals(R.id.user_layout, CircleJobs.tapSeen(detail.getWindow().getDecorView(), "2条已发布信息").getId());
        Activity page = CircleJobs.opened(detail);
        View head = page.findViewById(R.id.ll_osc_head_home);
        // A head with zero height would mean the header is hidden, so its height is checked along
        // with its text.
        assertTrue(head.getHeight() > 0 && CircleJobs.find(head, "2条已发布信息") != null);
        RecyclerView posts = page.findViewById(R.id.rv_list);
        // The author page should list exactly the two services published above.
        TestServer.await(() -> ((BaseQuickAdapter<?, ?>) posts.getAdapter()).getData().size() == 2);
        CircleJobs.tap(detail.findViewById(R.id.iv_detail_back));
        assertTrue(detail.isFinishing());
    }
    /** A category's list loads its next page when the user reaches its end: the services after the first ten, each once. */
    @Test
    public void aCategorysListLoadsTheServicesAfterItsFirstPageEachOnce() throws Exception {
        CircleJobs.signIn();
        java.util.Set<String> mine = new java.util.HashSet<>();
        // Eleven services of type 1105 are one more than the first page of ten, so one must come
        // from the second page.
        for (int i = 1; i <= 11; i++) {
            mine.add(TestServer.call("POST", "v4/lifeService/releaseLifeServiceMsg",
                    "{\"typeCode\":\"1105\",\"title\":\"跑腿代办" + i + "\",\"region\":\"410100\"}").getAsJsonObject().get("baselineId").getAsString());
        }
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LifeServiceChildListActivity.class)
                .putExtra("typeCode", "1105").putExtra("act_title", "其他服务");
        LifeServiceChildListActivity list = Robolectric.buildActivity(LifeServiceChildListActivity.class, open).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_common_list);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<com.torvanex.library_common.bean.IndexItemResponse, ?> services =
                (BaseQuickAdapter<com.torvanex.library_common.bean.IndexItemResponse, ?>) rows.getAdapter();
        TestServer.await(() -> services.getData().size() == 10);
        // Starts the adapter's load-more as if the user had scrolled to the end.
        services.getLoadMoreModule().loadMoreToLoading();
        TestServer.await(() -> services.getData().size() > 10);
        java.util.List<String> shown = new java.util.ArrayList<>();
        for (com.torvanex.library_common.bean.IndexItemResponse service : services.getData()) shown.add(service.baselineId);
        // A set of the ids with the same size as the list means no service was added twice.
        assertEquals("each service once", new java.util.HashSet<>(shown).size(), shown.size());
        // containsAll tolerates other 1105 services already on the server while still requiring
        // all eleven of these.
        assertTrue("all eleven services", shown.containsAll(mine));
    }

    /** A comment shown under the service opens the comment's replies. */
    @Test
    public void aCommentUnderTheServiceOpensItsReplies() throws Exception {
        CircleJobs.signIn();
        String id = TestServer.call("POST", "v4/lifeService/releaseLifeServiceMsg",
                "{\"typeCode\":\"110101\",\"title\":\"开锁换锁\",\"region\":\"410100\"}").getAsJsonObject().get("baselineId").getAsString();
        // The comment is saved over the API; its body names the service under liveServiceId.
        TestServer.call("POST", "v1/lifeServiceComment/saveLifeServiceComment", "{\"liveServiceId\":\"" + id + "\",\"content\":\"来得很快，锁也换好了\"}");
        // The new comment's id is read back from the list's first entry, for comparing with the
        // extra the detail passes on.
        String comment = TestServer.call("GET", "v1/lifeServiceComment/lifeServiceCommentList?currentPage=1&pageSize=20&parentId=" + id, null)
                .getAsJsonObject().get("list").getAsJsonArray().get(0).getAsJsonObject().get("commentId").getAsString();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LifeServiceDetailActivity.class).putExtra("detailBaselineId", id);
        LifeServiceDetailActivity detail = Robolectric.buildActivity(LifeServiceDetailActivity.class, open).setup().get();
        RecyclerView comments = detail.findViewById(R.id.rv_promotion_detail_comment_list);
        TestServer.await(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() > 0);

        // A tap on the comment row should start the reply screen.
        CircleJobs.tapRow(comments, "来得很快，锁也换好了");
        Intent replies = shadowOf(detail).getNextStartedActivity();
        assertNotNull("the comment opens nothing", replies);
        assertEquals(LifeServiceReplyDetailActivity.class.getName(), replies.getComponent().getClassName());
        // The reply screen must get the id of the comment that was tapped.
        assertEquals(comment, replies.getStringExtra("lifeServiceCommentId"));
    }
}
