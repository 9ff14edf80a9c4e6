/*
 * Robolectric tests of MIMCChatActivity, a one-to-one chat, driven over the MIMC transport with a
 * second logged-in device acting as the friend. setUp signs in friend and then me and logs the IM
 * client in as me. friendDevice registers a handler that appends each message the friend receives
 * to friendGot as bizType:payload, which the sending tests search. openChat starts the screen
 * addressed to friend. Rows are read back through rowText, resumeCard or the adapter's data, while
 * ImTestSupport.waitFor runs the main looper until a condition holds.
 */
package com.torvanex.library_im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.torvanex.library_common.bean.UserInfoResponse;
import com.torvanex.library_im.bean.ChatMsg;
import com.torvanex.library_im.chat.MIMCChatActivity;
import com.torvanex.library_im.chat.adapter.RvChatListAdapter;
import com.torvanex.library_im.chatuser.ImManager;
import com.xiaomi.mimc.MIMCUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.ArrayList;
import java.util.List;

import c.m.e.a;
import c.m.e.d_2;

/** A one-to-one chat: history from the IM service, a sent text reaches the other side, a reply arrives. */
@RunWith(RobolectricTestRunner.class)
public class MIMCChatActivityTest {

    private UserInfoResponse me;
    private UserInfoResponse friend;
    /**
     * Filled by the handler in friendDevice as messages reach the friend. It is read after
     * waitFor, mostly through its toString.
     */
    private final List<String> friendGot = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        ImTestSupport.start();
        friend = ImTestSupport.signIn();
        me = ImTestSupport.signIn();
        ImManager.getInstance().login(me.userId);
    }

    @Test
    public void showsHistorySendsTextAndReceivesReply() throws Exception {
        MIMCUser friendDevice = friendDevice();
        // Sent before the chat opens, so the first row has to come from the loaded history.
        ImTestSupport.send(friendDevice, me.userId, "TEXT", "你好，简历收到了");

        MIMCChatActivity activity = openChat();
        RecyclerView chat = activity.findViewById(R.id.rv_chat_list);
        ImTestSupport.waitFor(() -> rowText(chat, R.id.tv_to_user_message).contains("你好，简历收到了"));

        TextView input = activity.findViewById(R.id.et_chat_input);
        input.setText("明天下午三点面试");
        View send = activity.findViewById(R.id.btn_chat_send);
        // The send button is waited for after text is entered, and only then clicked.
        ImTestSupport.waitFor(() -> send.getVisibility() == View.VISIBLE);
        send.performClick();
        ImTestSupport.waitFor(() -> rowText(chat, R.id.tv_me_message).contains("明天下午三点面试"));
        // The friend's device must have received a TEXT message whose payload holds the typed
        // words.
        assertTrue(friendGot.toString(), friendGot.toString().contains("TEXT:") && friendGot.toString().contains("明天下午三点面试"));
        // Sending empties the input.
        assertEquals("", input.getText().toString());

        ImTestSupport.send(friendDevice, me.userId, "TEXT", "好的，准时到");
        ImTestSupport.waitFor(() -> rowText(chat, R.id.tv_to_user_message).contains("好的，准时到"));
    }

    @Test
    public void sendingTooFastIsHeldBack() throws Exception {
        MIMCChatActivity activity = openChat();
        RecyclerView chat = activity.findViewById(R.id.rv_chat_list);
        TextView input = activity.findViewById(R.id.et_chat_input);
        // Six texts in a row. After each click, waitFor(() -> true) only idles the main looper
        // once and returns.
        for (int i = 1; i <= 6; i++) {
            input.setText("第" + i + "条");
            ImTestSupport.waitFor(() -> activity.findViewById(R.id.btn_chat_send).getVisibility() == View.VISIBLE);
            activity.findViewById(R.id.btn_chat_send).performClick();
            ImTestSupport.waitFor(() -> true);
        }
        int texts = 0;
        for (ChatMsg msg : ((RvChatListAdapter) chat.getAdapter()).getData()) if ("TEXT".equals(msg.getBizType())) texts++;
        // Only five of the six reach the list as TEXT rows; the sixth is refused with the too-fast
        // toast.
        assertEquals(5, texts);
        assertEquals("您说话太快了，稍微休息下再发言吧！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendsPickedImageAfterUpload() throws Exception {
        friendDevice();
        MIMCChatActivity activity = openChat();
        // The photo entry is tapped before the result is delivered, so the result listener is
        // called on a screen that has opened its picker.
        activity.findViewById(R.id.tv_select_photo).performClick();
        File picture = File.createTempFile("picked", ".png");
        // The file holds only the eight-byte PNG signature.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        // the gallery hands back the picked picture
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));

        ImTestSupport.waitFor(() -> friendGot.toString().contains("IMAGE:"));
        // The IMAGE payload carries a path under /files/chat/, which shows that the picture was
        // uploaded before it was sent.
        assertTrue(friendGot.toString(), friendGot.toString().contains("/files/chat/"));
    }

    @Test
    public void aPickedImageIsSentOnceThoughItsRowIsBoundAgainDuringTheUpload() throws Exception {
        friendDevice();
        MIMCChatActivity activity = openChat();
        RecyclerView chat = activity.findViewById(R.id.rv_chat_list);
        activity.findViewById(R.id.tv_select_photo).performClick();
        File picture = File.createTempFile("picked", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // the list is laid out, then refreshed again (as a new message does) before the upload answers
        for (int i = 0; i < 2; i++) {
            // Each pass rebinds every row and lays the list out again at its current size, so the
            // pending image row is bound twice before the upload answers.
            chat.getAdapter().notifyDataSetChanged();
            chat.measure(View.MeasureSpec.makeMeasureSpec(chat.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(chat.getHeight(), View.MeasureSpec.EXACTLY));
            chat.layout(chat.getLeft(), chat.getTop(), chat.getRight(), chat.getBottom());
        }

        ImTestSupport.waitFor(() -> friendGot.toString().contains("IMAGE:"));
        // Fifty rounds of 20 ms, about a second, give any second IMAGE send time to reach the
        // friend before counting.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // Exactly one IMAGE message may have arrived.
        assertEquals(friendGot.toString(), 1, friendGot.stream().filter(m -> m.startsWith("IMAGE:")).count());
    }

    @Test
    public void aResumeThatIsNotResumeJsonShowsAndTapsWithoutACrash() throws Exception {
        // A RESUME message whose payload is plain text rather than résumé JSON.
        ImTestSupport.send(friendDevice(), me.userId, "RESUME", "简历已更新");
        MIMCChatActivity activity = openChat();
        RecyclerView chat = activity.findViewById(R.id.rv_chat_list);
        ImTestSupport.waitFor(() -> resumeCard(chat) != null);
        resumeCard(chat).performClick();
        // Tapping the card must neither throw nor finish the screen.
        assertFalse(activity.isFinishing());
    }

    /** The card of the other side's résumé row. */
    private static View resumeCard(RecyclerView list) {
        // Finds the first bound row that has tv_chat_resume_name and returns its
        // img_to_user_message view. It returns null while no such row is bound, which keeps
        // waitFor polling.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.tv_chat_resume_name) != null) {
                return list.getChildAt(i).findViewById(R.id.img_to_user_message);
            }
        }
        return null;
    }

    /** The other user's device, keeping what it receives. */
    private MIMCUser friendDevice() {
        // A device for friend's account, logged in by ImTestSupport.device.
        MIMCUser device = ImTestSupport.device(friend.userId);
        device.registerMessageHandler(new MIMCUser.MessageHandler() {
            @Override
            public void handleMessage(d_2 message) {
                friendGot.add(message.getBizType() + ":" + new String(message.getPayload(), StandardCharsets.UTF_8));
            }

            @Override
            public void handleServerAck(a ack) {
            }
        });
        return device;
    }

    private MIMCChatActivity openChat() {
        // Addressed to friend, with friend's id also as sub_id and type code 0101, the same code
        // ImTestSupport.send puts in each message.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MIMCChatActivity.class)
                .putExtra("to_user_id", friend.userId).putExtra("type_code", "0101").putExtra("sub_id", friend.userId);
        return Robolectric.buildActivity(MIMCChatActivity.class, intent).setup().get();
    }

    /**
     * Collects the text of the given view from each row the RecyclerView currently holds. Rows
     * without that id, such as the other side's rows, are skipped.
     */
    private static List<String> rowText(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null) out.add(view.getText().toString());
        }
        return out;
    }
}
