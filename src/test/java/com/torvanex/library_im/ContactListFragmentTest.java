/*
 * Robolectric tests of ContactListFragment, the messages list. setUp starts the IM module through
 * ImTestSupport and signs in two users, friend first and then me. It then logs the IM client in as
 * me, so the app and the chat transport both act as me. Each test sends a message from friend's
 * device and a notice through ImHandler before adding the fragment, then polls the list and header
 * views with waitFor, because answers arrive on other threads. Corner marks read from ImApi show
 * what the server itself holds.
 */
package com.torvanex.library_im;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.library_im.api.ImApi;
import com.torvanex.library_im.chatuser.ImManager;
import com.torvanex.library_im.contactlist.ContactListFragment;
import com.torvanex.library_network.JeqNetworkApi;
import com.torvanex.stubserver.ImHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The messages tab: conversations from the IM service with unread marks, and the notice headers. */
@RunWith(RobolectricTestRunner.class)
public class ContactListFragmentTest {

    /**
     * Set in setUp. me signs in last, so it is the user the app is signed in as when the tests
     * run.
     */
    private UserInfoResponse me;
    private UserInfoResponse friend;

    @Before
    public void setUp() throws Exception {
        ImTestSupport.start();
        friend = ImTestSupport.signIn();
        me = ImTestSupport.signIn();
        // Logs the IM session in as me, so messages sent to me.userId are addressed to this
        // client.
        ImManager.getInstance().login(me.userId);
    }

    @Test
    public void listsConversationWithUnreadMarkAndNoticeCount() throws Exception {
        // Sent before the fragment exists, so the fragment must show the conversation when it
        // first loads.
        ImTestSupport.send(ImTestSupport.device(friend.userId), me.userId, "TEXT", "明天面试可以吗");
        // A type 0 notice feeds the system header: its title appears in tv_system_sub and the
        // count in tv_system_number.
        ImHandler.notice(me.userId, "0", "系统维护通知", "今晚系统维护");

        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow adds the fragment synchronously, so its views can be looked up straight after.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ContactListFragment.newInstance("")).commitNow();
        RecyclerView list = activity.findViewById(R.id.rv_contact_list);
        TextView systemSub = activity.findViewById(R.id.tv_system_sub);
        // Waits for exactly one row showing friend's nickname and a non-empty system header. The
        // name check keeps the test from reading a row that is not yet bound.
        ImTestSupport.waitFor(() -> list.getChildCount() == 1 && systemSub.length() > 0
                && friend.nickName.equals(text(list.getChildAt(0), R.id.tv_user_name)));

        View row = list.getChildAt(0);
        assertEquals("明天面试可以吗", text(row, R.id.tv_message));
        // A visible read mark on the row means the conversation is unread.
        assertEquals(View.VISIBLE, row.findViewById(R.id.v_chat_contact_read).getVisibility());
        assertEquals("系统维护通知", systemSub.getText().toString());
        assertEquals("1", ((TextView) activity.findViewById(R.id.tv_system_number)).getText().toString());
    }

    @Test
    public void readAllClearsConversationAndNoticeMarks() throws Exception {
        ImTestSupport.send(ImTestSupport.device(friend.userId), me.userId, "TEXT", "在吗");
        // A type 06 notice makes the interaction count, tv_common_number, visible.
        ImHandler.notice(me.userId, "06", "评论了你", "不错");

        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, ContactListFragment.newInstance("")).commitNow();
        RecyclerView list = activity.findViewById(R.id.rv_contact_list);
        TextView commonNumber = activity.findViewById(R.id.tv_common_number);
        ImTestSupport.waitFor(() -> list.getChildCount() == 1 && commonNumber.getVisibility() == View.VISIBLE);

        // Read-all must hide both the interaction count and the row's unread mark.
        activity.findViewById(R.id.tv_contact_read_all).performClick();
        ImTestSupport.waitFor(() -> commonNumber.getVisibility() == View.GONE && list.getChildCount() == 1
                && list.getChildAt(0).findViewById(R.id.v_chat_contact_read).getVisibility() == View.GONE);
        // blockingFirst asks the server directly, so the cleared comment mark is checked where it
        // is stored and not only on screen.
        assertEquals(0, JeqNetworkApi.getService(ImApi.class).getCornerMark().blockingFirst().messageCommentCornerMark);
    }

    /**
     * Text of the TextView with the given id inside a row. It assumes the row has that view.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
