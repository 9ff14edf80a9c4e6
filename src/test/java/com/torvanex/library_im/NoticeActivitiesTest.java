/*
 * Robolectric tests of the system and interaction notice screens. Notices are seeded for the
 * signed-in user through ImHandler before each screen opens. Each screen's BaseQuickAdapter data
 * is polled with waitFor. The server's corner marks, read through ImApi with blockingFirst, show
 * that listing marks as read only the notices of the listed type and page.
 */
package com.torvanex.library_im;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.library_im.api.ImApi;
import com.torvanex.library_im.bean.ChatMessageBean;
import com.torvanex.library_im.bean.ChatMessageMarkBean;
import com.torvanex.library_im.message.common.CommonMessageActivity;
import com.torvanex.library_im.message.system.SystemMessageActivity;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.stubserver.ImHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** System and interaction notices: listed page by page, and read once listed. */
@RunWith(RobolectricTestRunner.class)
public class NoticeActivitiesTest {

    private UserInfoResponse me;

    @Before
    public void setUp() throws Exception {
        ImTestSupport.start();
        me = ImTestSupport.signIn();
    }

    @Test
    public void systemNoticesPageAndMarkRead() throws Exception {
        // 25 system notices of type 0, then one of type 7, which counts toward accountsCornerMark
        // instead.
        for (int i = 1; i <= 25; i++) ImHandler.notice(me.userId, "0", "通知" + i, "内容" + i);
        ImHandler.notice(me.userId, "7", "账户变动", "余额变动");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SystemMessageActivity.class).putExtra("type", "0");
        SystemMessageActivity activity = Robolectric.buildActivity(SystemMessageActivity.class, intent).setup().get();
        BaseQuickAdapter<ChatMessageBean, ?> adapter = adapter(activity.findViewById(R.id.rv_system_message_list));
        // The first page holds 20 notices, newest first, so 通知25 leads. That leaves 25 − 20 = 5
        // unread on the system mark.
        ImTestSupport.waitFor(() -> adapter.getData().size() == 20);
        assertEquals("通知25", adapter.getData().get(0).title);
        assertEquals(5, marks().systemInformCornerMark);

        // Loading more brings in the last 5 and clears the system mark. The type 7 notice stays
        // unread at 1, since this screen lists type 0.
        adapter.getLoadMoreModule().loadMoreToLoading();
        ImTestSupport.waitFor(() -> adapter.getData().size() == 25);
        assertEquals(0, marks().systemInformCornerMark);
        assertEquals(1, marks().accountsCornerMark);
    }

    @Test
    public void interactionTabsListCommentsAndLikes() throws Exception {
        ImHandler.notice(me.userId, "06", "评论了你", "写得不错");
        ImHandler.notice(me.userId, "03", "赞了你", "赞了你的动态");

        CommonMessageActivity activity = Robolectric.buildActivity(CommonMessageActivity.class).setup().get();
        BaseQuickAdapter<ChatMessageBean, ?> adapter = adapter(activity.findViewById(R.id.rv_common_message_list));
        // The comments tab opens first and shows only the type 06 notice.
        ImTestSupport.waitFor(() -> adapter.getData().size() == 1 && "写得不错".equals(adapter.getData().get(0).content));
        // One mark remains after the comment is listed: the like, type 03, which has not been
        // listed yet.
        assertEquals(1, marks().messageCommentCornerMark);

        activity.findViewById(R.id.chat_message_zan).performClick();
        ImTestSupport.waitFor(() -> adapter.getData().size() == 1 && "赞了你的动态".equals(adapter.getData().get(0).content));
        // Listing the likes tab brings the combined mark to 0.
        assertEquals(0, marks().messageCommentCornerMark);
    }

    /**
     * The cast is unchecked because the adapter's item type is erased at run time.
     */
    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<ChatMessageBean, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<ChatMessageBean, ?>) list.getAdapter();
    }

    /**
     * Asks the server for the marks on each call, blocking until the first answer arrives.
     */
    private static ChatMessageMarkBean marks() {
        return JeqNetworkApi.getService(ImApi.class).getCornerMark().blockingFirst();
    }
}
